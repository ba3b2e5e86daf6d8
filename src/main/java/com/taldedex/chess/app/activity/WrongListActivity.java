/*
 * Lists the user's saved wrong practice positions in a grid, loaded from WrongPracticeDao and
 * sorted by CustomOpenning's natural order. Tapping an item opens WrongSubjectActivity for it with
 * request code 1, and a RESULT_OK reply reloads the list.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;

import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.WrongPractiseListAdapter;
import com.taldedex.chess.manager.WrongPracticeDao;
import com.taldedex.chess.model.CustomOpenning;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIGridView;

import java.util.ArrayList;
import java.util.Collections;

public class WrongListActivity extends BaseActivity implements UIGridView.CallBack {
    private WrongPractiseListAdapter adapter;
    private WrongPracticeDao dao;
    private ArrayList<CustomOpenning> wrongList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_practise_list);
        initViews();
    }

    private void initViews() {
        dao = new WrongPracticeDao(this);
        TDTitleView titleView = (TDTitleView) getView(R.id.titleView);
        titleView.setTitle(R.string.wrong_title_practise);
        UIGridView gridView = (UIGridView) getView(R.id.gridView);
        adapter = new WrongPractiseListAdapter(this);
        gridView.addCallBack(this);
        gridView.setAdapter(adapter);
        View emptyView = getView(R.id.emptyView);
        adapter.setEmptyView(emptyView);
        // The first load runs once the adapter and its empty view are set.
        updataList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to onCallBack's request code carrying RESULT_OK reloads the list from the
        // DAO.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            updataList();
        }
    }


    private void updataList() {
        wrongList = dao.getWrongList();
        // Sorting is skipped for a null or empty list, but the adapter receives the list either
        // way.
        if (wrongList != null && wrongList.size() > 0)
            Collections.sort(wrongList);
        adapter.refresh(wrongList);
    }

    @Override
    public void onCallBack(Adapter adapter, View view, int position) {
        Intent intent = new Intent(this, WrongSubjectActivity.class);
        // With an empty list a tap starts nothing.
        if (wrongList.size() == 0) {
            return;
        }
        intent.putExtra("data", wrongList.get(position));
        intent.putExtra("position", position);
        // The detail screen gets the item, its index in the sorted list and the table name
        // user_wrong.
        intent.putExtra("tableName", "user_wrong");
        startActivityForResult(intent, 1);
    }
}
