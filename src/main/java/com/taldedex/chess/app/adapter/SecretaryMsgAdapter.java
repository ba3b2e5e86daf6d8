/*
 * Shows secretary messages as dated text rows, with a watch button only for messages whose chat
 * type is 5 or 6. Tapping that button passes the message tagged on it to the listener set through
 * setOnMessageDetailClick; with no listener set, the tap is ignored. refresh appends new messages
 * to the shared list and scrolls the given ListView to the last row.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.model.IMMessage2;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.widget.zoom.ZoomButton;

import java.util.List;

/**
 * 小秘书 Adapter
 */
// 消息列表
public class SecretaryMsgAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    /**
     * Holds the caller's list by reference; refresh appends to that same list.
     */
    private List<IMMessage2> dataList;
    private ListView listView;
    private OnMessageDetailClickListener listener;

    public SecretaryMsgAdapter(Context context, ListView listView, List<IMMessage2> messages) {
        this.context = context;
        this.dataList = messages;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // getView reads dataList directly rather than through this method, which returns null for
        // every position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IMMessage2 message = dataList.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.list_item_secretary, parent, false);

            viewHolder.llBg = (LinearLayout) convertView.findViewById(R.id.ll_bg);

            viewHolder.time = (TextView) convertView.findViewById(R.id.time);

            viewHolder.btnWatch = (ZoomButton) convertView.findViewById(R.id.btn_watch);
            // The listener is attached once per inflated row; the message tag changes on every
            // bind.
            viewHolder.btnWatch.setOnClickListener(this);
            viewHolder.textViewContent = (TextView) convertView.findViewById(R.id.textView_chatContent);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.time.setText(TimeUtil.getDay(message.getTime()));
        viewHolder.textViewContent.setText(message.getBody());
        String chatTypeStr = message.getChatType();
        // -1 stands for a missing or empty chat type and hides the button. For example, "5" parses
        // to 5 and shows it, while "3" or an empty type hides it.
        Integer chatType = -1;
        if (!TextUtils.isEmpty(chatTypeStr)) {
            chatType = Integer.valueOf(message.getChatType());
        }
        // Re-tagged on every bind so a recycled button opens the message now shown.
        viewHolder.btnWatch.setTag(R.id.data, message);
        // 根据消息类型决定是否显示查看按钮
        if (chatType == 5 || chatType == 6) {
            viewHolder.btnWatch.setVisibility(View.VISIBLE);
        } else {
            // Both branches set visibility because a recycled row may still have the button
            // visible from an earlier message.
            viewHolder.btnWatch.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView time;
        TextView textViewContent;
        LinearLayout llBg;
        public ZoomButton btnWatch;
    }

    public void refresh(List<IMMessage2> messages) {
        // New messages are appended, not swapped in. notifyDataSetChanged runs before setSelection
        // so the list knows the new count: 10 existing rows plus 3 new ones scrolls to position
        // 12.
        dataList.addAll(messages);
        notifyDataSetChanged();
        listView.setSelection(getCount() - 1);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (listener != null) {
            Object object = view.getTag(R.id.data);
            // The instanceof check skips any view that carries no message tag.
            if (object instanceof IMMessage2) {
                IMMessage2 msg = (IMMessage2) object;
                listener.onMessageDetail(msg);
            }
        }
    }

    // 消息点击监听
    public void setOnMessageDetailClick(OnMessageDetailClickListener listener) {
        this.listener = listener;
    }

    public interface OnMessageDetailClickListener {
        void onMessageDetail(IMMessage2 message);
    }
}
