/*
 * Does the same letter-to-position jump as LetterListViewListener, but over plain pinyin strings
 * instead of result entities.
 */
package com.taldedex.chess.interf;

import android.annotation.TargetApi;
import android.os.Build;

import com.taldedex.chess.util.StringUtil;
import com.taldedex.chess.widget.quicklocation.QuickLocationRightTool;
import com.taldedex.chess.widget.swlistview.SwipeMenuListView;

import java.util.ArrayList;

public class LetterListViewListener2 implements QuickLocationRightTool.OnWordChangeListener {
	private ArrayList<String> pingyinList;
	private SwipeMenuListView friendListView;

	public LetterListViewListener2( ArrayList<String> pingyinList, SwipeMenuListView friendListView) {
		this.pingyinList = pingyinList;
		this.friendListView = friendListView;
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public void onTouchingLetterChanged(String s) {
		int num = 0;
		for (int i = 0; i < pingyinList.size(); i++) {
			String pinyin = pingyinList.get(i);
			if ("#".equals(s)) {
				num = pingyinList.size();
			} else {
				// Each string must be non-empty, and only entries whose initial passes isWord
				// count toward the offset.
				if (StringUtil.isWord(pinyin.substring(0, 1).charAt(0))) {
					// Adding 32 lets an uppercase index letter compare against lowercase initials;
					// for example, 'C' counts 'a' and 'b' entries.
					if (StringUtil.character2ASCII(pinyin.substring(0, 1)) < StringUtil
							.character2ASCII(s) + 32) {
						num++;
					}
				}
			}
		}
		// Header rows are added to the counted offset before scrolling.
		int headerViewsCount = friendListView.getHeaderViewsCount();
		friendListView.setSelectionFromTop(num + headerViewsCount, 0);
	}
}
