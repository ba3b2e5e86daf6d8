/*
 * Feeds a RecyclerView that shows a teacher's received comments: one header row with the total
 * count and average star mark, then one row per comment with nickname, date, stars, text, an
 * optional teacher reply and a course title. getItemCount and getItemViewType put the header first
 * and the comments after it. onCreateViewHolder inflates a layout for each type, and
 * onBindViewHolder fills it from the shared commentInfo and commentList state. Holders size their
 * views as fractions of TDApplication.parentWidth, so that value has to be set before any row is
 * created. loadMore swaps in a new list and redraws every row.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.CommentInfo;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.widget.TDRatingBar;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;

public class TeacherCommentListAdapter extends RecyclerView.Adapter {

    /**
     * 页头
     */
    public static final int ITEM_TYPE_HEADER = 0;
    /**
     * 页内容
     */
    public static final int ITEM_TYPE_CONTENT = 1;
    /**
     * 页尾
     */
    public static final int ITEM_TYPE_BOTTOM = 2;

    /**
     * These counts offset the row index math in onBindViewHolder and getItemCount; with one header
     * and no footer, adapter position p shows commentList entry p - 1.
     */
    private int mHeaderCount = 1;//头部View个数
    private int mBottomCount = 0;//底部View个数

    /**
     * Comment rows; when null, only the header row is counted and no comment row is bound.
     */
    public ArrayList<CommentInfo.ResultEntity> commentList;

    public LayoutInflater mLayoutInflater;

    public CommentInfo commentInfo;

    public Context context;

    public TeacherCommentListAdapter(ArrayList<CommentInfo.ResultEntity> commentList, Context context) {
        this.commentList = commentList;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * The header reads the total count and average star from commentInfo, while the rows come from
     * its result list cast to ArrayList; a null commentInfo leaves both null, so only an unfilled
     * header shows.
     */
    public TeacherCommentListAdapter(CommentInfo commentInfo, Context context) {
        this.commentInfo = commentInfo;
        if(commentInfo != null)
            this.commentList = (ArrayList<CommentInfo.ResultEntity>) commentInfo.getResult();
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public TeacherCommentListAdapter() {

    }

    /**
     * Maps each type returned by getItemViewType to its layout; any other type yields null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(mLayoutInflater.inflate(R.layout.student_praise_header, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ViewHolder(mLayoutInflater.inflate(R.layout.teacher_comment_list_item, parent, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            return new BottomViewHolder(mLayoutInflater.inflate(R.layout.rv_footer, parent, false), context);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Footer holders have nothing to bind.
        if (holder instanceof BottomViewHolder) {

        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder viewholder = (HeaderViewHolder) holder;
            // Header binding is skipped when the adapter was built from a bare list, so the header
            // layout keeps its defaults.
            if (commentInfo != null) {
                int totalCount = commentInfo.getTotalCount();
                viewholder.totalNum.setText(context.getString(R.string.total_comments_num, totalCount));
                // Adding 0.0f widens the average star value to the float that setMark takes.
                viewholder.rating.setMark(commentInfo.getAvaStar() + 0.0f);
            }
        } else if (holder instanceof ViewHolder) {
            ViewHolder viewholder = (ViewHolder) holder;
            if (commentList != null) {
                // Converts the adapter position to a list index; for example, with mHeaderCount 1
                // and mBottomCount 0, position 3 binds commentList.get(2).
                CommentInfo.ResultEntity resultEntity = commentList.get(position - mHeaderCount - mBottomCount);
                viewholder.name.setText(resultEntity.getNickName());
                viewholder.time.setText(TimeUtil.getDayTime(resultEntity.getPraiseTime()));
                viewholder.rating.setMark(resultEntity.getPraiseStar() + 0.0f);//分数
                viewholder.content.setText(resultEntity.getPraiseContent());
                //老师回复
                String replyContent = resultEntity.getReplyContent();
                // The reply is hidden first and shown only when one exists, because a recycled
                // holder may still be showing the reply from an earlier row.
                viewholder.replyContent.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(replyContent)) {
                    viewholder.replyContent.setVisibility(View.VISIBLE);
                    viewholder.replyContent.setText(context.getString(R.string.teacher_reply_head) + replyContent);
                }

                // A null or empty course title falls back to the one_to_one_replay string.
                if (TextUtils.isEmpty(resultEntity.getCourseTitle())) {
                    viewholder.title.setText(context.getString(R.string.one_to_one_replay));
                } else {
                    viewholder.title.setText(resultEntity.getCourseTitle());
                }

            }
        }
    }

    /**
     * 加载更多
     */
    public void loadMore(ArrayList<CommentInfo.ResultEntity> resultEntities){
        // Replaces the list rather than appending to it: it is cleared and refilled with the given
        // entities, so callers pass the full set so far, and commentList must already be non-null.
        // notifyDataSetChanged then rebinds every row, including the header.
        commentList.clear();
        commentList.addAll(resultEntities);
        this.notifyDataSetChanged();


    }

    @Override
    public int getItemCount() {
        // Total rows are header rows plus comments plus footer rows; for example, 5 comments give
        // 6 items.
        int begin = mHeaderCount;
        int count = (commentList == null ? 0 : commentList.size()) + begin +
                mBottomCount;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getItemCount();
        // Positions below mHeaderCount are headers; with mBottomCount at 0 the footer branch is
        // never taken, so every later position is a content row.
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount - 1)) {
            //底部View
            return ITEM_TYPE_BOTTOM;
        } else {
            //中间View
            return ITEM_TYPE_CONTENT;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name, content, replyContent, time, title;
        public TDRatingBar rating;
        public UITextView tvPraise;
        public RelativeLayout rlitem;

        /**
         * All sizes scale with TDApplication.parentWidth; at 1000 px, thirty, twenty and fifteent
         * come out as 40, 26 and 20 px, and the 0.92 factor makes the item and reply 920 px wide.
         * The casts require each of these views to have a RelativeLayout parent in
         * teacher_comment_list_item.
         */
        public ViewHolder(View view) {
            super(view);
            int thirty = (int) (0.04f * TDApplication.parentWidth);
            int twenty = (int) (0.026666667f * TDApplication.parentWidth);
            int fifteent = (int) (0.02f * TDApplication.parentWidth);

            rlitem = (RelativeLayout) view.findViewById(R.id.rl_item);
            RelativeLayout.LayoutParams rllp = (RelativeLayout.LayoutParams) rlitem.getLayoutParams();
            rllp.width = (int) (0.92f * TDApplication.parentWidth);
            rlitem.setLayoutParams(rllp);

            name = (TextView) view.findViewById(R.id.tv_name);
            RelativeLayout.LayoutParams nameRlp = (RelativeLayout.LayoutParams) name.getLayoutParams();
            nameRlp.topMargin = twenty;
            name.setLayoutParams(nameRlp);
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (0.032f * TDApplication.parentWidth));


            rating = (TDRatingBar) view.findViewById(R.id.rating);
            RelativeLayout.LayoutParams ratingRlp = (RelativeLayout.LayoutParams) rating.getLayoutParams();
            ratingRlp.topMargin = twenty;
            rating.setLayoutParams(ratingRlp);
            // Made non-clickable so the bar only displays the bound mark.
            rating.setClickable(false);

            content = (TextView) view.findViewById(R.id.tv_content);
            RelativeLayout.LayoutParams contentRlp = (RelativeLayout.LayoutParams) content.getLayoutParams();
            contentRlp.topMargin = fifteent;
            content.setLayoutParams(contentRlp);
            content.setTextSize(TypedValue.COMPLEX_UNIT_PX, thirty);

            replyContent = (TextView) view.findViewById(R.id.tv_reply);
            RelativeLayout.LayoutParams replyContentRlp = (RelativeLayout.LayoutParams) replyContent.getLayoutParams();
            replyContentRlp.topMargin = twenty;
            replyContentRlp.width = (int) (0.92f * TDApplication.parentWidth);
            replyContent.setLayoutParams(replyContentRlp);
            replyContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (0.04f * TDApplication.parentWidth));

            title = (TextView) view.findViewById(R.id.tv_title);
            RelativeLayout.LayoutParams titleRlp = (RelativeLayout.LayoutParams) title.getLayoutParams();
            titleRlp.topMargin = fifteent;
            titleRlp.bottomMargin = twenty;
            title.setLayoutParams(titleRlp);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (0.032f * TDApplication.parentWidth));

            time = (TextView) view.findViewById(R.id.tv_time);
            RelativeLayout.LayoutParams timeRlp = (RelativeLayout.LayoutParams) time.getLayoutParams();
            timeRlp.topMargin = twenty;
            timeRlp.bottomMargin = twenty;
            time.setLayoutParams(timeRlp);
            time.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (0.032f * TDApplication.parentWidth));

            // tvPraise gets its margin and width here, but onBindViewHolder never sets its text.
            tvPraise = (UITextView) view.findViewById(R.id.tv_praise);
            RelativeLayout.LayoutParams tvPraiseRlp = (RelativeLayout.LayoutParams) tvPraise.getLayoutParams();
            tvPraiseRlp.topMargin = twenty;
            tvPraiseRlp.width = (int) (0.92f * TDApplication.parentWidth);
            tvPraise.setLayoutParams(tvPraiseRlp);

        }

    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public UITextView totalNum;
        public TDRatingBar rating;


        /**
         * The header block is 92% of parentWidth wide, and its total count uses a fixed 24 sp size
         * instead of a width fraction.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            RelativeLayout rl = (RelativeLayout) itemView.findViewById(R.id.rl_head);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl.getLayoutParams();
            lp.width=(int) (0.92f * TDApplication.parentWidth);
            rl.setLayoutParams(lp);
            rating = (TDRatingBar) itemView.findViewById(R.id.rating);
            rating.setClickable(false);
            totalNum = (UITextView) itemView.findViewById(R.id.total_num);
            totalNum.setTextSizeSP(24);


        }

    }

    public static class BottomViewHolder extends RecyclerView.ViewHolder {

        /**
         * The context argument is accepted but not stored.
         */
        public BottomViewHolder(View itemView, final Context context) {
            super(itemView);
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.mOnViewClickListener = onViewClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Callback for a tap or a long press that carries no position.
     */
    public interface OnViewClickListener {
        void onClick();

        void onLongClick();
    }

    public OnViewClickListener mOnViewClickListener;

    public OnItemClickListener mOnItemClickListener;
}
