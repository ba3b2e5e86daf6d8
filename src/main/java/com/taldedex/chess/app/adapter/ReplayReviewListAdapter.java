/*
 * Shows reviews of a replay, one row per comment entry, each with a star rating, a formatted time,
 * the review text and an optional teacher reply block. Views are looked up on every bind, and
 * resetLayoutParams runs once when a row is inflated.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldedex.chess.R;
import com.taldedex.chess.model.CommentInfo;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.widget.TDRatingBar;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.ui.UIView;

public class ReplayReviewListAdapter extends TDBaseAdapter<CommentInfo.ResultEntity> {
    public ReplayReviewListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_replay_review, parent, false);
            resetLayoutParams(view);
        }
        CommentInfo.ResultEntity item = getItem(position);
        TDRatingBar rbScore = (TDRatingBar) view.findViewById(R.id.rb_score);
        // The star count is converted to float for the rating bar.
        rbScore.setMark((float)item.getPraiseStar());

        UITextView time = (UITextView) view.findViewById(R.id.tv_time);
        time.setText(TimeUtil.getDayTime(item.getPraiseTime()));

        UITextView tvReview = (UITextView) view.findViewById(R.id.tv_review);
        tvReview.setText(item.getPraiseContent());

        UIView replyBg = (UIView) view.findViewById(R.id.tv_reply_bg);
        UITextView teacherRely = (UITextView) view.findViewById(R.id.tv_teacher_rely);

        // TextUtils.isEmpty treats null and "" alike, so both hide the reply background and text.
        // The GONE branch is needed because recycled rows may still show another review's reply.
        if (!TextUtils.isEmpty(item.getReplyContent())) {
            replyBg.setVisibility(View.VISIBLE);
            teacherRely.setVisibility(View.VISIBLE);
            teacherRely.setText(getString(R.string.teacher_reply_, item.getReplyContent()));
        } else {
            replyBg.setVisibility(View.GONE);
            teacherRely.setVisibility(View.GONE);
        }
        return view;
    }

    private void resetLayoutParams(View convertView) {

    }
}
