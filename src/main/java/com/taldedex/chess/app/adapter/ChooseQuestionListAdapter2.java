/*
 * Fills a grid of numbered puzzle squares with one TextView per PGNRead_Pocket entry. Each square
 * is coloured from a state list loaded once from the DAO in the constructor, and the currently
 * chosen square is marked in red.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.PocketBookDao;
import com.taldedex.chess.model.PGNRead_Pocket;
import com.taldedex.chess.util.CommonLog;

import java.util.List;

public class ChooseQuestionListAdapter2 extends BaseAdapter {
	TextView tv;
	private Context context;
	private List<PGNRead_Pocket> list;
	/**
	 * States from dao.getAll(), indexed by a square's label minus one; 0 means the square_bg
	 * colour and any other value means blue.
	 */
	private List<Integer> listState;
	private int allCnt;
	private int currentChoosedSquareIndex;
	private GridView gridView;
	private CommonLog commonLog = new CommonLog();

	public ChooseQuestionListAdapter2(Context ctx, PocketBookDao dao,
			GridView gridView, List<PGNRead_Pocket> list,int currentChoosedSquareIndex) {
		this.listState = dao.getAll();

		this.context = ctx;
		this.gridView = gridView;
		this.list = list;
		this.currentChoosedSquareIndex = currentChoosedSquareIndex;
		
		allCnt = list.size();
	}

	@Override
	public int getCount() {
		return allCnt;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Builds a new TextView on every call and ignores convertView, so grid views are not recycled.
	 * The tv field always holds the view built last.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Resources resources = context.getResources();
		TextView tv = new TextView(context);
		this.tv = tv;
		tv.setPadding(0, 18, 0, 18);  
		tv.setSingleLine();  
		PGNRead_Pocket p = list.get(position);
		if (p.getLine0() != null && !p.getLine0().equals("")) {
			tv.setGravity(Gravity.CENTER);
			tv.setText(p.getLabel());
			tv.setTag("tv" + p.getLabel());
			tv.setTextColor(Color.WHITE);
			// The label must parse as an integer from 1 to listState.size(): label "3" reads
			// listState.get(2).
			tv.setBackgroundColor(listState.get(Integer.valueOf(p.getLabel())-1) == 0 ? resources
					.getColor(R.color.square_bg) : resources.getColor(R.color.blue));
			// The chosen index is zero-based while labels start at 1, so with
			// currentChoosedSquareIndex 4 the square labelled "5" turns red over its state colour.
			if (("" + (currentChoosedSquareIndex + 1)).equals(p.getLabel())) {
				tv.setBackgroundColor(Color.RED);
			}
		} else if (p.getLine0() != null && p.getLine0().equals("")
				&& p.getHead() == null) {
			tv.setVisibility(View.INVISIBLE);
		}
		return tv;
	}

	class ViewHolder {
		TextView textView;
	}
}
