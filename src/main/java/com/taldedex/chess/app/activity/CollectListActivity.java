/*
 * Lists the logged-in user's saved games in a grid: a cell at position 0 opens the board editor, a
 * search box filters by name, and a multi-select mode deletes entries. Data comes from
 * CollectDao.getByUserId into collectList, which the adapter shows, and tempList keeps a full copy
 * so searches filter in memory. Selection is kept in two places that move together: each
 * PgnCollect's select flag drives the check mark, and ids holds the string ids passed to
 * deleteByIds. getData reloads on resume unless a search is active and re-applies selections from
 * ids.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.CollectGridViewAdapter;
import com.taldedex.chess.manager.CollectDao;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.PgnCollect;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.widget.GridViewWithHeaderAndFooter;
import com.taldedex.chess.widget.SearchView;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的PGN列表界面
 */
public class CollectListActivity extends BaseActivity implements View.OnClickListener, SearchView.OnSearchListener, SearchView.OnCancelListener, SearchView.OnFocuListener {
    private GridViewWithHeaderAndFooter gridView;
    private CollectGridViewAdapter collectGridViewAdapter;
    SearchView searchView;
    private CollectDao dao;
    private int userId;
    CheckBox selectAll;
    private LinearLayout bottomView;

    private View addFootView;
    /**
     * True between onFocu and onCancel. While it is set, onResume does not reload, so the filtered
     * list survives a return from a detail screen.
     */
    private boolean isSearching;
    /**
     * Tracks the select-all checkbox; onCancel uses it to re-mark every entry after a search.
     */
    public boolean isSelectAll;

    /**
     * This holds the ids of selected entries as strings, because deleteByIds takes this list.
     * Select-all adds only ids that are not already present, so entries do not repeat.
     */
    ArrayList<String> ids = new ArrayList<>();
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, never replaced,
     * so notifyDataSetChanged sees the changes.
     */
    ArrayList<PgnCollect> collectList = new ArrayList<>();
    /**
     * Delete mode, toggled by the title bar button. While it is true, item taps select entries
     * instead of opening details.
     */
    public boolean isDelete = false;
    /**
     * Scratch holder for the tapped entry's state before the toggle.
     */
    private boolean isSelect = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_board_collect);

        dao = new CollectDao(activity);
        // The list is per user, and the user id is read once here.
        userId = CacheUtil.get().getLoginInfo().getUserId();

        initView();  //初始化组件

        // Order matters: setAdapter creates the adapter that getData then notifies.
        setAdapter();

        getData();
    }

    private void initView() {
        searchView = (SearchView) getView(R.id.searchView);
        searchView.setOnCancelListener(this);
        searchView.setOnSearchListener(this);
        searchView.setOnFocuListener(this);
        searchView.setSearchHint(R.string.search_chess_name);
        gridView = (GridViewWithHeaderAndFooter) findViewById(R.id.gridView_collect);  //PGN列表
        int referHeight = TDLayoutMgr.referHeight;
        RelativeLayout.LayoutParams gridViewLp = (RelativeLayout.LayoutParams) gridView.getLayoutParams();
        // Width scales with the reference height; for example, a referHeight of 1000 gives a 525
        // px wide grid.
        gridViewLp.width = (int) (referHeight * 0.525f);
        gridView.setLayoutParams(gridViewLp);
        // This footer is shown and hidden together with the bottom bar whenever delete mode
        // toggles.
        addFootView = LayoutInflater.from(activity).inflate(R.layout.collect_footview_layout, null);   //加载FootView
        gridView.addFooterView(addFootView);  //添加FootView
        bottomView = (LinearLayout) getView(R.id.bottom_view);  //获取底部View
        RelativeLayout.LayoutParams bottomViewParams = (RelativeLayout.LayoutParams) bottomView.getLayoutParams();
        // Sizes derive from the screen width. At a parentWidth of 750 the bar is 100 px tall and
        // the checkbox is 80 px square.
        bottomViewParams.height = (int) (TDApplication.parentWidth * 0.13333334f);
        bottomView.setLayoutParams(bottomViewParams);
        selectAll = (CheckBox) getView(R.id.select_all);  //获取全选按钮
        LinearLayout.LayoutParams selectAllParams = (LinearLayout.LayoutParams) selectAll.getLayoutParams();
        selectAllParams.height = (int) (TDApplication.parentWidth * 0.10666667f);
        selectAllParams.width = (int) (TDApplication.parentWidth * 0.10666667f);
        selectAll.setLayoutParams(selectAllParams);
        selectAll.setOnClickListener(this);  //全选监听

        TDTitleView titleView = (TDTitleView) findViewById(R.id.titleView);
        titleView.addOptionBtn(new int[]{R.mipmap.select_icon}, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Leaving delete mode clears every selection, both the flags and ids, and unchecks
                // select-all, so the next delete session starts empty.
                isDelete = !isDelete;
                if (isDelete) {
                    bottomView.setVisibility(View.VISIBLE);  //底部编辑条显示
                    addFootView.setVisibility(View.VISIBLE);
                } else {
                    bottomView.setVisibility(View.GONE);
                    addFootView.setVisibility(View.GONE);
                    selectAll.setChecked(false);
                    isSelectAll = false;
                    for (int i = 0; i < collectList.size(); i++) {
                        PgnCollect pgnCollect = collectList.get(i);
                        pgnCollect.setSelect(false);
                    }
                    ids.clear();
                    collectGridViewAdapter.notifyDataSetChanged();  //刷新列表
                }
            }
        });


        UITextView deleteBtn = (UITextView) getView(R.id.delete);  //删除
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is 4% of the screen width in pixels,
        // e.g. 30 px at a width of 750.
        deleteBtn.setTextSize(0, (int) (TDApplication.parentWidth * 0.04f));
        UITextView tvSelectAll = (UITextView) getView(R.id.tv_select_all);  //全选
        tvSelectAll.setTextSize(0, (int) (TDApplication.parentWidth * 0.04f));
        deleteBtn.setOnClickListener(this);   //添加点击事件
    }

    private void getData() {
        if (collectList != null && collectList.size() > 0) {
            collectList.clear();
        }
        // Refills collectList in place from the database for this user; a null result leaves it
        // empty.
        List<PgnCollect> data = dao.getByUserId(userId);
        if (data != null) {
            collectList.addAll(data);
        }

        // Re-applies selection from ids to the reloaded objects, because ids outlives reloads, for
        // example a return from the detail screen.
        if (collectList != null && collectList.size() > 0) {
            for (int i = 0; i < collectList.size(); i++) {
                PgnCollect pgnCollect = collectList.get(i);
                if (ids.contains("" + pgnCollect.getId())) {
                    pgnCollect.setSelect(true);
                }
            }
        }
        // Refreshes the unfiltered copy so later searches see the current data.
        if (tempList != null) {
            tempList.clear();
            tempList.addAll(collectList);
        }

        collectGridViewAdapter.notifyDataSetChanged();
    }

    private void setAdapter() {
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Each scroll-state change redraws the whole grid.
                invalidateOptionsMenu();
                view.invalidateViews();
                view.invalidate();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        gridView.setOnItemClickListener(onItemClickListener);
        collectGridViewAdapter = new CollectGridViewAdapter(activity, collectList);
        gridView.setAdapter(collectGridViewAdapter);
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            // Position 0 is the cell that opens the editor, and entries start at 1, so position 3
            // maps to collectList.get(2).
            if (position == 0) {
                Intent intent = new Intent(activity, ChessEditActivity.class);
                startActivity(intent);
            } else {
                try {
                    // Reaches the check mark by view structure: the third child of the item root's
                    // first child. A different item layout fails these casts and lands in the
                    // catch.
                    RelativeLayout rootRela = (RelativeLayout) view;
                    RelativeLayout childRela = (RelativeLayout) rootRela.getChildAt(0);
                    UIImageView imageView = (UIImageView) childRela.getChildAt(2);
                    if (isDelete) {  //删除
                        // In delete mode a tap toggles both the object's flag and its id in ids,
                        // and shows or hides the check mark directly without refreshing the whole
                        // grid.
                        isSelect = collectList.get(position - 1).isSelect();
                        if (!isSelect) {
                            imageView.setVisibility(View.VISIBLE);
                            PgnCollect pgnCollect = collectList.get(position - 1);
                            pgnCollect.setSelect(true);
                            ids.add(pgnCollect.getId() + "");
                        } else {
                            imageView.setVisibility(View.GONE);
                            PgnCollect pgnCollect = collectList.get(position - 1);
                            pgnCollect.setSelect(false);
                            ids.remove(pgnCollect.getId() + "");
                        }
                    } else { //进入详情界面
                        // Outside delete mode, the tap opens the detail screen with the extras
                        // that CollectDetailActivity reads in onViewDidLoad.
                        imageView.setVisibility(View.GONE);
                        Intent intent = new Intent(activity, CollectDetailActivity.class);
                        PgnCollect collect = collectList.get(position - 1);
                        intent.putExtra("name", collect.collectName);
                        intent.putExtra("playWhite", collect.playWhite);
                        intent.putExtra("pgn", collect.pgn);
                        intent.putExtra("fen", collect.fen);
                        intent.putExtra("id", collect.id);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped while searching, so the full list does not replace the filtered results.
        if (!isSearching) {
            getData();  //获取数据
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.select_all:  //选择
                // Select-all adds each id that is not already in ids, so toggling it on again puts
                // no duplicates into ids.
                isSelectAll = !isSelectAll;
                if (isSelectAll) {   //全选
                    for (int i = 0; i < collectList.size(); i++) {
                        PgnCollect pgnCollect = collectList.get(i);
                        pgnCollect.setSelect(true);
                        if (!ids.contains(pgnCollect.getId() + "")) ids.add(pgnCollect.getId() + "");
                    }
                } else {
                    // Turning select-all off clears ids entirely, including ids picked one by one.
                    ids.clear();
                    for (int i = 0; i < collectList.size(); i++) {
                        PgnCollect pgnCollect = collectList.get(i);
                        pgnCollect.setSelect(false);
                    }
                    collectGridViewAdapter.notifyDataSetChanged();
                }
                collectGridViewAdapter.notifyDataSetChanged();  //刷新列表
                break;
            case R.id.delete:  //移除
                // An empty selection does nothing. After deleting, ids is cleared before the
                // reload, so getData marks nothing as selected.
                if (ids.size() != 0) {
                    dao.deleteByIds(ids);
                    try {
                        ids.clear();
                        getData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onCancel() {
        // getData reloads the full list and copies it into tempList, so the loop below walks every
        // entry. With select-all on, each entry is marked and its id is added if absent.
        isSearching = false;
        getData();
        if (isSelectAll) {
            for (int i = 0; i < tempList.size(); i++) {
                PgnCollect pgnCollect = tempList.get(i);
                pgnCollect.setSelect(true);
                if (!ids.contains(pgnCollect.getId() + "")) ids.add(pgnCollect.getId() + "");
            }
        }

    }

    @Override
    public void onSearch(String keyword) {
        // queryByName clears collectList and returns the shared queryResult list, whose matches
        // are then appended to the emptied collectList.
        ArrayList<PgnCollect> pgnCollects = queryByName(keyword);
        if (pgnCollects != null && pgnCollects.size() > 0) {
            searchView.showNoUser("", false);
        } else {
            // With no match, the search view shows a not-found message; with matches, the message
            // is hidden.
            searchView.showNoUser("没有收藏这个棋谱!", true);
        }

        collectList.addAll(pgnCollects);
        collectGridViewAdapter.notifyDataSetChanged();
    }

    /**
     * Both lists are reused on every search: queryResult holds the matches and tempList the full
     * unfiltered list.
     */
    ArrayList<PgnCollect> queryResult = new ArrayList<>();
    ArrayList<PgnCollect> tempList = new ArrayList<>();

    private ArrayList<PgnCollect> queryByName(String keyword) {
        String pgnName;
        if (collectList != null && collectList.size() > 0) {
            collectList.clear();
            collectGridViewAdapter.notifyDataSetChanged();
        }
        if (queryResult != null && queryResult.size() > 0) {
            queryResult.clear();
        }
        // Matching is a case-sensitive substring test on the collect name. Entries without a name
        // never match, and an empty keyword matches every named entry.
        for (int i = 0; i < tempList.size(); i++) {
            PgnCollect pgnCollect = tempList.get(i);
            pgnName = pgnCollect.getCollectName();
            if (!TextUtils.isEmpty(pgnName)) {
                if (pgnName.contains(keyword)) {
                    queryResult.add(pgnCollect);
                }
            }
        }
        return queryResult;
    }

    @Override
    public void onFocu() {
        isSearching = true;
        // Fills tempList only when it is empty, so an existing copy from getData is kept. The grid
        // then stays empty until a search runs.
        if (tempList != null && tempList.size() == 0) {
            tempList.addAll(collectList);
        }
        if (collectList != null && collectList.size() > 0) {
            collectList.clear();
            collectGridViewAdapter.notifyDataSetChanged();
        }
    }
}
