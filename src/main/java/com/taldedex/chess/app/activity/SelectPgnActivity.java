/*
 * Lets the user pick a saved PGN from a grid. Each reload builds the list in order: a blank first
 * entry, then the optional "defaultPGN" passed in the intent, then the user's stored collections
 * from CollectDao, filtered by the search text when there is any. Tapping the first cell opens the
 * chess editor. Tapping any other cell selects it and shows a bottom bar: Select returns the PGN
 * in the "data" extra, and Preview opens a preview screen that can also return it. The fields
 * data, currSelect and tempSelectIndex are shared by getData, the item clicks and the search
 * callbacks. Every reload or search clears the selection and hides the bar.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.PgnListAdapter;
import com.taldedex.chess.constant.Constant;
import com.taldedex.chess.manager.CollectDao;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.PgnCollect;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.EXGridView;
import com.taldedex.chess.widget.TDSearchView;

import java.util.ArrayList;
import java.util.List;

public class SelectPgnActivity extends BaseActivity  implements View.OnClickListener, AdapterView.OnItemClickListener, TDSearchView.OnSearchListener{

    /**
     * Request code for PgnPreviewActivity; onActivityResult only acts on results that carry this
     * code.
     */
    public static final int CODE_PREVIEW = 11;
    /**
     * Reused list filled by getData; in that list, index 0 is always emptyPgn and index 1 is
     * defaultPgn when one was passed in.
     */
    ArrayList<PgnCollect> data;
    /**
     * Placeholder kept at position 0 of every list given to the adapter, so onItemClick can treat
     * position 0 as the "create new" cell.
     */
    private PgnCollect emptyPgn;
    private PgnListAdapter adapter;
    TDSearchView searchView;
    private CollectDao dao;
    private int userId;
    private PgnCollect defaultPgn;
    private View bottomView;
    /**
     * Selection returned by adapter.setSelect; null means nothing is selected, and onClick then
     * ignores both buttons.
     */
    private PgnCollect currSelect;
    /**
     * Snapshot of currSelect taken when Preview is pressed. On return, onRestart runs getData,
     * which nulls currSelect, before onActivityResult delivers the preview result, so the result
     * has to use this copy.
     */
    private PgnCollect previewPgn;
    /**
     * Grid position of the previous tap, passed back to setSelect so the adapter can move the
     * selection from that cell to the new one.
     */
    private int tempSelectIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pgn_select);

        emptyPgn = new PgnCollect();
        dao = new CollectDao(activity);
        if(getIntent().hasExtra("defaultPGN")) {
            defaultPgn = (PgnCollect) getIntent().getSerializableExtra("defaultPGN");
        }
        searchView = getView(R.id.searchView);
        searchView.setOnSearchListener(this);
        bottomView = getView(R.id.bottom_view);
        getView(R.id.tv_preview).setOnClickListener(this);
        getView(R.id.tv_select).setOnClickListener(this);
        EXGridView gridView = getView(R.id.gridView);
        gridView.setOnItemClickListener(this);
        gridView.addFooterView(LayoutInflater.from(this).inflate(R.layout.item_pgn_footer, gridView, false));
        // Worked example for a 1080-pixel-wide phone: 1080/2 = 540, 540*0.08 = 43.2, which
        // truncates to a spacing of 43. On a pad the width is first scaled by padWidthRate.
        int screenW = TDLayoutMgr.screenW;
        if (TDLayoutMgr.isPad) {
            screenW = (int) (screenW * Constant.padWidthRate);
        }
        //左右间距 = item宽 * 0.08
        int hspacing = (int)((screenW/2)*0.08);
        // Only phones get side padding equal to the spacing; on a pad only the gaps between items
        // are set.
        if(!TDLayoutMgr.isPad) {
            gridView.setPadding(hspacing,0,hspacing,0);
        }
        gridView.setHorizontalSpacing(hspacing);
        gridView.setVerticalSpacing(hspacing);

        adapter = new PgnListAdapter(activity);
        gridView.setAdapter(adapter);

        // Requires cached login info; userId scopes every DAO query in this screen.
        userId = cacheUtil.getLoginInfo().getUserId();
        getData();
    }

    @Override
    public void finish() {
        if(searchView != null && searchView.isSoftInputShow()) {
            searchView.handSoftInputState(false);
        }
        super.finish();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rebuilds the grid whenever the screen comes back to the front, so changes made while
        // another screen was open show up and any old selection is dropped.
        getData();
    }

    /**
     * Rebuilds data from scratch and hands it to the adapter. The current search text decides
     * whether the DAO returns all of the user's PGNs or only the matches. A null DAO result adds
     * nothing, so the grid still shows the fixed leading entries.
     */
    private void getData(){
        if(data == null){
            data = new ArrayList<>();
        }
        if(data.size() > 0) {
            data.clear();
        }
        // The placeholder goes in first so that position 0 keeps meaning "new PGN", whatever the
        // DAO returns.
        data.add(emptyPgn);
        if(defaultPgn != null) {
            data.add(defaultPgn);
        }
        String searchContent = searchView.getSearchContent();
        if("".equals(searchContent)){
            List<PgnCollect> temp = dao.getByUserId(userId);
            if(temp != null) {
                data.addAll(temp);
            }
        }else{
            ArrayList<PgnCollect> temp = dao.find(searchContent, userId);
            if(temp != null){
                data.addAll(temp);
            }
        }
        // After refreshing, the bar is hidden and the selection cleared, because the old positions
        // may now point at different items.
        adapter.refresh(data);
        bottomView.setVisibility(View.GONE);
        currSelect =null;
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View childView, int position, long id) {
        VdsAgent.onItemClick(this, parent, childView, position, id);
        // Position 0 is emptyPgn in both the getData list and the onSearch list, so it always
        // opens ChessEditActivity, with no result expected back.
        if(position == 0){
            Intent intent = new Intent(activity,ChessEditActivity.class);
            startActivity(intent);
        }else{
            // Any exception from the lookup or the cast is printed and ignored, which leaves the
            // selection and bar unchanged.
            try {
                PgnCollect pgnCollect = (PgnCollect)parent.getItemAtPosition(position);
                if(pgnCollect != null) {
                    // Example: tap position 3, then position 5. The second call is setSelect(item
                    // at 3, 3, 5) and returns the item at 5; tempSelectIndex then becomes 5.
                    currSelect = adapter.setSelect(currSelect, tempSelectIndex, position);
                    tempSelectIndex = position;
                    bottomView.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent, for example when the preview is backed out of, leaves this screen
        // as it is.
        if(data != null) {
            switch (requestCode) {
                case CODE_PREVIEW://展示回调
                    if (data.hasExtra("isSelect")) {//直接返回当前选择的PGN对象
                        boolean isSelect = data.getBooleanExtra("isSelect", false);
                        // The preview screen asked to use the PGN, so this returns the previewed
                        // PGN exactly as the Select button does, under the same result code.
                        if(isSelect){
                            if(previewPgn != null){
                                Intent intent = new Intent();
                                intent.putExtra("data",previewPgn);
                                setResult(Activity.RESULT_CANCELED,intent);
                                finish();
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Both buttons need a selection; until one exists, taps do nothing.
        if(currSelect == null){
            return;
        }
        switch (v.getId()) {
            case R.id.tv_select://直接返回当前选择的PGN对象
                Intent intent = new Intent();
                intent.putExtra("data",currSelect);
                // The chosen PGN goes back under RESULT_CANCELED, so the caller tells that a
                // choice was made from the "data" extra, not from the result code.
                setResult(Activity.RESULT_CANCELED,intent);
                finish();
                break;
            case R.id.tv_preview://展示
                Intent intent2 = new Intent(this,PgnPreviewActivity.class);
                intent2.putExtra("data",currSelect);
                // Saved before launching the preview, since currSelect is cleared by the time the
                // result arrives.
                previewPgn = currSelect;
                startActivityForResult(intent2, CODE_PREVIEW);
                break;
        }
    }

    @Override
    public void onSearchPrepare() {
        // Empties the adapter only; data keeps its contents until the next getData.
        adapter.clearAll();
        currSelect = null;
        bottomView.setVisibility(View.GONE);
    }

    @Override
    public void onSearchCancel() {
        currSelect = null;
        bottomView.setVisibility(View.GONE);
        // getData reads the search view's content again, so it decides whether the full list or a
        // filtered list comes back.
        getData();
    }

    @Override
    public void onSearch(String query) {
        bottomView.setVisibility(View.GONE);
        currSelect = null;
        // Skips the search when getData has not filled data.
        if(data == null || data.isEmpty()){
            return;
        }
        if("".equals(query.trim())) {
            Alert.show(R.string.please_input_search_content);
        }else{
            // Search results go straight to the adapter and are not stored in data. Only emptyPgn
            // is put in front, so defaultPgn does not appear in search results.
            ArrayList<PgnCollect> findData = dao.find(query, userId);
            // An empty result still refreshes the grid, leaving only the placeholder cell. A null
            // result shows the hint but leaves the adapter untouched.
            if(findData == null || findData.size() == 0){
                Alert.show(R.string.pgn_search_no_hint);
            }
            if(findData != null){
                findData.add(0,emptyPgn);
                adapter.refresh(findData);
            }
        }
    }
}
