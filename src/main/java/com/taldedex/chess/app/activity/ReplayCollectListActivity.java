/*
 * Shows the logged-in user's collected games in a grid, lets one be selected, and copies it into
 * the ReplayOrderInfo so it can be previewed or sent on to teacher selection. getData loads rows
 * from CollectDao into collectList, which is the list object the adapter displays, and keeps a
 * full copy in tempList. Searching filters tempList into queryResult and copies the matches into
 * collectList; cancelling restores collectList from tempList. The clicked game is kept in
 * pgnCollect and read by onClick. Each finish returns the current orderInfo to the caller, and a
 * "create.replay.return" broadcast closes the screen.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.ReplayCollectGridViewAdapter;
import com.taldedex.chess.manager.CollectDao;
import com.taldedex.chess.model.PgnCollect;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.widget.GridViewWithHeaderAndFooter;
import com.taldedex.chess.widget.SearchView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;

/**
 * 发起录像功能中的选择收藏棋谱，请老师点评的选择页面
 */

public class ReplayCollectListActivity extends BaseActivity implements View.OnClickListener, SearchView.OnSearchListener, SearchView.OnCancelListener, SearchView.OnFocuListener {

    /**
     * Bound to collectList itself, so every data change mutates that list in place and then
     * notifies the adapter.
     */
    private ReplayCollectGridViewAdapter collectGridViewAdapter;
    private GridViewWithHeaderAndFooter gridView;

    private CollectDao dao;
    SearchView searchView;
    ArrayList<PgnCollect> collectList;
    /**
     * Reused across searches; queryByName returns this same object.
     */
    ArrayList<PgnCollect> queryResult = new ArrayList<>();
    /**
     * Snapshot of the full collection, used as the search source and as the restore point on
     * cancel.
     */
    ArrayList<PgnCollect> tempList = new ArrayList<PgnCollect>();
    private LinearLayout bottomView;
    private int userId;
    /**
     * Null until the first item click; onClick reads its fields.
     */
    private PgnCollect pgnCollect;
    private ReplayOrderInfo orderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_board_collect_replay);
        dao = new CollectDao(activity);
        //从缓存中获取登录信息以此获取userId
        userId = CacheUtil.get().getLoginInfo().getUserId();
        collectList = new ArrayList<>();
        // May be null, in which case the buttons do nothing.
        orderInfo = (ReplayOrderInfo) getIntent().getSerializableExtra("replayInfo");
        // The grid must exist before setAdapter, and the adapter before getData notifies it.
        initView();
        setAdapter();
        getData();
    }


    /**
     * 初始化控件
     */
    private void initView() {

        searchView = (SearchView) getView(R.id.searchView);
        searchView.setOnCancelListener(this);
        searchView.setOnSearchListener(this);
        searchView.setOnFocuListener(this);
        searchView.setSearchHint(R.string.search_chess_name);

        gridView = (GridViewWithHeaderAndFooter) findViewById(R.id.gridView_collect);
        View addFootView = LayoutInflater.from(activity).inflate(R.layout.collect_footview_layout, null);
        gridView.addFooterView(addFootView);

        bottomView = (LinearLayout) getView(R.id.bottom_view);

        UITextView confirm = (UITextView) getView(R.id.confirm);
        confirm.setOnClickListener(this);
        UITextView preview = (UITextView) getView(R.id.preview);
        preview.setOnClickListener(this);

    }

    /**
     * 获取数据
     */
    private void getData() {
        // Reloads from the database each time, and onResume calls it too, so returning from
        // another screen shows fresh rows.
        if (collectList != null && collectList.size() > 0) {
            collectList.clear();
        }
        collectList.addAll(dao.getByUserId(userId));

        if (tempList != null) {
            tempList.clear();
            tempList.addAll(collectList);
        }
        // 更新
        collectGridViewAdapter.notifyDataSetChanged();
    }


    private void setAdapter() {
        // Listener
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Redraws the grid whenever scrolling changes state.
                invalidateOptionsMenu();
                view.invalidateViews();
                view.invalidate();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });
        gridView.setOnItemClickListener(onItemClickListener);

        // Adapter
        collectGridViewAdapter = new ReplayCollectGridViewAdapter(activity, collectList);
        gridView.setAdapter(collectGridViewAdapter);

    }


    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            try {
                // Relies on the item layout: a RelativeLayout whose first child is a
                // RelativeLayout holding the tick icon at index 2; any other shape throws and is
                // caught below.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                RelativeLayout layout = (RelativeLayout) relativeLayout.getChildAt(0);
                UIImageView selectedIcon = (UIImageView) layout.getChildAt(2);

                pgnCollect = collectList.get(position);
                boolean isSelect = pgnCollect.isSelect;

                // Tapping the selected item again deselects it and hides the bottom bar.
                pgnCollect.isSelect = !isSelect;
                showBottom(pgnCollect.isSelect);
                if (pgnCollect.isSelect) {
                    selectedIcon.setVisibility(View.VISIBLE);
                } else {
                    selectedIcon.setVisibility(View.GONE);
                }
                // Clears every other flag so at most one game stays selected; the adapter is
                // notified on each pass.
                for (PgnCollect collect : collectList) {
                    if (collect.getId() == pgnCollect.getId()) {
                        continue;
                    }
                    collect.isSelect = false;
                    collectGridViewAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void showBottom(boolean b) {
        if (b) {
            bottomView.setVisibility(View.VISIBLE);
        } else {
            bottomView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
        // The bottom bar is hidden after each reload.
        showBottom(false);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (orderInfo != null) {
            // The PGN is preferred; the FEN is used when the PGN is null or empty.
            if (pgnCollect.pgn != null && !"".equals(pgnCollect.pgn)) {
                orderInfo.manual = pgnCollect.pgn;
            } else {
                orderInfo.manual = pgnCollect.fen;
            }
            orderInfo.replayName = pgnCollect.getCollectName();
            orderInfo.isWhite = pgnCollect.playWhite;
            Intent intent;
            switch (v.getId()) {
                case R.id.preview:
                    intent = new Intent(activity, CollectDetailActivity.class);
                    intent.putExtra("name", pgnCollect.collectName);
                    intent.putExtra("playWhite", pgnCollect.playWhite);
                    intent.putExtra("pgn", pgnCollect.pgn);
                    intent.putExtra("fen", pgnCollect.fen);
                    intent.putExtra("id", pgnCollect.id);
                    intent.putExtra("replayInfo", orderInfo);
                    startActivity(intent);
                    break;
                case R.id.confirm:
                    intent = new Intent(activity, SelectTeacherActivity.class);
                    intent.putExtra("replayInfo", orderInfo);
                    // Request code 2 is matched in onActivityResult to pick up the updated
                    // orderInfo.
                    startActivityForResult(intent, 2);
                    break;
            }
        }
    }

    @Override
    public void onCancel() {
        //将数据源恢复到进入搜索之前。以免搜索之后出错
        if (collectList != null && collectList.size() > 0) {
            collectList.clear();
        }
        // tempList is emptied afterwards so the next focus takes a fresh snapshot.
        collectList.addAll(tempList);
        tempList.clear();
        collectGridViewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearch(String name) {
        // Matches come from tempList, because onFocu emptied collectList.
        ArrayList<PgnCollect> pgnCollects = queryByName(name);
        if (pgnCollects != null && pgnCollects.size() > 0) {
            searchView.showNoUser("", false);
        } else {
            searchView.showNoUser("没有收藏这个棋谱!", true);
        }
        // Replaces the content of collectList with the matches of this search.
        collectList.clear();
        // queryResult is a separate list, so clearing collectList first does not lose the matches.
        collectList.addAll(pgnCollects);
        collectGridViewAdapter.notifyDataSetChanged();
    }

    private ArrayList<PgnCollect> queryByName(String name) {

        if (queryResult != null && queryResult.size() > 0) {
            queryResult.clear();
        }
        for (int i = 0; i < tempList.size(); i++) {
            PgnCollect pgnCollect = tempList.get(i);
            String pgnName = pgnCollect.getCollectName();
            // Case-sensitive substring match on the name, and blank names are skipped, e.g.
            // "Sicilian" matches "Sicilian Defence" but not "sicilian line".
            if (!TextUtils.isEmpty(pgnName) && pgnName.contains(name)) {
                queryResult.add(pgnCollect);
            }
        }
        return queryResult;
    }

    @Override
    public void onFocu() {
        // The snapshot is taken only when tempList is empty, so focusing repeatedly does not
        // duplicate rows.
        if (tempList != null && tempList.size() == 0) {
            tempList.addAll(collectList);
        }
        // The grid stays empty while the user types until a search runs.
        if (collectList != null && collectList.size() > 0) {
            collectList.clear();
            collectGridViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public String[] configBroadcastAddress() {
        return new String[]{"com.taldedex.chess.create.replay.return"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent data) throws Exception {
        super.onReceiveMessage(context, data);
        if (data.getAction().equals("com.taldedex.chess.create.replay.return")) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                // Teacher selection may return an updated order, which replaces the local copy.
                if (data != null && data.hasExtra("replayInfo")) {
                    orderInfo = (ReplayOrderInfo) data.getSerializableExtra("replayInfo");
                }
                break;
        }
    }

    @Override
    public void finish() {
        // The result code 0 (the value of RESULT_CANCELED) is set with the current orderInfo
        // attached, so the caller receives the edited order however this screen closes.
        if (orderInfo != null) {
            Intent intent = new Intent();
            intent.putExtra("replayInfo", orderInfo);
            setResult(0, intent);
        }
        super.finish();
    }
}
