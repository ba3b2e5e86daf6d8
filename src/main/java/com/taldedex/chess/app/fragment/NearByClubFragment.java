/*
 * Shows a pull-to-refresh list of nearby clubs loaded from Urls.CLUBS, sorted in one of three ways
 * that the user picks from a popup menu. Each sort method builds query parameters from the cached
 * coordinate and passes them to httpRequest, which replaces clubList and refreshes the adapter
 * when the response succeeds. currentSort remembers the last pick, so a pull-to-refresh repeats
 * the same query through requestCurrent. Tapping a row first fetches the user's followed clubs to
 * work out the follow flag, then opens the club page in AppWebActivity. Pending Urls.CLUBS
 * requests are cancelled on detach.
 */
package com.taldedex.chess.app.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.AppWebActivity;
import com.taldedex.chess.app.activity.NearByActivity;
import com.taldedex.chess.app.adapter.NearByClubAdapter;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.Coordinate;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.NearByClubInfo;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.volley.VolleyError;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.widget.ui.UIListView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 附近俱乐部列表
 */
public class NearByClubFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private UIListView listView;
    private NearByClubAdapter adapter;

    /**
     * Made visible by showEmptyView whenever clubList holds no rows.
     */
    private View noData;

    /**
     * 下拉刷新
     */
    private SwipeRefreshLayout refreshView;
    /**
     * Set to true on the first pull-to-refresh and not set back anywhere in this class, so from
     * then on a failed request shows an alert instead of only updating the empty view.
     */
    private boolean isRefresh;

    public static NearByClubFragment newInstance() {
        Bundle args = new Bundle();
        NearByClubFragment fragment = new NearByClubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public, with value 2, which requestCurrent and onClick use for the followed-clubs sort.
     */
    public static final int FOLLOW = 2;

    private static final int DISTANCE = 0;
    private static final int HEAT = 1;
    /**
     * Starts at 0 (DISTANCE), so the first load and any refresh before the user picks a sort use
     * the distance query.
     */
    private int currentSort;

    /**
     * Owned by this fragment and handed to the adapter; onItemClick indexes it by list position,
     * so it has to match what the adapter shows.
     */
    private ArrayList<NearByClubInfo.ResultEntity> clubList;
    private int page;
    //高度比例(用户在popwindow中获取相应的坐标)
    private int referHeight;
    /**
     * Overwritten by the list response and also by the follow check in checkIsFollow.
     */
    private NearByClubInfo clubInfo;
    private int userId;
    List<NearByClubInfo.ResultEntity> followList;

    @Override
    protected int getContentView() {
        // Reuses the layout of the nearby-people screen, which supplies the listView, refreshView
        // and tv_no_data views.
        return R.layout.fragment_nearby_people;
    }

    @Override
    public void initViews() {
        super.initViews();

        referHeight = TDLayoutMgr.referHeight;

        noData = getView(R.id.tv_no_data);
        refreshView = (SwipeRefreshLayout) getView(R.id.refreshView);
        refreshView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                // Repeats whichever sort was last chosen rather than always reloading by distance.
                requestCurrent();
            }
        });

        // Created before the first request so the response callback always has a list to fill.
        clubList = new ArrayList<>();

        //拿到列表控件
        listView = (UIListView) getView(R.id.listView);
        //创建适配器
        adapter = new NearByClubAdapter(getActivity());
        //将适配器加载到控件中
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        //默认情况下，获取的是附近的俱乐部
        this.getNearsList();

        // Read after the first request is sent; only the followed-club queries use it, and those
        // run later from user actions.
        userId = CacheUtil.get().getLoginInfo().getUserId();
    }

    /**
     * Sends the query that matches currentSort; any value other than the three constants sends
     * nothing.
     */
    public void requestCurrent(){
        switch (currentSort){
            case DISTANCE:
                this.getNearsList();
                break;
            case HEAT:
                this.getFollowNumList();
                break;
            case FOLLOW:
                this.getUserFollowList();
                break;
        }
    }

    /**
     * 弹出排序菜单
     */
    public void showPopWindow(){
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.club_poplayout, null);
        // Each call builds a new popup and stores it in mPopWindow, so only the latest one can be
        // dismissed from this fragment or from NearByCoachFragment.
        mPopWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        // A background drawable is needed together with setOutsideTouchable for touches outside
        // the popup to dismiss it.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setTouchable(true);

        TextView tv1 = (UITextView)contentView.findViewById(R.id.tv_distance);
        TextView tv2 = (UITextView)contentView.findViewById(R.id.tv_heat);
        TextView tv3 = (UITextView)contentView.findViewById(R.id.tv_subscribe);
        // All three menu entries are routed to onClick, which tells them apart by view id.
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);

// 显示PopupWindow
        View rootview = getActivity().getWindow().getDecorView();
        // Anchored to the top end of the window, with offsets scaled by referHeight; for a
        // referHeight of 1000 this gives x = 35 and y = 89 pixels.
        VdsAgent.showAtLocation(mPopWindow, rootview, Gravity.END | Gravity.TOP, (int) (0.035232384F*referHeight), (int) (0.089955024F*referHeight));
    }

    public void getNearsList(){
        Coordinate temp = CacheUtil.get().getCoordinate();

        HashMap<String, String> params = new HashMap<>();
        // The enum ordinal is sent as the type, so reordering CmdType would change the request
        // sent to the server.
        params.put("type", "" + NearByActivity.CmdType.NEARS.ordinal());
        // Latitude comes from the coordinate's Y and longitude from its X.
        params.put("lat", "" + temp.getY());
        params.put("lng", "" + temp.getX());

        httpRequest(params);
    }

    /**
     * 根据热度排序
     */
    private void getFollowNumList() {
        Coordinate temp = CacheUtil.get().getCoordinate();

        HashMap<String, String> params = new HashMap<>();
        params.put("type", "" + NearByActivity.CmdType.FOLLOW_NUM.ordinal());
        params.put("lat", "" + temp.getY());
        params.put("lng", "" + temp.getX());

        httpRequest(params);
    }

    /**
     * 显示用户已订阅的俱乐部列表
     */
    private void getUserFollowList() {
        Coordinate temp = CacheUtil.get().getCoordinate();

        HashMap<String, String> params = new HashMap<>();
        params.put("type", "" + NearByActivity.CmdType.FOLLOW_USR.ordinal());
        params.put("lat", "" + temp.getY());
        params.put("lng", "" + temp.getX());
        // Only this query and checkIsFollow add the user id, which limits the result to clubs this
        // user follows.
        params.put("uid", "" + userId);

        httpRequest(params);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        TDHttp.cancelRequest(Urls.CLUBS);
    }

    /**
     * Sends the same followed-clubs query as getUserFollowList but with its own callback, so
     * clubList and the screen stay unchanged and only navigation follows from the result.
     */
    private void checkIsFollow(final NearByClubInfo.ResultEntity resultEntity) {
        Coordinate temp = CacheUtil.get().getCoordinate();

        HashMap<String, String> params = new HashMap<>();
        params.put("type", "" + NearByActivity.CmdType.FOLLOW_USR.ordinal());
        params.put("lat", "" + temp.getY());
        params.put("lng", "" + temp.getX());
        params.put("uid", "" + userId);

        TDHttp.get(getActivity(), Urls.CLUBS, params, new AsyncResponseListener() {

            @Override
            public void onResponse(String s) {
                super.onResponse(s);
                try {
                    //解析
                    clubInfo = GsonUtil.fromJson(s, NearByClubInfo.class);
                    if (clubInfo == null) {
                        return;
                    }
                    if (clubInfo.getRetCode() == 0) {
                        boolean isFollow = false;
                        followList = clubInfo.getResult();
                        for (NearByClubInfo.ResultEntity temp : followList) {
                            // A club counts as followed as soon as one entry in the user's
                            // followed list has the same club id.
                            if (resultEntity.getTmptInfo().getClubId() == temp.getTmptInfo().getClubId()) {
                                isFollow = true;
                                break;
                            }
                        }
                        // Navigation happens only on retCode 0; a failed parse, a non-zero code or
                        // a network error leaves the user on the list.
                        jumpToWebActivity(isFollow, resultEntity);
                    } else {
                        //请求失败
                        Alert.show(R.string.get_follow_fail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
            }

        });
    }


    /**
     * Shared by all three sort queries: on retCode 0 the list is replaced, on any other code an
     * alert is shown and the old rows stay.
     */
    private void httpRequest(HashMap<String, String> params) {
        //网络请求
        TDHttp.get(getActivity(), Urls.CLUBS, params, new AsyncResponseListener() {
            @Override
            public void onResponse(String s) {
                super.onResponse(s);
                try {
                    //解析
                    clubInfo = GsonUtil.fromJson(s, NearByClubInfo.class);
                    // The spinner is stopped before parsing so a pull-to-refresh ends even when
                    // the body can't be read.
                    refreshView.setRefreshing(false);
                    if(clubInfo != null) {
                        if (clubInfo.getRetCode() == 0) {
                            //请求成功
                            clubList.clear();

                            clubList.addAll(clubInfo.getResult());
                            showEmptyView();
                            //更新页面,显示数据
                            adapter.refresh(clubList);
                        } else {
                            //请求失败
                            Alert.show(R.string.get_club_fail);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                // Before any pull-to-refresh the empty view is re-evaluated quietly; after one,
                // the failure is reported with an alert instead.
                if (!isRefresh) {
                    showEmptyView();
                } else {
                    Alert.show(R.string.refresh_faile);
                }
            }

            @Override
            public void onFinish(boolean bSuccess) {
                super.onFinish(bSuccess);
                // Stops the spinner again here and, until a refresh has happened, re-checks the
                // empty view.
                refreshView.setRefreshing(false);
                if (!isRefresh) {
                    showEmptyView();
                }
            }

        });
    }

    /**
     * Also stops the refresh spinner, so every caller ends the pull-to-refresh animation.
     */
    private void showEmptyView() {
        refreshView.setRefreshing(false);
        if (clubList.size() == 0) {
            noData.setVisibility(View.VISIBLE);
        } else {
            noData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewDidLoaded() {
        super.onViewDidLoaded();

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to VdsAgent before the fragment handles it.
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.tv_distance:
                this.getNearsList();
                // Recorded so that a later pull-to-refresh repeats this sort through
                // requestCurrent.
                currentSort = DISTANCE;
                // These ids are only wired in showPopWindow, so mPopWindow has been set by the
                // time a click arrives here.
                mPopWindow.dismiss();
                break;
            case R.id.tv_heat:
                this.getFollowNumList();
                currentSort = HEAT;
                mPopWindow.dismiss();
                break;
            case R.id.tv_subscribe:
                this.getUserFollowList();
                currentSort = FOLLOW;
                mPopWindow.dismiss();
                break;
        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Uses the clicked position as an index into clubList, the same list passed to the
        // adapter.
        NearByClubInfo.ResultEntity clubInfo = clubList.get(position);
        checkIsFollow(clubInfo);
    }

    /**
     * Public so NearByCoachFragment can dismiss the popup when its own tab becomes visible.
     */
    public PopupWindow mPopWindow;

    private void jumpToWebActivity(boolean isFollow, NearByClubInfo.ResultEntity resultEntity){
        int clubId = resultEntity.getTmptInfo().getClubId();
        int flag = isFollow ? 1 : 0;
        Intent intent = new Intent(getActivity(), AppWebActivity.class);
        // For club id 12, distance 3.5 and a followed club the query part is
        // clubId=12&distance=3.5&follow=1, added directly after Urls.NEAR_CLUB.
        String url = Urls.NEAR_CLUB + "clubId=" + clubId + "&distance=" + resultEntity.getDistance() + "&follow=" + flag;
        WebIntentInfo webIntent = new WebIntentInfo(getString(R.string.club_intro), url, true);
        intent.putExtra("data", webIntent);
        // Started from the host activity, so its onActivityResult receives request code 1, not
        // this fragment.
        getActivity().startActivityForResult(intent, 1);
    }

}
