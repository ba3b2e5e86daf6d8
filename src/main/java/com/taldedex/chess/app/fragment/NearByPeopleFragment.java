/*
 * Lists nearby users. On view setup and on each pull-to-refresh it sends the cached coordinate to
 * the NEARS endpoint, parses the reply into NearByPeopleInfo, drops the logged-in user, sorts the
 * rest and binds them to a list whose rows open a user info screen. The shared peopleList is
 * cleared and refilled on every successful reply. The loading view, refresh spinner and
 * empty-state text are reset from the response callbacks. When this pager page becomes visible it
 * closes the popup of the neighbouring club page.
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
import com.taldedex.chess.app.adapter.NearByPeopleAdapter;
import com.taldedex.chess.app.adapter.NearByTabPagerAdapter;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.Coordinate;
import com.taldedex.chess.model.NearByPeopleInfo;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.volley.VolleyError;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.ui.UIListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 附近人
 */

public class NearByPeopleFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private UIListView listView;
    private NearByPeopleAdapter adapter;
    private NearByPeopleInfo peopleInfo;
    private int userId;
    /**
     * Becomes true on the first pull-to-refresh. From then on a failed load shows a refresh-failed
     * message instead of the empty view, and onFinish no longer updates the empty view.
     */
    private boolean isRefresh;
    private SwipeRefreshLayout refreshView;
    private LoadingView progressDialog;
    /**
     * Backing list for the adapter; the response handler clears and refills it on each successful
     * reply.
     */
    private List<NearByPeopleInfo.ResultEntity> peopleList;
    private View noData;

    public static NearByPeopleFragment newInstance() {
        Bundle args = new Bundle();
        NearByPeopleFragment fragment = new NearByPeopleFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_nearby_people;
    }


    @Override
    public void initViews() {
        super.initViews();
        noData = getView(R.id.tv_no_data);
        refreshView = (SwipeRefreshLayout) getView(R.id.refreshView);
        refreshView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary);
        refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getPeopleList();
            }
        });
        listView = (UIListView) getView(R.id.listView);
        listView.setOnItemClickListener(this);
        // Must exist before getPeopleList runs, because its callbacks clear and fill this list.
        peopleList = new ArrayList<>();
        getPeopleList();
        // Read after the request is sent; the response handler compares each entry against it to
        // drop the viewer's own row.
        userId = CacheUtil.get().getLoginInfo().getUserId();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels any pending request to the NEARS URL when the fragment leaves its activity.
        TDHttp.cancelRequest(Urls.NEARS);
    }

    public void getPeopleList() {
        // The loading view is created once and reused across refreshes.
        if (progressDialog == null) {
            progressDialog = new LoadingView(context);
        }
        progressDialog.setCancelable(true);
        progressDialog.show();
        Coordinate coordinate = CacheUtil.get().getCoordinate();
        HashMap<String, String> params = new HashMap<>();
        // type is the ordinal of USERS in NearType, so reordering that enum changes the query.
        params.put("type", "" + NearByActivity.NearType.USERS.ordinal());
        // lat takes the coordinate's y and lng takes its x.
        params.put("lat", "" + coordinate.getY());
        params.put("lng", "" + coordinate.getX());
        TDHttp.get(getActivity(), Urls.NEARS, params, new AsyncResponseListener() {
            @Override
            public void onResponse(String data) {
                super.onResponse(data);
                try {
                    peopleInfo = GsonUtil.fromJson(data, NearByPeopleInfo.class);
                    // A null parse result returns early; the finally block still dismisses the
                    // loading view.
                    if (peopleInfo == null) {
                        return;
                    }
                    if (peopleInfo.getRetCode() == 0) {
                        // The list is replaced, not appended, so each refresh shows only the
                        // latest reply.
                        peopleList.clear();
                        peopleList.addAll(peopleInfo.getResult());
                        showEmptyView();
                        // An iterator is used because removing entries inside a for-each loop
                        // would throw ConcurrentModificationException.
                        Iterator<NearByPeopleInfo.ResultEntity> it = peopleList.iterator();
                        while (it.hasNext()) {
                            NearByPeopleInfo.ResultEntity entity = it.next();
                            if (entity.getUserId() == userId) {
                                it.remove();
                            }
                        }
                        // The order comes from ResultEntity's own compareTo.
                        Collections.sort(peopleList);
                        // A new adapter is built and set for every successful reply.
                        adapter = new NearByPeopleAdapter(getActivity(), peopleList);
                        listView.setAdapter(adapter);
                    } else {
                        // A non-zero retCode shows the timeout message and leaves the previous
                        // list in place.
                        Alert.show(getString(R.string.people_time_out));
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
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                Alert.show(R.string.people_time_out);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // On the first load a failure shows the empty state; after any pull-to-refresh it
                // shows a refresh-failed message instead.
                if (!isRefresh) {
                    showEmptyView();
                } else {
                    Alert.show(R.string.refresh_faile);
                }
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Stops the pull-to-refresh spinner, which onErrorResponse does not do itself.
                refreshView.setRefreshing(false);
                if (!isRefresh) {
                    showEmptyView();
                }
            }
        });
    }

    /**
     * Stops the spinner, then shows noData exactly when peopleList is empty at the time of the
     * call.
     */
    private void showEmptyView() {
        refreshView.setRefreshing(false);
        if (peopleList.size() == 0) {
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // The row object comes from the list's adapter; a null item opens nothing.
        NearByPeopleInfo.ResultEntity person = (NearByPeopleInfo.ResultEntity) parent.getItemAtPosition(position);
        if (person != null) {
            Intent intent = new Intent(getActivity(), InfoActivity.class);
            // The id is passed as a String extra, so 42 becomes "42".
            intent.putExtra("userId", "" + person.getUserId());
            intent.putExtra("nickname", person.getNickName());
            startActivity(intent);
        }
    }

    /**
     * When this page becomes visible, the fragment at pager position 1 is cast to
     * NearByClubFragment and its popup window is dismissed if it is showing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager marks its first page visible before the page is attached to the activity.
        if (getUserVisibleHint() && getActivity() != null) {
            NearByTabPagerAdapter adapter = ((NearByActivity) getActivity()).getAdapter();
            if (adapter != null) {
                NearByClubFragment nearByClubFragment = (NearByClubFragment) adapter.getItem(1);
                if (nearByClubFragment != null && nearByClubFragment.mPopWindow != null && nearByClubFragment.mPopWindow.isShowing()) {
                    nearByClubFragment.mPopWindow.dismiss();
                }
            }
        }
    }
}
