/*
 * Feeds a grid of question squares, turning each PGNRead into one text cell: a numbered question,
 * a blank spacer, or half of a section heading. getView recycles cells through ViewHolder, sizes
 * them from TDApplication.parentWidth, and colours them from the item's line0 and head fields,
 * marking the square after currentChoosedSquareIndex in red.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.manager.BoerjiaDao;
import com.taldedex.chess.model.PGNRead;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.List;

public class ChooseQuestionListAdapter extends BaseAdapter {
	private CommonLog commonLog = new CommonLog();
	/**
	 * 内容信息
	 */
	private List<PGNRead> list;
	private Context context;
	private GridView gridView;
	private List<Integer> listState;

	private int currentChoosedSquareIndex;
	private int lastPosition = -1;
	/**
	 * Fixed at construction, so later changes to the list's size are not reflected in getCount.
	 */
	private int allCnt;
	private final String tableName;

	public ChooseQuestionListAdapter(Context context, BoerjiaDao dao, GridView gridView, List<PGNRead> list,
			int currentChoosedSquareIndex, String tableName) {
		listState = dao.getAll();
		this.context = context;
		this.gridView = gridView;
		this.list = list;
		this.currentChoosedSquareIndex = currentChoosedSquareIndex;
		this.allCnt = list.size();
		this.tableName = tableName;
	}

	@Override
	public int getCount() {
		return allCnt;
	}

	@Override
	public PGNRead getItem(int arg0) {
		return list.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View listView, ViewGroup arg2) {
		ViewHolder holder;
		if (listView == null) {
			listView = LayoutInflater.from(context).inflate(R.layout.order_item_layout, arg2, false);
			holder = new ViewHolder();
			holder.tv = (UITextView) listView.findViewById(R.id.tv);
			// Cell height is a fourteenth of parentWidth and text size is 3.2% of it; for a width
			// of 1080 px that gives 77 px and 34 px.
			LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams) holder.tv.getLayoutParams();
			tvParams.height = TDApplication.parentWidth / 14;
			holder.tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.032f));
			holder.tv.setLayoutParams(tvParams);
			listView.setTag(holder);
		} else {
			holder = (ViewHolder) listView.getTag();
		}

		// Consecutive requests for position 0 return the cell without rebinding it; any other
		// position updates lastPosition, so the next position-0 call binds again.
		if (lastPosition == 0 && position == 0) {
			return listView;
		}
		lastPosition = position;

		holder.tv.setSingleLine();
		holder.tv.setVisibility(View.VISIBLE);
		holder.tv.setBackgroundColor(Color.WHITE);
		holder.tv.setText("");

		PGNRead p = list.get(position);

		if (p.getLine0() != null && !p.getLine0().equals("")) {
			holder.tv.setGravity(Gravity.CENTER);
			holder.tv.setText(p.getLabel());
			holder.tv.setTag("tv" + p.getLabel());
			holder.tv.setTextColor(Color.WHITE);
			holder.tv.setBackgroundColor(context.getResources().getColor(R.color.blue));
			// Labels are 1-based while the index is 0-based: an index of 4 turns the cell labelled
			// "5" red.
			if((currentChoosedSquareIndex + 1 + "").equals(p.getLabel())){
				holder.tv.setBackgroundColor(Color.RED);
			}
		}

		// An empty line0 with no head is a spacer that keeps its grid slot but is not drawn.
		if (p.getLine0() != null && p.getLine0().equals("") && p.getHead() == null) {
			holder.tv.setVisibility(View.INVISIBLE);
		}

		if (p.getHead() != null) {
			holder.tv.setVisibility(View.VISIBLE);

			String front = "";
			if (tableName.equals("boerjia")) {
				front = p.getHead();
			} else if (tableName.equals("pocketbook")) {
				front = "一步杀";
			}
			// A heading spans two cells. Cells at multiples of 7 show its first three characters
			// right-aligned, and other cells show the rest from the fourth character left-aligned,
			// so adjacent cells read as one title; the text needs at least three characters. The
			// pocketbook heading has exactly three, so its second cell is empty.
			boolean rightAlign = position % 7 == 0;
			String substring = rightAlign ? front.substring(0, 3) : front.substring(3);
			holder.tv.setText(substring);
			holder.tv.setGravity(rightAlign ? Gravity.CENTER_VERTICAL | Gravity.RIGHT
					: Gravity.CENTER_VERTICAL | Gravity.LEFT);
			holder.tv.setTextColor(Color.BLACK);
		}
		return listView;
	}

	class ViewHolder {
		TextView tv;
	}
}
