/*
 * Shows the teachers of one course packet, taken from the "data" argument, in a vertical list.
 * Tapping a row opens that teacher's detail screen, with the teacher passed as a Serializable
 * extra. It also answers scroll queries and accepts fling distance from a surrounding scroll
 * layout.
 */
package com.taldedex.chess.app.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.TeacherDetailActivity;
import com.taldedex.chess.app.adapter.CourseTeacherListAdapter;
import com.taldedex.chess.model.config.EXCoursePacketTempl;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.scrollLayout.FragmentPagerFragment;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherListFragment extends FragmentPagerFragment {

    private RecyclerView mRecyclerView;
    private CourseTeacherListAdapter teacherListAdapter;
    private ArrayList<TeacherTemplate> teacherList;
    private EXCoursePacketTempl course;

    @Override
    protected int getContentView() {
        return R.layout.fragment_teacher_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        mRecyclerView = (RecyclerView) getView(R.id.recycleView);
        course = (EXCoursePacketTempl) getArguments().getSerializable("data");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The list comes straight from the course packet; the adapter and the click handler both
        // index into this reference.
        teacherList = course.getTeacherTemplates();
        teacherListAdapter = new CourseTeacherListAdapter(teacherList, getActivity());
        mRecyclerView.setAdapter(teacherListAdapter);
        teacherListAdapter.setOnItemClickListener(new CourseTeacherListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(getActivity(), TeacherDetailActivity.class);
                // position indexes teacherList, so the rows and the list entries must stay in the
                // same order.
                intent.putExtra("data", (Serializable) teacherList.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Returns false while the view is not yet set up.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return mRecyclerView != null && mRecyclerView.canScrollVertically(direction);
    }

    /**
     * Passes the leftover fling distance y to the list as a smooth scroll.
     */
    @Override
    public void onFlingOver(int y, long duration) {
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollBy(0, y);
        }
    }
}
