/*
 * Lists student praise comments below one summary header, reusing the holders, data fields and
 * click listener of TeacherCommentListAdapter. Adapter position 0 is the header, which shows the
 * total count and average star from commentInfo. Position p greater than 0 shows commentList entry
 * p - 1. getItemCount and getItemViewType both use the header count of 1 and footer count of 0, so
 * no position ever gets footer type 2.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.model.CommentInfo;
import com.taldedex.chess.util.TimeUtil;

public class StudentPraiseListAdapter extends TeacherCommentListAdapter {
    /**
     * Number of rows placed before the comments; comment indexes are shifted by this amount in
     * onBindViewHolder.
     */
    private int mHeaderCount = 1;//头布局的个数
    /**
     * Number of footer rows; at 0, getItemViewType never returns 2 and BottomViewHolder is never
     * bound with content.
     */
    private int mBottomCount = 0;//尾布局的个数

    public StudentPraiseListAdapter(CommentInfo commentInfo, Context context) {
        super(commentInfo, context);
    }

    /**
     * Footer holder that keeps no views; its bind branch does nothing.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder{

        public BottomViewHolder(View itemView, Context context) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BottomViewHolder) {
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewholder = (HeaderViewHolder) holder;
            // The header stays unfilled when commentInfo is null.
            if (commentInfo != null) {
                int totalCount = commentInfo.getTotalCount();
                viewholder.totalNum.setText(context.getString(R.string.total_comments_num, totalCount));
                viewholder.rating.setMark((float) commentInfo.getAvaStar());
            }
        } else if (holder instanceof ViewHolder) {
            ViewHolder viewholder = (ViewHolder) holder;

            // The offset of 1 matches the single header row, so adapter position 1 shows the first
            // comment.
            CommentInfo.ResultEntity resultEntity = commentList.get(position - 1);

            viewholder.name.setText(resultEntity.getNickName());
            viewholder.time.setText(TimeUtil.getDayTime(resultEntity.getPraiseTime()));
            viewholder.rating.setMark((float) resultEntity.getPraiseStar());
            viewholder.content.setText(resultEntity.getPraiseContent());

            String replyContent = resultEntity.getReplyContent();
            // Hides the reply first, because a recycled holder may still show an earlier comment's
            // reply.
            viewholder.replyContent.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(replyContent)) {
                viewholder.replyContent.setVisibility(View.VISIBLE);

                viewholder.replyContent.setText(context.getString(R.string.teacher_reply_head) + replyContent);
            }

            if (TextUtils.isEmpty(resultEntity.getCourseTitle())){
                // A comment with no course title gets the one-to-one label instead.
                viewholder.title.setText(context.getString(R.string.one_to_one_replay));
            }else{
                viewholder.title.setText(resultEntity.getCourseTitle());
            }

            if(mOnItemClickListener != null) {
                viewholder.rlitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Reports the adapter position, header included, not the comment index;
                        // the listener must subtract 1 to reach commentList.
                        mOnItemClickListener.onClick(position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // With 4 comments this returns 1 + 4 + 0 = 5.
        int begin = mHeaderCount;//有头时：头的个数；没头时，0；

        int count = commentList == null ? 0 : commentList.size();

        return begin + count + mBottomCount;//数据个数+头的个数+尾的个数
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getItemCount();
        // 0: 头布局, 2: 尾布局, 1: 普通item
        if (mHeaderCount != 0 && position < mHeaderCount) {
            return 0;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount - 1)) {
            return 2;
        } else {
            return 1;
        }
    }
}
