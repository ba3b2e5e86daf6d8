/*
 * Shows the single courses of a course packet in a vertical list and turns each row click into
 * navigation or a purchase-selection change. initViews reads the packet from the "data" argument,
 * fills every course's teacher names, builds the adapter and then scrolls to the packet's own
 * course. A course with an empty teacher string ignores detail clicks. Toggle clicks update the
 * goods list, selected count, price and title kept by the hosting CourseDetailActivity. The config
 * info has to be set before initViews for the adapter to receive it. Course ids passed to refresh
 * before the adapter exists are stored and applied once it is built.
 */
package com.taldedex.chess.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.CourseDetailActivity;
import com.taldedex.chess.app.activity.CourseNoBuyActivity;
import com.taldedex.chess.app.activity.CoursePlayDetailActivity;
import com.taldedex.chess.app.adapter.LessonListAdapter;
import com.taldedex.chess.manager.ILiveListMgr;
import com.taldedex.chess.model.config.EXCoursePacketTempl;
import com.taldedex.chess.model.config.ExCourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.scrollLayout.FragmentPagerFragment;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class LessonListFragment extends FragmentPagerFragment implements LessonListAdapter.OnItemClickListener, LessonListAdapter.OnItemClickListener2 {


    private ILiveListMgr iLiveListMgr;
    private ExCourseTempl courseTemplDesc;
    ArrayList <ExCourseTempl> lessonList;
    public LessonListAdapter lessonListAdapter;

    //直播课列表
    private RecyclerView mRecyclerView;

    public int selectCourseNum;
    int price = 0;
    private ExLiveConfigInfo configInfo;
    private ArrayList<Integer> courseIds;

    @Override
    protected int getContentView() {
        return R.layout.fragment_lesson_list;
    }


    public void setCourseConfigInfo(ExLiveConfigInfo liveConfigInfo) {
        this.configInfo = liveConfigInfo;
    }

    @Override
    public void initViews() {
        super.initViews();
        try {
            // Any failure here, such as missing arguments or a cast error, is caught and printed,
            // and the list stays unbuilt.
            EXCoursePacketTempl courseTempl = (EXCoursePacketTempl) getArguments().getSerializable("data");
            if (courseTempl != null) {
                courseTemplDesc = courseTempl.getCourseTemplDesc();
                mRecyclerView = (RecyclerView) getView(R.id.recycleView);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                mRecyclerView.setLayoutManager(mLayoutManager);
                lessonList = courseTempl.getSingleCourseTempls();

                // Runs before the adapter is created, so rows are bound with teacherStr already
                // filled.
                batchTeachername();


                lessonListAdapter = new LessonListAdapter(lessonList, getActivity());
                lessonListAdapter.setCourseConfigInfo(configInfo);
                lessonListAdapter.setOnItemClickListener(this);
                lessonListAdapter.setOnItemClickListener2(this);
                mRecyclerView.setAdapter(lessonListAdapter);
                // Applies ids from a refresh call made before the adapter existed.
                if (courseIds != null) {
                    refresh(courseIds);
                }
                setSelectPosition();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets teacherStr for each course to its teacher names, each followed by two spaces. A course
     * with no entry in the map keeps an empty teacherStr.
     */
    public void batchTeachername() {
        HashMap<Integer, ArrayList<TeacherTemplate>> courseIdToTeacherListMap = ExLiveConfigInfo.getInstance().getCourseIdToTeacherListMap();
        for (ExCourseTempl course : lessonList) {
            ArrayList<TeacherTemplate> teacherTemplates = courseIdToTeacherListMap.get(course.getId());
            course.teacherStr = "";
            for (int i = 0; teacherTemplates != null && i < teacherTemplates.size(); i++) {
                course.teacherStr += teacherTemplates.get(i).getName() + "  ";
            }
        }
    }

    /**
     * Every course whose id matches triggers a scroll, so with duplicate ids the last match
     * decides the position.
     */
    private void setSelectPosition() {
        // 滚动到当前选中的课程
        int defaultCourseId = courseTemplDesc.getId();
        if (lessonList != null) {
            for (int i = 0; i < lessonList.size(); i++) {
                int id = lessonList.get(i).getId();
                if (id == defaultCourseId) {
                    mRecyclerView.scrollToPosition(i);
                }
            }
        }
    }


    /**
     * The ids are kept even when no adapter exists yet, so initViews can apply them later.
     */
    public void refresh(ArrayList<Integer> courseIds) {
        this.courseIds = courseIds;
        if (lessonListAdapter != null) {
            lessonListAdapter.refresh(courseIds);
        }
    }

    /**
     * Messages are dropped until a live-course click has created the manager.
     */
    public void onReceive(Intent data) {
        if (iLiveListMgr != null) {
            iLiveListMgr.onReceiveMessage(data);
        }
    }


    @Override
    public void onClick(boolean isCourseOfCurrTime, boolean isBuy, int position) {
        ExCourseTempl exCourseTemp = lessonList.get(position);
        if (!TextUtils.isEmpty(exCourseTemp.teacherStr)) {
            //视频课
            if (exCourseTemp.getType() == 102) {
                if (exCourseTemp.getCourseResType() == 2) {
                    Intent intent = new Intent(context, CoursePlayDetailActivity.class);
                    intent.putExtra("data", exCourseTemp);
                    startActivity(intent);
                } else if (exCourseTemp.getCourseResType() == 0) {
                    Alert.show("暂无视频资源！");
                }
            } else if (exCourseTemp.getType() == 2) {
                if (!isBuy) {
                    Intent intent = new Intent(getActivity(), CourseNoBuyActivity.class);
                    Bundle bundle = new Bundle();
                    exCourseTemp.isBought = false;
                    bundle.putSerializable("data", exCourseTemp);
                    intent.putExtras(bundle);
                    startActivity(intent);

                } else {
                    //当天正在直播的课
                    if (isCourseOfCurrTime) {
                        if (iLiveListMgr == null) {
                            // Created lazily on the first live click and reused afterwards, which
                            // also lets onReceive start forwarding.
                            iLiveListMgr = new ILiveListMgr(getActivity());
                        }
                        iLiveListMgr.requestILiveRoomInfo(exCourseTemp.getId(), exCourseTemp.getTitle());
                    } else {
                        //非当日直播的视频课，点击播放
                        Intent intent = new Intent(getActivity(), CoursePlayDetailActivity.class);
                        intent.putExtra("data", exCourseTemp);
                        startActivity(intent);
                    }
                }
            }

        }
    }

    @Override
    public void onClick(boolean isAdd, int position) {
        price = ((CourseDetailActivity) getActivity()).getCurrentPrice();
        for (int i = 0; i < lessonList.size(); i++) {
            if (position == i) {
                if (isAdd) {
                    ((CourseDetailActivity) getActivity()).getGoodsList().add(lessonList.get(i).getId());
                    price = price + lessonList.get(i).getRealPrice();
                    selectCourseNum++;
                    ((CourseDetailActivity) getActivity()).setSelectCourseNum(selectCourseNum);
                } else {
                    selectCourseNum--;
                    ((CourseDetailActivity) getActivity()).setSelectCourseNum(selectCourseNum);
                    // The following remove wraps the id in an Integer, so List.remove(Object)
                    // removes that value instead of the element at that index.
                    price = price - lessonList.get(i).getRealPrice();
                    ((CourseDetailActivity) getActivity()).getGoodsList().remove(new Integer(lessonList.get(i).getId()));
                }
            }

        }
        // With an empty goods list the title reverts to the packet title; otherwise it shows the
        // number of selected courses.
        if (((CourseDetailActivity) getActivity()).getGoodsList().size() == 0) {
            ((CourseDetailActivity) getActivity()).setTitle(courseTemplDesc.getTitle());
        } else {
            ((CourseDetailActivity) getActivity()).setTitle("星学园-直播课 * " + ((CourseDetailActivity) getActivity()).getGoodsList().size());
        }
        ((CourseDetailActivity) getActivity()).setPrice(price);
    }


    @Override
    public boolean canScrollVertically(int direction) {
        return mRecyclerView != null && mRecyclerView.canScrollVertically(direction);
    }

    @Override
    public void onFlingOver(int y, long duration) {
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollBy(0, y);
        }
    }
}
