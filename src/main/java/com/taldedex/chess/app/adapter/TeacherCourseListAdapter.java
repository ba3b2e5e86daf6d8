/*
 * Fills a RecyclerView with a teacher's course packets, one row each showing the packet title,
 * cover image and a price line. onBindViewHolder picks the price text from the packet status, its
 * single-course list, its type and the isReplay flag. It also wires the row tap to the listener
 * registered through setOnItemClickListener. The holder constructor sizes the row views from
 * TDApplication.parentWidth.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.config.EXCoursePacketTempl;
import com.taldedex.chess.model.config.ExCourseTempl;
import com.taldedex.chess.util.TDImageUtil;
import com.taldedex.chess.widget.SquareImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;

/**
 * 老师的课程列表
 */
public class TeacherCourseListAdapter extends RecyclerView.Adapter {

    private ArrayList<EXCoursePacketTempl> courseList;
    private Context context;
    /**
     * When true, the first row's price for a paid packet uses the money_icon3 format instead of
     * money_icon2.
     */
    public boolean isReplay;

    public TeacherCourseListAdapter(ArrayList<EXCoursePacketTempl> courseList, Context context) {
        this.courseList = courseList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.teacher_course_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewholder = (ViewHolder) holder;
        EXCoursePacketTempl course = courseList.get(position);
        ExCourseTempl courseTemplDesc = course.getCourseTemplDesc();
        viewholder.name.setText(courseTemplDesc.getTitle());

        // Status 1 shows the first single course's real price with money_icon3. Otherwise, type
        // 101 shows the free string, and any other type shows the packet's own real price with
        // money_icon2. With status 1 and a null or empty single-course list, the price text stays
        // whatever the holder last showed.
        if(course.getStatus()==1){
            // 状态为1时显示第一节单课的价格
            ArrayList<ExCourseTempl> singleCourseTempls = course.getSingleCourseTempls();
            if(singleCourseTempls!=null&&singleCourseTempls.size()>0) {
                ExCourseTempl exCourseTempl = singleCourseTempls.get(0);
                viewholder.price.setText(context.getString(R.string.money_icon3, exCourseTempl.getRealPrice()));
            }
        }else {
            if (courseTemplDesc.getType() == 101) {
                viewholder.price.setText(R.string.free);
            } else {
                viewholder.price.setText(context.getString(R.string.money_icon2, courseTemplDesc.getRealPrice()));
                if (position == 0 && isReplay) {
                    viewholder.price.setText(context.getString(R.string.money_icon3, courseTemplDesc.getRealPrice()));
                }

            }
        }
        TDImageUtil.showCourseDetailImage(viewholder.head, courseTemplDesc.getFormatResLink());
        // The tap handler is attached only if a listener is registered before binding, and it
        // reports the position captured at bind time, so setOnItemClickListener should be called
        // before rows are shown.
        if(null != mOnItemClickListener) {
            viewholder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    mOnItemClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return courseList==null ? 0 : courseList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private UITextView name, price;
        private SquareImageView head;
        private LinearLayout llItem,llLayout;
        private View divider;

        /**
         * At a parentWidth of 1000 px the cover becomes 176 x 186 px, the title text 40 px and the
         * price text 48 px, and the row layout and divider are 920 px wide.
         */
        public ViewHolder(View view) {
            super(view);
            name = (UITextView) view.findViewById(R.id.course_name);
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.04f));

            head = (SquareImageView) view.findViewById(R.id.course_img);
            LinearLayout.LayoutParams headLipar = (LinearLayout.LayoutParams) head.getLayoutParams();
            headLipar.width= (int) (0.176f*TDApplication.parentWidth);
            headLipar.height= (int) (0.18666667f*TDApplication.parentWidth);
            head.setLayoutParams(headLipar);

            price = (UITextView) view.findViewById(R.id.tv_price);
            price.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.048f));

            llItem=(LinearLayout) view.findViewById(R.id.ll_item);

            llLayout=(LinearLayout) view.findViewById(R.id.ll_layout);
            LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) llLayout.getLayoutParams();
            llParams.width= (int) (0.92f*TDApplication.parentWidth);
            llLayout.setLayoutParams(llParams);

            divider=  view.findViewById(R.id.divider);
            LinearLayout.LayoutParams dividerParams = (LinearLayout.LayoutParams) divider.getLayoutParams();
            dividerParams.width= (int) (0.92f*TDApplication.parentWidth);
            divider.setLayoutParams(dividerParams);
        }

    }

    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener{
        void onClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener=onItemClickListener;
    }
}
