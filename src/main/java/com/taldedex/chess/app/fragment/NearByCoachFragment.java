/*
 * Shows a pull-to-refresh list of coaches near the cached coordinate, loaded from Urls.NEARS while
 * a loading dialog is shown. A successful response replaces coachList, removes the logged-in
 * user's own entry and refreshes the adapter. Tapping a coach opens TeacherDetailActivity when the
 * live config has a teacher template for that user id, and InfoActivity otherwise. When this tab
 * becomes visible it dismisses the club tab's sort popup if it is still showing.
 */
package com.taldedex.chess.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.InfoActivity;
import com.taldedex.chess.app.activity.NearByActivity;
import com.taldedex.chess.app.activity.TeacherDetailActivity;
import com.taldedex.chess.app.adapter.NearByCoachAdapter;
import com.taldedex.chess.app.adapter.NearByTabPagerAdapter;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.Coordinate;
import com.taldedex.chess.model.NearByCoachInfo;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.volley.VolleyError;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.ui.UIListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 附近教练列表
 */
public class NearByCoachFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    private UIListView listView;
    private NearByCoachAdapter adapter;

    private View noData;

    /**
     * 下拉刷新
     */
    private SwipeRefreshLayout refreshView;
    /**
     * Set to true on the first pull-to-refresh and not set back in this class, so later failures
     * show an alert instead of only updating the empty view.
     */
    private boolean isRefresh;


    public static NearByCoachFragment newInstance() {
        Bundle args = new Bundle();
        NearByCoachFragment fragment = new NearByCoachFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled only from successful responses; onItemClick indexes it by list position.
     */
    private ArrayList<NearByCoachInfo.ResultEntity> coachList;
    private NearByCoachInfo coachInfo;

    /**
     * Created on the first request and reused for every later one.
     */
    private LoadingView progressDialog;
    /**
     * The logged-in user's id; the response handler uses it to drop the user's own entry from the
     * list.
     */
    private int userId;

    @Override
    protected int getContentView() {
        return R.layout.fragment_nearby_people;
    }

    @Override
    public void initViews() {
        super.initViews();
        //拿到列表控件
        listView = (UIListView) getView(R.id.listView);
        noData = getView(R.id.tv_no_data);

        refreshView = (SwipeRefreshLayout) getView(R.id.refreshView);
        refreshView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                // A pull-to-refresh goes through the same path as the first load, so the loading
                // dialog is shown as well.
                getCoachList();
            }
        });

        coachList = new ArrayList<>();

        //创建适配器
        adapter = new NearByCoachAdapter(getActivity());
        //将适配器加载到控件中
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this);

        getCoachList();

        userId = CacheUtil.get().getLoginInfo().getUserId();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels pending Urls.NEARS requests so their callbacks don't update this fragment after
        // it is detached.
        TDHttp.cancelRequest(Urls.NEARS);
    }

    public void getCoachList() {
        if (progressDialog == null) {
            progressDialog = new LoadingView(context );
        }
        progressDialog.show();

        Coordinate temp = CacheUtil.get().getCoordinate();

        HashMap<String, String> params = new HashMap<>();
        // Sends the ordinal of NearType.COACHS as the type, with latitude from Y and longitude
        // from X.
        params.put("type", "" + NearByActivity.NearType.COACHS.ordinal());
        params.put("lat", "" + temp.getY());
        params.put("lng", "" + temp.getX());

        //网络请求
        TDHttp.get(getActivity(), Urls.NEARS, params, new AsyncResponseListener() {
            @Override
            public void onResponse(String s) {
                super.onResponse(s);
                try {
                    //解析
                    coachInfo = GsonUtil.fromJson(s, NearByCoachInfo.class);
                    if(coachInfo == null) {
                        // Returning early still runs the finally block, so the dialog is dismissed
                        // even when parsing gives null.
                        return;
                    }

                    if (coachInfo.getRetCode() == 0) {
                        //请求成功
                        coachList.clear();
                        coachList.addAll(coachInfo.getResult());
                        // Removing through the iterator avoids a ConcurrentModificationException;
                        // for result user ids [5, 7, 5] and userId 5 the list becomes [7].
                        Iterator<NearByCoachInfo.ResultEntity> iterator = coachList.iterator();
                        while (iterator.hasNext()) {
                            NearByCoachInfo.ResultEntity entry = iterator.next();
                            if (entry.getUserId() == userId) {
                                iterator.remove();
                            }
                        }
                        // Run after the filter, so a result that held only the user's own entry
                        // shows the empty view.
                        showEmptyView();
                        //更新页面,显示数据
                        adapter.refresh(coachList);
                    } else {
                        //请求失败
                        Alert.show(R.string.get_coach_fail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                // The dialog is also dismissed in onFinish; both places check only for null.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (!isRefresh) {
                    showEmptyView();
                } else {
                    Alert.show(R.string.refresh_faile);
                }
            }

            @Override
            public void onFinish(boolean bSuccess) {
                super.onFinish(bSuccess);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                // Ends the pull-to-refresh animation and, until a refresh has happened, re-checks
                // the empty view.
                refreshView.setRefreshing(false);
                if (!isRefresh) {
                    showEmptyView();
                }
            }

        });
    }

    private void showEmptyView() {
        refreshView.setRefreshing(false);
        if (coachList.size() == 0) {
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
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        VdsAgent.onItemClick(this, adapterView, view, position, id);
        // Ignores taps while the list is empty.
        if (coachList.size() == 0) {
            return;
        }
        NearByCoachInfo.ResultEntity coachInfo = coachList.get(position);
        // This local userId is the tapped coach's id, not the logged-in user's id held in the
        // field.
        final int userId = coachInfo.getUserId();
        final String nickName = coachInfo.getNickName();
        Map<Integer, ?> idToTeacherMap = ExLiveConfigInfo.getInstance().getIdToTeacherMap();
        // A teacher template for this id decides between the teacher detail page and the plain
        // user page.
        TeacherTemplate teacherTemplate = (TeacherTemplate) idToTeacherMap.get(userId);
        if (teacherTemplate != null) {
            Intent intent = new Intent(getActivity(), TeacherDetailActivity.class);
            intent.putExtra("data", teacherTemplate);
            startActivity(intent);
        } else {
            //跳转到指定用户的页面
            Intent intent = new Intent(getActivity(), InfoActivity.class);
            // The id is passed as a String extra.
            intent.putExtra("userId", "" + userId);
            intent.putExtra("nickname", nickName);
            startActivity(intent);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //判断NearClubFragment中的PopWindow是否显示,且不可点击, 需要作此判断
        if (getUserVisibleHint() && getActivity() != null) {
            NearByTabPagerAdapter adapter = ((NearByActivity) getActivity()).getAdapter();
            if (adapter != null) {
                NearByClubFragment nearFragment = (NearByClubFragment) adapter.getItem(1);
                if (nearFragment != null && nearFragment.mPopWindow != null && nearFragment.mPopWindow.isShowing()) {
                    nearFragment.mPopWindow.dismiss();
                }
            }
        }
    }
}
