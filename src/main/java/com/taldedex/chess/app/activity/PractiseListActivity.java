/*
 * Shows a grid of practice puzzles, either one-step-kill puzzles or one of three Polgar puzzle
 * types, and marks the ones already solved. The intent's "boolean" extra picks the mode, and with
 * it the table name and type code; in Polgar mode the "type" extra picks the type. BoerjiaDao
 * loads the items. Tapping an item opens BoerjiaDetailActivity for a result, and a successful
 * result reloads the solved marks. initViews must run before onViewDidLoad because it creates the
 * DAO, the list and the adapter that the loading step uses.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;

import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.PractiseListAdapter;
import com.taldedex.chess.manager.BoerjiaDao;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.BoerjiaResult;
import com.taldedex.chess.model.CustomOpenning;
import com.taldedex.chess.widget.EXGridView;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 练习
 */
public class PractiseListActivity extends BaseActivity implements UIGridView.CallBack {

    /**
     * Items backing the adapter; grid positions in onCallBack index straight into this list.
     */
    private ArrayList<CustomOpenning> dataList;
    private PractiseListAdapter adapter;

    private int boerjiaType;
    private boolean isOneStepKill;
    private BoerjiaDao boerjiaDao;

    /**
     * Polgar type codes 1 to 3 come from the "type" extra; ONE_STEP_KILL is used only as the type
     * code in one-step-kill mode.
     */
    private static final int TWO_STEP = 2;
    private static final int THREE_STEP = 3;
    private static final int ONE_STEP = 1;
    private static final int ONE_STEP_KILL = 4;

    private String tableName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practise_list);
        initViews();
        onViewDidLoad();
    }

    private void onViewDidLoad() {
        // The second argument is 0 for one-step-kill and 1 for Polgar, the same codes onCallBack
        // sets on an item before opening it.
        dataList.addAll(boerjiaDao.getPratiseByType(boerjiaType, isOneStepKill ? 0 : 1, tableName));
        adapter.refresh(dataList);
        updataList();
    }

    /**
     * Marks items as solved by matching each result's index plus one to an item id, so a result
     * with index 4 marks the item with id 5. It only sets the flag, never clears it, and refreshes
     * the grid only when there is at least one result.
     */
    private void updataList() {
        List<BoerjiaResult> resultList = boerjiaDao.getNewCompleteResult(isOneStepKill);
        if (resultList != null && resultList.size() != 0) {   //新的完成状态数量！=0
            for (CustomOpenning data : dataList) {
                for (BoerjiaResult result : resultList) {
                    if (data.getId() == result.getIndex() + 1) {
                        data.setComplete(true);
                    }
                }
            }
            adapter.refresh(dataList);
        }
    }

    private void initViews() {
        boerjiaDao = new BoerjiaDao(activity, "boerjia");

        TDTitleView titleView = (TDTitleView) getView(R.id.titleView);
        // The passed name is used only as the title in one-step-kill mode; in Polgar mode the
        // title comes from the type.
        String name = getIntent().getStringExtra("name");   //一步杀的数据库点击进来时取名字
        isOneStepKill = getIntent().getBooleanExtra("boolean", false);

        if (isOneStepKill) {
            titleView.setTitle(name);
            tableName = "TDOneStepKillSubject";
            boerjiaType = ONE_STEP_KILL;
        } else {
            tableName = "TDPolgarSubject";
            // If the extra is missing, the type defaults to 0, which matches no case, so the title
            // stays unchanged.
            boerjiaType = getIntent().getIntExtra("type", 0);
            switch (boerjiaType) {
                case ONE_STEP:
                    titleView.setTitle(R.string.one_step_kill);
                    break;
                case TWO_STEP:
                    titleView.setTitle(R.string.two_step_kill);
                    break;
                case THREE_STEP:
                    titleView.setTitle(R.string.three_step_kill);
                    break;
            }
        }

        EXGridView gridView = (EXGridView) getView(R.id.gridView);
        // A blank header row as tall as the grid's vertical gap, plus an empty footer, adds space
        // around the grid's items.
        View view = new View(this);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                (int) TDLayoutMgr.getActualPX(30.0F));
        view.setLayoutParams(params);
        gridView.addHeaderView(view);
        gridView.addFooterView(new View(this));
        gridView.setVerticalSpacing((int) TDLayoutMgr.getActualPX(30.0F));
        gridView.setHorizontalSpacing((int) TDLayoutMgr.getActualPX(20.0F));
        // Created here, empty, so that onViewDidLoad can fill them straight after.
        dataList = new ArrayList<>();
        adapter = new PractiseListAdapter(this);

        gridView.addCallBack(this);
        gridView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one onCallBack uses; other codes or a non-OK result leave the
        // marks as they are.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            updataList();
        }
    }

    @Override
    public void onCallBack(Adapter adapter, View view, int position) {
        Intent intent = new Intent(this, BoerjiaDetailActivity.class);
        CustomOpenning data = dataList.get(position);
        intent.putExtra("position", position);
        intent.putExtra("type", boerjiaType);
        intent.putExtra("boolean", isOneStepKill);
        if (isOneStepKill) {
            data.setType(0);    //一步杀
            intent.putExtra("tableName", "TDOneStepKillSubject");
        } else {
            data.setType(1);    //波尔加
            intent.putExtra("tableName", "TDPolgarSubject");
        }

        intent.putExtra("data", data);
        startActivityForResult(intent, 1);
    }

}
