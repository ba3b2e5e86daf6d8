/*
 * Hosts a local course list and a cloud course list in one container and switches between them
 * with two tab views, keeping both fragments alive and only hiding the one not in view. Tab clicks
 * go through onClick to showFragment, which records the active list in currFragmentIndex. The edit
 * button and onActivityResult both read that index to choose which fragment's list is sent out or
 * which fragment receives a result. Both fragments must be created in initViews before
 * onViewDidLoad simulates the first tab click, because showFragment and the listeners use them
 * directly.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.fragment.CloudCourseListFragment;
import com.taldedex.chess.app.fragment.LocalCourseListFragment;
import com.taldedex.chess.constant.Constant;
import com.taldedex.chess.model.info.RecordCourseInfo;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;

public class RecordCourseListActivity extends BaseActivity implements View.OnClickListener {

    private Fragment lastFragment;// 当前显示的fragment
    private LocalCourseListFragment localFragment;
    private CloudCourseListFragment cloudFragment;
    /**
     * The tab view currently marked selected, kept so changeViewState can clear it on the next
     * switch.
     */
    private View lastView;
    /**
     * 0 while the local list is shown and 1 for the cloud list; only showFragment sets it.
     */
    private int currFragmentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_course_list);
        // Order matters: initViews creates the fragments that the simulated click in onViewDidLoad
        // passes to showFragment.
        initViews();
        onViewDidLoad();
    }

    private void initViews() {
        TDTitleView titleView = (TDTitleView) getView(R.id.titleView);
        titleView.addOptionBtn(new int[]{
                R.mipmap.btn_course_edit}, new
                View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Intent intent = new Intent(activity, EditRecordCourseListActivity.class);
                        // The local list is fetched with true and every entry's selection flag is
                        // cleared before it is sent. The cloud branch also sets the extra
                        // isLocalCourseList to false, while the local branch leaves that extra
                        // unset.
                        if (currFragmentIndex == 0) {
                            ArrayList<RecordCourseInfo> list = localFragment.getCourseList(true);
                            for (RecordCourseInfo info : list) {
                                info.process = 0;// 批量编辑默认到第一节
                                info.isSelected = false;
                            }
                            intent.putExtra("data", list);
                        } else {
                            intent.putExtra("isLocalCourseList", false);
                            intent.putExtra("data", cloudFragment.getCourseList(false));
                        }
                        // Request code 5; the result comes back through onActivityResult below,
                        // which routes it by currFragmentIndex.
                        startActivityForResult(intent, 5);
                        overridePendingTransition(R.anim.enter_alpha, R.anim.exit_1);
                    }
                });
        localFragment = LocalCourseListFragment.newInstance();
        cloudFragment = CloudCourseListFragment.newInstance();
        // Shows the local list first. The later simulated click on v_local then returns early in
        // showFragment, because lastFragment already equals localFragment, so the local list is
        // refreshed only once at startup.
        showFragment(localFragment);

        titleView.setExitListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The keyboard is hidden in both fragments, whichever one is shown, before going
                // back.
                localFragment.hideKeyBoard();
                cloudFragment.hideKeyBoard();
                onBackPressed();
            }
        });
    }

    private void showFragment(Fragment to) {
        // A null target or a repeat click on the active tab does nothing, so the shown list is not
        // refreshed again.
        if (to == null || lastFragment == to) {
            return;
        }
        // Any fragment other than localFragment counts as index 1.
        currFragmentIndex = to == localFragment ? 0 : 1;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Hiding rather than removing the previous fragment keeps its view and state for when its
        // tab is picked again.
        if (lastFragment != null && lastFragment.isAdded()) {
            ft.hide(lastFragment);
        }
        // 如果之前没有添加过
        if (!to.isAdded()) {
            ft.add(R.id.fragment, to);
        }
        ft.show(to);
        ft.commit();
        lastFragment = to;
        // Every real switch reloads the list that is now shown.
        if (to instanceof LocalCourseListFragment) {
            LocalCourseListFragment f = (LocalCourseListFragment) to;
            f.refresh();
        } else if (to instanceof CloudCourseListFragment) {
            CloudCourseListFragment f = (CloudCourseListFragment) to;
            f.refresh();
        }
    }

    private void onViewDidLoad() {
        RelativeLayout relativeLayout = (RelativeLayout) getView(R.id.relativeLayout);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        // The tab bar height scales with TDApplication.parentWidth; a width of 750 gives (int)(750
        // * 0.13333334) = 100 px.
        lp.height = (int) (TDApplication.parentWidth * 0.13333334f);
        relativeLayout.setLayoutParams(lp);

        View viewLocal = findViewById(R.id.v_local);
        viewLocal.setOnClickListener(this);
        // Calling onClick directly marks the local tab selected at startup. The listener on
        // v_cloud being set afterwards does not matter, since this call only reads the view id.
        onClick(viewLocal);
        findViewById(R.id.v_cloud).setOnClickListener(this);

        UIImageView ivLocal = (UIImageView) getView(R.id.iv_local);
        LinearLayout.LayoutParams localLp = (LinearLayout.LayoutParams) ivLocal.getLayoutParams();
        // The icons are square; a width of 750 gives 40 px each way, and the labels below get a
        // size of 33 px.
        localLp.width = (int) (TDApplication.parentWidth * 0.053333335f);
        localLp.height = (int) (TDApplication.parentWidth * 0.053333335f);
        ivLocal.setLayoutParams(localLp);

        UIImageView ivCloud = (UIImageView) getView(R.id.iv_cloud);
        LinearLayout.LayoutParams cloudLp = (LinearLayout.LayoutParams) ivCloud.getLayoutParams();
        cloudLp.width = (int) (TDApplication.parentWidth * 0.053333335f);
        cloudLp.height = (int) (TDApplication.parentWidth * 0.053333335f);
        ivCloud.setLayoutParams(cloudLp);

        UITextView tvLocal = (UITextView) getView(R.id.tv_local);
        tvLocal.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.044000f));

        UITextView tvCloud = (UITextView) getView(R.id.tv_cloud);
        tvCloud.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.044000f));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen refreshes both lists, not only the visible one.
        if (localFragment != null) {
            localFragment.refresh();
        }
        if (cloudFragment != null) {
            cloudFragment.refresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that carry no Intent are ignored completely.
        if (data != null) {
            if (currFragmentIndex == 0) {
                if (localFragment == null) {
                    return;
                }
                localFragment.onActivityResult(requestCode, resultCode, data);
            } else {
                cloudFragment.onActivityResult(requestCode, resultCode, data);
            }
            // A DOWNLOAD result is also passed to localFragment in addition to the routing above,
            // so a download started from the cloud list reaches the local list as well.
            if (resultCode == Constant.DOWNLOAD) {
                localFragment.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Clicks on any other view id are ignored.
        switch (v.getId()) {
            case R.id.v_local:
                showFragment(localFragment);
                changeViewState(v);
                break;
            case R.id.v_cloud:
                showFragment(cloudFragment);
                changeViewState(v);
                break;
        }
    }

    /**
     * Only one tab is selected at a time: the previous one is cleared before the new one is set.
     */
    private void changeViewState(View v) {
        if (lastView != null) {
            lastView.setSelected(false);
        }

        v.setSelected(true);
        lastView = v;
    }
}
