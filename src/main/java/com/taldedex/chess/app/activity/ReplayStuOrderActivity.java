/*
 * Hosts a student's replay orders as four ReplayStuOrderFragment pages behind a tab bar. The pager
 * cannot be swiped. The tab bar stays hidden and the list visible until page 0 reports back
 * through onFragmentCallback with its list and total. A total of zero swaps in the empty view;
 * otherwise the tabs appear and the teachers seen in the list are recorded. Broadcasts about
 * applications and returning from replay creation reload the current page, and every broadcast is
 * forwarded to the page shown.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.TDViewPagerAdapter;
import com.taldedex.chess.app.fragment.ReplayStuOrderFragment;
import com.taldedex.chess.interf.FragmentCallback;
import com.taldedex.chess.manager.ReplayOrderEmptyViewMgr;
import com.taldedex.chess.manager.ReplaySelectTeacherMgr;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.model.info.ReplayTeacherInfo;
import com.taldedex.chess.net.message.UserReplayProto;
import com.taldedex.chess.widget.TDTabView;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.uiviewpager.UIViewPager;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class ReplayStuOrderActivity extends BaseActivity implements TDTabView.OnCustomerClickListener, FragmentCallback {

    private TDTabView topTab;
    private View moreView;
    private ReplaySelectTeacherMgr teacherMgr;
    private ReplayOrderEmptyViewMgr emptyViewMgr;
    private UIViewPager pager;
    private TDViewPagerAdapter adapter;
    /**
     * Set by the create-return broadcast and cleared in onRestart, so only the first restart after
     * creating a replay is treated specially.
     */
    private boolean isCreateReplayReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replay_order);

        initViews();
        onViewDidLoad();
        // Running this only on a fresh start keeps a recreated activity from opening the detail
        // screen again.
        if (savedInstanceState == null)
            onNewIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("data")) {
            // The incoming intent is reused with all its extras and only its target class changed.
            intent.setClass(this, ReplayDetailActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        boolean isFirstLoad = false;
        if (isCreateReplayReturn) {
            isCreateReplayReturn = false;
            // A hidden tab bar means page 0 has shown the empty view or has not reported yet. The
            // page is then reloaded as a first load, with the list visible and the empty view
            // hidden.
            if (topTab.getVisibility() == View.GONE) {
                isFirstLoad = true;
                pager.setVisibility(View.VISIBLE);
                emptyViewMgr.show(false);
            }
        }
        // Passing true for isClickable makes selectItem reload the current page on every restart.
        selectItem(pager.getCurrentItem(), true, isFirstLoad);
    }

    private void initViews() {
        TDTitleView titleView = getView(R.id.titleView);
        moreView = titleView.addOptionBtn(new int[]{R.mipmap.friends_add_to_button}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CreateReplayActivity.class);
                startActivity(intent);
            }
        })[0];

        // A local variable shadows the field while it is set up, and it is assigned to the field
        // afterwards.
        TDTabView topTab = (TDTabView) findViewById(R.id.topTab);
        topTab.setOnCustomerClick(this);
        CharSequence[] cs = getResources().getTextArray(R.array.StuReplayTab);
        topTab.setTabNum(cs);
        topTab.setTabSelection(0);
        // Kept hidden until showEmptyView(false) reveals it after page 0 reports a non-zero total.
        topTab.setVisibility(View.GONE);
        this.topTab = topTab;

        pager = getView(R.id.view_pager);
        // With four pages, a limit of 4 keeps every page's fragment alive, so switching tabs never
        // destroys a loaded list.
        pager.setOffscreenPageLimit(4);
        pager.setScrollable(false);    // 禁止滑动
        pager.setAdapter(adapter = new TDViewPagerAdapter(getSupportFragmentManager(), getFragments()));
    }

    // one page per order tab
    private ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fs = new ArrayList<Fragment>();
        fs.add(ReplayStuOrderFragment.Companion.newInstance(0));
        fs.add(ReplayStuOrderFragment.Companion.newInstance(1));
        fs.add(ReplayStuOrderFragment.Companion.newInstance(2));
        fs.add(ReplayStuOrderFragment.Companion.newInstance(3));
        return fs;
    }

    private void onViewDidLoad() {
        // The empty-view manager is created once. Every start then returns to the loading layout:
        // tabs hidden, list shown, empty view hidden.
        if (emptyViewMgr == null)
            emptyViewMgr = new ReplayOrderEmptyViewMgr(this, R.id.ll_empty_view, false);
        topTab.setVisibility(View.GONE);
        pager.setVisibility(View.VISIBLE);
        emptyViewMgr.show(false);
    }

    /**
     * 显示空视图
     *
     * @param isShowEmpty 显示标志
     */
    public void showEmptyView(boolean isShowEmpty) {
        // The empty view and the tab bar with the pager are shown as opposites.
        topTab.setVisibility(isShowEmpty ? View.GONE : View.VISIBLE);
        emptyViewMgr.show(isShowEmpty);
        pager.setVisibility(isShowEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * When isClickable is false nothing happens. This is how re-tapping the current tab avoids a
     * reload. For example, tapping tab 2 from tab 0 moves the pager, loads page 2's orders and
     * hides the add button, which is shown only on tab 0 while the tabs are visible.
     */
    private void selectItem(int position, boolean isClickable, boolean isFirstLoad) {
        if (isClickable) {
            pager.setCurrentItem(position);
            ReplayStuOrderFragment f = (ReplayStuOrderFragment) adapter.getItem(pager.getCurrentItem());
            f.getOrderList(position, activity, true, isFirstLoad);


            if (moreView != null && topTab.getVisibility() == View.VISIBLE)
                moreView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCustomerClick(int position) {
        selectItem(position, pager.getCurrentItem() != position, false);
    }

    @Override
    public String[] configBroadcastAddress() {
        return new String[]{
                "com.taldedex.chess.replay.list",
                "com.taldedex.chess.replay.apply",
                "com.taldedex.chess.create.replay.return",
        };
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        // The replay.list action has no case here but still reaches the fragment below.
        switch (intent.getAction()) {
            default:
                break;
            case "com.taldedex.chess.replay.apply"://悦棋申请
                parseReplayStatus(intent);
                break;
            case "com.taldedex.chess.create.replay.return"://创建悦棋返回
                isCreateReplayReturn = true;
                break;
        }

        // Every subscribed broadcast is forwarded to the fragment on screen after the activity's
        // own handling.
        if (adapter != null) {
            ReplayStuOrderFragment f = (ReplayStuOrderFragment) adapter.getItem(pager.getCurrentItem());
            f.onReceiveMessage(intent);
        }
    }

    /**
     * description : 解析悦棋状态
     */
    private void parseReplayStatus(Intent intent) {
        UserReplayProto.ReplayCmd cmd = (UserReplayProto.ReplayCmd) intent.getSerializableExtra("proto_cmd");
        // Without the proto_cmd extra no reload happens, but the broadcast is still forwarded.
        if (cmd == null)
            return;
        switch (cmd) {
            default:
                break;
            // All three commands change an order's state, so the current page is reloaded.
            case REFUSE:// 悦棋-老师拒绝申请
            case COMPLETE:// 悦棋-完成对弈
            case ACCEPT:// 悦棋-老师接受申请
                selectItem(pager.getCurrentItem(), true, false);
                break;
        }
    }

    /**
     * description : 保存最近出现过的老师信息
     */
    public void saveRecentSelectTeacher(ArrayList<ReplayOrderInfo> data) {
        if (data != null) {
            if (teacherMgr == null)
                teacherMgr = new ReplaySelectTeacherMgr(this);
            int myUserId = cacheUtil.getLoginInfo().getUserId();
            // The stored teachers are indexed by teacherId so each order's replayUserId can be
            // looked up without a nested loop.
            ArrayList<ReplayTeacherInfo> historyTeacherList = teacherMgr.find(myUserId);
            HashMap<Integer, ReplayTeacherInfo> map = new HashMap<>();
            for (ReplayTeacherInfo tt : historyTeacherList)
                map.put(tt.teacherId, tt);
            for (ReplayOrderInfo tt : data) {
                ReplayTeacherInfo rt = map.get(tt.replayUserId);
                // Only teachers not already stored are written. The map is not updated in the
                // loop, so a new teacher found in two orders is passed to updateOrInsert twice.
                if (rt == null)
                    teacherMgr.updateOrInsert(new ReplayTeacherInfo(-1, myUserId, tt.replayUserId));
            }
        }
    }

    @Override
    protected boolean enableNetworkTipView() {
        return true;
    }

    @Override
    public void onFragmentCallback(@NotNull Object... data) {
        try {
            // data holds the order list, the page index and the total count. A wrong shape is
            // printed and ignored. Only page 0 affects teacher history and the empty view, and a
            // total of 0 shows the empty view.
            ArrayList<ReplayOrderInfo> infoList = (ArrayList<ReplayOrderInfo>) data[0];
            int pos = (int) data[1];
            int total = (int) data[2];
            if (pos == 0) {
                if (infoList != null)
                    saveRecentSelectTeacher(infoList);
                showEmptyView(total == 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
