/*
 * Holds the sorted queue of users waiting for a wheel game and highlights the logged-in user's row
 * in green. Full lists arrive through refresh, which flags the current user and sorts the list
 * before handing it to the base adapter. addItem and removeOneItem then edit that same base
 * entities list by user ID, and they notify only when the list actually changed.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldedex.chess.R;
import com.taldedex.chess.model.UserViewInfo;
import com.taldedex.chess.model.WheelUserInfo;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class WheelWaitingListAdapter extends TDBaseAdapter<WheelUserInfo> {
    /**
     * Read once from the cached login when the adapter is created, so the login info must exist by
     * then.
     */
    private int myUserId = CacheUtil.get().getLoginInfo().getUserId();

    public WheelWaitingListAdapter(Context context) {
        super(context);
    }

    @Override
    public void refresh(ArrayList<WheelUserInfo> entities) {
        // Marks only the entry whose user ID equals the logged-in user's. The sort below uses
        // WheelUserInfo's own ordering and reorders the caller's list in place.
        for (WheelUserInfo wheelUserInfo : entities)
            wheelUserInfo.isLight = wheelUserInfo.getUserViewInfo().getUserId() == myUserId;
        Collections.sort(entities);
        super.refresh(entities);
    }

    /**
     * Adds a user unless one with the same user ID is already listed. A null argument or a
     * duplicate leaves the list untouched and sends no notification. The isLight flag is kept as
     * the caller set it.
     */
    public void addItem(WheelUserInfo wheelUserInfo) {
        if (wheelUserInfo != null) {
            boolean isAdd = true;
            for (WheelUserInfo user : entities) {
                if (wheelUserInfo.getUserViewInfo().getUserId() == user.getUserViewInfo().getUserId()) {
                    isAdd = false;
                    break;
                }
            }
            if (isAdd) {
                entities.add(wheelUserInfo);
                Collections.sort(entities);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_wheel_waiting_list, parent, false);
        }
        TDAvatarView avatarView = SparseViewHolder.getView(convertView, R.id.avatarView);
        UITextView nickName = SparseViewHolder.getView(convertView, R.id.tv_nickname);

        WheelUserInfo wheelUserInfo = getItem(position);

        if (wheelUserInfo != null) {
            UserViewInfo viewInfo = wheelUserInfo.getUserViewInfo();
            nickName.setText(viewInfo.getNickname());
            avatarView.showHead(viewInfo);

            // The background is set in both cases so a recycled row doesn't keep the previous
            // user's highlight.
            convertView.setBackgroundResource(wheelUserInfo.isLight ? R.drawable.green_round_bg : R.drawable.white_round_bg);
        }
        return convertView;
    }

    /**
     * Removes only the first entry with this user ID and skips null entries. It removes through
     * the iterator so the change during the loop doesn't throw ConcurrentModificationException.
     */
    public void removeOneItem(int userId) {
        Iterator<WheelUserInfo> iterator = entities.iterator();
        boolean isRefresh = false;
        while (iterator.hasNext()) {
            WheelUserInfo next = iterator.next();
            if (next != null && userId == next.getUserViewInfo().getUserId()) {
                iterator.remove();
                isRefresh = true;
                break;
            }
        }
        if (isRefresh) {
            notifyDataSetChanged();
        }
    }
}
