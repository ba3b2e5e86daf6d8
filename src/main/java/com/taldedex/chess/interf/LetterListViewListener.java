/*
 * Scrolls the entry list to the position of the index letter the user touched. Pressing "#" goes
 * past every entry. Any other letter skips every entry whose initial sorts below it. This relies
 * on the list being sorted by pinyin and in the same order as the list view.
 */
package com.taldedex.chess.interf;

import android.annotation.TargetApi;
import android.os.Build;

import com.taldedex.chess.model.ResultEntity;
import com.taldedex.chess.util.StringUtil;
import com.taldedex.chess.widget.quicklocation.QuickLocationRightTool;
import com.taldedex.chess.widget.swlistview.SwipeMenuListView;

import java.util.ArrayList;

public class LetterListViewListener implements QuickLocationRightTool.OnWordChangeListener {
	private ArrayList<ResultEntity> pingyinList;
	private SwipeMenuListView friendListView;

	public LetterListViewListener( ArrayList<ResultEntity> pingyinList, SwipeMenuListView friendListView) {
		this.pingyinList = pingyinList;
		this.friendListView = friendListView;
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public void onTouchingLetterChanged(String s) {
		int num = 0;
		for (int i = 0; i < pingyinList.size(); i++) {
			ResultEntity re = pingyinList.get(i);
			String pinyin = re.getPinyin();
			// num is set to the list size on every pass, so "#" lands at the end; an empty list
			// leaves it at 0.
			if ("#".equals(s)) {
				num = pingyinList.size();
			} else {
				// Entries whose first character fails StringUtil.isWord are never counted; each
				// pinyin must be non-empty, because substring(0, 1) is taken.
				if (StringUtil.isWord(pinyin.substring(0, 1).charAt(0))) {
					// The touched letter's code is raised by 32, the ASCII upper-to-lower-case
					// gap, so pressing 'B' counts the entries starting with 'a'.
					if (StringUtil.character2ASCII(pinyin.substring(0, 1)) < StringUtil
							.character2ASCII(s) + 32) {
						num++;
					}
				}
			}
			
		}
		// The header count is added so the position skips the list's header rows.
		int headerViewsCount = friendListView.getHeaderViewsCount();
		friendListView.setSelectionFromTop(num + headerViewsCount, 0);
	}
}
