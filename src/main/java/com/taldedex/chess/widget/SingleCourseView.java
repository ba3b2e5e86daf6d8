/*
 * Renders one bookshelf row: a horizontal, single-row RecyclerView of courses placed over a center
 * board and a bottom board whose sizes are derived from one shared reference dimension. refresh()
 * wraps each course template together with the teacher map for the adapter, and remeasure() runs
 * whenever the view is attached. Tapping an item that has teacher names opens the course detail
 * screen.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.CoursePlayDetailActivity;
import com.taldedex.chess.app.adapter.SingleCourseAdapter;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.model.info.MySingleCourseInfo;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.widget.ui.UIRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

public class SingleCourseView extends RelativeLayout implements UIRecyclerView.CallBack {

    public UIRecyclerView recyclerView;

    private SingleCourseAdapter adapter;
    private int bottomRes;

    private View shopBottom,shopCenter;

    public SingleCourseView(Context context, boolean isLast) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_single_course, this);
        recyclerView = (UIRecyclerView) findViewById(R.id.recycler_view);

        // One span laid out horizontally gives a single row that scrolls sideways.
        RecyclerView.LayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.addCallBack(this);

        // The last row takes its bottom board's aspect ratio from the shelf-top image; other rows
        // use the divider image.
        bottomRes = isLast ? R.mipmap.book_shelf_top : R.mipmap.bookshelf_divider_bg;

        shopBottom = findViewById(R.id.shop_bottom);
        shopCenter = findViewById(R.id.shop_center);
    }

    @Override
    public void onCallBack(Object o, View view, int position) {
        if (o instanceof MySingleCourseInfo){
            MySingleCourseInfo t = (MySingleCourseInfo) o;
            // Items whose teacher name list is null or empty are not opened.
            if (t.getTeacherNameListStr() == null || "".equals(t.getTeacherNameListStr())){
                return;
            }
            Intent intent = new Intent(getContext(), CoursePlayDetailActivity.class);
            intent.putExtra("data",t.getCourseTempl());
            getContext().startActivity(intent);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        remeasure();
    }

    public void remeasure(){
        // All sizes scale from TDLayoutMgr.referHeight. For a value of 1000, the center board is
        // about 607 px wide, the bottom board about 644, and the list about 530 wide with a 14 px
        // top margin. Heights follow each image's ratio from MathUtil.getImgRate.
        int width = TDLayoutMgr.referHeight;

        // These casts require the views' parents to be RelativeLayouts; any other parent type
        // would throw ClassCastException.
        LayoutParams lp = (LayoutParams) shopCenter.getLayoutParams();
        lp.width = (int) (width *0.607);
        lp.height = (int) (lp.width * MathUtil.getImgRate(getContext(),R.mipmap.book_shell_center));
        shopCenter.setLayoutParams(lp);

        LayoutParams lp2 = (LayoutParams) shopBottom.getLayoutParams();
        lp2.width = (int) (width *0.644);
        lp2.height = (int) (lp2.width * MathUtil.getImgRate(getContext(),bottomRes));
        shopBottom.setLayoutParams(lp2);

        LayoutParams lp3 = (LayoutParams) recyclerView.getLayoutParams();
        lp3.topMargin = (int) (width *0.014);
        lp3.width = (int) (width *0.530);
        lp3.bottomMargin = 0;
        // The list fills the center board's height minus its margins, so a center height of 300
        // with a top margin of 14 makes the list 286 tall.
        lp3.height = lp.height - lp3.bottomMargin - lp3.topMargin;
        recyclerView.setLayoutParams(lp3);
    }

    public void refresh(ArrayList<CourseTempl> item, HashMap<Integer, ArrayList<TeacherTemplate>> teacherMap) {
        // The adapter is created once and reused; later calls only replace its data.
        if (adapter == null) {
            adapter = new SingleCourseAdapter(getContext());
            recyclerView.setAdapter(adapter);
        }
        ArrayList<MySingleCourseInfo> data = new ArrayList<>();
        // item must not be null; an empty list hands an empty data set to the adapter.
        for (CourseTempl ct : item) {
            data.add(new MySingleCourseInfo(ct, teacherMap));
        }
        adapter.refreshData(data);
    }

}
