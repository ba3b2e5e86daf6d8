/*
 * Backs the course-detail list shown after a course is bought: one header row with the course, its
 * first teacher and an optional review button, followed by one row per comment. Teachers for the
 * course are looked up once in the constructor, and the first one is stored in `teacher` while the
 * header is bound so the avatar click can open that teacher. `isCanReview` is shared by the header
 * and the comment rows: it shows the review button and moves the highlighted comment from position
 * 1 to position 2. Changing it through `setCanReviewCourse` rebinds every row. Header clicks
 * either forward to the inherited click listener, open the teacher page, or start the review
 * screen for a result.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.CommentActivity;
import com.taldedex.chess.app.activity.CoursePlayDetailActivity;
import com.taldedex.chess.app.activity.TeacherDetailActivity;
import com.taldedex.chess.model.CommentInfo;
import com.taldedex.chess.model.PraiseInterf;
import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.TDImageUtil;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.widget.ExpandableTextView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 购买了课程后点开课程详情显示的评论
 * */
public class CourseReviewListAdapter extends CourseCommentListAdapter{
	private CourseTempl course;
	/**
	 * Filled only when the header is bound and the course has at least one teacher; stays null
	 * otherwise, so the avatar click does nothing.
	 */
	private TeacherTemplate teacher;
	/**
	 * Time of the last accepted play click; shared by every header holder, since it belongs to the
	 * adapter.
	 */
	private long lastClickTime;
	private boolean isCanReview;	//是否可以评价

	/**
	 * The header occupies position 0, so comment i is shown at position i + 1.
	 */
	private int mHeaderCount = 1; //头部view个数
	/**
	 * Zero, so no footer rows are counted and view type 2 is never produced.
	 */
	private int mBottomCount = 0; //底部view个数
	private ArrayList<TeacherTemplate> teachers;

	public CourseReviewListAdapter(ArrayList<CommentInfo.ResultEntity> commentList, Context context, CourseTempl ct) {
		super(commentList, context);
		course = ct;
		//取课程对应老师
        HashMap<Integer, ArrayList<TeacherTemplate>> courseIdToTeacherListMap = ExLiveConfigInfo.getInstance().getCourseIdToTeacherListMap();
		// May be null when the config map has no entry for this course id; the header binding
		// checks for that.
		teachers = courseIdToTeacherListMap.get(ct.getId());
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Type 0 gives the header, 1 a comment row and 2 a footer; any other type yields null.
		return viewType == 0 ? new HeaderViewHolder(mLayoutInflater.inflate(R.layout.course_buyyed_detail_header, parent, false)) : viewType == 1 ? new TeacherCommentListAdapter.ViewHolder(mLayoutInflater.inflate(R.layout.course_detail_comment_list_item, parent, false)) : viewType == 2 ? new TeacherCommentListAdapter.BottomViewHolder(mLayoutInflater.inflate(R.layout.rv_footer, parent, false), context) : null;
	}

	@Override public int getItemCount() {
		// With 5 comments this gives 1 + 5 + 0 = 6 rows; a null list still leaves the header row.
		return mHeaderCount + (commentList == null ? 0 : commentList.size()) + mBottomCount;
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		if (holder instanceof HeaderViewHolder) {
			HeaderViewHolder headHolder = (HeaderViewHolder) holder;
			String description = course.getIntroduces();
			//课程标题
			headHolder.courseTitle.setText(course.getTitle());
            //老师
            if (teachers != null && teachers.size() >= 1) {
                // Only the first teacher is shown, and it is kept in the field for the avatar
                // click handler.
                teacher = teachers.get(0);
                headHolder.tvName.setText(teacher.getName());
                TDImageUtil.showTeacherAvatar(headHolder.ivHead, teacher.getAvatar());
            }
			//课程描述信息
			if (!TextUtils.isEmpty(description)) {
				// Only ever made visible here; the layout's initial visibility applies when the
				// description is empty.
				headHolder.tvDes.setVisibility(View.VISIBLE);
				headHolder.tvDes.setText(description);
			}
            //评论按钮
			headHolder.btnComment.setVisibility(isCanReview ? View.VISIBLE : View.GONE);
		} else if (holder instanceof TeacherCommentListAdapter.ViewHolder) {
			TeacherCommentListAdapter.ViewHolder viewholder = (TeacherCommentListAdapter.ViewHolder) holder;
			if (commentList == null || commentList.size() == 0) {
				return;
			} else {
				// Subtracting the single header row turns position 1 into comment index 0.
				CommentInfo.ResultEntity entity = commentList.get(position - 1);
				viewholder.name.setText(entity.getNickName());
				viewholder.time.setText(TimeUtil.getDayTime(entity.getPraiseTime()));
				//精选位置显示
				if (isCanReview) {
					// The highlight tag goes on position 2 (the second comment) while reviewing is
					// allowed, otherwise on position 1 (the first comment).
					if (position == 2) {
						viewholder.tvPraise.setVisibility(View.VISIBLE);
					} else {
						viewholder.tvPraise.setVisibility(View.GONE);
					}
				} else {
					if (position == 1) {
						viewholder.tvPraise.setVisibility(View.VISIBLE);
					} else {
						viewholder.tvPraise.setVisibility(View.GONE);
					}
				}
				viewholder.rating.setMark(entity.getPraiseStar());
				viewholder.content.setText(entity.getPraiseContent());
				String replyContent = entity.getReplyContent();
				// Hidden first because holders are recycled and could still show a reply from an
				// earlier comment.
				viewholder.replyContent.setVisibility(View.GONE);
				if (!android.text.TextUtils.isEmpty(replyContent)) {
					viewholder.replyContent.setVisibility(View.VISIBLE);
					viewholder.replyContent.setText(context.getString(R.string.teacher_reply_head) + replyContent);
				}
				viewholder.title.setText(entity.getCourseTitle());
			}
		}
	}

	//实现方法，根据position返回相应的type值。
	@Override public int getItemViewType(int position) {
		int dataItemCount = getItemCount();
		// With one header, position 0 is type 0; since `mBottomCount` is 0 the footer branch is
		// skipped, so every other position is type 1.
		return mHeaderCount != 0 && position < mHeaderCount ? 0 : mBottomCount != 0 && position >= mHeaderCount + dataItemCount - 1 ? 2 : 1;
	}

	//头部View
	public class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
		/**
		 * Holds the header views and sizes them all from the screen width
		 * `TDApplication.parentWidth` instead of the layout's fixed sizes.
		 */
		private RelativeLayout rlImg;
		private UIImageView buttonPlay;//播放按钮
		private UITextView courseTitle;
		private UIImageView ivHead;
		private UITextView tvName;
		private TextView tvDes;
		private Button btnComment;

		public HeaderViewHolder(View itemView) {
			super(itemView);
			rlImg = (RelativeLayout) itemView.findViewById(R.id.rl_img);
			buttonPlay = (UIImageView) itemView.findViewById(R.id.button_play);
			buttonPlay.setOnClickListener(this);
			buttonPlay.setClickEffectEnable(true);
			buttonPlay.setOnLongClickListener(this);
			courseTitle = (UITextView) itemView.findViewById(R.id.tv_course_title);
			ivHead = (UIImageView) itemView.findViewById(R.id.iv_head);
			ivHead.setOnClickListener(this);
            tvName = (UITextView) itemView.findViewById(R.id.tv_name);
			tvDes = (ExpandableTextView) itemView.findViewById(R.id.tv_des);
			tvDes.setOnClickListener(this);
			btnComment = (ZoomButton) itemView.findViewById(R.id.btn_comment);
			btnComment.setOnClickListener(this);
			btnComment.setVisibility(View.GONE);

			// With a width of 750 px this gives thirty = 30 and twenty = 20, which are then used
			// as margins and the title text size.
			int thirty = (int) (0.04f * TDApplication.parentWidth);
			int twenty = (int) (0.026666667f * TDApplication.parentWidth);

			LinearLayout llHead = (LinearLayout) itemView.findViewById(R.id.linearLayout);
			LinearLayout.LayoutParams llHeadParams = (LinearLayout.LayoutParams) llHead.getLayoutParams();
			llHeadParams.width = (int) (TDApplication.parentWidth * 0.92f);
			llHead.setLayoutParams(llHeadParams);

			LinearLayout.LayoutParams rlImgParams = (LinearLayout.LayoutParams) rlImg.getLayoutParams();
			rlImgParams.width = (int) (TDApplication.parentWidth * 0.92f);
			// Height is set equal to width, so the image area is square (690 × 690 at a width of
			// 750).
			rlImgParams.height = rlImgParams.width;
			rlImg.setLayoutParams(rlImgParams);

			RelativeLayout.LayoutParams buttonPlayParams = (RelativeLayout.LayoutParams) buttonPlay.getLayoutParams();
			buttonPlayParams.width = (int) (TDApplication.parentWidth * 0.2f);
			buttonPlayParams.height = buttonPlayParams.width;
			buttonPlay.setLayoutParams(buttonPlayParams);

			LinearLayout.LayoutParams courseTitleParams = (LinearLayout.LayoutParams) courseTitle.getLayoutParams();
			courseTitleParams.topMargin = twenty;
			courseTitle.setLayoutParams(courseTitleParams);
			courseTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, thirty);

			LinearLayout.LayoutParams ivHeadParams = (LinearLayout.LayoutParams) ivHead.getLayoutParams();
			// The avatar is a square of 2 × thirty, for example 60 × 60 px at a width of 750.
			ivHeadParams.width = thirty * 2;
			ivHeadParams.height = thirty * 2;
			ivHead.setLayoutParams(ivHeadParams);

			LinearLayout.LayoutParams tvNameParams = (LinearLayout.LayoutParams) tvName.getLayoutParams();
			tvNameParams.leftMargin = twenty;
			tvName.setLayoutParams(tvNameParams);
			tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (0.032f * TDApplication.parentWidth));

			LinearLayout.LayoutParams textViewDesParams = (LinearLayout.LayoutParams) tvDes.getLayoutParams();
			textViewDesParams.topMargin = thirty;
			tvDes.setLayoutParams(textViewDesParams);
			tvDes.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (0.032f * TDApplication.parentWidth));

			LinearLayout.LayoutParams btnCommentDesParams = (LinearLayout.LayoutParams) btnComment.getLayoutParams();
			btnCommentDesParams.width = (int) (TDApplication.parentWidth * 0.92f);
			btnCommentDesParams.height = (int) (TDApplication.parentWidth * 0.13866666f);
			btnCommentDesParams.topMargin = thirty;
			btnComment.setLayoutParams(btnCommentDesParams);
		}

		@Override
		@Instrumented
		public void onClick(View view) {
			VdsAgent.onClick(this, view);
			switch (view.getId()) {
			case R.id.button_play:
				//点击过快
				long curClickTime = System.currentTimeMillis();
				// A click within 1000 ms of the last accepted one only shows a hint; the stored
				// time is not updated, so the window counts from the last accepted click.
				if (curClickTime - lastClickTime < 1000) {
					Alert.show(R.string.dex_click);
				} else {
					lastClickTime = curClickTime;
					mOnViewClickListener.onClick();
				}
				break;
			case R.id.iv_head:
				// `teacher` is set only during header binding, so with no teacher for the course
				// the tap is ignored.
				if (teacher != null) {
					Intent intent2 = new Intent(context, TeacherDetailActivity.class);
					intent2.putExtra("data", teacher);
					context.startActivity(intent2);
				}
				break;
			case R.id.btn_comment:
				// The result is requested through `CoursePlayDetailActivity`, so the adapter's
				// context must be that activity or the cast fails; request code 0 is used.
				Intent intent = new Intent(context, CommentActivity.class);
				intent.putExtra("reviewObjectId", course.getId());
				intent.putExtra("reviewObjectType", PraiseInterf.PraiseType.COURSE.ordinal());
				intent.putExtra("title", course.getTitle());
				// Takes the first entry of the comma-separated `teacherIds`; for example "12,40"
				// gives 12. A non-numeric first entry throws `NumberFormatException`.
				intent.putExtra("teacherId", Integer.valueOf(course.getTeacherIds().split(",")[0]));
				((CoursePlayDetailActivity) context).startActivityForResult(intent, 0);
				break;
			}
		}

		@Override public boolean onLongClick(View v) {
			if (mOnViewClickListener != null) {
				mOnViewClickListener.onLongClick();
			}
			// Returning true consumes the long press, so it is not also delivered as a click.
			return true;
		}
	}

	public void setCanReviewCourse(boolean isCanReview) {
		this.isCanReview = isCanReview;
		// A full refresh is needed because the flag affects both the header button and which
		// comment row carries the highlight.
		notifyDataSetChanged();
	}
}
