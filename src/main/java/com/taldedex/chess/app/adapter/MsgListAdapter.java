/*
 * Backs a chat list in which each SceneChatInfo becomes one line of HTML-styled text, with the
 * speaker prefix coloured by the message's action type and VIP state. New messages are appended by
 * addMessage, which keeps the list capped, and older batches are put in front by loadMore. Both go
 * through notifyDataSetChanged, which also shows or hides the optional empty view. Each row's
 * user-info button carries its row position in its tag, and onClick turns that position back into
 * an item for OnClickNameListener. messageHtml is one shared scratch field that getView overwrites
 * for every row it binds.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.model.ClassChat;
import com.taldedex.chess.model.SceneChatInfo;
import com.taldedex.chess.util.SparseViewHolder;

import java.util.ArrayList;

public class MsgListAdapter extends TDBaseAdapter<SceneChatInfo> implements View.OnClickListener {
    private View emptyView;
    private OnClickNameListener listener;
    /**
     * Holds no state between rows; each bind rebuilds it before it is read.
     */
    private String messageHtml="";


    public MsgListAdapter(Context context) {
        super(context);
    }

    public void setOnClickNameListener(OnClickNameListener listener) {
        this.listener = listener;
    }

    /**
     * String.valueOf turns a null into the text "null" instead of throwing, and htmlEncode turns
     * characters such as < and & into entities so Html.fromHtml shows them as text rather than
     * reading them as markup.
     */
    private static String escapeHtml(String text) {
        return TextUtils.htmlEncode(String.valueOf(text));
    }

    public void addMessage(SceneChatInfo info) {
        // When the list already holds more than 500 entries, the oldest at index 0 is dropped
        // before appending, so the size settles at 501: at 501 entries one is removed, leaving
        // 500, and the add brings it back to 501.
        if(entities.size()>500) entities.remove(0);
        entities.add(info);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so edits made through it reach the screen only after
     * notifyDataSetChanged.
     */
    public ArrayList<SceneChatInfo> getDataList() {
        return entities;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Every data change in this adapter passes through here, so the empty view is GONE while
        // there is at least one item and VISIBLE at zero.
        super.notifyDataSetChanged();
        if(emptyView != null) {
            emptyView.setVisibility(getCount() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getViewTypeCount() {
        // There are two row types because the VIP and regular layouts differ, and ListView
        // recycles a row only into a row of the same type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for VIP and 0 otherwise, matching the layout getView inflates for a fresh row.
        return getItem(position).getClassChat().isVip() ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SceneChatInfo sceneChatInfo = getItem(position);
        if (null != sceneChatInfo) {
            ClassChat classChat = sceneChatInfo.getClassChat();
            if (null != classChat) {
                if (convertView == null) {
                    if (classChat.isVip()) {
                        convertView = LayoutInflater.from(context).inflate(R.layout.item_audience_msg_vip, parent, false);
                    } else {
                        convertView = LayoutInflater.from(context).inflate(R.layout.item_audience_msg, parent, false);
                    }
                    // The click listener is attached only when the row is first inflated; recycled
                    // rows keep it.
                    SparseViewHolder.getView(convertView, R.id.button_userInfo).setOnClickListener(this);
                }
                TextView tvMsg = SparseViewHolder.getView(convertView, R.id.textView_msg);
                Button button = SparseViewHolder.getView(convertView, R.id.button_userInfo);

                // The tag is reset on every bind because a recycled button would otherwise still
                // hold the position of the row it last showed.
                button.setTag(position);

                // A null action type falls back to the regular non-VIP message style. MESSAGE
                // escapes both nickname and content. NOTICES, SYSTEMS and EXPLAIN escape only the
                // nickname and pass the content to Html.fromHtml as it is, so any tags in it are
                // rendered.
                if(sceneChatInfo.getActionType()!=null){
                    switch (sceneChatInfo.getActionType()){
                        case MESSAGE:
                            if (classChat.isVip()) {
                                tvMsg.setTextColor(context.getResources().getColor(R.color.vip_color2));
                                messageHtml= "<font color='#ffca00'>&nbsp;"+escapeHtml(classChat.getNickname())+":&nbsp;</font>"+escapeHtml(classChat.getContent());
                                tvMsg.setText(Html.fromHtml(messageHtml));

                            } else {
                                tvMsg.setTextColor(context.getResources().getColor(R.color.black2));

                                messageHtml="<font color='#666666'>"+escapeHtml(classChat.getNickname())+":&nbsp;</font>"+escapeHtml(classChat.getContent());
                                tvMsg.setText(Html.fromHtml(messageHtml));
                            }
                            break;
                        case NOTICES:
                            messageHtml="<font color='#ff004e'>【管理员】&nbsp;"+escapeHtml(classChat.getNickname())+"&nbsp;:&nbsp;</font>"+classChat.getContent();
                            tvMsg.setText(Html.fromHtml(messageHtml));
                            tvMsg.setTextColor(context.getResources().getColor(R.color.red));
                            break;
                        case SYSTEMS:
                            messageHtml="<font color='#ff004e'>【系统】&nbsp;"+escapeHtml(classChat.getNickname())+"&nbsp;:&nbsp;</font>"+classChat.getContent();
                            tvMsg.setText(Html.fromHtml(messageHtml));
                            tvMsg.setTextColor(context.getResources().getColor(R.color.red));
                            break;
                        case EXPLAIN:
                            messageHtml="<font color='#0099ff'>【解说】&nbsp;"+escapeHtml(classChat.getNickname())+"&nbsp;:&nbsp;</font>"+classChat.getContent();
                            tvMsg.setText(Html.fromHtml(messageHtml));
                            tvMsg.setTextColor(Color.parseColor("#0099ff"));
                            break;
                        // Other action types leave tvMsg untouched, so a recycled row keeps
                        // whatever text and colour it held before.
                        default:
                            break;
                    }
                }else{
                    tvMsg.setTextColor(context.getResources().getColor(R.color.black2));
                    messageHtml="<font color='#666666'>"+escapeHtml(classChat.getNickname())+":&nbsp;</font>"+escapeHtml(classChat.getContent());
                    tvMsg.setText(Html.fromHtml(messageHtml));
                }


            }
        }
        return convertView;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The position comes from the tag set in getView. The listener is called only when both
        // the item and the listener are non-null.
        int position = (Integer) v.getTag();
        if (position >= 0 && position <= entities.size()) {
            SceneChatInfo sceneChatInfo = getItem(position);
            if (sceneChatInfo != null && listener != null) {
                listener.onClickName(sceneChatInfo);
            }
        }
    }

    @Override
    public void loadMore(ArrayList<SceneChatInfo>infos){
        if(entities!=null&&infos!=null){
            entities.addAll(0,infos);
            notifyDataSetChanged();
        }

    }

    public interface OnClickNameListener {
        void onClickName(SceneChatInfo info);
    }
}
