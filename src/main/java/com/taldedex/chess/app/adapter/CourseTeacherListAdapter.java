/*
 * Binds a list of teacher templates into a RecyclerView and always adds one footer row after them.
 * getItemCount and getItemViewType together decide which positions are teacher rows and which is
 * the footer. onCreateViewHolder inflates the matching holder, and onBindViewHolder fills teacher
 * rows from the template's name, grade text, avatar and comma-separated label. ViewHolder sizes
 * its views as fractions of TDApplication.parentWidth. BottomViewHolder sizes the footer from the
 * hosting CourseDetailActivity. A click on a row reports the row's bound position to the listener
 * registered through setOnItemClickListener.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.CourseDetailActivity;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.util.TDImageUtil;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.widget.SquareImageView;
import com.taldedex.chess.widget.TDRatingBar;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class CourseTeacherListAdapter extends RecyclerView.Adapter {
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_CONTENT = 1;
    public static final int ITEM_TYPE_BOTTOM = 2;
    /**
     * Added in front of the teacher rows by getItemCount and getItemViewType; at 0, adapter
     * positions index teacherList directly.
     */
    private int mHeaderCount = 0;//头部View个数
    /**
     * The single footer row that getItemCount adds after the data and getItemViewType maps to the
     * last position.
     */
    private int mBottomCount = 1;//底部View个数
    private LayoutInflater mLayoutInflater;
    /**
     * Can be null, in which case getDataItemCount counts it as empty.
     */
    private final ArrayList<TeacherTemplate> teacherList;
    /**
     * Used for inflation and handed to BottomViewHolder, which casts it to CourseDetailActivity.
     */
    private final Context context;

    public CourseTeacherListAdapter(ArrayList<TeacherTemplate> teacherList, Context context) {
        this.teacherList = teacherList;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header case falls through to return null, so a header type is only workable if a
        // header holder is added here.
        switch (viewType) {
            case ITEM_TYPE_HEADER:
                break;
            case ITEM_TYPE_CONTENT:
                return new ViewHolder(mLayoutInflater.inflate(R.layout.teacher_list_item, parent, false));
            case ITEM_TYPE_BOTTOM:
                return new BottomViewHolder(mLayoutInflater.inflate(R.layout.rv_footer, parent, false), context);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The footer needs no binding; its height was set once when the holder was created.
        if (holder instanceof BottomViewHolder) {


        } else if (holder instanceof ViewHolder) {
            ViewHolder viewholder = (ViewHolder) holder;
            // Uses the adapter position as the list index, which matches the data only while
            // mHeaderCount is 0.
            TeacherTemplate teacher = teacherList.get(position);
            viewholder.name.setText(teacher.getName());
            String cnGradeDesc = teacher.getCnGradeDesc();
            viewholder.remark.setText(cnGradeDesc);
            String label = teacher.getLabel();
            // The label is read as comma-separated fields; the first feeds chessYearNum and the
            // second feeds teachYearNum, and any further fields are ignored. For example "a12b,7c"
            // shows 12 and 7.
            String[] split = label.split(",");
            // Holders are recycled, so both numbers are cleared first; otherwise a teacher whose
            // label lacks a field would show a previous teacher's number.
            viewholder.chessYearNum.setText("");
            viewholder.teachYearNum.setText("");
            for (int i = 0; i < split.length; i++) {
                switch (i) {
                    case 0:
                        String num = getNum(split[0]);
                        // A field with no digits leaves its number view with the empty text set
                        // above.
                        if (!TextUtils.isEmpty(num)) {
                            viewholder.chessYearNum.setVisibility(View.VISIBLE);
                            viewholder.chessYearNum.setText(num);
                        }
                        break;
                    case 1:
                        String num2 = getNum(split[1]);
                        if (!TextUtils.isEmpty(num2)) {
                            viewholder.teachYearNum.setVisibility(View.VISIBLE);
                            viewholder.teachYearNum.setText(num2);
                        }
                        break;
                    default:
                        break;
                }
            }
            TDImageUtil.showFamousTeacherAvatar(viewholder.head, teacher.getAvatar());
            // The listener is attached only if one is registered at bind time; rows bound earlier
            // keep whatever they had.
            if (mOnItemClickListener != null) {
                viewholder.rlitem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Reports the position captured when this row was bound, not the holder's
                        // current adapter position.
                        mOnItemClickListener.onClick(position);
                    }
                });
            }
        }

    }

    /**
     * Strips every non-digit character and joins what is left, so "ab 1x2" gives "12", and a field
     * with no digits gives an empty string.
     */
    public String getNum(String args) {
        String regEx = "[^0-9]";
        Pattern p = Pattern.compile(regEx);
        String s = p.matcher(args).replaceAll("");
        return s.trim();
    }

    @Override
    public int getItemCount() {
        int headerCount = mHeaderCount;
        // With no header and one footer, a list of 3 teachers yields 4 rows, and a null list
        // yields just the footer.
        return headerCount + getDataItemCount() + mBottomCount;
    }

    /**
     * 获取数据集的数量
     */
    private int getDataItemCount() {
        if (teacherList != null)
            return teacherList.size();
        else return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Here this holds the total row count including the footer, so the footer test below picks
        // the last position.
        int dataItemCount = getItemCount();
        if (mHeaderCount != 0 && position < mHeaderCount) {
            //头部View
            return ITEM_TYPE_HEADER;
        } else if (mBottomCount != 0 && position >= (mHeaderCount + dataItemCount - 1)) {
            //底部View
            return ITEM_TYPE_BOTTOM;
        } else {
            //内容View
            return ITEM_TYPE_CONTENT;
        }
    }

    private OnItemClickListener mOnItemClickListener; //声明自定义的监听器

    /*事件回调方法*/
    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Takes effect only for rows bound after this call, since onBindViewHolder checks the listener
     * when it binds.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * Holds the views of one teacher row and resizes them in proportion to the screen width stored
     * in TDApplication.parentWidth.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private SquareImageView head;
        private TextView name;
        private TextView remark;
        private UITextView chessYear;
        private UITextView teachYear;
        private UITextView chessYearNum;
        private UITextView teachYearNum;
        private LinearLayout llYear;
        private TDRatingBar rating;
        private LinearLayout rlitem;
        private LinearLayout llitem;
        private LinearLayout llRight;

        public ViewHolder(View view) {
            super(view);
            // Sizes are in pixels scaled from parentWidth. For a width of 750, the row is 690
            // wide, the small text is 24 px and the avatar padding is 10.
            int layoutWidth = (int) (TDApplication.parentWidth * 0.92f);
            int tvSize = (int) (TDApplication.parentWidth * 0.032f);
            int imagePadding = (int) (TDApplication.parentWidth * 0.013333334f);
            rlitem = (LinearLayout) view.findViewById(R.id.rl_item);
            head = (SquareImageView) view.findViewById(R.id.teacher_head);
            LinearLayout.LayoutParams headParams = (LinearLayout.LayoutParams) head.getLayoutParams();
            // For width 750, the avatar is 156 by 166 with 20 above and below, and the right
            // column uses the same 20 as its left margin.
            headParams.width = (int) (0.208f * TDApplication.parentWidth);
            headParams.height = (int) (0.22133334f * TDApplication.parentWidth);
            headParams.topMargin = (int) (0.026666667f * TDApplication.parentWidth);
            headParams.bottomMargin = headParams.topMargin;
            head.setLayoutParams(headParams);
            head.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
            llRight = (LinearLayout) view.findViewById(R.id.ll_right);
            LinearLayout.LayoutParams llRightParams = (LinearLayout.LayoutParams) llRight.getLayoutParams();
            llRightParams.leftMargin = headParams.topMargin;
            llRight.setLayoutParams(llRightParams);

            name = (TextView) view.findViewById(R.id.teacher_name);
            int nameSize = (int) (0.046666667f * TDApplication.parentWidth);
            // COMPLEX_UNIT_PX makes the text size raw pixels, so it scales with parentWidth and
            // not with the system font scale; for width 750 the name is 35 px.
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameSize);
            remark = (TextView) view.findViewById(R.id.teacher_remark);
            LinearLayout.LayoutParams remarkParams = (LinearLayout.LayoutParams) remark.getLayoutParams();
            int remarkTopMargin = (int) (0.016f * TDApplication.parentWidth);
            remarkParams.topMargin = remarkTopMargin;
            remark.setLayoutParams(remarkParams);
            remark.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvSize);
            llitem = (LinearLayout) view.findViewById(R.id.ll_item);
            LinearLayout.LayoutParams llitemParams = (LinearLayout.LayoutParams) llitem.getLayoutParams();
            llitemParams.width = layoutWidth;
            llitem.setLayoutParams(llitemParams);
            llYear = (LinearLayout) view.findViewById(R.id.ll_year);
            LinearLayout.LayoutParams llYearParams = (LinearLayout.LayoutParams) llYear.getLayoutParams();
            llYearParams.topMargin = (int) (0.008f * TDApplication.parentWidth);
            llYear.setLayoutParams(llYearParams);
            chessYear = (UITextView) view.findViewById(R.id.chess_year);
            chessYear.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvSize);
            chessYearNum = (UITextView) view.findViewById(R.id.chess_year_num);
            LinearLayout.LayoutParams chessYearNumParams = (LinearLayout.LayoutParams) chessYearNum.getLayoutParams();
            chessYearNumParams.topMargin = (int) (0.008f * TDApplication.parentWidth);
            chessYearNum.setLayoutParams(chessYearNumParams);
            chessYearNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvSize);
            teachYear = (UITextView) view.findViewById(R.id.teach_year);
            teachYear.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvSize);
            teachYearNum = (UITextView) view.findViewById(R.id.teach_year_num);
            LinearLayout.LayoutParams teachYearNumParams = (LinearLayout.LayoutParams) teachYearNum.getLayoutParams();
            teachYearNumParams.topMargin = (int) (0.008f * TDApplication.parentWidth);
            teachYearNum.setLayoutParams(teachYearNumParams);
            teachYearNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvSize);
            // The divider gets the same width as ll_item, so the two line up.
            View viewById = view.findViewById(R.id.divider);
            ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
            layoutParams.width = layoutWidth;
            viewById.setLayoutParams(layoutParams);
        }
    }

    /**
     * Holds the single footer row, whose spacer is sized to the purchase view of the hosting
     * activity.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {
        public BottomViewHolder(View itemView, Context context) {
            super(itemView);
            View bottomView = itemView.findViewById(R.id.bottom_view);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomView.getLayoutParams();
            // Requires the adapter's context to be a CourseDetailActivity, or the cast fails. The
            // spacer copies courseBuy's current height, which is 0 if that view has not been laid
            // out yet.
            layoutParams.height = ((CourseDetailActivity) context).courseBuy.getHeight();
            bottomView.setLayoutParams(layoutParams);
        }
    }


}
