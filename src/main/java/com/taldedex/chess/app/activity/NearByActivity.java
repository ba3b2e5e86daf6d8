/*
 * Shows nearby people, clubs and coaches as three pager pages, with a panel view tied to the pager
 * for switching. onCreate submits the device location and registers a listener that asks each
 * visible page's fragment to reload once a location arrives, then builds the pager. The page order
 * set in createFragment (0 people, 1 clubs, 2 coaches) is what the location listener,
 * onActivityResult and onPageSelected rely on when they cast adapter.getItem results. On the club
 * page the title bar gains an option button that opens that fragment's popup window.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.NearByTabPagerAdapter;
import com.taldedex.chess.app.fragment.NearByClubFragment;
import com.taldedex.chess.app.fragment.NearByCoachFragment;
import com.taldedex.chess.app.fragment.NearByPeopleFragment;
import com.taldedex.chess.interf.OnCustomerClickListener;
import com.taldedex.chess.manager.LocationManager;
import com.taldedex.chess.widget.NearByPanelView;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.uiviewpager.UIViewPager;

import java.util.ArrayList;

public class NearByActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    private TDTitleView titleView;
    private UIViewPager mViewPager;
    private NearByTabPagerAdapter adapter;
    public NearByPanelView panelView;


    public enum CmdType {
        FOLLOW_ADD,
        FOLLOW_DEL,
        NEARS,
        FOLLOW_NUM,
        FOLLOW_USR,
    }

    public enum NearType {
        USERS,
        COACHS
    }

    /**
     * Moves the pager to the given position index.
     */
    OnCustomerClickListener onCustomerClickListener = new OnCustomerClickListener() {
        @Override
        public void onClick(int position) {
            mViewPager.setCurrentItem(position);
        }
    };

    public NearByTabPagerAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearby_friend);

        LocationManager locationManager = new LocationManager();
        locationManager.submitLocation(NearByActivity.this);
        locationManager.setListener(new LocationManager.LocationInterface() {
            @Override
            public void receiveLocation() {
                // The adapter is null until initViews runs, so a location that arrives before that
                // reloads nothing.
                if (adapter != null) {
                    // Only fragments that are visible reload; pages that are not visible keep
                    // their old data.
                    NearByPeopleFragment fragment = (NearByPeopleFragment) adapter.getItem(0);
                    if (fragment != null && fragment.isVisible()) {
                        fragment.getPeopleList();
                    }

                    NearByClubFragment fragment2 = (NearByClubFragment) adapter.getItem(1);
                    if (fragment2 != null && fragment2.isVisible()) {
                        fragment2.getNearsList();
                    }
                    NearByCoachFragment fragment3 = (NearByCoachFragment) adapter.getItem(2);
                    if (fragment3 != null && fragment3.isVisible()) {
                        fragment3.getCoachList();
                    }

                }
            }
        });

        // Runs after the location listener is set up.
        initViews();
    }


    private void initViews() {
        titleView = (TDTitleView) findViewById(R.id.titleView);
        mViewPager = (UIViewPager) findViewById(R.id.id_view_pager);
        mViewPager.addOnPageChangeListener(this);
        // With three pages, a limit of 2 keeps the other two pages' fragments alive whichever page
        // is current.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setSaveEnabled(true);
        adapter = new NearByTabPagerAdapter(getSupportFragmentManager(), createFragment());
        mViewPager.setAdapter(adapter);

        panelView = (NearByPanelView) findViewById(R.id.panel_view);
        panelView.setViewPager(mViewPager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //点击创建俱乐部。刷新所有俱乐部列表数据
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (adapter != null) {
                NearByClubFragment fragment = (NearByClubFragment) adapter.getItem(1);
                if (fragment != null && fragment.isVisible()) {
                    fragment.requestCurrent();
                }
            }
        }
    }

    private ArrayList<Fragment> createFragment() {
        Fragment homeFragment = NearByPeopleFragment.newInstance();
        Fragment courseFragment = NearByClubFragment.newInstance();
        Fragment battleFragment = NearByCoachFragment.newInstance();
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        // The order added here fixes the indices 0, 1 and 2 that are cast elsewhere in this class.
        fragments.add(homeFragment);
        fragments.add(courseFragment);
        fragments.add(battleFragment);
        return fragments;
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Pages 0 and 2 clear the option button, while page 1 adds one that opens the club popup.
        switch (i) {
            case 0: {
                titleView.setTitle(R.string.nearby_friend);
                titleView.removeOptionBtn();
            }
            break;

            case 1: {
                titleView.setTitle(R.string.nearby_club);
                titleView.addOptionBtn(new int[]{R.mipmap.option_more}, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // The club fragment is looked up at click time rather than captured when
                        // the button is added.
                        NearByClubFragment nearByClubFragment = (NearByClubFragment) adapter.getItem(1);
                        nearByClubFragment.showPopWindow();
                    }
                });
            }
            break;

            case 2: {
                titleView.setTitle(R.string.nearby_coach);
                titleView.removeOptionBtn();
            }
            break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Waits 200 ms after focus returns, then hides the bottom system menu again.
            TDApplication.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideBottomUIMenu(NearByActivity.this);
                }
            }, 200);
        }
    }


    @Override
    protected boolean enableNetworkTipView() {
        // Turns on the network tip view provided by BaseActivity for this screen.
        return true;
    }


}
