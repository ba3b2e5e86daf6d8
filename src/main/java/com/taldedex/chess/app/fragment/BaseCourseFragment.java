/*
 * Shows the course packets from the shared ExLiveConfigInfo singleton in a list and marks which
 * ones the user has bought. initViews grabs the views and the config data, then onViewDidLoaded
 * copies the packets and drops the excluded ones via filterCourse. It fills each remaining
 * packet's course description with a bought flag, next start date and teacher names (batchData),
 * and hands the list to the adapter. Purchased ids arrive later through setBuyyedCourseIds, which
 * recomputes those fields, redraws the list and renames local course folders from their old id to
 * the current id.
 */
package com.taldedex.chess.app.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.CourseDetailActivity;
import com.taldedex.chess.app.adapter.CoursePacketListAdapter;
import com.taldedex.chess.constant.FilePath;
import com.taldedex.chess.model.UserCourseInfo;
import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.model.config.EXCoursePacketTempl;
import com.taldedex.chess.model.config.ExCourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.UserCourseProto;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UIListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class BaseCourseFragment extends BaseFragment implements UIListView.CallBack{
    /**
     * Working copy of the config packets; filtering removes entries from this list only, but
     * batchData writes into the shared ExCourseTempl objects the packets point to.
     */
    ArrayList<EXCoursePacketTempl> packetTempls;
    public CoursePacketListAdapter adapter;
    public ArrayList<EXCoursePacketTempl> coursePackageList;
    public UIListView listView;
    public UIImageView noBuyyedBg;
    /**
     * Stays null until setBuyyedCourseIds runs; checkAllBuyyed treats null or empty as nothing
     * bought.
     */
    public ArrayList<Integer> buyyedIds;
    /**
     * Lookup from a course id to its template, used by rename to find the course's old id.
     */
    private HashMap<Integer, CourseTempl> idToSingleOrPacketTemplMap;

    @Override
    protected int getContentView() {
        return R.layout.fragment_course_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        noBuyyedBg = getView(R.id.no_buyyed);
        listView = getView(R.id.course_listView);
        listView.addCallBack(this);
        ExLiveConfigInfo instance = ExLiveConfigInfo.getInstance();
        coursePackageList = instance.getExCoursePacketTempls();
        idToSingleOrPacketTemplMap = instance.getIdToSingleOrPacketTemplMap();
        packetTempls = new ArrayList<>();
    }

    @Override
    public void onViewDidLoaded() {
        // addAll copies only the references, so later removals leave the config's own list intact.
        packetTempls.addAll(coursePackageList);
        if (packetTempls == null || packetTempls.size() == 0) {
            noBuyyedBg.setVisibility(View.VISIBLE);
            return;
        }
        noBuyyedBg.setVisibility(View.GONE);
        adapter = new CoursePacketListAdapter(getActivity());
        // The adapter is created first because filterCourse does nothing while adapter is null;
        // filtering before refresh keeps excluded packets from ever being shown.
        filterCourse(getCourseFilterType());
        adapter.refresh(packetTempls);
        listView.setAdapter(adapter);
    }

    /**
     * Description type that filterCourse drops by default; subclasses override this to exclude a
     * different type.
     */
    protected int getCourseFilterType() {
        return 101;
    }

    /**
     * Removes packets whose description has the given type or whose status is -1, and keeps
     * packets with no description. For example, with type 101 and packets of types 1, 101, 2 where
     * the last has status -1, only the type-1 packet remains. Iterator.remove avoids a
     * ConcurrentModificationException while the loop is running.
     */
    public void filterCourse(int type) {
        if (adapter != null && packetTempls != null) {
            Iterator<EXCoursePacketTempl> iterator = packetTempls.iterator();
            while (iterator.hasNext()) {
                EXCoursePacketTempl next = iterator.next();
                if (next.getCourseTemplDesc() != null &&
                        (next.getCourseTemplDesc().getType() == type ||
                                next.getStatus() == -1)) {
                    iterator.remove();
                }
            }
            batchData();
        }
    }

    /**
     * 1.是否已经购买
     * 2.下次开课时间,通过课程的开始和结束时间确定是否显示下次开课时间
     * 3.设置老师的姓名
     */
    public void batchData() {
        if (packetTempls == null || packetTempls.size() == 0) {
            return;
        }

        for (EXCoursePacketTempl coursePackage : packetTempls) {
            ExCourseTempl courseTemplDesc = coursePackage.getCourseTemplDesc();
            if (courseTemplDesc == null) continue;
            // Only type-1 descriptions get isBought recomputed; other types keep whatever value
            // they already had.
            if (courseTemplDesc.getType() == 1){
                boolean allBuyyed = checkAllBuyyed(coursePackage);
                courseTemplDesc.isBought = allBuyyed;
            }
            // Runs for every packet that has a description, whatever its type.
            setNextCourseTime(coursePackage);
            getTeacher(coursePackage);
        }
    }

    /**
     * 检查课程是否已经全部购买啦
     */
    private boolean checkAllBuyyed(EXCoursePacketTempl course) {
        // Returns true only when there is at least one bought id and every single course is
        // non-null and bought. A packet with an empty single-course list therefore counts as fully
        // bought. Example: single ids 5 and 7 with bought ids [5] returns false when it reaches 7.
        boolean allBought = false;
        ArrayList<ExCourseTempl> singleCourseTempls = course.getSingleCourseTempls();
        if (singleCourseTempls == null || buyyedIds == null || buyyedIds.size() == 0)
            return allBought;

        for (int i = 0; i < singleCourseTempls.size(); i++) {
            ExCourseTempl exCourseTempl = singleCourseTempls.get(i);
            if (exCourseTempl == null){
                return allBought;
            }
            int id = exCourseTempl.getId();
            // The int is autoboxed, so contains compares Integer values by equality using a linear
            // scan.
            if (!buyyedIds.contains(id)){
                return allBought;
            }
        }
        return true;
    }

    /**
     * 获取老师的姓名
     */
    public void getTeacher(EXCoursePacketTempl coursePackage) {
        ArrayList<TeacherTemplate> teacherTemplates = coursePackage.getTeacherTemplates();
        if (teacherTemplates == null || teacherTemplates.size() == 0) {
            return;
        }
        String str = "";
        for (TeacherTemplate teacher : teacherTemplates) {
            // Each teacher adds grade text, then name, then a space, so the result keeps a
            // trailing space; teachers (A, X) and (B, Y) give "AX BY ".
            str += teacher.getEnGradeDesc() + teacher.getName() + " ";
        }
        // The description is only known to be non-null when the call comes through batchData,
        // which skips packets without one.
        coursePackage.getCourseTemplDesc().teacherStr = str;
    }

    /**
     * 设置下次开课时间
     */
    public void setNextCourseTime(EXCoursePacketTempl course) {
        // Picks the start date of the first lesson, in list order, whose end time is still in the
        // future; if every lesson has ended, nextTime keeps its previous value.
        long now = System.currentTimeMillis();
        ArrayList<ExCourseTempl> singleCourseTempls = course.getSingleCourseTempls();
        if (singleCourseTempls == null){
            return;
        }
        for (ExCourseTempl lesson : singleCourseTempls) {
            long endDate = TimeUtil.date2long(lesson.getEndedDate());
            if (now < endDate) {//下次开课时间
                course.getCourseTemplDesc().nextTime = lesson.getStartDate();
                return;
            }
        }
    }

    /**
     * Reuses the same list instance across calls; userCourseList itself must not be null.
     */
    public void setBuyyedCourseIds(ArrayList<UserCourseInfo> userCourseList) {
        if (buyyedIds == null) {
            buyyedIds = new ArrayList<>();
        } else {
            buyyedIds.clear();
        }
        if (userCourseList.size() > 0) {
            for (UserCourseInfo info : userCourseList) {
                buyyedIds.add(info.getCourseId());
            }
        }
        // The bought flags are recomputed before notifyDataSetChanged so the redraw sees the new
        // values.
        batchData();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        rename(buyyedIds);
    }

    /**
     * For each bought id whose template has a nonzero old id, renames COURSE_PATH+old to
     * COURSE_PATH+id, or else COURSE_PATH+"ilive/"+old to the same path under ilive. Ids with no
     * template, or with neither folder present, are skipped. A failed renameTo is only logged.
     */
    public void rename(ArrayList<Integer> buyyedIds) {
        for(Integer courseId : buyyedIds){
            CourseTempl courseTempl = idToSingleOrPacketTemplMap.get(courseId);
            if (courseTempl == null) {
                continue;
            }
            int old = courseTempl.getOId();
            // Skips only this entry when the course has no old id (old id is 0).
            if (old == 0){
                continue;
            }
            // 重命名老ID 为新ID
            File file = new File(FilePath.COURSE_PATH + old);
            // Falls back to the ilive subfolder when the top-level folder for the old id is
            // absent.
            if (!file.exists()){
                file = new File(FilePath.COURSE_PATH + "ilive/" + old);
                if (!file.exists()){
                    continue;
                }
                File newFile = new File(FilePath.COURSE_PATH + "ilive/" + courseId);
                boolean b = file.renameTo(newFile);
                if (b) {
                    commonLog.i("重命名成功" + FilePath.COURSE_PATH + "ilive/" + courseId);
                } else {
                    commonLog.i("重命名失败" + FilePath.COURSE_PATH + "ilive/" + courseId);
                }
                // Skips the top-level rename below, which would otherwise run on the ilive file.
                continue;
            }
            File newFile = new File(FilePath.COURSE_PATH + courseId);
            boolean b = file.renameTo(newFile);
            if (b) {
                commonLog.i("重命名成功" + FilePath.COURSE_PATH + courseId);
            } else {
                commonLog.i("重命名失败" + FilePath.COURSE_PATH + "/" + courseId);
            }
        }
    }

    /**
     * Only sends a request for all of the user's courses; the reply is not handled in this method.
     */
    public void getBuyyedCourseIds() {
        UserCourseProto.UserCourseMessage.Builder builder = UserCourseProto.UserCourseMessage.newBuilder();
        builder.setCourseCmd(UserCourseProto.CourseCmd.ALL_COURSE);
        Packet packet = new Packet((short) 34, builder.build());
        TDApplication.send(packet);
    }

    @Override
    public void onCallBack(Adapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
        // Assumes the list position matches the order of packetTempls, the list given to
        // adapter.refresh.
        intent.putExtra("course", packetTempls.get(position));
        startActivity(intent);
    }
}
