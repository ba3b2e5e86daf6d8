/*
 * Shows a teacher's comments in a paged list. The TeacherTemplate passed as "data" supplies the
 * teacher id, and each page is fetched from the PRAISE endpoint with the GET_LIST command. A
 * scroll listener requests the next page when the last row is visible after scrolling stops. Each
 * reply's entries get a course title looked up by praise id, are appended to commentList and
 * pushed to the adapter. The page counter and the last CommentInfo are shared across requests: the
 * counter advances before every request, and the stored page count stops requests past the last
 * page.
 */
package com.taldedex.chess.app.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.TeacherCommentListAdapter;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.CommentInfo;
import com.taldedex.chess.model.PraiseInterf;
import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.volley.VolleyError;
import com.taldedex.chess.scrollLayout.FragmentPagerFragment;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 老师评论界面
 */

public class TeacherCommentListFragment extends FragmentPagerFragment {

    private RecyclerView mRecyclerView;
    private TeacherTemplate teacher;
    private ArrayList<CommentInfo.ResultEntity> commentList;
    /**
     * 1-based page of the latest request; 0 before the first request.
     */
    private int page;
    /**
     * Latest parsed reply; its page count bounds further paging.
     */
    private CommentInfo commentInfo;
    private TeacherCommentListAdapter commentListAdapter;
    private int userId;
    /**
     * Lookup from praise id to single or packet course template, taken from the live config.
     */
    private HashMap<Integer, CourseTempl> idToSingleOrPacketTemplMap;

    @Override
    protected int getContentView() {
        return R.layout.fragment_comment_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Requires a TeacherTemplate under "data"; getCommentList reads its id for every request.
        teacher = (TeacherTemplate) getArguments().getSerializable("data");
        // Loaded before getCommentList so the response handler can map praise ids to course
        // titles.
        idToSingleOrPacketTemplMap = ExLiveConfigInfo.getInstance().getIdToSingleOrPacketTemplMap();
        mRecyclerView = (RecyclerView) getView(R.id.recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        commentList = new ArrayList<>();
        getCommentList();
        userId = CacheUtil.get().getLoginInfo().getUserId();
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Stays -1 for a non-linear layout manager, which then matches lastPos only
                    // when the list holds one item.
                    int lastVisibleItemPosition = -1;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() - 1;
                    }
                    int lastPos = recyclerView.getLayoutManager().getItemCount() - 2;
                    // Both sides are shifted by one from the true indices, so this holds when the
                    // last visible position equals itemCount - 1. For example, with 10 items and
                    // position 9 visible, 8 equals 8 and the next page loads.
                    if (lastVisibleItemPosition == lastPos) {
                        getCommentList();
                    }
                }
            }
        });
    }

    private void getCommentList() {
        // The counter grows before the check, so the first call asks for page 1. With pageCount 3,
        // the fourth call finds 3 < 4 and shows no-more-data without sending a request.
        ++page;
        if (commentInfo != null && commentInfo.getPageCount() < page) {
            Alert.show(R.string.no_more_data);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // cmd is the ordinal of GET_LIST in PraiseCmd, so reordering that enum changes the
        // request.
        params.put("cmd", "" + PraiseInterf.PraiseCmd.GET_LIST.ordinal());
        params.put("tid", "" + teacher.getId());
        params.put("idx", "" + page);
        TDHttp.get(getActivity(), Urls.PRAISE, params, new AsyncResponseListener(true) {
            @Override
            public void onResponse(String data) {
                super.onResponse(data);
                try {
                    commentInfo = GsonUtil.fromJson(data, CommentInfo.class);
                    if (commentInfo != null) {
                        if (commentInfo.getRetCode() == 0) {
                            List<CommentInfo.ResultEntity> results = commentInfo.getResult();
                            for (CommentInfo.ResultEntity resultEntity : results) {
                                // A comment whose praise id has no course template is labelled
                                // with the replay-teaching title.
                                CourseTempl templ = idToSingleOrPacketTemplMap.get(resultEntity.getPraiseId());
                                if (templ != null) {
                                    resultEntity.setCourseTitle(templ.getTitle());//课程名称赋值
                                } else {
                                    resultEntity.setCourseTitle(getString(R.string.replay_teach));
                                }
                            }
                            commentList.addAll(results);
                            // The first page builds the adapter from the whole reply; later pages
                            // hand it the accumulated list through loadMore.
                            if (commentListAdapter == null) {
                                commentListAdapter = new TeacherCommentListAdapter(commentInfo, getActivity());
                                mRecyclerView.setAdapter(commentListAdapter);
                            } else {
                                commentListAdapter.loadMore(commentList);
                            }
                        } else {
                            Alert.show(R.string.get_comment_fail);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        TDHttp.cancelRequest(Urls.PRAISE);
    }

    /**
     * Tells the surrounding scroll layout whether the list can still scroll in the given
     * direction; returns false before the view is set up.
     */
    @Override
    public boolean canScrollVertically(int direction) {
        return mRecyclerView != null && mRecyclerView.canScrollVertically(direction);
    }

    /**
     * Passes the leftover fling distance y to the list as a smooth scroll.
     */
    @Override
    public void onFlingOver(int y, long duration) {
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollBy(0, y);
        }
    }
}
