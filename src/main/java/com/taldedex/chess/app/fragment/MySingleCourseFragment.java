/*
 * Lists the single courses the user has bought, looked up from the live config by course id.
 * refresh stores the purchased list and renders it once the list view exists, and initViews
 * replays the stored list. liveConfigInfo must be set before a render happens, because both the
 * adapter and the lookup read from it. Only templates of type 2 are kept, and those whose
 * teacherIds is "0" are moved to the end.
 */
package com.taldedex.chess.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.MySingleCourseListAdapter;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.UserCourseInfo;
import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.widget.ui.UIListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class MySingleCourseFragment extends BaseFragment{
private UIListView listView;

    MySingleCourseListAdapter adapter;
    private ArrayList<UserCourseInfo> courseInfo;
    /**
     * Must be set before refresh renders; both adapter creation and getBuyCourseTemplate
     * dereference it.
     */
    private ExLiveConfigInfo liveConfigInfo;

    public MySingleCourseFragment() {
    }

    public static MySingleCourseFragment newInstance() {
        Bundle args = new Bundle();
        MySingleCourseFragment fragment = new MySingleCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_my_single_course;
    }

    private View emptyView;

    @Override
    public void initViews() {
        super.initViews();
        listView =(UIListView) getView(R.id.listView);
        if(TDLayoutMgr.isPad){
            listView.addFooterView(getFooterView());
        }
        emptyView=getView(R.id.emptyView);
        if (adapter != null) {
            listView.setAdapter(adapter);
        }
        // Replays the list from an earlier refresh, and does nothing while it is null.
        refresh(courseInfo);
    }

    private View getFooterView(){
        View view = new View(getContext());
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        // Footer height is 5% of referHeight, added only on pads.
        int h=(int)(TDLayoutMgr.referHeight*0.05);
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(w, h);
        view.setLayoutParams(lp);
        return view;
    }


    /**
     * The adapter is built once with the teacher map the config holds at that moment, so a later
     * setLiveConfigInfo does not change the adapter's map.
     */
    public void refresh(ArrayList<UserCourseInfo> list) {
        courseInfo = list;
        if (listView != null && list != null) {
            if (adapter == null) {
                adapter = new MySingleCourseListAdapter(getActivity(), liveConfigInfo.getCourseIdToTeacherListMap());
                listView.setAdapter(adapter);
            }
            ArrayList<CourseTempl> data = getBuyCourseTemplate(list);
            // The empty view shows when no bought course is a single course.
            emptyView.setVisibility(data != null && !data.isEmpty() ? View.GONE : View.VISIBLE);
            adapter.setData(data);
        }

    }


    public void onReceive(Intent intent){

    }

    /**
     * 获取我已购买的课程
     */
    private ArrayList<CourseTempl> getBuyCourseTemplate(ArrayList<UserCourseInfo> courseList) {
        ArrayList<CourseTempl> temps = new ArrayList<CourseTempl>();
        if (courseList != null) {
            // Null entries, unknown course ids and templates that are not type 2 are skipped.
            HashMap<Integer, CourseTempl> idToSingleOrPacketTemplMap = liveConfigInfo.getIdToSingleOrPacketTemplMap();
            for (UserCourseInfo info : courseList) {
                if(info != null){
                    CourseTempl templ = idToSingleOrPacketTemplMap.get(info.getCourseId());
                    // type 2: single course
                    if (templ != null && templ.getType() == 2) {
                        temps.add(templ);
                    }
                }
            }
            // Courses whose teacherIds is "0" sort after all the others. Courses in the same group
            // compare equal, so their relative order is kept.
            Collections.sort(temps, new Comparator<CourseTempl>() {
                @Override
                public int compare(CourseTempl lhs, CourseTempl rhs) {
                    return ("0".equals(lhs.getTeacherIds()) == "0".equals(rhs.getTeacherIds())) ? 0 : ("0".equals(lhs.getTeacherIds()) ? 1 : -1);
                }
            });
        }
        return temps;
    }

    /**
     * Call before refresh or initViews renders a non-null list.
     */
    public void setLiveConfigInfo(ExLiveConfigInfo liveConfigInfo){
        this.liveConfigInfo =liveConfigInfo;
    }
}
