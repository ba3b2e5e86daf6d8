/*
 * Shows a course's details followed by its comments in one RecyclerView. Position 0 is a header
 * with price, title, first listed teacher, description and a comment hint, and each later position
 * n binds comment n-1. The teacher list comes from a shared config map fetched once at
 * construction and keyed by course id. Binding the header stores the first teacher, which the
 * avatar click later sends to the teacher detail screen. With the footer count set to zero, no
 * footer row is produced.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.TeacherDetailActivity;
import com.taldedex.chess.model.CommentInfo;
import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.util.TDImageUtil;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.widget.ExpandableTextView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description: 课程详情评论列表适配器
 */
public class CourseDetailCommentListAdapter extends CourseCommentListAdapter implements View.OnClickListener {

    /**
     * Looked up on every header bind; if the course id has no entry, the teacher name and avatar
     * are left unset.
     */
    private HashMap<Integer, ArrayList<TeacherTemplate>> courseIdToTeacherListMap;
    private ArrayList<TeacherTemplate> teachers;
    /**
     * Set only when a header bind finds a non-empty teacher list, and otherwise left as it was;
     * onClick opens nothing while it is null.
     */
    private TeacherTemplate teacher;
    private CourseTempl course;
    /**
     * One header row at position 0 and no footer; these counts drive getItemCount and
     * getItemViewType below.
     */
    private int mHeaderCount = 1;
    private int mBottomCount = 0;

    public CourseDetailCommentListAdapter(ArrayList<CommentInfo.ResultEntity> commentList, Context context, CourseTempl course) {
        super(commentList, context);
        this.course = course;
        courseIdToTeacherListMap = ExLiveConfigInfo.getInstance().getCourseIdToTeacherListMap();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 (footer) is never returned by getItemViewType here because the footer count is
        // zero; any other type gives null.
        if (viewType == 0)
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.course_detail_header, parent, false));
        else if (viewType == 1)
            return new ViewHolder(mLayoutInflater.inflate(R.layout.course_detail_comment_list_item, parent, false));
        else if (viewType == 2)
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.rv_footer, parent, false), context);
        return null;
    }

    @Override
    public int getItemCount() {
        // Header plus comments: a null or empty list still gives 1, so the course header always
        // shows.
        return (mHeaderCount + (commentList == null ? 0 : commentList.size()) + mBottomCount);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof HeaderViewHolder) {
            final HeaderViewHolder headHolder = (HeaderViewHolder) holder;
            String description = course.getIntroduces();
            headHolder.tvPrice.setText(context.getString(R.string.money_icon, course.getRealPrice()));
            headHolder.courseTitle.setText(course.getTitle());

            // With no list or an empty one, the name and avatar keep whatever the layout or an
            // earlier bind left in them.
            teachers = courseIdToTeacherListMap.get(course.getId());
            if (teachers != null && teachers.size() >= 1) {
                teacher = teachers.get(0);
                headHolder.tvName.setText(teacher.getName());
                TDImageUtil.showTeacherAvatar(headHolder.ivHead, teacher.getAvatar());
            }
            // Both branches set visibility so a recycled header never keeps an earlier state.
            if (!TextUtils.isEmpty(description)) {
                headHolder.textViewDes.setVisibility(View.VISIBLE);
                headHolder.textViewDes.setText(description);
            } else {
                headHolder.textViewDes.setVisibility(View.GONE);
            }
            // The comment hint is shown only when at least one comment follows it.
            if (commentList == null || commentList.size() == 0) {
                headHolder.myPraise.setVisibility(View.GONE);
            } else {
                headHolder.myPraise.setVisibility(View.VISIBLE);
            }
            // The click goes to onClick, which only acts once teacher has been set.
            headHolder.ivHead.setOnClickListener(this);
        } else if (holder instanceof ViewHolder) {
            final ViewHolder viewholder = (TeacherCommentListAdapter.ViewHolder) holder;
            if (commentList == null || commentList.size() == 0) {
                return;
            }
            // Shifted by one because the header holds position 0: adapter position 1 binds comment
            // 0.
            CommentInfo.ResultEntity entity = commentList.get(position - 1);

            viewholder.name.setText(entity.getNickName());
            viewholder.time.setText(TimeUtil.getDayTime(entity.getPraiseTime()));
            viewholder.rating.setMark(entity.getPraiseStar());
            viewholder.content.setText(entity.getPraiseContent());
            String replyContent = entity.getReplyContent();
            // Reset before the check so that recycled rows do not keep an earlier reply.
            viewholder.replyContent.setVisibility(View.GONE);
            if (!android.text.TextUtils.isEmpty(replyContent)) {
                viewholder.replyContent.setVisibility(View.VISIBLE);
                viewholder.replyContent.setText(context.getString(R.string.teacher_reply_head) + replyContent);
            }
            viewholder.title.setText(entity.getCourseTitle());
        }
    }

    @Override
    public int getItemViewType(int position) {

        // 算上Header和Footer的总item个数
        int dataCount = getItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return 0;
        }
        // Skipped because the footer count is zero, so every position after 0 is a comment row
        // (type 1).
        if (mBottomCount != 0 && position >= (mHeaderCount + dataCount - 1)) {
            return 2;
        }

        return 1;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the GrowingIO analytics agent before the app handles it.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_head:
                if (teacher != null) {
                    Intent intent = new Intent(context, TeacherDetailActivity.class);
                    // The teacher object goes under the key "data"; putExtra accepts it only
                    // because TeacherTemplate is Parcelable or Serializable.
                    intent.putExtra("data", teacher);
                    context.startActivity(intent);
                }
                break;
        }
    }

    /**
     * Holds the header views and, on creation, sizes them as fractions of
     * TDApplication.parentWidth instead of fixed dimensions.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        private UITextView tvPrice, tvName;
        private TextView tvHint, textViewDes;
        private UIImageView ivHead;
        private UITextView courseTitle;
        private UITextView myPraise;
        private RelativeLayout rlName;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tvPrice = (UITextView) itemView.findViewById(R.id.tv_price);
            courseTitle = (UITextView) itemView.findViewById(R.id.tv_course_title);
            ivHead = (UIImageView) itemView.findViewById(R.id.iv_head);
            tvName = (UITextView) itemView.findViewById(R.id.tv_name);
            tvHint = (UITextView) itemView.findViewById(R.id.tv_hint);
            textViewDes = (ExpandableTextView) itemView.findViewById(R.id.tv_description);
            myPraise = (UITextView) itemView.findViewById(R.id.tv_praise_hint);

            // With parentWidth 750: paddingLeft is 30, margin is 20 (about 1/37.5 of the width)
            // and width is 690.
            int paddingLeft = (int) (0.04f * TDApplication.parentWidth);
            int margin = (int) (0.02666666666666666666666666f * TDApplication.parentWidth);
            int width = (int) (0.92f * TDApplication.parentWidth);
            // Each cast requires the view's parent in course_detail_header to be a LinearLayout;
            // otherwise it throws ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) courseTitle.getLayoutParams();
            params.topMargin = margin;
            params.width = width;
            courseTitle.setLayoutParams(params);
            // Text sizes are in pixels from the same width: a width of 750 gives a title of 30, a
            // teacher name of 24, a price of 36 and a description of 24.
            courseTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (0.04f * TDApplication.parentWidth));
            rlName = (RelativeLayout) itemView.findViewById(R.id.rl_name);
            params = (LinearLayout.LayoutParams) rlName.getLayoutParams();
            params.width = width;
            rlName.setLayoutParams(params);
            params = (LinearLayout.LayoutParams) ivHead.getLayoutParams();
            // The avatar is a square twice the side padding, 60 by 60 at width 750, with that
            // padding on its left.
            params.width = paddingLeft * 2;
            params.height = paddingLeft * 2;
            params.leftMargin = paddingLeft;
            ivHead.setLayoutParams(params);
            params = (LinearLayout.LayoutParams) tvName.getLayoutParams();
            params.leftMargin = margin;
            tvName.setLayoutParams(params);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (0.032f * TDApplication.parentWidth));
            params = (LinearLayout.LayoutParams) tvPrice.getLayoutParams();
            params.rightMargin = paddingLeft;
            tvPrice.setLayoutParams(params);
            tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (0.048f * TDApplication.parentWidth));
            params = (LinearLayout.LayoutParams) textViewDes.getLayoutParams();
            params.width = width;
            params.topMargin = paddingLeft;
            textViewDes.setLayoutParams(params);
            textViewDes.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (0.032f * TDApplication.parentWidth));
            params = (LinearLayout.LayoutParams) tvHint.getLayoutParams();
            params.width = width;
            params.topMargin = paddingLeft;
            tvHint.setLayoutParams(params);
            params = (LinearLayout.LayoutParams) myPraise.getLayoutParams();
            params.topMargin = paddingLeft;
            params.width = width;
            myPraise.setLayoutParams(params);
        }
    }
}
