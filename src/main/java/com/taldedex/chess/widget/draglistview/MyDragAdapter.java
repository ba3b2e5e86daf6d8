/*
 * Adapter for record-course rows, built on TDBaseAdapter so it can back DragListView. getView
 * inflates a row only when there is no view to recycle, and only then calls resetLayoutParams to
 * size the row's children. Each bind fills the title, time and date and chooses between a
 * selection checkbox and a progress label. Sizes come from two sources: the row padding and
 * divider use the screen width, scaled on pads, and every other size is a fraction of
 * TDApplication.parentWidth.
 */
package com.taldedex.chess.widget.draglistview;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.TDBaseAdapter;
import com.taldedex.chess.constant.Constant;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.info.RecordCourseInfo;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;

public class MyDragAdapter extends TDBaseAdapter<RecordCourseInfo> {
	public MyDragAdapter(Context context, ArrayList<RecordCourseInfo> dataList) {
		super(context, dataList);
	}

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		// Recycled rows keep the sizes set when they were first inflated, so resetLayoutParams
		// runs only for new rows.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_record_course, viewGroup, false);
			resetLayoutParams(view);
		}
		UITextView tv_title = SparseViewHolder.getView(view, R.id.tv_title);
		UITextView tv_time = SparseViewHolder.getView(view, R.id.tv_time);
		UITextView tv_date = SparseViewHolder.getView(view, R.id.tv_date);
		UITextView tv_status = SparseViewHolder.getView(view, R.id.tv_status);

		RecordCourseInfo recordCourseInfo = getItem(position);
		UIImageView iv_checkbox = SparseViewHolder.getView(view, R.id.iv_checkbox);
		tv_title.setText(recordCourseInfo.mainTitle);
		tv_time.setText(recordCourseInfo.getTimeStr());
		tv_date.setText(recordCourseInfo.getDateStr());

		// The checkbox always reflects isSelected, but it is only visible while no progress is
		// shown.
		iv_checkbox.setVisibility(View.VISIBLE);
		iv_checkbox.setSelected(recordCourseInfo.isSelected);
		boolean isLocalCourseList = recordCourseInfo.isLocalCourse();
		// A positive process replaces the checkbox with a status label. At 100 the label reads
		// uploaded for a local course and downloaded otherwise; below 100 it shows the number, for
		// example "42 %". Zero or a negative value shows the checkbox and hides the label.
		if (recordCourseInfo.process > 0) {
			iv_checkbox.setVisibility(View.GONE);
			//显示进度
			tv_status.setVisibility(View.VISIBLE);
			if (recordCourseInfo.process == 100) {
				tv_status.setText(isLocalCourseList ? R.string.had_upload : R.string.had_download);
			} else {
				tv_status.setText(recordCourseInfo.process + " " + "%");
			}
		} else {
			iv_checkbox.setVisibility(View.VISIBLE);
			tv_status.setVisibility(View.GONE);
		}
		return view;
	}

	private void resetLayoutParams(View view) {
		// On a pad, the screen width is scaled by Constant.padWidthRate before it is used for the
		// padding and the divider.
		float screenWidth = TDLayoutMgr.screenW;
		if (TDLayoutMgr.isPad) {
			screenWidth = Constant.padWidthRate * TDLayoutMgr.screenW;
		}
		// The width is truncated to an int before scaling, so 1080 gives (int)(1080 × 0.038) = 41
		// px of left and right padding.
		int padding = (int) ((int) screenWidth * 0.038d);
		view.setPadding(padding, 0, padding, 0);

		UITextView tv_title = SparseViewHolder.getView(view, R.id.tv_title);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_title.getLayoutParams();
		// With parentWidth = 750, the title gets a 20 px top margin, a 30 px left margin and 30 px
		// text.
		layoutParams.topMargin = (int) (TDApplication.parentWidth * 0.026666667f);
		layoutParams.leftMargin = (int) (TDApplication.parentWidth * 0.04f);
		tv_title.setLayoutParams(layoutParams);
		tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.04f));

		UITextView tv_time = SparseViewHolder.getView(view, R.id.tv_time);
		layoutParams = (RelativeLayout.LayoutParams) tv_time.getLayoutParams();
		layoutParams.leftMargin = (int) (TDApplication.parentWidth * 0.021333333f);
		tv_time.setLayoutParams(layoutParams);
		// With parentWidth = 750, the time and date text are 24 px, matching the status text
		// below.
		tv_time.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.032f));

		UITextView tv_date = SparseViewHolder.getView(view, R.id.tv_date);
		tv_date.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.032f));
		layoutParams = (RelativeLayout.LayoutParams) tv_date.getLayoutParams();
		layoutParams.leftMargin = (int) (TDApplication.parentWidth * 0.026666667f);
		tv_date.setLayoutParams(layoutParams);

		UITextView tv_status = SparseViewHolder.getView(view, R.id.tv_status);
		layoutParams = (RelativeLayout.LayoutParams) tv_status.getLayoutParams();
		layoutParams.rightMargin = (int) (TDApplication.parentWidth * 0.04f);
		tv_status.setLayoutParams(layoutParams);
		tv_status.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.032f));

		View v_time_icon = SparseViewHolder.getView(view, R.id.v_time_icon);
		layoutParams = (RelativeLayout.LayoutParams) v_time_icon.getLayoutParams();
		layoutParams.height = (int) (TDApplication.parentWidth * 0.04f);
		layoutParams.leftMargin = (int) (TDApplication.parentWidth * 0.04f);
		layoutParams.topMargin = (int) (TDApplication.parentWidth * 0.026666667f);
		layoutParams.width = (int) (TDApplication.parentWidth * 0.036f);
		v_time_icon.setLayoutParams(layoutParams);

		View v_date_icon = SparseViewHolder.getView(view, R.id.v_date_icon);
		layoutParams = (RelativeLayout.LayoutParams) v_date_icon.getLayoutParams();
		layoutParams.height = (int) (TDApplication.parentWidth * 0.037333332f);
		layoutParams.topMargin = (int) (TDApplication.parentWidth * 0.026666667f);
		layoutParams.width = (int) (TDApplication.parentWidth * 0.04f);
		layoutParams.leftMargin = (int) (TDApplication.parentWidth * 0.06666667f);
		v_date_icon.setLayoutParams(layoutParams);

		View line_1 = SparseViewHolder.getView(view, R.id.line_1);
		layoutParams = (RelativeLayout.LayoutParams) line_1.getLayoutParams();
		// The divider height also comes from the screen width; 1080 gives 4 px.
		layoutParams.height = (int) ((int) screenWidth * 0.004d);
		layoutParams.topMargin = (int) (TDApplication.parentWidth * 0.026666667f);
		layoutParams.leftMargin = (int) (TDApplication.parentWidth * 0.04f);
		layoutParams.rightMargin = (int) (TDApplication.parentWidth * 0.04f);
		line_1.setLayoutParams(layoutParams);

		UIImageView iv_checkbox = SparseViewHolder.getView(view, R.id.iv_checkbox);
		layoutParams = (RelativeLayout.LayoutParams) iv_checkbox.getLayoutParams();
		layoutParams.height = (int) (TDApplication.parentWidth * 0.042666666f);
		layoutParams.width = (int) (TDApplication.parentWidth * 0.04f);
		layoutParams.rightMargin = (int) (TDApplication.parentWidth * 0.04f);
		iv_checkbox.setLayoutParams(layoutParams);

		// The date and its icon are hidden here, and getView never shows them again, so the date
		// text it sets stays invisible. The status label's visibility is decided again in each
		// getView call.
		tv_date.setVisibility(View.GONE);
		tv_status.setVisibility(View.GONE);
		v_date_icon.setVisibility(View.GONE);
		iv_checkbox.setVisibility(View.VISIBLE);
	}
}
