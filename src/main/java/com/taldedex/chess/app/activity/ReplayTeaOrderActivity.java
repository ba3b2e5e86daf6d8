/*
 * Hosts three order-list pages (indexes 0, 1 and 2) in a pager that cannot be swiped, and switches
 * between that pager and an empty view using the counts reported for page 0. Those counts arrive
 * either as a "replay.list" broadcast or through onFragmentCallback, and both paths end in
 * showEmptyView. Tab clicks and some broadcasts go through selectItem, which moves the pager and
 * asks that page's fragment to reload its orders. Every broadcast that is not cut short by an
 * early return is then passed on to the fragment of the page on screen. onCreate must run
 * initViews before onViewDidLoad, because onViewDidLoad uses the tab field set there.
 */
package com.taldedex.chess.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.TDViewPagerAdapter;
import com.taldedex.chess.app.fragment.ReplayTeaOrderFragment;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.interf.FragmentCallback;
import com.taldedex.chess.manager.ReplayOrderEmptyViewMgr;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.net.message.UserReplayProto;
import com.taldedex.chess.widget.TDTabView;
import com.taldedex.chess.widget.dialog.TwoOptionDialog;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.uiviewpager.UIViewPager;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ReplayTeaOrderActivity extends BaseActivity implements TDTabView.OnCustomerClickListener, DialogCallback, FragmentCallback {

    private TDViewPagerAdapter adapter;

    private UIViewPager pager;
    private TDTabView topTab;
    private ReplayOrderEmptyViewMgr emptyViewMgr;
    private View moreView;
    private TwoOptionDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replay_order);
        initViews();
        onViewDidLoad();
    }

    private void initViews() {
        TDTitleView titleView = getView(R.id.titleView);
        // One icon is passed, so the single button in the returned array is taken. The button
        // stays hidden from the start.
        moreView = titleView.addOptionBtn(new int[] { R.mipmap.option_more }, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The dialog is built on the first click and then reused, while its buttons are
                // set again on each click to match the current page.
                if (dialog == null) {
                    dialog = new TwoOptionDialog(activity);
                }

                if (pager.getCurrentItem() == 1) {
                    dialog.setButtons(R.mipmap.option_all_accept, R.mipmap.option_all_back, ReplayTeaOrderActivity.this);
                }
                else if (pager.getCurrentItem() == 2) {
                    dialog.setButtons(R.mipmap.option_send_all, R.mipmap.option_delete_all, ReplayTeaOrderActivity.this);
                }

                dialog.show();
            }
        })[0];

        moreView.setVisibility(View.GONE);

        // This local shadows the field until it is stored at the end of this block.
        TDTabView topTab = (TDTabView) findViewById(R.id.topTab);
        topTab.setOnCustomerClick(this);
        CharSequence[] data = getResources().getTextArray(R.array.TeaReplayTab);
        topTab.setTabNum(data);
        topTab.setTabSelection(0);
        topTab.setVisibility(View.GONE);
        this.topTab = topTab;

        pager = getView(R.id.view_pager);
        // With swiping off, the page changes only through tab clicks or selectItem.
        pager.setScrollable(false);
        // A limit of 3 covers every other page of the three, so no page fragment is dropped while
        // switching.
        pager.setOffscreenPageLimit(3);
        pager.setAdapter(adapter = new TDViewPagerAdapter(getSupportFragmentManager(), getFragments()));
    }

    /**
     * The list order fixes the pager indexes, and each fragment gets its own index, which matches
     * the tab positions.
     */
    private ArrayList<Fragment> getFragments()
    {
        ArrayList<Fragment> fs = new ArrayList<>();
        fs.add(ReplayTeaOrderFragment.Companion.newInstance(0));
        fs.add(ReplayTeaOrderFragment.Companion.newInstance(1));
        fs.add(ReplayTeaOrderFragment.Companion.newInstance(2));
        return fs;
    }

    private void onViewDidLoad() {

        // The tab bar and the empty view both start hidden, so only the pager shows until page 0
        // reports its count.
        emptyViewMgr = new ReplayOrderEmptyViewMgr(this, R.id.ll_empty_view, true);

        topTab.setVisibility(View.GONE);
        emptyViewMgr.show(false);

    }

    /**
     * true hides the tab bar and pager and shows the empty view, and false does the reverse.
     */
    public void showEmptyView(boolean isShowEmpty) {
        topTab.setVisibility(isShowEmpty ? View.GONE : View.VISIBLE);
        emptyViewMgr.show(isShowEmpty);
        pager.setVisibility(isShowEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCustomerClick(int position) {
        // Tapping the tab that is already selected gives false, so the page is not reloaded.
        selectItem(position, pager.getCurrentItem() != position);
    }

    private void selectItem(int position, boolean isClickable) {
        if (isClickable) {
            pager.setCurrentItem(position);

            // After setCurrentItem the current item equals position, so the fragment fetched is
            // the one just shown.
            ReplayTeaOrderFragment f = (ReplayTeaOrderFragment) adapter.getItem(pager.getCurrentItem());
            f.getOrderList(position, activity, false, false);
        }
    }

    @Override
    public void onCallback(Dialog dialog, int which, Object extra) {
        switch (pager.getCurrentItem()) {
            case 1: {

                break;
            }
            case 2: {

                break;
            }
        }
    }

    @Override
    public String[] configBroadcastAddress() {
        // These are the actions that onReceiveMessage handles.
        return new String[]{ "com.taldedex.chess.replay.list", "com.taldedex.chess.replay.apply", "com.taldedex.chess.create.replay.file"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);

        switch (intent.getAction()) {
            case "com.taldedex.chess.replay.list": {
                // Returning here also skips forwarding the broadcast to a fragment.
                if (pager == null || adapter == null) {
                    return;
                }

                ArrayList<ReplayOrderInfo> data = (ArrayList<ReplayOrderInfo>) intent.getSerializableExtra("data");
                int pos = intent.getIntExtra("position", 0);
                // Only page 0 drives the empty view: a null or zero-size list shows it, and a list
                // of one or more entries shows the pager.
                if (pos == 0) {
                    showEmptyView(!(data != null && data.size() > 0));
                }
                break;
            }
            case "com.taldedex.chess.replay.apply": {
                UserReplayProto.ReplayCmd cmd = (UserReplayProto.ReplayCmd) intent
                        .getSerializableExtra("proto_cmd");
                if (cmd == null) {
                    return;
                }

                switch (cmd) {
                    case APPLY: {
                        // APPLY reloads the current page, and any other command just goes on to
                        // the forwarding below.
                        selectItem(pager.getCurrentItem(), true);
                        break;
                    }
                }
                break;
            }
            case "com.taldedex.chess.create.replay.file": {
                // selectItem moves only the pager, so the tab highlight is moved to page 2 as
                // well.
                selectItem(2, true);
                topTab.setTabSelection(2);
                break;
            }

        }

        // Forwarding runs after the action's own handling, so a reload has already been asked for
        // first.
        if (adapter != null) {
            ReplayTeaOrderFragment f = (ReplayTeaOrderFragment) adapter.getItem(pager.getCurrentItem());
            f.onReceiveMessage(intent);
        }
    }

    @Override
    public void onFragmentCallback(@NotNull Object... data) {
        try {
            ArrayList list = (ArrayList) data[0];
            int pos = (int) data[1];
            final int total = (int) data[2];
            if (pos == 0) {
                showEmptyView(total == 0);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean enableNetworkTipView() {
        return true;
    }
}
