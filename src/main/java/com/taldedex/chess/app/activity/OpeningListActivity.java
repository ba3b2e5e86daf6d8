/*
 * Lists opening-training entries in a grid: built-in openings of type 0 with this user's stars,
 * followed by the user's own custom openings. On the first run, the built-in list is seeded from
 * the TDOpeningBook table of the bundled database. Position 0 opens CustomerOpenningActivity to
 * create an opening, other positions open StudyOpeningActivity, and the title-bar search button
 * opens OpenningTrainSearchActivity with the adapter's data. Depending on requestCode and
 * resultCode, onActivityResult inserts a new opening, patches a single cell after practice, or
 * reloads the whole list. The static GameTrainActivity.isTraining flag is set to true in onCreate
 * and back to false in onStop.
 */
package com.taldedex.chess.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.OpeningListAdapter;
import com.taldedex.chess.app.fragment.GameTrainActivity;
import com.taldedex.chess.manager.CustomOpenningDao;
import com.taldedex.chess.model.CustomOpenning;
import com.taldedex.chess.model.resp.OpeningPGN;
import com.taldedex.chess.runnable.AssetsDatabaseManager;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.StringUtil;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIGridView;

import java.util.ArrayList;

/**
 * 开局列表展示
 */
public class OpeningListActivity extends BaseActivity {

    private Context context;
    private GridView gridView;
    private CustomOpenningDao customDao;
    private OpeningListAdapter adapter;

    /**
     * Request codes for startActivityForResult; OPENNING_CUSTOM_TYPE is instead the type stored on
     * user-created openings, and it happens to share the value 1 with INSERT_OPENNING.
     */
    private static final int INSERT_OPENNING = 1;
    public static final int OPENNING_CUSTOM_TYPE = 1;
    private static final int PRACTISE_OPENNING = 2;
    private static final int SEARCH_ACTIVITY_REQUEST = 3;
    /**
     * Backs the adapter: LoadAsyncTask replaces its contents, and newly created custom openings
     * are appended to it.
     */
    private ArrayList<CustomOpenning> dataList;
    private int userId;
    private LoadingView loadingView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameTrainActivity.isTraining = true;

        setContentView(R.layout.activity_openinglist);
        TDTitleView titleView = (TDTitleView) getView(R.id.titleView);
        titleView.addOptionBtn(new int[]{R.mipmap.search_icon}, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(activity, OpenningTrainSearchActivity.class);
                // The search screen gets the adapter's current list, and when it reports a change
                // with RESULT_OK this activity reloads in onActivityResult.
                intent.putExtra("data", adapter.getDataList());
                startActivityForResult(intent, SEARCH_ACTIVITY_REQUEST);
            }
        });

        context = this;
        userId = CacheUtil.get().getLoginInfo().getUserId();
        customDao = new CustomOpenningDao(OpeningListActivity.this);

        // Loaded here on the main thread, and loaded again by LoadAsyncTask right before the stars
        // are merged.
        starCacheList = customDao.getStarCacheList(userId);

        gridView = (UIGridView) findViewById(R.id.gridView);
        gridView.setOnItemClickListener(onItemClickListener);
        dataList = new ArrayList<>();
        // An empty CustomOpenning placeholder sits at index 0 until a successful load clears and
        // refills the list.
        dataList.add(0, new CustomOpenning());
        adapter = new OpeningListAdapter(context, dataList);
        gridView.setAdapter(adapter);
        LoadAsyncTask loadAsyncTask = new LoadAsyncTask();
        loadAsyncTask.execute();
    }

    /**
     * This user's star records, matched to built-in openings by id.
     */
    private ArrayList<CustomOpenning> starCacheList;

    @SuppressLint("StaticFieldLeak")
    class LoadAsyncTask extends AsyncTask<Void, Void, ArrayList<CustomOpenning>> {

        @Override
        protected ArrayList<CustomOpenning> doInBackground(Void... params) {
            ArrayList<CustomOpenning> list = null;
            try {
                // A count of zero type-0 rows means the table has not been seeded yet, so initData
                // copies the bundled openings in before they are read.
                int countByType = customDao.getCountByType(0);
                if (countByType == 0) {
                    initData();
                }

                list = customDao.getListByType(0);
                starCacheList = customDao.getStarCacheList(userId);

                // For each built-in opening, every cached star record is scanned, and a record
                // with the same id overwrites the star; 200 openings and 10 records make 2000
                // comparisons.
                for (CustomOpenning openning : list) {
                    for (CustomOpenning cacheOpenning : starCacheList) {
                        if (openning.id == cacheOpenning.id) {
                            openning.setStar(cacheOpenning.getStar());
                        }
                    }
                }

                // Custom openings come after all built-in ones in the returned list.
                ArrayList<CustomOpenning> customList = customDao.getCustomByUserId(userId);
                list.addAll(customList);

            } catch (Exception e) {
                e.printStackTrace();
                list = null;
            }
            return list;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (loadingView == null) {
                loadingView = new LoadingView(activity);
            }
            loadingView.show();
        }

        @Override
        protected void onPostExecute(ArrayList<CustomOpenning> result) {
            super.onPostExecute(result);
            if (loadingView != null && loadingView.isShowing()) {
                loadingView.dismiss();
            }
            // Only a non-empty result replaces the data; dataList is cleared and refilled in place
            // rather than reassigned.
            if (result != null && result.size() > 0) {
                System.out.println("openlist---> 1");
                if (dataList != null && dataList.size() > 0) {
                    dataList.clear();
                }
                dataList.addAll(result);
                // getFirstCharArray is given the updated list before notifyDataSetChanged, so the
                // adapter redraws from current data.
                adapter.getFirstCharArray(dataList);
                adapter.notifyDataSetChanged();
                System.out.println("openlist---> 2");
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the static flag that onCreate set.
        GameTrainActivity.isTraining = false;
    }

    /**
     * Copies every row of TDOpeningBook from the bundled database into CustomOpenningDao, keeping
     * _Id, title and fen and storing the cmd that GsonUtil parses from the manual column. It is
     * called from LoadAsyncTask's worker thread.
     */
    private void initData() {
        AssetsDatabaseManager mg = new AssetsDatabaseManager();
        SQLiteDatabase db = mg.openDatabase(getApplicationContext());

        Cursor cursor = db.query("TDOpeningBook", new String[]{"_Id", "manual", "fen", "title"},
                null, null, null, null, null);
        int count = cursor.getCount();
        if (count > 0) {
            while (cursor.moveToNext()) {
                int _id = cursor.getInt(cursor.getColumnIndex("_Id"));
                String title = cursor.getString(cursor.getColumnIndex("title"));
                String fen = cursor.getString(cursor.getColumnIndex("fen"));
                String manual = cursor.getString(cursor.getColumnIndex("manual"));
                OpeningPGN openningPgn = GsonUtil.parseOpeningPGN(manual);
                String cmd = openningPgn.getCmd();
                customDao.insert(_id, title, fen, cmd);
            }
        }
        cursor.close();
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            // Position 0 starts opening creation, whose result comes back under INSERT_OPENNING.
            if (position == 0) {
                Intent intent = new Intent(OpeningListActivity.this, CustomerOpenningActivity.class);
                startActivityForResult(intent, INSERT_OPENNING);
            } else {
                // Remembered so that updataStarorName can find the cell when the practice screen
                // returns.
                lastClickPosition = position;
                CustomOpenning openning = adapter.getItem(position);
                String cmd = openning.getPgn();

                Intent intent = new Intent(OpeningListActivity.this.context, StudyOpeningActivity.class);
                intent.putExtra("name", openning.getName());
                intent.putExtra("cmd", cmd);
                intent.putExtra("id", openning.getId());
                intent.putExtra("type", openning.getType());
                intent.putExtra("star", openning.getStar());
                startActivityForResult(intent, PRACTISE_OPENNING);
            }
        }
    };

    /**
     * 处理新建开局、练习开局及搜索页返回的结果
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INSERT_OPENNING && resultCode == RESULT_OK) {
            // The new opening's name, fen and moves come back in the name, fen and pgn extras.
            String name = data.getStringExtra("name");
            String fen = data.getStringExtra("fen");
            String cmd = data.getStringExtra("pgn");
            // Without a name, nothing is stored or shown.
            if (TextUtils.isEmpty(name)) {
                return;
            }
            CustomOpenning openning = new CustomOpenning();
            openning.setName(name);
            openning.setType(OPENNING_CUSTOM_TYPE);
            openning.setUserId(userId);
            openning.setFen(fen);
            openning.setPgn(cmd);

            // The row id returned by the DAO insert becomes the opening's id, narrowed to int.
            long id = customDao.insert(openning);
            openning.setId((int) id);
            dataList.add(openning);

            adapter.getFirstCharArray(dataList);
            adapter.notifyDataSetChanged();

            if (!TextUtils.isEmpty(name)) {
                // The trimmed name is converted to pinyin and compared with the adapter's pinyin
                // list to find where the new entry landed.
                String PinYin = StringUtil.converterToPinYin(name.trim());
                ArrayList<String> pinyinList = adapter.getPinyinList();
                if (pinyinList != null && pinyinList.size() > 0) {
                    for (int i = 0; i < pinyinList.size(); i++) {
                        String title = pinyinList.get(i);
                        if (!TextUtils.isEmpty(title) && title.equals(PinYin)) {
                            // The grid scrolls four positions past the match when the list is long
                            // enough. With 10 entries, a match at 3 scrolls to 7, while a match at
                            // 8 scrolls to 8 itself because 12 exceeds 10.
                            if (i + 4 <= pinyinList.size()) {
                                gridView.smoothScrollToPosition(i + 4);
                            } else {
                                gridView.smoothScrollToPosition(i);
                            }
                            break;
                        }
                    }
                }
            }
        } else if (requestCode == PRACTISE_OPENNING && resultCode == RESULT_OK) {
            updataStarorName(data);
        } else if (resultCode == 1) {
            LoadAsyncTask loadAsyncTask = new LoadAsyncTask();
            loadAsyncTask.execute();
        } else if (requestCode == SEARCH_ACTIVITY_REQUEST && resultCode == RESULT_OK) {
            // The search screen returns RESULT_OK only after it deleted, renamed or starred
            // something.
            LoadAsyncTask loadAsyncTask = new LoadAsyncTask();
            loadAsyncTask.execute();
        }
    }

    /**
     * Updates the last clicked cell in place instead of reloading the list; a star of 0 or an
     * empty name leaves that field unchanged.
     */
    private void updataStarorName(Intent data) {
        int star = data.getIntExtra("star", 0);
        String name = data.getStringExtra("name");

        CustomOpenning item = adapter.getItem(lastClickPosition);
        if (star != 0) {
            item.setStar(star);
        }
        if (!TextUtils.isEmpty(name)) {
            item.setName(name);
        }
        int firstVisiblePosition = gridView.getFirstVisiblePosition();
        // getChildAt counts only visible cells, so the adapter position is offset by the first
        // visible position: clicking 12 with 8 first visible gives child 4.
        int curClickPositon = lastClickPosition - firstVisiblePosition;

        View childAt = gridView.getChildAt(curClickPositon);
        // childAt is null when that cell has scrolled out of view, and it is passed to updateItem
        // as is.
        adapter.updateItem(lastClickPosition, childAt, star, name);
    }

    private int lastClickPosition;
}
