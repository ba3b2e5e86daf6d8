/*
 * Lays out course comments as a RecyclerView list with no header and one trailing footer row. The
 * item count adds the footer, the view type marks the last position as the footer, and binding
 * fills comment rows straight from the list index while leaving the footer untouched. Row views
 * come from the inherited holder types.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.taldedex.chess.R;
import com.taldedex.chess.model.CommentInfo;
import com.taldedex.chess.util.TimeUtil;

import java.util.ArrayList;

/**
 * Description: 课程评论列表适配器
 */
public class CourseCommentListAdapter extends TeacherCommentListAdapter {
    /**
     * Zero header rows means the adapter position and the list index are the same, which
     * onBindViewHolder relies on when it reads commentList.get(position).
     */
    private int mHeaderCount = 0;
    private int mBottomCount = 1;

    public CourseCommentListAdapter(ArrayList<CommentInfo.ResultEntity> commentList, Context context) {
        super(commentList, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof BottomViewHolder) {

        } else if (holder instanceof ViewHolder) {
            final ViewHolder viewholder = (ViewHolder) holder;
            if (commentList == null || commentList.size() == 0) {
                return;
            }
            final CommentInfo.ResultEntity entity = commentList.get(position);

            viewholder.name.setText(entity.getNickName());
            viewholder.time.setText(TimeUtil.getDayTime(entity.getPraiseTime()));
            viewholder.rating.setMark(entity.getPraiseStar());
            viewholder.content.setText(entity.getPraiseContent());
            String replyContent = entity.getReplyContent();
            // Hidden first so that a recycled holder which showed a reply earlier does not keep it
            // for a comment that has none.
            viewholder.replyContent.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(replyContent)) {
                viewholder.replyContent.setVisibility(View.VISIBLE);
                viewholder.replyContent.setText(context.getString(R.string.teacher_reply_head) + replyContent);
            }
            viewholder.title.setText(entity.getCourseTitle());
        }
    }

    @Override
    public int getItemCount() {
        return (mHeaderCount + (commentList == null ? 0 : commentList.size()) + mBottomCount);
    }

    @Override
    public int getItemViewType(int position) {

        // 算上Header和Footer的总item个数
        int dataCount = getItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return 0;
        }
        // getItemCount already includes the header and the footer, so with no header this matches
        // only the last position: 3 comments give 4 rows, and position 3 is the footer (type 2).
        if (mBottomCount != 0 && position >= (mHeaderCount + dataCount - 1)) {
            return 2;
        }

        return 1;
    }
}
