/*
 * Lets the user choose a teacher for the replay order passed in the "replayInfo" extra. Unless the
 * order already locks a teacher, it loads a paged teacher list into the adapter and also asks the
 * server for details of the teachers in local history (ReplaySelectTeacherMgr); those details are
 * shown as a "recent" row in a list header. Picking a teacher from the list, from the recent row
 * or from the search screen records it in history, copies its id, price, name and avatar into
 * orderInfo and opens ReplayInfoActivity. The order that comes back replaces orderInfo and is
 * returned when this screen finishes. Broadcasts can replace the list, or close the screen once a
 * replay has been created.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.ReplayTeacherListAdapter;
import com.taldedex.chess.constant.AuthorizationType;
import com.taldedex.chess.constant.FileType;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.ReplaySelectTeacherMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.model.info.ReplayTeacherInfo;
import com.taldedex.chess.model.resp.BaseResp;
import com.taldedex.chess.model.resp.PaginationResp;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.volley.VolleyError;
import com.taldedex.chess.util.TDImageUtil;
import com.taldedex.chess.widget.XCRefreshView;
import com.taldedex.chess.widget.dialog.LoadView;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UIListView;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.ui.UIView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class SelectTeacherActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, XCRefreshView.OnLoadListener {
    /**
     * Request code for SearchTeacherActivity; ReplayInfoActivity is started with the literal code
     * 2.
     */
    public static final int REQ_CODE_SEARCH = 10;
    private LoadView loadView;
    private XCRefreshView refreshView;
    private LinearLayout recentContainer;
    private ListView listView;
    private ReplayTeacherListAdapter adapter;
    /**
     * Order being edited. Selections write into it, results from ReplayInfoActivity replace it,
     * and finish returns it.
     */
    private ReplayOrderInfo orderInfo;
    private ArrayList<TeacherTemplate> recentList;
    /**
     * History rows read once in onViewDidLoad. Later updateOrInsert calls do not refresh this
     * list, so sqlId mapping and the teacherIds request use this snapshot.
     */
    private ArrayList<ReplayTeacherInfo> historyTeacherList;

    /**
     * Next page to request, starting at 0. onRefresh resets it, and it advances only when a
     * response reports more pages.
     */
    private int pageIndex;
    private int myUserId;
    private ReplaySelectTeacherMgr teacherMgr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_teacher);
        initViews();
        onViewDidLoad();
    }

    private void initViews() {
        TDTitleView titleView = getView(R.id.titleView);
        titleView.setTitle(R.string.initiate_replay_two);

        titleView.addOptionBtn(new int[]{R.mipmap.search_icon}, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(activity, SearchTeacherActivity.class);
                // Hands the search screen the teachers loaded so far; its result arrives under
                // REQ_CODE_SEARCH.
                intent.putExtra("data", adapter.getListData());
                startActivityForResult(intent, REQ_CODE_SEARCH);
            }
        });

        UIListView listView = getView(R.id.listView);
        refreshView = getView(R.id.refreshView);
        refreshView.setOnRefreshListener(this);
        // Pull-to-refresh is disabled, and load-more stays off until a successful response reports
        // more pages.
        refreshView.setEnabled(false);
        refreshView.setOnLoadListener(this, listView);
        refreshView.setLoadViewEnable(false);
        refreshView.setFooterViewLineEnable(false);

        adapter = new ReplayTeacherListAdapter(this);
        listView.setAdapter(adapter);
        listView.addAssistHeaderView(refreshView, 20);
        listView.setOnItemClickListener(this);
        this.listView = listView;
    }

    private void onViewDidLoad() {
        // The extra must be present: orderInfo is dereferenced straight away, and again in
        // toReplayInfo.
        orderInfo = (ReplayOrderInfo) getIntent().getSerializableExtra("replayInfo");
        myUserId = cacheUtil.getLoginInfo().getUserId();
        teacherMgr = new ReplaySelectTeacherMgr(this);
        historyTeacherList = teacherMgr.find(myUserId);
        // With a locked teacher, no list is loaded and the user goes straight to
        // ReplayInfoActivity; its result closes this screen in onActivityResult.
        if (orderInfo.isLockTeacher) {
            Intent intent = new Intent(this, ReplayInfoActivity.class);
            intent.putExtra("replayInfo", orderInfo);
            startActivityForResult(intent, 2);
        } else {
            sendRequest();

            reqRecentTeacherList();
        }
    }

    private void reqRecentTeacherList() {
        HashMap<String, String> params = TDHttp.getDefaultReqParam();
        // Sends the history teacher ids as one comma-separated string built by getTeacherIdsStr.
        params.put("teacherIds", getTeacherIdsStr(historyTeacherList));
        TDHttp.get(activity, Urls.getAuthTeacherInfo + AuthorizationType.Companion.getREPLAY(), params, new AsyncResponseListener() {
            @Override
            public void onResponse(String json) {
                super.onResponse(json);
                BaseResp resp = new BaseResp(json);
                if (resp.isSuccess(false)) {
                    Type type = new TypeToken<ArrayList<TeacherTemplate>>() {
                    }.getType();
                    ArrayList<TeacherTemplate> dataList = resp.parseObject(type);
                    if (dataList != null) {
                        // Only a non-null parsed list builds the recent header; failures leave the
                        // list without one.
                        setHeadView(dataList);
                    }
                }
            }
        });
    }



    /**
     * Puts the teachers from teacherList into local-history order, keeping only those present in
     * both. Example: teacherList ids [4,7,9] and history [9,2,4] give [9,4]. It returns null
     * instead of an empty list. History is re-read on each call, so an entry just written by
     * toReplayInfo is included.
     */
    private ArrayList<TeacherTemplate> getRecentList(ArrayList<TeacherTemplate> teacherList) {
        if (teacherList == null || teacherList.isEmpty()) {
            return null;
        } else {
            ArrayList<ReplayTeacherInfo> data = teacherMgr.find(myUserId);
            if (data == null || data.isEmpty()) {
                return null;
            } else {
                HashMap<Integer, TeacherTemplate> listMap = new HashMap<>();
                for(TeacherTemplate tt : teacherList){
                    listMap.put(tt.getId(), tt);
                }
                ArrayList<TeacherTemplate> temp = new ArrayList<>();
                for(ReplayTeacherInfo info : data){
                    TeacherTemplate tt = listMap.get(info.teacherId);
                    if(tt != null){
                        temp.add(tt);
                    }
                }
                return temp.isEmpty() ? null : temp;
            }
        }
    }


    /**
     * Header views stay null until getHeadView runs. A non-null recentContainer also marks that
     * the header has been added.
     */
    private UITextView tvRecentSelect;
    private UIView line1;

    /**
     * Rebuilds every recent-teacher view from recentList. A null or empty list changes nothing, so
     * a header already on screen keeps its old contents.
     */
    private void setRecentTeacher() {
        if (recentList == null || recentList.isEmpty()) {
        } else {
            recentContainer.removeAllViews();
            recentContainer.setVisibility(View.VISIBLE);
            tvRecentSelect.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            int size = recentList.size();
            for (int i = 0; i < size; i++) {
                TeacherTemplate teacher = recentList.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.item_recent_teacher, recentContainer, false);
                view.setOnClickListener(this);
                view.setTag(teacher);
                UIImageView ivHead = view.findViewById(R.id.iv_head);
                //第一个与最后一个有间距
                if (i == 0) {
                    // Middle items keep their layout size. With a single teacher, only the
                    // first-item branch runs.
                    TDLayoutMgr.setViewSize(ivHead, 100, 100, 0, 20, 20, 15);
                } else if (i == size - 1) {
                    TDLayoutMgr.setViewSize(ivHead, 100, 100, 20, 40, 20, 15);
                }
                TDImageUtil.showCircleImage(ivHead, Urls.TEACHER_HEAD + teacher.getAvatar(), FileType.UNKNOWN, R.mipmap.default_head_circle);
                UITextView tvNickname = view.findViewById(R.id.tv_nickname);
                tvNickname.setText(teacher.getName());
                UITextView tvPrice = view.findViewById(R.id.tv_price);
                // The price is cast to int for display, so 49.9 shows as 49.
                tvPrice.setText(getString(R.string.price_, (int) teacher.getPrice()));
                recentContainer.addView(view);
            }
        }
    }

    /**
     * Visibility is chosen only when the header is created; setRecentTeacher makes the row visible
     * later if teachers appear.
     */
    private View getHeadView(ListView listView, boolean isHasRecentList) {
        View view = LayoutInflater.from(this).inflate(R.layout.header_replay_recent_teacher, listView, false);
        tvRecentSelect = view.findViewById(R.id.tv_recent_select);
        line1 = view.findViewById(R.id.line_1);
        recentContainer = view.findViewById(R.id.ll_container);
        if (!isHasRecentList) {
            recentContainer.setVisibility(View.GONE);
            tvRecentSelect.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }
        return view;
    }


    /**
     * The header is added only once. Later calls recompute recentList and refill the same
     * container.
     */
    private void setHeadView(ArrayList<TeacherTemplate> data) {
        recentList = getRecentList(data);
        if (recentContainer == null)
            listView.addHeaderView(getHeadView(listView, recentList != null && recentList.size() > 0));
        setRecentTeacher();
    }

    /**
     * Whenever orderInfo exists, the latest order goes back to the caller under RESULT_CANCELED,
     * including on back press.
     */
    @Override
    public void finish() {
        if (orderInfo != null) {
            Intent intent = new Intent();
            intent.putExtra("replayInfo", orderInfo);
            setResult(Activity.RESULT_CANCELED, intent);
        }
        super.finish();
    }

    private void toReplayInfo(TeacherTemplate item) {
        // Null is ignored, which covers a search result without "data" and a tap on a position
        // that has no teacher.
        if (item != null) {
            // History is written before setHeadView so getRecentList sees the new entry. Since the
            // recent row is rebuilt from the adapter's list, a teacher absent from that list is
            // left out of it.
            teacherMgr.updateOrInsert(new ReplayTeacherInfo(item.sqlId,myUserId,item.getId()));
            setHeadView(adapter.getListData());
            orderInfo.replayUserId = item.getId();
            orderInfo.price = item.getPrice();
            orderInfo.teacherName = item.getName();
            orderInfo.teacherAvatar = item.getAvatar();
            Intent intent = new Intent(this, ReplayInfoActivity.class);
            intent.putExtra("replayInfo", orderInfo);
            // The returned order is handled under code 2 in onActivityResult.
            startActivityForResult(intent, 2);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The order returned by ReplayInfoActivity replaces orderInfo. If it locks a teacher,
            // finish passes it straight back to this screen's caller.
            case 2://请求回调
                if (data != null && data.hasExtra("replayInfo")) {
                    orderInfo = (ReplayOrderInfo) data.getSerializableExtra("replayInfo");
                    if (orderInfo.isLockTeacher) {
                        finish();
                    }
                }
                break;
            case REQ_CODE_SEARCH://搜索老师回调
                if (data != null) {
                    TeacherTemplate templ = (TeacherTemplate) data.getSerializableExtra("data");
                    toReplayInfo(templ);
                }
                break;
        }
    }

    /**
     * Loads page pageIndex of the teacher list, with a LoadView shown in onStart and dismissed in
     * onFinish. Page 0 replaces the adapter contents and later pages are appended. An empty or
     * null page changes nothing, not even pageIndex.
     */
    public void sendRequest() {
        HashMap<String, String> params = TDHttp.getDefaultReqParam();
        params.put("index", String.valueOf(pageIndex));
        TDHttp.get(activity, Urls.authList + AuthorizationType.Companion.getREPLAY(), params, new AsyncResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
                if (loadView == null) {
                    loadView = new LoadView(activity);
                }
                loadView.show();
            }

            @Override
            public void onResponse(String json) {
                super.onResponse(json);
                // Stops any refresh or load indicator before the body is parsed, whatever the
                // outcome.
                refreshView.onComplete();
                if (json != null) {
                    PaginationResp resp = new PaginationResp(json);
                    if (resp.isSuccess()) {
                        // Load-more is enabled only while the server reports more pages, so onLoad
                        // cannot fire past the last page.
                        refreshView.setLoadViewEnable(resp.isUpdatePageIndex());
                        Type type = new TypeToken<ArrayList<TeacherTemplate>>() {
                        }.getType();
                        ArrayList<TeacherTemplate> dataList = resp.parseObject(type);
                        if (dataList != null && dataList.size() != 0) {
                            // Runs before the adapter receives dataList; the list is
                            // filtered in place, dropping the user's own entry and attaching the
                            // local history row id as sqlId.
                            HashMap<Integer, ReplayTeacherInfo> map = new HashMap<>();
                            for(ReplayTeacherInfo tt : historyTeacherList){
                                map.put(tt.teacherId, tt);
                            }
                            Iterator<TeacherTemplate> it = dataList.iterator();
                            while(it.hasNext()){
                                TeacherTemplate tt = it.next();
                                if(tt.getId() == myUserId){
                                    it.remove();
                                }else{
                                    ReplayTeacherInfo rt = map.get(tt.getId());
                                    if(rt != null){
                                        tt.sqlId = rt.id;
                                    }
                                }
                            }

                            if (pageIndex == 0) {
                                adapter.refresh(dataList);
                            } else {
                                adapter.loadMore(dataList);
                            }
                            // Example: page 0 arrives with more pages, pageIndex becomes 1, and
                            // the next onLoad requests index 1.
                            if (resp.isUpdatePageIndex()) {
                                pageIndex++;
                            }
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
            }

            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
                if (loadView != null) {
                    loadView.dismiss();
                }
            }
        });
    }


    @Override
    public String[] configBroadcastAddress() {
        // Actions this screen listens for; onReceiveMessage handles both.
        return new String[]{"com.taldedex.chess.replay.users", "com.taldedex.chess.create.replay.return"};
    }


    /**
     * Joins the history teacher ids, skipping the user's own id, into a comma-separated string.
     * Example: ids [5,7,9] with myUserId 3 give "5,7,9". A null or empty list gives "".
     */
    public String getTeacherIdsStr(ArrayList<ReplayTeacherInfo> historyTeacherList){
        String s = "";
        if (historyTeacherList != null && !historyTeacherList.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < historyTeacherList.size(); i++) {
                ReplayTeacherInfo tt = historyTeacherList.get(i);
                if(tt.teacherId != myUserId) {
                    sb.append(tt.teacherId);
                    if (i != historyTeacherList.size() - 1) {
                        sb.append(",");
                    }
                }
            }
            s = sb.toString();
        }
        return s;
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        switch (intent.getAction()) {
            case "com.taldedex.chess.replay.users"://直约老师列表
                // The broadcast list is used only while no header exists yet, so after the first
                // header it is ignored.
                if (recentContainer == null) {
                    ArrayList<TeacherTemplate> data = (ArrayList<TeacherTemplate>) intent.getSerializableExtra("data");
                    HashMap<Integer, ReplayTeacherInfo> map = new HashMap<>();
                    for(ReplayTeacherInfo tt : historyTeacherList){
                        map.put(tt.teacherId, tt);
                    }
                    // Filters the received list in the same way as sendRequest: the user's own
                    // entry is dropped and sqlId comes from history.
                    Iterator<TeacherTemplate> it = data.iterator();
                    while(it.hasNext()){
                        TeacherTemplate tt = it.next();
                        if(tt.getId() == myUserId){
                            it.remove();
                        }else{
                            ReplayTeacherInfo rt = map.get(tt.getId());
                            if(rt != null){
                                tt.sqlId = rt.id;
                            }
                        }
                    }
                    setHeadView(data);
                    // Replaces the adapter contents without touching pageIndex or the load-more
                    // state.
                    adapter.refresh(data);
                }
                break;
            case "com.taldedex.chess.create.replay.return"://直约创建成功
                finish();
                break;
        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View childView, int position, long id) {
        VdsAgent.onItemClick(this, parent, childView, position, id);
        // toReplayInfo does nothing if this lookup yields null.
        TeacherTemplate tt = (TeacherTemplate) parent.getItemAtPosition(position);
        toReplayInfo(tt);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The tag is the TeacherTemplate attached in setRecentTeacher.
        TeacherTemplate tt = (TeacherTemplate) v.getTag();
        toReplayInfo(tt);
    }

    @Override
    public void onRefresh() {
        // Restarts at page 0, so the response replaces the list instead of appending to it.
        pageIndex = 0;
        sendRequest();
    }

    @Override
    public void onLoad() {
        // Requests the page pageIndex points to, which the last response advanced.
        sendRequest();
    }
}
