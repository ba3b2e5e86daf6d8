/*
 * Lists the course packets in which the user has bought at least one course. The rows are derived
 * by matching the purchased course list against the packets in the live config. refresh stores the
 * list and renders it once the views exist, and onViewDidLoaded replays the stored list.
 * setLiveConfigInfo has to come before refresh, or no packet qualifies and the empty view shows.
 * Tapping a row opens CourseDetailActivity for that packet. Building the rows also writes
 * isBought, teacherStr and nextTime onto the config's own template objects.
 */
package com.taldedex.chess.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;

import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.CourseDetailActivity;
import com.taldedex.chess.app.adapter.CoursePacketListAdapter;
import com.taldedex.chess.manager.JsonConfigManager;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.UserCourseInfo;
import com.taldedex.chess.model.config.EXCoursePacketTempl;
import com.taldedex.chess.model.config.ExCourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.ui.UIListView;

import java.util.ArrayList;
import java.util.HashMap;

public class MyCoursePacketFragment extends BaseFragment implements UIListView.CallBack, JsonConfigManager.OnGetConfigListener {
    private CoursePacketListAdapter adapter;
    private UIListView listView;
    /**
     * The rows currently shown. onCallBack indexes this list by the tapped position.
     */
    private ArrayList<EXCoursePacketTempl> buyyedCourses;
    private ArrayList<Integer> buyyedIds;
    private View emptyView;

    public MyCoursePacketFragment() {
    }

    public static MyCoursePacketFragment newInstance() {
        Bundle args = new Bundle();
        MyCoursePacketFragment fragment = new MyCoursePacketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_my_course_packet;
    }

    @Override
    public void initViews() {
        super.initViews();
        buyyedCourses = new ArrayList<>();
        if (buyyedIds == null) {
            buyyedIds = new ArrayList<>();
        }
        emptyView = getView(R.id.emptyView);
        listView = (UIListView) getView(R.id.listView);
        // On pads a blank footer adds space below the last row.
        if(TDLayoutMgr.isPad){
            listView.addFooterView(getFooterView());
        }
        // An adapter built before the views were recreated is reattached to the new list view.
        if (adapter != null) {
            listView.setAdapter(adapter);
        }
        listView.addCallBack(this);
    }
    private View getFooterView(){
        View view = new View(getContext());
        int w = ViewGroup.LayoutParams.MATCH_PARENT;
        // Footer height is 5% of referHeight, e.g. 1920 gives 96 px.
        int h=(int)(TDLayoutMgr.referHeight*0.05);
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(w, h);
        view.setLayoutParams(lp);
        return view;
    }
    @Override
    public void onViewDidLoaded() {
        super.onViewDidLoaded();
        // Renders a list that was handed to refresh before the views existed.
        if(purchasedCourseList!=null)
        refresh(purchasedCourseList);
    }

    private ExLiveConfigInfo liveConfigInfo;

    public void setLiveConfigInfo(ExLiveConfigInfo liveConfigInfo) {
        this.liveConfigInfo = liveConfigInfo;
    }

    private ArrayList<UserCourseInfo>purchasedCourseList;
    /**
     * Always keeps the list but renders only when the list view exists and the list is non-null.
     * The adapter is created once, on the first render.
     */
    public void refresh(ArrayList<UserCourseInfo> list){
        purchasedCourseList=list;
        if (listView != null && list != null) {
            if (adapter == null) {
                buyyedCourses = new ArrayList<>();
                adapter = new CoursePacketListAdapter(getContext());
                listView.setAdapter(adapter);
            }
            // Cleared and refilled, so the same list instance is kept across refreshes.
            buyyedCourses.clear();
            buyyedCourses.addAll(getBuyedCoursePacket(list));
            // The empty view shows when no packet qualifies.
            emptyView.setVisibility(buyyedCourses != null && !buyyedCourses.isEmpty() ? View.GONE : View.VISIBLE);
            adapter.refresh(buyyedCourses);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetConfig(String json, boolean isSuccess) {
    }

    @Override
    public void onCallBack(Adapter adapter, View view, int position) {
        Intent intent=new Intent(getActivity(), CourseDetailActivity.class);
        // Sends the id of the packet's description template as the "id" extra.
        intent.putExtra("id",buyyedCourses.get(position).getCourseTemplDesc().getId());
        startActivity(intent);
    }

    public ArrayList<EXCoursePacketTempl> getListData() {
        return adapter != null ? adapter.getListData() : null;
    }

    /**
     * 获取我已购买的课程
     */
    public ArrayList<EXCoursePacketTempl> getBuyedCoursePacket(ArrayList<UserCourseInfo> buyCourses) {
        // Stays empty when the config or the input is null. After an exception it holds only the
        // packets added before the failure.
        ArrayList<EXCoursePacketTempl> packets = new ArrayList<EXCoursePacketTempl>();
        if(liveConfigInfo!=null&&buyCourses!=null) {
            try {
                ArrayList<EXCoursePacketTempl> packetList = liveConfigInfo.getExCoursePacketTempls();
                //老师信息
                HashMap<Integer, ArrayList<TeacherTemplate>> teacherListMap =  liveConfigInfo.getCourseIdToTeacherListMap();
                if (packetList != null && teacherListMap != null) {
                    // Keyed by course id, so for duplicate ids the last entry wins.
                    HashMap<Integer, UserCourseInfo> buyMap = new HashMap<Integer, UserCourseInfo>();
                    for (UserCourseInfo i : buyCourses) {
                        buyMap.put(i.getCourseId(), i);
                    }
                    for (EXCoursePacketTempl p : packetList) {
                        ArrayList<ExCourseTempl> childTemls = p.getSingleCourseTempls();
                        if (childTemls == null) {
                            continue;
                        }
                        //全部已购
                        boolean isBuyAll = true;
                        //部分已购
                        boolean isPartBuy = false;
                        // Marks bought children on the shared config objects. This method never
                        // sets the flag back to false, so a mark from an earlier call stays.
                        for (ExCourseTempl cat : childTemls) {
                            if (buyMap.get(cat.getId()) != null) {
                                cat.isBought = true;
                                isPartBuy = true;
                            }
                        }
                        // A packet is included only if at least one child is bought. Its own
                        // isBought is true only when every child is, e.g. 2 of 3 bought means it
                        // is included with isBought false.
                        if (isPartBuy) {
                            for (ExCourseTempl cat : childTemls) {
                                if (!cat.isBought) {
                                    isBuyAll = false;
                                    break;
                                }
                            }
                            p.getCourseTemplDesc().isBought = isBuyAll;
                            packets.add(p);
                            // Teachers are looked up by the packet's course id, and a missing
                            // entry gives an empty string.
                            p.getCourseTemplDesc().teacherStr = getTeacherNameAndEnStr(teacherListMap.get(p.getCourseId()));
                            long now= System.currentTimeMillis();
                            ArrayList<ExCourseTempl> singleCourseTempls=p.getSingleCourseTempls();
                            if(singleCourseTempls!=null){
                                for (ExCourseTempl i:singleCourseTempls){
                                    // nextTime becomes the start date of the first child, in list
                                    // order, whose end date is still ahead. If every child has
                                    // ended, nextTime is left as it was.
                                    if(now<TimeUtil.date2long(i.getEndedDate())){
                                        p.getCourseTemplDesc().nextTime=i.getStartDate();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure is logged and reported through XCLog, and the packets gathered so
                // far are still returned.
                XCLog.throwError(e.getMessage());
            }
        }
            return packets;
    }

    /**
     * 根据老师获取老师中英文简写
     */
    private String getTeacherNameAndEnStr(ArrayList<TeacherTemplate> teacherList) {
        // A null list gives an empty string. Otherwise each teacher adds grade description, name
        // and a space, so two teachers give "<grade1><name1> <grade2><name2> " with the trailing
        // space kept.
        if (teacherList == null) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder();
            for (TeacherTemplate tt : teacherList) {
                sb.append(tt.getEnGradeDesc())
                        .append(tt.getName())
                        .append(" ");
            }
            return sb.toString();
        }
    }




}
