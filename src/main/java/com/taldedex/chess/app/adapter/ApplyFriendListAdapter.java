/*
 * Shows avatars of pending friend requests, capped at five, with a placeholder icon when there are
 * none.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldedex.chess.R;
import com.taldedex.chess.model.NewFriendInfo;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.ui.TDAvatarView;

import java.util.ArrayList;

public class ApplyFriendListAdapter extends TDBaseAdapter<NewFriendInfo> {

	public ApplyFriendListAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		// Lists longer than five are cut to their first five entries.
		if (entities.size() <= 5) {
			return super.getCount();
		}
		return 5;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		View view = null;

		if (convertView == null)

			view = LayoutInflater.from(context).inflate(R.layout.list_item_apply_friend, arg2, false);

		else
			view = convertView;

		NewFriendInfo info = getItem(position);

		TDAvatarView imgHead = (TDAvatarView) SparseViewHolder.getView(view, R.id.avatarView);

		// The placeholder entry that refresh adds has no nickname. It is treated as a placeholder
		// only when it is the sole item.
		if (getCount() == 1 && info.getNickname() == null) {
			imgHead.showHead(R.mipmap.find_new_friend_icon);
		} else {
			imgHead.showHead(info.getAvatar(), false);
		}
		return view;
	}

	@Override
	public void refresh(ArrayList<NewFriendInfo> data) {
		// Null or empty input becomes a single blank entry, so the list always shows at least the
		// placeholder icon.
		if (data == null) {
			data = new ArrayList<>();
		}

		if (data.isEmpty()) {
			data.add(new NewFriendInfo());
		}

		super.refresh(data);
	}




}
