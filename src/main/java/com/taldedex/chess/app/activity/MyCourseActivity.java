/*
 * Shows the user's purchased courses in one of two fragments, switched by two tab images under a
 * title bar that also has a search button. onCreate sizes the views, then onViewDidLoad builds
 * both fragments, shows the packet fragment and requests the course list. When offline the list is
 * read at once from the local cache for the logged-in user. When online a request packet is sent,
 * and the list arrives later as a "com.taldedex.chess.USER_COURSE" broadcast, which refreshes the
 * packet fragment and is written back to the cache. purchasedCourseList is the shared state handed
 * to whichever fragment is shown.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.fragment.MyCoursePacketFragment;
import com.taldedex.chess.app.fragment.MySingleCourseFragment;
import com.taldedex.chess.manager.PurchasedCourseMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.CourseInfoMsg;
import com.taldedex.chess.model.UserCourseInfo;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.UserCourseProto;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIImageView;

import java.util.ArrayList;

public class MyCourseActivity extends BaseActivity implements View.OnClickListener {

    private UIImageView ivCoursePacket;
    private UIImageView ivSingleCourse;
    private MyCoursePacketFragment packetFragment;
    private MySingleCourseFragment singleFragment;

    /**
     * Starts as the packet tab, matching the packet fragment shown first; changeViewState uses it
     * to put the previous tab back to its normal images.
     */
    private ImageView lastView;
    /**
     * Null until the first showFragment call, so that first call only adds and shows, with nothing
     * to hide.
     */
    private Fragment lastFragment;

    /**
     * Both paddings are set in resetLayoutParams from the nav height, and changeViewState swaps
     * them between the selected tab and the other tab.
     */
    private int paddingNormal;
    private int paddingSelect;

    private ArrayList<UserCourseInfo> purchasedCourseList;//购买课程列表
    private PurchasedCourseMgr purchasedCourseMgr;//购买课程数据库管理
    /**
     * Logged-in user id; it is the key for both reading and writing the course cache.
     */
    private int userId;

    private ExLiveConfigInfo liveConfigInfo;//直播间配置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because every getView lookup there and the
        // fragment container in showFragment come from it.
        setContentView(R.layout.activity_my_course);
        initViews();
        onViewDidLoad();
    }


    @Override
    public String[] configBroadcastAddress() {
        // Of the broadcasts received, the switch in onReceiveMessage acts only on this action.
        return new String[]{"com.taldedex.chess.USER_COURSE"};
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        TDTitleView titleView = (TDTitleView) getView(R.id.titleView);
        titleView.addOptionBtn(new int[]{R.mipmap.search_icon}, new View.OnClickListener() {
            //搜索课程,模糊搜索
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Search opens only once onViewDidLoad has created the fragments.
                if (packetFragment != null) {
                    Intent intent = new Intent(activity, CourseSearchActivity.class);
                    startActivity(intent);
                }
            }
        });


        ivCoursePacket = (UIImageView) getView(R.id.v_course_packet);
        ivCoursePacket.setOnClickListener(this);
        // Each tab carries its normal and selected image and background ids as view tags, so
        // changeViewState can swap them without knowing which tab it holds.
        ivCoursePacket.setTag(R.id.img_normal, R.mipmap.txt_course_packet);
        ivCoursePacket.setTag(R.id.img_select, R.mipmap.txt_course_packet_select);
        ivCoursePacket.setTag(R.id.bg_normal, R.mipmap.nav_left_normal);
        ivCoursePacket.setTag(R.id.bg_select, R.mipmap.nav_left_select);
        lastView = ivCoursePacket;

        ivSingleCourse = (UIImageView) getView(R.id.v_single_course);
        ivSingleCourse.setOnClickListener(this);
        ivSingleCourse.setTag(R.id.img_normal, R.mipmap.txt_single_course);
        ivSingleCourse.setTag(R.id.img_select, R.mipmap.txt_single_course_select);
        ivSingleCourse.setTag(R.id.bg_normal, R.mipmap.nav_right_normal);
        ivSingleCourse.setTag(R.id.bg_select, R.mipmap.nav_right_select);

        // Runs last because it resizes both tabs, which must already be looked up.
        resetLayoutParams();
    }


    /**
     * 接收广播
     */
    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        // Every broadcast is forwarded to the single-course fragment first, whatever its action.
        if (singleFragment != null) {
            singleFragment.onReceive(intent);
        }
        switch (intent.getAction()) {
            case "com.taldedex.chess.USER_COURSE":
                CourseInfoMsg courseInfo = (CourseInfoMsg) intent.getSerializableExtra("data");
                // A missing or empty list is ignored, so the list already held and the cached copy
                // both stay as they were.
                if (courseInfo != null && !courseInfo.getCourseList().isEmpty()) {
                    purchasedCourseList = courseInfo.getCourseList();
                    if (packetFragment != null) {
                        packetFragment.refresh(purchasedCourseList);
                    }
                    //缓存到数据库
                    if (purchasedCourseMgr != null) {
                        // Stored under userId so that the offline branch of requestMyCourseList
                        // can read it back later.
                        purchasedCourseMgr.addOrUpdate(purchasedCourseList, userId);
                    }

                }
                break;
        }

    }


    /**
     * 恢复布局比例
     */
    private void resetLayoutParams() {
        // All sizes scale with referHeight; for example, with referHeight 1000 the nav is 644
        // wide, has a top margin of 10, and has side margins of (int) -5.152 = -5.
        int referHeight = TDLayoutMgr.referHeight;
        int screenW = TDLayoutMgr.screenW;
        View rlNav = getView(R.id.rl_top);
        RelativeLayout.LayoutParams rlNavLp = (RelativeLayout.LayoutParams) rlNav.getLayoutParams();
        rlNavLp.width = (int) (0.644 * referHeight);
        // The height follows the width times the image rate of book_shelf_top, so the nav keeps
        // that image's proportions.
        rlNavLp.height = (int) (rlNavLp.width * MathUtil.getImgRate(this, R.mipmap.book_shelf_top));
        rlNavLp.topMargin = (int) (0.01 * referHeight);
        rlNavLp.leftMargin = (int) (-0.008 * rlNavLp.width);
        rlNavLp.rightMargin = rlNavLp.leftMargin;
        rlNav.setLayoutParams(rlNavLp);

        RelativeLayout.LayoutParams packetLp = (RelativeLayout.LayoutParams) ivCoursePacket.getLayoutParams();
        packetLp.height = rlNavLp.height;
        ivCoursePacket.setLayoutParams(packetLp);
        // The selected padding is 0.003 × referHeight smaller than the normal one; with height 120
        // and referHeight 1000 that gives paddingSelect 73 and paddingNormal 76.
        paddingSelect = (int) (packetLp.height - 0.047 * referHeight);
        ivCoursePacket.setPadding(0, paddingSelect, 0, paddingSelect);

        RelativeLayout.LayoutParams singleLp = (RelativeLayout.LayoutParams) ivSingleCourse.getLayoutParams();
        singleLp.height = packetLp.height;
        ivSingleCourse.setLayoutParams(singleLp);
        paddingNormal = (int) (packetLp.height - 0.044 * referHeight);
        ivSingleCourse.setPadding(0, paddingNormal, 0, paddingNormal);

        View line = getView(R.id.line);
        RelativeLayout.LayoutParams lineLp = (RelativeLayout.LayoutParams) line.getLayoutParams();
        // The divider is (int) 2.2 = 2 px wide when referHeight is 1000.
        lineLp.width = (int) (0.0022 * referHeight);
        line.setLayoutParams(lineLp);
    }


    private void onViewDidLoad() {
        userId = cacheUtil.getLoginInfo().getUserId();
        purchasedCourseMgr = new PurchasedCourseMgr(this);
        liveConfigInfo = ExLiveConfigInfo.getInstance();
        singleFragment = MySingleCourseFragment.newInstance();
        singleFragment.setLiveConfigInfo(liveConfigInfo);
        packetFragment = MyCoursePacketFragment.newInstance();
        packetFragment.setLiveConfigInfo(liveConfigInfo);
        // The fragment is shown before the request, so its first refresh receives whatever list is
        // held at that moment, which may still be null.
        showFragment(packetFragment);
        requestMyCourseList();
    }


    /**
     * 获取我的课程列表（无网络时读取数据库缓存）
     */
    public void requestMyCourseList() {
        // The offline path fills the list synchronously, while the online path returns at once and
        // relies on the later broadcast.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            purchasedCourseList = purchasedCourseMgr.getPurchaseCourse(userId);
            if (packetFragment != null) {
                packetFragment.refresh(purchasedCourseList);
            }
        } else {
            UserCourseProto.UserCourseMessage.Builder builder = UserCourseProto.UserCourseMessage.newBuilder();
            builder.setCourseCmd(UserCourseProto.CourseCmd.ALL_COURSE);
            // The request goes out as packet type 34 with the ALL_COURSE command, and nothing here
            // waits for the reply.
            Packet packet = new Packet((short) 34, builder.build());
            TDApplication.send(packet);
        }
    }


    private void showFragment(Fragment to) {
        // Does nothing for null or for the fragment already shown, so tapping the current tab
        // again neither switches nor refreshes.
        if (to != null && lastFragment != to) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // Hiding rather than removing keeps the old fragment added, so switching back only has
            // to show it again.
            if (lastFragment != null && lastFragment.isAdded()) {
                transaction.hide(lastFragment);
            }
            if (!to.isAdded()) {
                transaction.add(R.id.fragment, to);
            }
            transaction.show(to);
            transaction.commit();
            lastFragment = to;

            //更新刷新页面数据
            if (to instanceof MyCoursePacketFragment) {
                MyCoursePacketFragment coursePacket = (MyCoursePacketFragment) to;
                coursePacket.refresh(purchasedCourseList);
            } else if (to instanceof MySingleCourseFragment) {
                MySingleCourseFragment singleCourse = (MySingleCourseFragment) to;
                singleCourse.refresh(purchasedCourseList);
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.v_course_packet: {
                showFragment(packetFragment);
                changeViewState((ImageView) view);
            }
            break;

            case R.id.v_single_course: {
                showFragment(singleFragment);
                changeViewState((ImageView) view);
            }
            break;


        }
    }

    private void changeViewState(ImageView view) {
        // Tapping the tab that is already selected leaves every image and padding unchanged.
        if (lastView != view) {
            if (lastView != null) {
                lastView.setSelected(false);
                lastView.setImageResource((int) lastView.getTag(R.id.img_normal));
                lastView.setBackgroundResource((int) lastView.getTag(R.id.bg_normal));
            }
            view.setSelected(true);
            // Padding is swapped only when layout produced a positive selected padding; otherwise
            // only the images and backgrounds change.
            if (paddingSelect > 0) {
                view.setPadding(0, paddingSelect, 0, paddingSelect);
                lastView.setPadding(0, paddingNormal, 0, paddingNormal);
            }
            view.setImageResource((int) view.getTag(R.id.img_select));
            view.setBackgroundResource((int) view.getTag(R.id.bg_select));
            lastView = view;
        }
    }
}
