/*
 * Lists the course packets taught by one teacher and can prepend a replay-teaching entry for that
 * teacher. The teacher comes from the "data" argument, and getCourseList filters the config's
 * course packets into courseList, which backs the adapter. initViews then sends a REPLAY_USERS
 * message packet. insertReplay adds at most one replay entry at index 0 and flags the adapter.
 * After that, a click on row 0 opens replay ordering and the other rows open course details.
 */
package com.taldedex.chess.app.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.CourseDetailActivity;
import com.taldedex.chess.app.activity.CreateReplayActivity;
import com.taldedex.chess.app.adapter.TeacherCourseListAdapter;
import com.taldedex.chess.model.config.EXCoursePacketTempl;
import com.taldedex.chess.model.config.ExCourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.UserReplayProto;
import com.taldedex.chess.scrollLayout.FragmentPagerFragment;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherCourseListFragment extends FragmentPagerFragment {

    private RecyclerView mRecyclerView;
    private TeacherCourseListAdapter teacherCourseListAdapter;
    private ArrayList<EXCoursePacketTempl> courseList;
    private TeacherTemplate teacher;
    /**
     * Teacher used to fill the replay order; null until insertReplay runs.
     */
    private TeacherTemplate currTeacherInfo;
    /**
     * Set on the first insertReplay call so that later calls add nothing.
     */
    private boolean first;


    @Override
    protected int getContentView() {
        return R.layout.fragment_teacher_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        teacher = (TeacherTemplate) getArguments().getSerializable("data");
        mRecyclerView = (RecyclerView) getView(R.id.recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // getCourseList also assigns courseList itself, and the returned list is that same object.
        courseList = getCourseList(teacher);
        teacherCourseListAdapter = new TeacherCourseListAdapter(courseList, getActivity());
        mRecyclerView.setAdapter(teacherCourseListAdapter);
        teacherCourseListAdapter.setOnItemClickListener(new TeacherCourseListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Row 0 is the replay entry only after insertReplay has set isReplay; before that,
                // row 0 is an ordinary course.
                if (position == 0 && teacherCourseListAdapter.isReplay) {
                    if (currTeacherInfo != null) {
                        Intent intent = new Intent(getActivity(), CreateReplayActivity.class);
                        ReplayOrderInfo replayOrderInfo = new ReplayOrderInfo();
                        replayOrderInfo.replayUserId = currTeacherInfo.getId();
                        replayOrderInfo.price = currTeacherInfo.getPrice();
                        replayOrderInfo.teacherName = currTeacherInfo.getName();
                        replayOrderInfo.teacherAvatar = currTeacherInfo.getAvatar();
                        replayOrderInfo.isLockTeacher = true;
                        intent.putExtra("replayInfo", replayOrderInfo);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
                    // Positions map straight onto courseList because the replay entry is stored in
                    // it at index 0.
                    intent.putExtra("course", (Serializable) courseList.get(position));
                    startActivity(intent);
                }
            }
        });
        sendRequest();
    }

    public void sendRequest() {
        UserReplayProto.UserReplayMessage.Builder builder = UserReplayProto.UserReplayMessage.newBuilder();
        builder.setReplayCmd(UserReplayProto.ReplayCmd.REPLAY_USERS);
        TDApplication.send(new Packet((short) 18, builder.build()));
    }

    /**
     * Prepends a synthetic packet titled as replay teaching, priced at the teacher's price with
     * any fraction dropped by the int cast. It then marks the adapter so that row 0 is treated as
     * the replay entry.
     */
    public void insertReplay(TeacherTemplate tDefaultUser) {
        if (!first) {
            first = true;
            currTeacherInfo = tDefaultUser;
            EXCoursePacketTempl courseTemplEx = new EXCoursePacketTempl();
            ExCourseTempl descTemplEx = new ExCourseTempl();
            descTemplEx.setTitle(getString(R.string.replay_teach));
            descTemplEx.setRealPrice((int) tDefaultUser.getPrice());
            descTemplEx.setTeacherIds("" + tDefaultUser.getId());
            courseTemplEx.setCourseTemplDesc(descTemplEx);
            // Inserted at index 0, so every existing course shifts down by one, matching the
            // isReplay check on position 0.
            courseList.add(0, courseTemplEx);
            teacherCourseListAdapter.isReplay = true;
            teacherCourseListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps each config course packet whose teacher list contains this teacher's id and whose
     * status is not -1. Packets with a null teacher list are skipped. The break ends the inner
     * loop, so a packet is added at most once even if the teacher appears in it twice.
     */
    private ArrayList<EXCoursePacketTempl> getCourseList(TeacherTemplate teacher) {
        int teacherId = teacher.getId();
        courseList = new ArrayList<>();
        ArrayList<EXCoursePacketTempl> courseTemplEx = ExLiveConfigInfo.getInstance().getExCoursePacketTempls();
        for (EXCoursePacketTempl template : courseTemplEx) {
            ArrayList<TeacherTemplate> teacherTemplates = template.getTeacherTemplates();
            if (teacherTemplates != null) {
                for (int i = 0; i < teacherTemplates.size(); i++) {
                    TeacherTemplate teacherTemplate = teacherTemplates.get(i);
                    if (teacherTemplate.getId() == teacherId && template.getStatus() != -1) {
                        courseList.add(template);
                        break;
                    }
                }
            }
        }
        return courseList;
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
