/*
 * Lists course packets from the live config and opens a different screen for a tapped packet
 * depending on the "from_type" extra. Packets of type 101 or status -1 are dropped from a working
 * copy, and each remaining packet gets precomputed display fields: a bought flag, the next lesson
 * time and a teacher string. Bought flags depend on course ids the server returns asynchronously:
 * getBuyyedCourseIds sends the request, and the reply arrives as the USER_COURSE broadcast, which
 * refills buyyedIds and recomputes the flags. onResume requests the ids again whenever
 * CourseDetailActivity's static isUpdateBuyyed flag is set.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.CoursePacketListAdapter;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.CourseInfoMsg;
import com.taldedex.chess.model.SceneInfo;
import com.taldedex.chess.model.UserCourseInfo;
import com.taldedex.chess.model.config.EXCoursePacketTempl;
import com.taldedex.chess.model.config.ExCourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.UserCourseProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.widget.dialog.ClassBuyDialog;
import com.taldedex.chess.widget.ui.UIListView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 课程列表
 */
public class CoursePacketListActivity extends BaseActivity implements UIListView.CallBack {


    /**
     * Values of the "from_type" extra; any other value, including the default of -1, opens the
     * course detail screen on tap.
     */
    public static final int TYPE_COURSE_BUY_FROM_ILIVE = 10;
    public static final int TYPE_COURSE_CREATE_FROM_ILIVE = 11;
    /**
     * Request codes for screens started from here; either one coming back with non-null data
     * closes this list.
     */
    private static final int RQ_CODE_FREE_ILIVE_CREATE = 1;
    private static final int RQ_CODE_SELECT_ILIVE_CREATE = 2;
    /**
     * Working copy of the config list, so filtering removes entries here and not from the list
     * held by ExLiveConfigInfo.
     */
    private ArrayList<EXCoursePacketTempl> coursePackageList;
    private UIListView listView;
    private CoursePacketListAdapter adapter;
    private View emptyView;
    private ClassBuyDialog buyDialog;
    private int fromType;
    private SceneInfo sceneInfo;
    private int userId;
    private int courseFilterId;
    /**
     * Course ids from the latest server reply; null until the first reply, which keeps every
     * bought flag false until then.
     */
    private ArrayList<Integer> buyyedIds;
    private ArrayList<ExCourseTempl> coursesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_packet_list);
        initView();
    }

    private void initView() {
        userId = cacheUtil.getLoginInfo().getUserId();
        fromType = getIntent().getIntExtra("from_type", -1);
        courseFilterId = getIntent().getIntExtra("id", -1);

        ExLiveConfigInfo liveConfigInfo = ExLiveConfigInfo.getInstance();
        ArrayList<EXCoursePacketTempl> exCoursePacketTempls = liveConfigInfo.getExCoursePacketTempls();
        if (exCoursePacketTempls != null) {
            coursePackageList = new ArrayList<>();
            coursePackageList.addAll(exCoursePacketTempls);

            // Filtering runs before the empty check, so a config that has only filtered-out
            // packets still shows the empty view.
            filterCourse(101);

            emptyView = getView(R.id.emptyView);
            if (coursePackageList == null || coursePackageList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }

            listView = (UIListView) getView(R.id.listView);
            listView.addCallBack(this);

            adapter = new CoursePacketListAdapter(this);
            listView.setAdapter(adapter);
            adapter.refresh(coursePackageList);
            // At this point buyyedIds is still null, so every packet starts as not bought; the
            // request on the next line corrects that when its reply arrives.
            batchData();
            getBuyyedCourseIds();
            resetLayoutParams();
        }

    }

    private void resetLayoutParams() {
        // Example with a reference size of 1000: width 644, top margin 10, left and right margins
        // (int) -5.152 = -5, since the cast truncates toward zero. Height keeps the image's aspect
        // ratio by scaling the width by its rate.
        int referWidth = TDLayoutMgr.referHeight;
        View top = getView(R.id.v_top);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) top.getLayoutParams();
        lp.width = (int) (referWidth * 0.644);
        float rate = MathUtil.getImgRate(this, R.mipmap.book_shelf_top);
        lp.height = (int) (rate * lp.width);
        lp.topMargin = (int) (referWidth * 0.01);
        lp.leftMargin = (int) (lp.width * -0.008);
        lp.rightMargin = lp.leftMargin;
        top.setLayoutParams(lp);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the request, so each time it is set produces one refresh.
        if (CourseDetailActivity.isUpdateBuyyed) {
            CourseDetailActivity.isUpdateBuyyed = false;
            getBuyyedCourseIds();
        }
    }

    public void getBuyyedCourseIds() {
        UserCourseProto.UserCourseMessage.Builder request = UserCourseProto.UserCourseMessage.newBuilder();
        request.setCourseCmd(UserCourseProto.CourseCmd.ALL_COURSE);
        // Command 34 asks for all of the user's courses; the answer comes back through the
        // "com.taldedex.chess.USER_COURSE" broadcast handled below.
        Packet requestData = new Packet((short) 34, request.build());
        TDApplication.send(requestData);
    }

    @Override
    public String[] configBroadcastAddress() {
        return new String[]{"com.taldedex.chess.USER_COURSE"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        if (intent.getAction().equals("com.taldedex.chess.USER_COURSE")) {
            CourseInfoMsg msg = (CourseInfoMsg) intent.getSerializableExtra("data");
            ArrayList<UserCourseInfo> list = msg.courseList;

            // The list is cleared rather than appended to, so ids from an earlier reply do not
            // linger.
            if (buyyedIds == null) {
                buyyedIds = new ArrayList<>();
            } else {
                buyyedIds.clear();
            }

            if (list != null && list.size() > 0) {
                for (UserCourseInfo courseInfo : list) {
                    buyyedIds.add(courseInfo.getCourseId());
                }
            }

            // Only the bought flags are recomputed; next lesson time and teacher text keep the
            // values set by batchData.
            showBought();
            adapter.notifyDataSetChanged();
        }
    }

    private void batchData() {
        for (EXCoursePacketTempl packetTempl : coursePackageList) {
            packetTempl.getCourseTemplDesc().isBought = checkAllBuyyed(packetTempl);
            setNextCourseTime(packetTempl);
            getTeacher(packetTempl);
        }
    }

    private void showBought() {
        for (EXCoursePacketTempl packetTempl : coursePackageList) {
            packetTempl.getCourseTemplDesc().isBought = checkAllBuyyed(packetTempl);
        }
    }

    public void getTeacher(EXCoursePacketTempl packetTempl) {
        ArrayList<TeacherTemplate> teacherTemplates = packetTempl.getTeacherTemplates();
        // Each teacher adds grade text, name and a space, the last included; the field is left
        // unchanged when the packet has no teacher list.
        String teachers = "";
        if (teacherTemplates != null) {
            for (TeacherTemplate teacherTemplate : teacherTemplates) {
                teachers += teacherTemplate.getEnGradeDesc() + teacherTemplate.getName() + " ";
            }
            packetTempl.getCourseTemplDesc().teacherStr = teachers;
        }
    }

    public void setNextCourseTime(EXCoursePacketTempl packetTempl) {
        // The first single course in list order whose end date is still in the future supplies the
        // start date shown as next time; if all have ended, nextTime is left as it was.
        long currentTime = System.currentTimeMillis();
        ArrayList<ExCourseTempl> singleCourseTempls = packetTempl.getSingleCourseTempls();
        if (singleCourseTempls != null) {
            for (ExCourseTempl courseTempl : singleCourseTempls) {
                long time = TimeUtil.date2long(courseTempl.getEndedDate());
                if (currentTime < time) {
                    packetTempl.getCourseTemplDesc().nextTime = courseTempl.getStartDate();
                    return;
                }
            }

        }
    }


    private boolean isCanCreatLive(int position) {
        boolean isMy = false;
        EXCoursePacketTempl exCoursePacketTempl = coursePackageList.get(position);
        ArrayList<TeacherTemplate> teacherTemplates = exCoursePacketTempl.getTeacherTemplates();
        for (TeacherTemplate teacherTemplate : teacherTemplates) {
            if (userId == teacherTemplate.getId()) {
                isMy = true;
                break;
            }
        }
        return isMy;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored; only whether data came back decides if the list closes.
        switch (requestCode) {
            case RQ_CODE_FREE_ILIVE_CREATE:
            case RQ_CODE_SELECT_ILIVE_CREATE:
                if (data != null) {
                    finish();
                }
                break;
        }
    }

    public void filterCourse(int type) {
        if (coursePackageList != null) {
            Iterator<EXCoursePacketTempl> iterator = coursePackageList.iterator();
            while (iterator.hasNext()) {
                EXCoursePacketTempl next = iterator.next();
                // Packets without a description are always kept; the iterator's remove is used so
                // the list can shrink while it is being walked.
                if (next.getCourseTemplDesc() != null && (next.getCourseTemplDesc().getType() == type || next.getStatus() == -1)) {
                    iterator.remove();
                }
            }
        }
    }


    private boolean checkAllBuyyed(EXCoursePacketTempl packetTempl) {
        // The flag becomes true only when the id list is non-empty and every single course id is
        // in it. Example: singles 5 and 6 with bought ids [5, 6, 9] give true, [5] gives false. A
        // null single course gives false, and a packet with no single courses gives true once any
        // id is known.
        boolean buyyed = false;
        ArrayList<ExCourseTempl> singleCourseTempls = packetTempl.getSingleCourseTempls();
        if (buyyedIds != null && buyyedIds.size() != 0) {
            for (int i = 0; i < singleCourseTempls.size(); i++) {
                ExCourseTempl courseTempl = singleCourseTempls.get(i);
                if (courseTempl == null) {
                    return buyyed;
                }
                int id = courseTempl.getId();
                if (!buyyedIds.contains(id)) {
                    return buyyed;
                }
            }
            buyyed = true;
        }
        return buyyed;
    }

    @Override
    public void onCallBack(Adapter adapter, View view, int position) {
        // The tapped row's position indexes coursePackageList, which must stay in the same order
        // as the adapter's data.
        switch (fromType) {
            case TYPE_COURSE_BUY_FROM_ILIVE:
                performCourseBuy();
                break;
            case TYPE_COURSE_CREATE_FROM_ILIVE:
                // Only a packet that lists the logged-in user as one of its teachers opens the
                // course selection screen.
                boolean isMy = isCanCreatLive(position);
                if (isMy) {
                    Intent intent = new Intent(this, CourseSelectActivity.class);
                    intent.putExtra("data", coursePackageList.get(position));
                    intent.putExtra("tag", coursesList);
                    startActivityForResult(intent, RQ_CODE_SELECT_ILIVE_CREATE);
                } else {
                    Alert.show(R.string.no_choose);
                }
                break;
            default:
                Intent intent = new Intent(this, CourseDetailActivity.class);
                // The detail screen receives the packet description's id under the "id" extra.
                intent.putExtra("id", coursePackageList.get(position).getCourseTemplDesc().getId());
                startActivity(intent);
        }

    }

    public void performCourseBuy() {
        try {
            // The scene is read from the "data" extra once, and the dialog is built once and
            // reused for later taps; exceptions are printed and the tap does nothing further.
            if (sceneInfo == null) {
                sceneInfo = (SceneInfo) getIntent().getSerializableExtra("data");
            }
            if (buyDialog == null) {
                buyDialog = new ClassBuyDialog(this);
                buyDialog.setSceneInfo(sceneInfo);
            }
            buyDialog.performBuy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
