/*
 * Shows leaderboards in four tabs that share one list and one adapter. A single GET request
 * fetches all four rankings; the response is split into four lists by the JSON keys "1", "2", "3"
 * and "5", and the selected tab decides which list the adapter shows. The tab index is saved even
 * before data arrives and is applied once the response has been handled. Tapping a row opens
 * InfoActivity for that user, using the list of the current tab.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.RankListAdapter;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.Rank;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.volley.VolleyError;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.widget.TDTabView;
import com.taldedex.chess.widget.dialog.LoadingView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**排行榜
 */
public class RankActivity extends BaseActivity implements TDTabView.OnCustomerClickListener {
    private Context context;
    private ListView listViewRank1;
    private RankListAdapter adapter;
    /**
     * list0 to list3 back tabs 0 to 3 and are filled from the response keys "1", "2", "3" and "5".
     * They are null until the first response arrives.
     */
    private List<Rank> list0;
    private List<Rank> list1;
    private List<Rank> list2;
    private List<Rank> list3;
    private CommonLog commonLog = new CommonLog();
    /**
     * The loading view is made when the request starts and dismissed when it finishes, if it
     * exists.
     */
    private LoadingView dialog2;
    /**
     * Index of the selected tab, 0 to 3; it is saved even before the adapter exists, so the first
     * response shows the right tab.
     */
    private int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);
        context = this;
        TDTabView topTab = (TDTabView) findViewById(R.id.topTab);
        topTab.setOnCustomerClick(this);
        CharSequence[] array = getResources().getTextArray(R.array.ranklevel);
        topTab.setTabNum(array);
        topTab.setTabSelection(0);
        listViewRank1 = (ListView) findViewById(R.id.listView_rank);
        listViewRank1.setOnItemClickListener(onItemClickListener);
        getRankList();
    }

    @Override
    protected boolean enableNetworkTipView() {
        return true;
    }

    public void getRankList() {
        commonLog.i("url:" + Urls.RANK_LIST);
        TDHttp.get(context, Urls.RANK_LIST, null, new AsyncResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
                if (dialog2 == null) {
                    dialog2 = new LoadingView(context);
                }
            }

            @Override
            public void onNetworkError() {
                super.onNetworkError();
                Alert.show(R.string.network_not_available);
            }

            @Override
            public void onFinish(boolean ok) {
                super.onFinish(ok);
                if (dialog2 != null)
                    dialog2.dismiss();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                Alert.show(R.string.error_get_data);
            }

            @Override
            public void onResponse(String response) {
                super.onResponse(response);
                // The lists are reset to empty first. All four arrays are looked up before any
                // list is assigned, so if any key is missing every tab stays empty instead of
                // showing partial data.
                list0 = new ArrayList<>();
                list1 = new ArrayList<>();
                list2 = new ArrayList<>();
                list3 = new ArrayList<>();
                try {
                    JSONObject json = new JSONObject(response);
                    JSONArray array0 = json.getJSONArray("1");
                    JSONArray array1 = json.getJSONArray("2");
                    JSONArray array2 = json.getJSONArray("3");
                    // The fourth tab reads key "5"; key "4" is not read.
                    JSONArray array3 = json.getJSONArray("5");
                    list0 = getList(array0);
                    list1 = getList(array1);
                    list2 = getList(array2);
                    list3 = getList(array3);
                    commonLog.i("快棋："+list1.size());
                    commonLog.i("标准棋："+list2.size());
                    commonLog.i("通讯赛："+list3.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                    commonLog.e(e);
                }
                // The adapter is made only once the data arrives, and then shows the selected tab.
                adapter = new RankListAdapter(context, list0);
                listViewRank1.setAdapter(adapter);
                onCustomerClick(currentPosition);
            }
        });
    }

    /**
     * Turns a JSON array into Rank objects, parsing each entry on its own: an entry with a missing
     * or mistyped field is skipped and the others are kept. userId is read as a string and then
     * converted to an integer.
     */
    public List<Rank> getList(JSONArray array) {
        List<Rank> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject object = (JSONObject) array.get(i);
                Rank rank = new Rank();
                rank.setUserId(Integer.valueOf(object
                        .getString("userId")));
                rank.setNickName(object.getString("nickName"));
                rank.setSex(object.getBoolean("sex"));
                rank.setChessType(object.getInt("chessType"));
                rank.setChessScores(object.getDouble("chessScores"));
                rank.setAvatar(object.getString("avatar"));
                rank.setVip(object.getBoolean("vip"));
                rank.setSign(object.getString("sign"));
                list.add(rank);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }


    @Override
    public void onCustomerClick(int position) {
        currentPosition = position;
        // Before the response arrives there is no adapter, so the click only records the tab.
        if (adapter == null) {
            return;
        }
        if (position == 0) {
            // Each branch hands the adapter the tab's list and index; an empty list is swapped for
            // a new empty one, and an index outside 0 to 3 changes nothing.
            adapter.refresh(list0.size() > 0 ? list0 : new ArrayList<Rank>(), 0);
        } else if (position == 1) {
            adapter.refresh(list1.size() > 0 ? list1 : new ArrayList<Rank>(), 1);
        } else if (position == 2) {
            adapter.refresh(list2.size() > 0 ? list2 : new ArrayList<Rank>(), 2);
        } else if (position == 3) {
            adapter.refresh(list3.size() > 0 ? list3 : new ArrayList<Rank>(), 3);
        }

    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            // Picks the list of the current tab; the lists are still null before the first
            // response, and then the click is ignored.
            List<Rank> list = null;
            if (currentPosition == 0) {
                list = list0;
            } else if (currentPosition == 1) {
                list = list1;
            } else if (currentPosition == 2) {
                list = list2;
            } else if (currentPosition == 3) {
                list = list3;
            }
            if (list == null) {
                return;
            }
            Intent intent = new Intent(context, InfoActivity.class);
            // userId is sent as a string extra, with the nickname, to the profile screen.
            intent.putExtra("userId", "" + list.get(position).getUserId());
            intent.putExtra("nickname", list.get(position).getNickName());
            startActivity(intent);
        }
    };
}
