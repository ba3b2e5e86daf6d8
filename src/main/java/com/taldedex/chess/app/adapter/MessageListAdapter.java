/*
 * Backs a list of conversation messages, one row per entry, with a parallel list of unread counts
 * at the same positions. Each row shows the other party's name and avatar, a message preview, a
 * day label and an unread badge. refresh swaps both lists, redraws, and passes the summed unread
 * count to allCnt. Binding a row with exactly one unread text message also marks that conversation
 * read through IMMessageDao.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.FriendManager;
import com.taldedex.chess.manager.IMMessageDao;
import com.taldedex.chess.model.IMMessage2;
import com.taldedex.chess.unit.emoji.EmojiParser;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.List;

/**
 * 留言列表适配器
 */
public class MessageListAdapter extends BaseAdapter {
    private Context context;
    private List<IMMessage2> dataList;
    /**
     * Indexed by the same positions as dataList, so the two lists need the same length.
     */
    private List<Integer> noReadList;

    private String myUserId;
    private IMMessageDao dao;

    public MessageListAdapter(Context context, List<IMMessage2> myList, List<Integer> noRead, String myUserId) {
        this.context = context;
        this.dataList = myList;
        this.noReadList = noRead;
        this.myUserId = myUserId;
        this.dao = new IMMessageDao(context);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public IMMessage2 getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void refresh(List<IMMessage2> myList, List<Integer> noReadList) {
        this.dataList = myList;//更新
        this.noReadList = noReadList;
        notifyDataSetChanged();

        // Example: unread counts of 2, 0 and 3 give a total of 5.
        int allCnt = 0;
        for (int i = 0; i < noReadList.size(); i++) {
            allCnt += noReadList.get(i);
        }
        allCnt(allCnt);
    }

    /**
     * Empty here; it is public and non-final, so a subclass can override it to receive the total.
     */
    public void allCnt(int i) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.message_list_item, parent, false);
            holder.imageViewPic = (TDAvatarView) convertView.findViewById(R.id.imageView_pic);
            holder.textViewNickName = (UITextView) convertView.findViewById(R.id.tv_nickname);
            // Text sizes are set only when a row is first inflated, and reused rows keep them.
            holder.textViewNickName.setTextSizeSP(30);
            holder.textViewContent = (UITextView) convertView.findViewById(R.id.textView_content);
            holder.textViewContent.setTextSizeSP(24);
            holder.textViewTime = (UITextView) convertView.findViewById(R.id.textView_time);
            holder.textViewTime.setTextSizeSP(24);
            holder.textViewRedPoint = (UITextView) convertView.findViewById(R.id.textView_redPoint);
            holder.textViewRedPoint.setTextSizeSP(24);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        IMMessage2 info = getItem(position);

        // The other party is the receiver when the sender id, turned into a string, equals
        // myUserId, and the sender otherwise.
        int hisUserId;
        if (("" + info.getSenderId()).equals(myUserId)) {
            hisUserId = info.getReceiverId();
        } else {
            hisUserId = info.getSenderId();
        }

        int senderId = info.getSenderId();
        if (myUserId.equals("" + senderId)) {//自己发出
            holder.textViewNickName.setText(info.getReceiverName());
            // Here the avatar comes from the receiver. The VIP and auth lookups use hisUserId,
            // which in this branch is that same receiver.
            holder.imageViewPic.showHead(FriendManager.getInstance().getFriendAvatar("" + info.getReceiverId()),
                    FriendManager.getInstance().isVip(hisUserId),
                    FriendManager.getInstance().getFriendAuth("" + hisUserId));
        } else {
            holder.textViewNickName.setText(info.getSenderName());
            holder.imageViewPic.showHead(FriendManager.getInstance().getFriendAvatar("" + info.getSenderId()),
                    FriendManager.getInstance().isVip(hisUserId),
                    FriendManager.getInstance().getFriendAuth("" + hisUserId));
        }

        int noRead = noReadList.get(position);
        if (noRead > 0) {
            // A single unread message of type "0" is marked read in the database as soon as the
            // row is bound, and it shows no badge. Any other positive count is shown as a number.
            if (noRead == 1 && "0".equals(info.getMsgType())) {
                dao.updateById("" + hisUserId);//查询列表时更新消息状态为已读
                holder.textViewRedPoint.setVisibility(View.GONE);
            } else {
                holder.textViewRedPoint.setText("" + noRead);
                holder.textViewRedPoint.setVisibility(View.VISIBLE);
            }
        } else {
            holder.textViewRedPoint.setVisibility(View.GONE);
        }

        // Chat type "2" shows the voice label and "4" the manual label. Any other type, including
        // null, shows the body with its emoji codes converted.
        if (info.getChatType() != null && info.getChatType().equals("2")) {
            holder.textViewContent.setText(context.getString(R.string.voice2));
        } else if (info.getChatType() != null && info.getChatType().equals("4")) {
            holder.textViewContent.setText(context.getString(R.string.manual));
        } else {
            holder.textViewContent.setText(EmojiParser.getInstance(context).convertToEmoji(info.getBody()));
        }

        holder.textViewTime.setText(TimeUtil.getDay(info.getTime()));

        return convertView;
    }

    class ViewHolder {
        TDAvatarView imageViewPic;
        UITextView textViewNickName;
        UITextView textViewContent;
        UITextView textViewTime;
        UITextView textViewRedPoint;
    }
}
