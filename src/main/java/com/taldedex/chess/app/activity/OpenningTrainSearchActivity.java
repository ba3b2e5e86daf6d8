/*
 * Searches a list of openings handed over in the data extra by name substring and shows the
 * matches in a grid. Tapping a match opens StudyOpeningActivity. On return, the opening's star or
 * name is patched in place, or on resultCode 1 the deleted opening is removed from both the
 * matches and the full list. Flags record each kind of change. Leaving through the back button or
 * system back sets RESULT_OK only when one of those flags is set.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.OpeningSearchListAdapter;
import com.taldedex.chess.manager.CustomOpenningDao;
import com.taldedex.chess.model.CustomOpenning;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.CommonUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.ui.UIEditText;

import java.util.ArrayList;
import java.util.Iterator;

public class OpenningTrainSearchActivity extends BaseActivity implements AdapterView.OnItemClickListener,View.OnClickListener {
    /**
     * The full list from the caller, searched on each request and pruned when an opening is
     * deleted.
     */
    ArrayList<CustomOpenning> dataList;

    private int userId;
    private int star;
    private String name;
    /**
     * The current matches; handed to the adapter on creation, then cleared and refilled by
     * searchRequest.
     */
    ArrayList <CustomOpenning> list;
    private UIEditText etSearch;
    private GridView gridView;
    private OpeningSearchListAdapter adapter;
    private CustomOpenningDao customDao;

    /**
     * Each flag is set when a returning practice screen renamed, starred or deleted an opening,
     * and any one of them makes setResult report RESULT_OK.
     */
    private boolean isRename;
    private boolean isComplete;
    private boolean isDeleted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_subject);
        initViews();
    }

    private void initViews() {
        // The caller passes its adapter list as a Serializable extra.
        dataList= (ArrayList<CustomOpenning>) getIntent().getSerializableExtra("data");
        etSearch= (UIEditText) getView(R.id.et_search);
        etSearch.setHint(R.string.input_name);
        gridView= (GridView) getView(R.id.gridView);
        list=new ArrayList<>();
        adapter=new OpeningSearchListAdapter(this,list);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        userId= CacheUtil.get().getLoginInfo().getUserId();
        customDao=new CustomOpenningDao(this);
        getView(R.id.btn_search_back).setOnClickListener(this);
        getView(R.id.btn_search).setOnClickListener(this);
        etSearch.setOnEditorActionListener(onEditorActionListener);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.btn_search_back:
                setResult();
                finish();
                break;
            case R.id.btn_search:
                searchRequest();
                break;
        }
    }

    TextView.OnEditorActionListener onEditorActionListener=new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // IME_NULL covers the Enter key and IME_ACTION_SEARCH the keyboard's search action;
            // returning false lets the editor continue its default handling.
            if (actionId==EditorInfo.IME_NULL || actionId==EditorInfo.IME_ACTION_SEARCH ){
                searchRequest();
            }
            return false;
        }
    };

    private void searchRequest() {
        // Hides the soft keyboard before filtering.
        CommonUtil.handleSoftInputState(activity,false);
        String title = etSearch.getText().toString().trim();
        list.clear();
        for (int i=0;i<dataList.size();i++){
            CustomOpenning PGN=dataList.get(i);
            String name=PGN.getName();
            // Matching is a case-sensitive substring test against the trimmed input, and an entry
            // without a name never matches.
            if (!TextUtils.isEmpty(name) && name.contains(title)){
                list.add(PGN);
            }
        }
        // With no matches, the adapter is cleared and a message is shown; otherwise the refilled
        // list is redrawn.
        if (list.size()==0){
            adapter.clearAll();
            Alert.show(getString(R.string.no_search_openning));
        }else{
            adapter.notifyDataSetChanged();
        }
        etSearch.clearFocus();
    }

    private int lastClickPosition;
    /**
     * A request code local to this screen, unrelated to the list screen's codes.
     */
    private static final int PRACTISE_OPENNING = 1;
    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        try {
            lastClickPosition = position;
            // Grid positions map straight into list; any exception is logged and passed to
            // XCLog.throwError instead of opening the screen.
            CustomOpenning openning = list.get(position);
            if (openning != null) {
                Intent intent = new Intent(this, StudyOpeningActivity.class);
                intent.putExtra("name", openning.getName());
                intent.putExtra("cmd", openning.getPgn());
                intent.putExtra("id", openning.getId());
                intent.putExtra("type", openning.getType());
                intent.putExtra("star", openning.getStar());
                startActivityForResult(intent, PRACTISE_OPENNING);
            }
        }catch (Exception e){
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
    }

    private int deletedId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==PRACTISE_OPENNING && resultCode == RESULT_OK) {
            updataStarorName(data);
        }else if (resultCode == 1) {
            // resultCode 1 carries the deleted opening's id, and a missing extra gives -1.
            deletedId = data.getIntExtra("id", -1);
            Iterator<CustomOpenning> listItor = list.iterator();
            while (listItor.hasNext()) {
                CustomOpenning openning = listItor.next();
                // Only entries with that id owned by this user are removed, and only a removal
                // from the matches sets isDeleted.
                if (openning.getId() == deletedId && openning.getUserId() == userId) {
                    listItor.remove();
                    isDeleted = true;
                }
            }
            // The same entry is also removed from dataList so that later searches no longer find
            // it.
            Iterator<CustomOpenning> dataItor = dataList.iterator();
            while (dataItor.hasNext()) {
                CustomOpenning openning = dataItor.next();
                if (openning.getId() == deletedId && openning.getUserId() == userId) {
                    dataItor.remove();
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        setResult();
        super.onBackPressed();
    }

    /**
     * Returns the incoming intent with RESULT_OK so that the list screen reloads; when nothing
     * changed, no result is set.
     */
    private void setResult(){
        if (isDeleted || isRename || isComplete){
            Intent intent = getIntent();
            setResult(RESULT_OK,intent);
        }
    }

    /**
     * Patches the tapped cell in place, recording a non-zero star as isComplete and a non-empty
     * name as isRename.
     */
    private void updataStarorName(Intent data) {
        star = data.getIntExtra("star", 0);
        name = data.getStringExtra("name");

        CustomOpenning item = adapter.getItem(lastClickPosition);
        if (star != 0) {
            item.setStar(star);
            isComplete = true;
        }
        if (!TextUtils.isEmpty(name)) {
            item.setName(name);
            isRename = true;
        }

        int firstVisiblePosition = gridView.getFirstVisiblePosition();
        // Converts the adapter position to a visible child index: position 5 with 2 first visible
        // gives child 3.
        int curClickPositon = lastClickPosition - firstVisiblePosition;

        View childAt = gridView.getChildAt(curClickPositon);

        adapter.updateItem(lastClickPosition, childAt, star, name);
    }
}
