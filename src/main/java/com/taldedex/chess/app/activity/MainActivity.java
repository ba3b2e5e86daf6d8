/*
 * Runs the app's five-tab main screen: a UIViewPager fed by TabPagerAdapter holds the home,
 * course, battle, find and mine fragments, and a MainBottomNavView is kept in step with it. On
 * creation it runs post-login routing (coach authorization, phone binding or password setup), then
 * starts location reporting, ads, push registration and URI-driven jumps, and schedules a reward
 * fetch two seconds later. Broadcasts reach it through MainBroadcastManager's listener callback
 * and EventBus events reach it through onEventMsg. Either path can update the find badge, refresh
 * a fragment from the shared MainDataInfo, switch tabs or end the session. The redeem banner keeps
 * a Boolean in its view tag, and page changes use that flag to show the banner only on the first
 * tab.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.service.XGPushServiceV3;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.TabPagerAdapter;
import com.taldedex.chess.app.fragment.BattleFragment;
import com.taldedex.chess.app.fragment.FindFragment;
import com.taldedex.chess.app.fragment.HomeFragment;
import com.taldedex.chess.app.fragment.MineFragment;
import com.taldedex.chess.app.fragment.WebCourseListFragment;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.interf.TDXGIOperateCallback;
import com.taldedex.chess.manager.AdManager;
import com.taldedex.chess.manager.CourseBuyStatusMgr;
import com.taldedex.chess.manager.DoingTaskMgr;
import com.taldedex.chess.manager.IMMessageDao;
import com.taldedex.chess.manager.LocationManager;
import com.taldedex.chess.manager.MainBroadcastManager;
import com.taldedex.chess.manager.NewFriendDao;
import com.taldedex.chess.manager.UriJumpIntentMgr;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.NewFriendInfo;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.model.info.MainDataInfo;
import com.taldedex.chess.model.info.RedeemCodeInfo;
import com.taldedex.chess.model.info.WebLoginInfo;
import com.taldedex.chess.net.message.UserRedeemProto;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.MainBottomNavView;
import com.taldedex.chess.widget.TipDialog;
import com.taldedex.chess.widget.ui.UIView;
import com.taldedex.chess.widget.uiviewpager.UIViewPager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

/**
 * The activity is its own listener for broadcasts, page changes, clicks and bottom-tab taps, so
 * every UI and message path ends in the methods below.
 */
public class MainActivity extends FragmentActivity implements MainBroadcastManager.OnBroadcastListener, ViewPager.OnPageChangeListener, View.OnClickListener, MainBottomNavView.OnTabClickCallback {
    private UIViewPager mViewPager;
    private TabPagerAdapter adapter;
    public MainBottomNavView panelView;
    /**
     * Built on the first back press and reused by later presses.
     */
    private TipDialog tipDialog;
    private CourseBuyStatusMgr courseBuyStatusMgr;
    private MainBroadcastManager broadcastManager;
    private AdManager adManager;
    private UriJumpIntentMgr jumpIntentMgr;
    /**
     * Redeem banner. Its tag holds a Boolean saying whether a redeem code is available, and
     * onPageSelected casts that tag, so it must never be null; initView sets it to false.
     */
    private UIView vPacks;
    /**
     * Last code received from the show-cash-back broadcast. When it is null the banner is hidden
     * and getRedeemUrlParams falls back to default values.
     */
    private RedeemCodeInfo redeemCodeInfo;
    /**
     * Created in onCreate after initView. refreshNewMsg and the message-list broadcast read unread
     * counts from it.
     */
    public IMMessageDao imMessageDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first and unregistered in onDestroy, so onEventMsg can fire for the whole
        // life of the activity.
        EventBus.getDefault().register(this);
        BaseActivity.hideBottomUIMenu(this);
        setContentView(R.layout.activity_main);
        // Sends the same finish-activity action that exit and login conflict send, as soon as the
        // layout is set.
        sendBroadcast(new Intent("com.taldedex.chess.FINISH_ACTIVITY"));
        performCoachAuth();
        //登录后跳转一些关于账号信息的界面。
        jumpOtherPlace();
        // Must run before the managers below, because broadcast callbacks and refreshFragment read
        // mViewPager, adapter and vPacks.
        initView();
        //上报位置信息
        new LocationManager().submitLocation(this);
        courseBuyStatusMgr = new CourseBuyStatusMgr();
        // With this activity as OnBroadcastListener, every received broadcast goes to
        // onBroadcastReceive and data updates go to updateMainData.
        broadcastManager = new MainBroadcastManager(this, this);
        adManager = new AdManager(this);
        adManager.initLaunchAdImage();
        adManager.showPopAd();
        //初始化消息操作类
        imMessageDao = new IMMessageDao(this);
        // Must come after broadcastManager is created, because dealWithSocketDelayMsg does nothing
        // while it is null.
        dealWithSocketDelayMsg();
        broadcastManager.dealWithXgPushType(getIntent());
        initXPush();
        jumpIntentMgr = new UriJumpIntentMgr();
        jumpIntentMgr.jumpFromIntent(this, getIntent());
        // The reward request waits 2000 ms on the application handler, so it runs after the launch
        // work above. The runnable keeps a reference to the activity until then.
        TDApplication.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new DoingTaskMgr(MainActivity.this).getReward(false);
            }
        }, 2000);
    }

    /**
     * Acts only when the launching intent carries jumpOther. A phone number that is not 11
     * characters long opens BindPhoneNumActivity unless the login type is "0". A number of valid
     * length opens SetLoginPwdActivity when the login type is not "1" and the cached webLoginInfo
     * parses to an object whose isNotPwd is true.
     */
    private void jumpOtherPlace() {
        if (getIntent().hasExtra("jumpOther")) {
            String phone = CacheUtil.get().getLoginInfo().getPhoneNum();
            String lt = CacheUtil.get().getLoginType();

            if (phone.equals("") || phone.length() != 11) {
                if (!lt.equals("0")) {
                    Intent item = new Intent(this, BindPhoneNumActivity.class);
                    startActivity(item);
                    overridePendingTransition(R.anim.anim_slide_from_bottom, R.anim.anim_alpha_exit);
                }
            } else {
                if (!lt.equals("1")) {
                    String json = CacheUtil.get().getStringValue("webLoginInfo");
                    WebLoginInfo loginInfo = GsonUtil.fromJson(json, WebLoginInfo.class);

                    // A null parse result skips the password screen.
                    if (loginInfo != null && loginInfo.isNotPwd()) {
                        //跳转设置密码的界面
                        Intent item = new Intent(this, SetLoginPwdActivity.class);
                        startActivity(item);
                    }
                }
            }

        }
    }

    /**
     * Push registration uses the application context, so it is not tied to this activity's
     * lifetime. The push service is then started directly, and debug logging is switched on at
     * every launch.
     */
    private void initXPush() {
        Context mContext = getApplicationContext();
        XGPushConfig.enableDebug(this, true);
        XGPushManager.registerPush(mContext, new TDXGIOperateCallback());
        Intent service = new Intent(mContext, XGPushServiceV3.class);
        mContext.startService(service);
    }

    /**
     * Replays messages that broadcastManager has cached, except when the intent says the launch ad
     * is showing.
     */
    private void dealWithSocketDelayMsg() {
        boolean isShowLaunchAd = getIntent().getBooleanExtra("isShowLaunchAd", false);
        if (!isShowLaunchAd && broadcastManager != null) {
            broadcastManager.dealWithCacheDelayMsg();
        }
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // The new intent is stored first, so getIntent() inside dealWithSocketDelayMsg reads its
        // extras and not the launching intent's.
        setIntent(intent);
        dealWithSocketDelayMsg();
        // jumpIntentMgr is only assigned near the end of onCreate, hence the check.
        if (this.jumpIntentMgr != null) {
            jumpIntentMgr.jumpFromIntent(this, intent);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time the window regains focus, the bottom system UI is hidden again after 200 ms,
        // on top of the call made in onCreate.
        if (hasFocus) {
            //延时隐藏虚拟按键
            TDApplication.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BaseActivity.hideBottomUIMenu(MainActivity.this);
                }
            }, 200);
        }
    }

    private void performCoachAuth() {
        boolean isCoachAuth = getIntent().getBooleanExtra("isCoachRegister", false);
        if (isCoachAuth) {
            startActivity(new Intent(this, CoachAuthActivity.class));
        }
    }

    private void initView() {
        mViewPager = (UIViewPager) findViewById(R.id.id_view_pager);
        adapter = new TabPagerAdapter(getSupportFragmentManager(), createFragment());
        vPacks = (UIView) findViewById(R.id.v_packs);
        vPacks.setOnClickListener(this);
        vPacks.setVisibility(View.GONE);
        vPacks.setTag(false);
        findViewById(R.id.v_close).setOnClickListener(this);
        mViewPager.addOnPageChangeListener(this);
        // With five pages, a limit of 4 lets every page stay attached once it has been created.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(adapter);
        mViewPager.setSaveEnabled(true);
        panelView = (MainBottomNavView) findViewById(R.id.view_bottom_nav);
        panelView.setCallback(this);
    }

    /**
     * The list order fixes the page indexes used everywhere: 0 home, 1 course, 2 battle, 3 find, 4
     * mine. Casts such as (FindFragment) adapter.getItem(3) depend on this order.
     */
    private ArrayList<Fragment> createFragment() {
        Fragment home = HomeFragment.newInstance();
        Fragment courseFragment = WebCourseListFragment.newInstance();
        Fragment battleFragment = BattleFragment.newInstance();
        Fragment findFragment = FindFragment.newInstance();
        Fragment mineFragment = MineFragment.newInstance();

        ArrayList<Fragment> list = new ArrayList<>();
        list.add(home);
        list.add(courseFragment);
        list.add(battleFragment);
        list.add(findFragment);
        list.add(mineFragment);
        return list;
    }

    @Override
    public void onBackPressed() {
        if (tipDialog == null) {
            tipDialog = new TipDialog(this);
            tipDialog.setContent(R.string.sure_to_exit);
            tipDialog.setButtons(R.mipmap.btn_confirm, R.mipmap.btn_cancel, new TipDialog.DialogOnClickListener() {
                @Override
                public void onClick(TipDialog dialog, int which) {
                    // Button 0 is confirm. It cancels any match, broadcasts finish, closes the
                    // socket and finishes this activity.
                    if (which == 0) {
                        sendBroadcast(new Intent("com.taldedex.chess.CANCEL_MATCH"));
                        sendBroadcast(new Intent("com.taldedex.chess.FINISH_ACTIVITY"));
                        TDApplication.closeSocket();
                        finish();
                    }
                }
            });
        }
        tipDialog.show();
    }

    @Override
    public void onBroadcastReceive(Context context, Intent intent) {
        try {
            if (courseBuyStatusMgr != null) {
                courseBuyStatusMgr.onReceive(intent);
            }
            switch (intent.getAction()) {
                case "com.taldedex.chess.FRIEND_APPLY_LIST":
                    // A non-empty list replaces TDApplication.applyList and an empty one keeps the
                    // old list. In both cases the current list size is added to findMessageCount;
                    // for example, a count of 2 with 3 stored applications becomes 5.
                    ArrayList<String> list = intent.getStringArrayListExtra("applyList");
                    if (list.size() > 0) {
                        TDApplication.applyList = list;
                    }

                    broadcastManager.getMainDataInfo().findMessageCount = broadcastManager.getMainDataInfo().findMessageCount + TDApplication.applyList.size();
                    refreshNewMsg();
                    break;
                case "com.taldedex.chess.FRIEND_APPLY":
                    String str = intent.getStringExtra("friendApply");
                    // The new application is appended and then the whole list size is added. With
                    // 2 already stored plus this one, the count grows by 3.
                    TDApplication.applyList.add(str);
                    broadcastManager.getMainDataInfo().findMessageCount = broadcastManager.getMainDataInfo().findMessageCount + TDApplication.applyList.size();

                    refreshFragment(3);
                    refreshNewMsg();
                    break;
                case "com.taldedex.chess.REFRESH_MESSAGE_LSIT":
                    // These unread counts raise findMessageCount. The nav badge itself is
                    // recomputed separately by refreshNewMsg from the DAO.
                    int noReadSystemCnt = imMessageDao.getUnreadSysCnt("0");
                    int noReadCnt = imMessageDao.getNoReadCnt();
                    broadcastManager.getMainDataInfo().findMessageCount = broadcastManager.getMainDataInfo().findMessageCount + noReadCnt+noReadSystemCnt;
                    refreshNewMsg();
                    refreshFragment(3);
                    break;
                case "com.taldedex.chess.FINISH_MAIN":
                    finish();
                    break;
                case "com.taldedex.chess.LOGIN_CONFLICT":
                    loginConflict();
                    break;
                case "com.taldedex.chess.is.show.cash.back.view":
                    // A null code hides the banner; otherwise the banner shows only while page 0
                    // is current. The tag records whether a code exists, so later page changes can
                    // apply the same rule.
                    redeemCodeInfo = (RedeemCodeInfo) intent.getSerializableExtra("data");
                    if (redeemCodeInfo == null) {
                        vPacks.setVisibility(View.GONE);
                    } else {
                        if (mViewPager.getCurrentItem() == 0) {
                            vPacks.setVisibility(View.VISIBLE);
                        } else {
                            vPacks.setVisibility(View.GONE);
                        }
                    }
                    vPacks.setTag(redeemCodeInfo != null);
                    break;
                case "com.taldedex.chess.web.get.param":
                    // Answers a web page's parameter request with the redeem query string under
                    // paramId 1. With no code stored, the defaults from getRedeemUrlParams are
                    // sent.
                    Intent i = new Intent("com.taldedex.chess.web.return.param");
                    i.putExtra("data", getRedeemUrlParams(redeemCodeInfo));
                    i.putExtra("paramId", 1);
                    sendBroadcast(i);
                    break;
            }
            // Runs for every action, including those handled above. The casts depend on the page
            // order set in createFragment.
            if (adapter != null) {
                HomeFragment homeFragment = (HomeFragment) adapter.getItem(0);
                homeFragment.onReceiveMessage(context, intent);
                BattleFragment battleFragment = (BattleFragment) adapter.getItem(2);
                battleFragment.onReceiveMessage(context, intent);
                FindFragment findFragment = (FindFragment) adapter.getItem(3);
                findFragment.onReceiveMessage(context, intent);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void updateMainData(MainDataInfo mainDataInfo) {
        XCLog.debug("topilive", "updateMainData");
        refreshFragment(mViewPager.getCurrentItem());
    }

    /**
     * Runs the same shutdown steps as the exit dialog, then clears the stored login and opens
     * LoginActivity with loginConflict set to true.
     */
    private void loginConflict() {
        sendBroadcast(new Intent("com.taldedex.chess.FINISH_ACTIVITY"));
        sendBroadcast(new Intent("com.taldedex.chess.CANCEL_MATCH"));
        TDApplication.closeSocket();
        XCLog.sout("login->>", "login conflict");
        Util.clearLogin(this);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("loginConflict", true);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Ad callbacks are removed before super.onDestroy. broadcastManager is used without a null
        // check, which requires onCreate to have created it.
        if (adManager != null) {
            adManager.removeCallback();
        }
        super.onDestroy();
        broadcastManager.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the visible page. The home ad is restarted only when home is the current page,
        // matching the condition onPause uses to stop it.
        refreshFragment(mViewPager.getCurrentItem());
        if (mViewPager.getCurrentItem() == 0) {
            ((HomeFragment) adapter.getItem(0)).setAdRun(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mViewPager.getCurrentItem() == 0) {
            HomeFragment homeFragment = (HomeFragment) adapter.getItem(0);
            homeFragment.setAdRun(false);
        }
    }

    /**
     * Recomputes the badge from scratch rather than from findMessageCount: unread chats, plus
     * unread system messages, plus friend applications not yet read. Example: 2 chats, 1 system
     * message and 3 pending applications of which 1 is read gives 5.
     */
    private void refreshNewMsg() {
        int noReadSystemCnt = imMessageDao.getUnreadSysCnt("0");
        int noReadCnt = imMessageDao.getNoReadCnt();

        ArrayList<NewFriendInfo> allList = NewFriendDao.getInstance().getNoDealNews();
        int friendApplyNum = 0;
        if (allList != null) {
            for (NewFriendInfo i : allList) {
                if (!i.isRead) {
                    friendApplyNum += 1;
                }
            }
        }
        panelView.setFindMessage(noReadCnt + noReadSystemCnt + friendApplyNum);
    }

    /**
     * Page 1 has no case here, so the course page is refreshed only by tapping its tab again in
     * onTabClick. Each page has its own catch, so a failed refresh is printed and not thrown
     * further.
     */
    private void refreshFragment(int position) {
        if (adapter != null) {
            switch (position) {
                case 0:
                    try {
                        HomeFragment homeFragment = (HomeFragment) adapter.getItem(0);
                        homeFragment.refresh(broadcastManager.getMainDataInfo());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        BattleFragment battleFragment = (BattleFragment) adapter.getItem(2);
                        battleFragment.refresh(broadcastManager.getMainDataInfo());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    try {
                        FindFragment findFragment = (FindFragment) adapter.getItem(3);
                        findFragment.refresh(broadcastManager.getMainDataInfo());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    try {
                        MineFragment mineFragment = (MineFragment) adapter.getItem(4);
                        mineFragment.refresh(broadcastManager.getMainDataInfo());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (vPacks != null) {
            // The banner is only changed while its tag is true. After it has been closed, or when
            // there is no code, it stays hidden on every page.
            boolean isShow = (boolean) vPacks.getTag();
            if (isShow) {
                vPacks.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        }
        // Keeps the bottom nav highlight in step with swipes as well as taps.
        panelView.setTabPos(position, true);
    }

    @Override
    public void onTabClick(int pos) {
        // Tapping the course tab while it is already selected reloads the course page.
        if (mViewPager.getCurrentItem() == pos && pos == 1) {
            WebCourseListFragment courseFragment = (WebCourseListFragment) adapter.getItem(1);
            courseFragment.refresh();
        }
        mViewPager.setCurrentItem(pos);
        // The highlight is set only if the pager actually reports pos as its current page.
        if (mViewPager.getCurrentItem() == pos) {
            panelView.setTabPos(pos, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 0 is the idle scroll state. Once the pager settles, the find page requests online
        // friends and the current page is refreshed.
        if (state == 0) {
            try {
                switch (mViewPager.getCurrentItem()) {
                    case 3: {
                        FindFragment ff = (FindFragment) adapter.getItem(3);
                        ff.requestOnlineFriend();
                    }
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            refreshFragment(mViewPager.getCurrentItem());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning activity, whatever its request or result code, reloads the hall info.
        super.onActivityResult(requestCode, resultCode, data);
        if (broadcastManager != null) {
            broadcastManager.getHallBaseInfo();
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // VdsAgent is notified before the click is handled.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.v_packs:
                // Without a stored code, a tap on the banner does nothing.
                if (vPacks == null || redeemCodeInfo == null) {
                    return;
                }
                Intent intent = new Intent(this, TDWebViewActivity.class);
                // The query string is appended directly to the detail URL constant.
                WebIntentInfo info = new WebIntentInfo(Urls.BUY_BACK_RED_PACK_DETAIL + getRedeemUrlParams(redeemCodeInfo), true);
                intent.putExtra("data", info);
                startActivity(intent);
                break;
            case R.id.v_close:
                // Closing the banner hides it and clears the tag, so it stays hidden on page
                // changes until a new show-cash-back broadcast arrives.
                if (vPacks == null || vPacks.getVisibility() == View.GONE) {
                    return;
                }
                vPacks.setVisibility(View.GONE);
                vPacks.setTag(false);
                break;
        }
    }

    /**
     * Builds buy, uid, cid, head, nick, code and user. Only the avatar URL is URL-encoded as
     * UTF-8, and a failed encoding leaves head empty. With code ABC, id 7, type COURSE_COACH, uid
     * 42 and nick Tom, the result is buy=1&uid=42&cid=7&head=…&nick=Tom&code=ABC&user=0. Without a
     * code, buy=0, cid=0, code is empty and user=1.
     */
    private String getRedeemUrlParams(RedeemCodeInfo codeInfo) {
        LoginUserInfo info = CacheUtil.get().getLoginInfo();
        String head = "";
        try {
            head = URLEncoder.encode(Util.getFileUrl(info.getAvatar(), 2), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int user = 1;
        int cid = 0;
        String code = "";
        int buy = 0;
        if (codeInfo != null) {
            buy = 1;
            code = codeInfo.getRedeemCode();
            cid = codeInfo.getCodeId();
            user = codeInfo.getRedeemType() == UserRedeemProto.RedeemType.COURSE_COACH ? 0 : 1;
        }
        String param = "buy=" + buy +
                "&uid=" + info.getUserId() +
                "&cid=" + cid +
                "&head=" + head +
                "&nick=" + info.getNickname() +
                "&code=" + code +
                "&user=" + user;
        return param;
    }

    /**
     * Events are delivered on the main thread, so the handler can change the pager and start
     * activities directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventInfo info) {
        // The event ids map to actions: 4 opens page 3, 11 opens page 1, 14 exits like the
        // dialog's confirm, 19 forwards an Intent param, and 25 and 27 log out after the session
        // or its cookie expires.
        switch (info.eventId) {
            case EventId.TO_ONLINE_LIST:
                mViewPager.setCurrentItem(3);
                break;
            case EventId.TO_FREE_COURSE:
                mViewPager.setCurrentItem(1);
                break;
            case 14:
                sendBroadcast(new Intent("com.taldedex.chess.CANCEL_MATCH"));
                sendBroadcast(new Intent("com.taldedex.chess.FINISH_ACTIVITY"));
                TDApplication.closeSocket();
                finish();
                break;
            case 19:
                if (jumpIntentMgr != null) {
                    // The event param is cast to Intent and handled the same way as the launch
                    // intent and onNewIntent intents.
                    jumpIntentMgr.jumpFromIntent(this, (Intent) info.getParam());
                }
                break;
            // Both session-loss events take one path: clear the login, open LoginActivity with
            // loginSessionDisable set, and finish. Unlike loginConflict, this path sends no
            // broadcasts and does not close the socket.
            case EventId.LOGIN_SESSION_DISABLE:
            case EventId.COOKIE_DISABLE:
                XCLog.sout("login->>", "cookie disable");
                Util.clearLogin(this);
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("loginSessionDisable", true);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        if (intent.getBooleanExtra("activityAnim", true)) {
            overridePendingTransition(R.anim.anim_act_enter_from, R.anim.anim_act_exit_from);
        }

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Starts that expect a result follow the same activityAnim rule.
        super.startActivityForResult(intent, requestCode, options);
        if (intent.getBooleanExtra("activityAnim", true)) {
            overridePendingTransition(R.anim.anim_act_enter_from, R.anim.anim_act_exit_from);
        }
    }
}
