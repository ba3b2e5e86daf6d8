/*
 * Lists a teacher's courses in a RecyclerView, each row numbered and showing its time span
 * followed by the names of its teachers, with one blank spacer row appended after the last course.
 * Teacher names are resolved by matching each comma-separated id of a course against the supplied
 * teacher list, reusing the `teacherNameList` field as a scratch buffer. Row taps are wired only
 * if a listener was set before the row is bound, and they report the `isBuyyed` flag together with
 * the position.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.util.TimeUtil;

import java.util.ArrayList;
import java.util.Locale;

//老师课程列表
public class CourseSelectAdapter extends RecyclerView.Adapter {
	private final Context context;
	private final ArrayList<CourseTempl> list;
	private final ArrayList<TeacherTemplate> teacherList;
	/**
	 * Scratch buffer that `getTeachername` clears and refills on each call.
	 */
	ArrayList<String> teacherNameList = new ArrayList<>(); 
	private boolean isBuyyed = false;
	private OnItemClickListener mOnItemClickListener;

	@Override
	public int getItemCount() {
		// Adds one for the trailing spacer row, so `list` must not be null.
		return list.size() + 1;
	}

	@Override
	public int getItemViewType(int position) {
		// Only the position just past the last course (`list.size()`) is type 1, the spacer.
		return list != null && position == list.size() ? 1 : 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ViewHolder holder = null;
		RecyclerView.ViewHolder nullHolder = null;
		if (viewType == 1) {
			View view = new View(context);
			// The spacer is a plain view, full width, 50 units high after `TDLayoutMgr` scaling.
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) TDLayoutMgr.getActualPX(50));
			view.setLayoutParams(lp);
			// `RecyclerView.ViewHolder` is abstract, so an empty anonymous subclass wraps the
			// spacer.
			nullHolder = new RecyclerView.ViewHolder(view) {
			};
			return nullHolder;
		} else {
			View v = LayoutInflater.from(context).inflate(R.layout.item_teacher_course, parent, false);
			holder = new ViewHolder(v);
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
		// The spacer row has nothing to bind.
		if (position != list.size()) {
			ViewHolder holder = (ViewHolder) h;
			CourseTempl tmpl = list.get(position);
			holder.name.setText(tmpl.getTitle());
			// Numbers rows from 1, so position 0 shows "1.".
			holder.num.setText(String.format(Locale.getDefault(), "%1$d.", position + 1));
			// Start and end are formatted with modes 0 and 1 of `TimeUtil.formatTime`, then the
			// teacher names are appended.
			holder.time.setText(TimeUtil.formatTime(tmpl.getStartDate(), 0) + " - " + TimeUtil.formatTime(tmpl.getEndedDate(), 1) + " " + getTeachername(list.get(position)));
			// The listener is captured at bind time, so one set later only affects rows bound
			// afterwards.
			if (mOnItemClickListener != null) {
				holder.bgView.setOnClickListener(new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View view) {
						VdsAgent.onClick(this, view);
						mOnItemClickListener.onClick(isBuyyed, position);
					}
				});
			}
		}
	}
	/**
	 * 获取老师列表
	 */
	public String getTeachername(CourseTempl course) {
		String teacherId = course.getTeacherIds();
		// Each id must parse as an integer or `Integer.valueOf` throws `NumberFormatException`;
		// ids with no matching teacher are skipped.
		String[] teacherIdArray = teacherId.split(",");
		 String teacherName = ""; 
		 if (teacherNameList !=null && teacherNameList.size()>0){ 
			 teacherNameList.clear();
		  } 
		// Names follow the order of the ids. With ids "3,7" and teachers 7 = Li and 3 = Wang, the
		// result is "Wang  Li  ", with a trailing separator.
		for (int j = 0; j < teacherIdArray.length; j++) {
			for (int i = 0; i < teacherList.size(); i++) {
				if (Integer.valueOf(teacherIdArray[j]) == teacherList.get(i).getId()) {
					teacherNameList.add(teacherList.get(i).getName());
				}
			}
		}
        for (int i = 0; i < teacherNameList.size(); i++) {
        	teacherName += teacherNameList.get(i)+"  ";
        }
		return teacherName;
	}

	public CourseSelectAdapter(ArrayList<CourseTempl> list, ArrayList<TeacherTemplate> teacherList, Context context) {
		this.list = list;
		this.teacherList = teacherList;
		this.context = context;
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener;
	}

	public interface OnItemClickListener {
		public void onClick(boolean isBuyyed, int position);
	}

	/**
	 * Caches the row's views; `bgView` is the tap target for the whole row.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
		private TextView name;
		private TextView num;
		private TextView time;
		private View bgView;

		public ViewHolder(View view) {
			super(view);
			name = (TextView) view.findViewById(R.id.tv_lesson_name);
			num = (TextView) view.findViewById(R.id.tv_num);
			time = (TextView) view.findViewById(R.id.tv_lesson_time);
			bgView = view.findViewById(R.id.v_bg);
		}
	}
}
