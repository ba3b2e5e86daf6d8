/*
 * Wraps a RecyclerView of moves: it appends moves one at a time or from PGN text, prefixes every
 * white move with its move number, and keeps the selected move in view.
 */
package com.taldedex.chess.manager;

import android.support.v7.widget.RecyclerView;

import com.taldedex.chess.app.adapter.CmdMoveListAdapter;

public class CmdMoveListMgr {
	private RecyclerView recyclerView;
	private CmdMoveListAdapter adapter;

	public CmdMoveListMgr(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
		RecyclerView.LayoutManager layoutManager = new SmoothScrollLayoutManager(1, 0);
		recyclerView.setLayoutManager(layoutManager);
		adapter = new CmdMoveListAdapter();
		recyclerView.setAdapter(adapter);
	}

	public void setCallback(CmdMoveListAdapter.CmdClickCallback callback) {
		adapter.setCallback(callback);
	}

	/**
	 * 选中指定走法并滚动到该位置
	 */
	public void goOrBack(int goOrBackIndex) {
		// The selection is set even for a negative index, but scrolling happens only for 0 or
		// above.
		adapter.setSelect(goOrBackIndex);
		if(goOrBackIndex >= 0) {
			recyclerView.smoothScrollToPosition(goOrBackIndex);
		}
	}

	/**
	 * 走了一步追加走法到列表中
	 * @param isRefresh 是否刷新UI并滚动到最后一步
	 */
	public void add(String cmd, int selectPos, boolean isWhiteMoveFirst, boolean isRefresh) {
		// addIndex is the 1-based position of the new entry. When black moves first, the list
		// starts with a "1..." placeholder, which shifts the count. Odd positions get a number:
		// with white first the entries are "1.e4", "e5", "2.Nf3"; with black first they are
		// "1...", "e5", "2.Nf3".
		int addIndex = adapter.getItemCount() + 1;
		if(!isWhiteMoveFirst && adapter.getItemCount() == 0){
			adapter.add("1...", selectPos, isRefresh);
			addIndex++;
		}
		if(addIndex % 2 != 0){
			adapter.add(((addIndex / 2) + 1) + "." + cmd, selectPos, isRefresh);
		}else{
			adapter.add(cmd, selectPos, isRefresh);
		}
		if(isRefresh){
			int goOrBackIndex = adapter.getItemCount() - 1;
			recyclerView.smoothScrollToPosition(goOrBackIndex);
		}
	}

	/**
	 * 直接追加一步走法到列表中
	 */
	public void add(String content, int selectPos, boolean isWhiteMoveFirst) {
		add(content, selectPos, isWhiteMoveFirst, true);
	}

	/**
	 * 获得走法列表的数据,一般是从棋谱加载到走法表中调用的
	 */
	public void addList(String pgnContent){
		// Takes the text after the first blank line as the move list. A first token containing
		// ".." means black moves first. Tokens ending in "." and "*" are skipped; every other
		// token is added without a refresh, with selectPos counting from 1. Afterwards the last
		// entry is selected and shown without animation.
		String[] pgns = pgnContent.split("\\n\\n");
		if(pgns.length > 1){
			String[] words = pgns[1].trim().replace("\n", " ").split(" +");
			int len = words.length;
			boolean isWhiteGo = true;
			int selectPos = 0;
			for (int i = 0; i < len; i++) {
				if(i == 0){
					if(!words[i].contains("..")){
						isWhiteGo = true;
					}else{
						isWhiteGo = false;
					}
				}
				if(words[i].endsWith(".") || "*".equals(words[i])){

				}else{
					selectPos++;
					add(words[i], selectPos, isWhiteGo, false);
				}
			}
			int goOrBackIndex = adapter.getItemCount() - 1;
			adapter.setSelect(goOrBackIndex);
			recyclerView.scrollToPosition(goOrBackIndex);
		}
	}
}
