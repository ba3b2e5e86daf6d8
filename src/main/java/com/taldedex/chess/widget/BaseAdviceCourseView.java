/*
 * Shows a module's course list in a recycler view and opens a course screen when an item is
 * tapped. Child views are captured by id in onViewAdded as this layout's children are added, so
 * they must exist before setData or onAttachedToWindow uses them. setData sorts the module's
 * courses, then fills each CourseInfo with price, description and teacher data from the live
 * config's packet templates before storing the module. The adapter comes from setAdapter, which
 * subclasses override and which runs on every attach. When TDLayoutMgr.isPad is set, the attach
 * step also moves the two "more" views next to the center area.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.CourseDetailActivity;
import com.taldedex.chess.app.activity.CoursePacketListActivity;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.CourseModuleInfo;
import com.taldedex.chess.model.config.EXCoursePacketTempl;
import com.taldedex.chess.model.config.ExCourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.info.CourseInfo;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.ui.UIRecyclerView;
import com.taldedex.chess.widget.ui.UIRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class BaseAdviceCourseView extends UIRelativeLayout implements UIRecyclerView.CallBack {

    protected UIRecyclerView recyclerView;
    protected View shopCenter;
    protected View shopTitle;
    protected View shopBottom;
    protected View vLeftMore;
    protected View vRightMore;
    protected CourseModuleInfo moduleInfo;
    protected ExLiveConfigInfo configInfo;

    public BaseAdviceCourseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs for each direct child added to this layout. Only the listed ids are kept; any other
     * child is ignored, and views nested deeper are never captured here.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        switch (child.getId()) {
            case R.id.recycler_view:
                recyclerView = (UIRecyclerView) child;
                // Registering here routes item taps to onCallBack.
                recyclerView.addCallBack(this);
                break;
            case R.id.shop_center:
                shopCenter = child;
                break;
            case R.id.tv_shop_title:
                shopTitle = child;
                break;
            case R.id.shop_bottom:
                shopBottom = child;
                break;
            case R.id.v_left_more:
                vLeftMore = child;
                break;
            case R.id.v_right_more:
                vRightMore = child;
                break;

        }
    }

    /**
     * The title and bottom visibility changes happen even when moduleInfo is null, so shopTitle
     * and shopBottom must already be captured. A null moduleInfo leaves the stored module and
     * config unchanged.
     */
    public void setData(CourseModuleInfo moduleInfo, ExLiveConfigInfo configInfo, boolean isShowTitle, boolean isShowBottom) {
        shopTitle.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        shopBottom.setVisibility(isShowBottom ? VISIBLE : GONE);
        if (moduleInfo != null) {
            moduleInfo.processSort();
            // The config is stored before updateCourseInfo runs because that method reads
            // this.configInfo, not a parameter.
            this.configInfo = configInfo;
            updateCourseInfo(moduleInfo);
            this.moduleInfo = moduleInfo;
        }
    }

    /**
     * Each course is matched to a packet template by its packet id, and courses with no template
     * are left unchanged. A packet course takes its price from the template's first single course
     * and its details from the packet description. A single course takes its details from the
     * template's entry for its own course id. For example, a packet course with packet id 7 whose
     * template's first single course has real price 30 ends with theFirstSingleCoursePrice 30.
     */
    protected void updateCourseInfo(CourseModuleInfo moduleInfo) {
        if (this.configInfo != null) {
            try {
                HashMap<Integer, EXCoursePacketTempl> idToPacketMap = this.configInfo.getIdToPacketMap();
                ArrayList<CourseInfo> courseInfos = moduleInfo.getCourseInfos();
                for (CourseInfo courseInfo : courseInfos) {
                    EXCoursePacketTempl packetTempl = idToPacketMap.get(courseInfo.getPacketId());
                    if (packetTempl != null) {
                        if (courseInfo.isPacket()) {
                            // Index 0 is read without a size check. An empty single-course list
                            // throws, and the catch below then ends the loop for the remaining
                            // courses.
                            courseInfo.theFirstSingleCoursePrice = packetTempl.getSingleCourseTempls().get(0).getRealPrice();
                            ExCourseTempl courseTempl = packetTempl.getCourseTemplDesc();
                            if (courseTempl != null) {
                                courseInfo.updateInfo(courseTempl, this.configInfo.getIdToTeacherMap());
                            }
                        } else {
                            ExCourseTempl courseTempl = packetTempl.getSingleCourse(courseInfo.getCourseId());
                            if (courseTempl != null) {
                                courseInfo.updateInfo(courseTempl, this.configInfo.getIdToTeacherMap());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Courses updated before the exception keep their new data; the message is also
                // passed to XCLog.throwError.
                e.printStackTrace();
                XCLog.throwError(e.getMessage());
            }
        }
    }

    public void onReceive(Context context, Intent intent) {

    }

    /**
     * The data is cast to CourseInfo, and any exception in this method is caught and printed, so
     * no screen opens. A packet opens CourseDetailActivity with id set to its course id. A single
     * course with packet id 0 opens CoursePacketListActivity with its course id. Any other single
     * course opens CourseDetailActivity with id set to its packet id and singleCourseId set to its
     * own id; for example, course 42 in packet 7 gives id 7 and singleCourseId 42.
     */
    @Override
    public void onCallBack(Object data, View view, int position) {
        try {
            CourseInfo courseInfo = (CourseInfo) data;
            if (courseInfo != null) {
                Intent intent1 = new Intent(getContext(), CourseDetailActivity.class);
                if (courseInfo.isPacket()) {
                    intent1.putExtra("id", courseInfo.getCourseId());
                } else {
                    if (courseInfo.getPacketId() == 0) {
                        // The same intent is retargeted, and the return below keeps it from being
                        // started a second time.
                        intent1.setClass(getContext(), CoursePacketListActivity.class);
                        intent1.putExtra("id", courseInfo.getCourseId());
                        getContext().startActivity(intent1);
                        return;
                    }
                    intent1.putExtra("id", courseInfo.getPacketId());
                    intent1.putExtra("singleCourseId", courseInfo.getCourseId());
                }
                getContext().startActivity(intent1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The adapter is set each time the view attaches. On pad layouts, addRule with 0 clears the
     * parent-edge anchoring of each "more" view. The views are then placed on either side of
     * shop_center with a 10-unit scaled gap, and shopCenter's margins are cleared so the three
     * views sit together. This needs vLeftMore, vRightMore and shopCenter to have been captured.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAdapter();
        if (TDLayoutMgr.isPad) {
            RelativeLayout.LayoutParams leftLp = (RelativeLayout.LayoutParams) vLeftMore.getLayoutParams();
            leftLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            leftLp.addRule(RelativeLayout.LEFT_OF, R.id.shop_center);
            leftLp.rightMargin = (int) TDLayoutMgr.getActualPX(10);
            vLeftMore.setLayoutParams(leftLp);
            RelativeLayout.LayoutParams rightLp = (RelativeLayout.LayoutParams) vRightMore.getLayoutParams();
            rightLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            rightLp.addRule(RelativeLayout.RIGHT_OF, R.id.shop_center);
            rightLp.leftMargin = (int) TDLayoutMgr.getActualPX(10);
            vRightMore.setLayoutParams(rightLp);
            TDLayoutMgr.setViewMargin(shopCenter, 0, 0, 0, 0);
        }
    }

    /**
     * Does nothing here. It is called on every attach, so an override runs again each time the
     * view is reattached.
     */
    protected void setAdapter() {

    }
}
