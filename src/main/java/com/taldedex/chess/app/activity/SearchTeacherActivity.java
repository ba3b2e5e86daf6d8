/*
 * Filters the teacher list received in the "data" extra by name and hands the tapped teacher back
 * to the caller. Nothing is listed until a search runs: each search rebuilds the result list from
 * the full in-memory list, and cancelling clears it.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.ReplayTeacherListAdapter;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.TDSearchView;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIListView;

import java.util.ArrayList;

/**
 * 在选择老师页已加载的老师中按名字搜索，选中的老师作为结果（"data"）返回
 */
public class SearchTeacherActivity extends BaseActivity implements TDSearchView.OnSearchListener,
        AdapterView.OnItemClickListener {

    private ArrayList<TeacherTemplate> teachers;
    private ReplayTeacherListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_teacher);
        TDTitleView titleView = getView(R.id.titleView);
        titleView.setTitle(R.string.search_teacher);
        // A missing extra becomes an empty list, so onSearch never loops over null.
        teachers = (ArrayList<TeacherTemplate>) getIntent().getSerializableExtra("data");
        if (teachers == null) {
            teachers = new ArrayList<>();
        }
        TDSearchView searchView = getView(R.id.searchView);
        searchView.setOnSearchListener(this);
        UIListView listView = getView(R.id.listView);
        adapter = new ReplayTeacherListAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onSearchPrepare() {
    }

    @Override
    public void onSearchCancel() {
        // Cancelling empties the results instead of showing every teacher.
        adapter.refresh(new ArrayList<TeacherTemplate>());
    }

    @Override
    public void onSearch(String query) {
        ArrayList<TeacherTemplate> result = new ArrayList<>();
        // An empty query gives an empty result and no no-match alert.
        if (!query.equals("")) {
            for (TeacherTemplate teacher : teachers) {
                // Case-sensitive substring match, so a query of "Li" matches "Li Ming" and "Ali"
                // but not "li"; teachers without a name are skipped.
                if (teacher.getName() != null && teacher.getName().contains(query)) {
                    result.add(teacher);
                }
            }
            if (result.isEmpty()) {
                Alert.show(R.string.no_search_teacher);
            }
        }
        adapter.refresh(result);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // The item comes from the list's adapter, so the position matches the current results.
        TeacherTemplate teacher = (TeacherTemplate) parent.getItemAtPosition(position);
        Intent intent = new Intent();
        intent.putExtra("data", teacher);
        // The caller gets the chosen teacher under "data" with RESULT_OK.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
