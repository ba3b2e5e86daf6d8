/*
 * Shows the comments for one course packet as a list that loads page by page. initViews reads the
 * packet and a config info from the arguments, requests the first page and installs an adapter
 * over commentList. When scrolling comes to rest on the last item, the next page is requested.
 * parseData appends each page, filling in each comment's course title from the id map, and then
 * notifies the adapter. canScrollVertically and onFlingOver let the enclosing scroll layout hand
 * scrolling over to the list.
 */
package com.taldedex.chess.app.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.CourseCommentListAdapter;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.CommentInfo;
import com.taldedex.chess.model.PraiseInterf;
import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.model.config.EXCoursePacketTempl;
import com.taldedex.chess.model.config.ExCourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.volley.VolleyError;
import com.taldedex.chess.scrollLayout.FragmentPagerFragment;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 课谱评论列表
 */
public class CourseCommentListFragment extends FragmentPagerFragment {

    private RecyclerView mRecyclerView;
    private ArrayList<CommentInfo.ResultEntity> commentList;
    private CourseCommentListAdapter commentListAdapter;
    /**
     * Last requested page. It starts at 0 and is incremented before each request, so the first
     * request asks for page 1.
     */
    private int page = 0;
    /**
     * Most recent parsed reply; its page count bounds further requests.
     */
    private CommentInfo commentInfo;
    private ExCourseTempl courseTemplDesc;
    /**
     * Maps praise ids to course templates and is used to give each comment a course title.
     */
    private HashMap<Integer, CourseTempl> idToSingleOrPacketTemplMap;

    @Override
    protected int getContentView() {
        return R.layout.fragment_comment_list;
    }


    @Override
    public void initViews() {
        super.initViews();

        mRecyclerView = (RecyclerView) getView(R.id.recycleView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        Bundle bundle = getArguments();
        // Both "data" and "courseConfigInfo" must be in the arguments; if either is absent, the
        // next call on it throws a NullPointerException.
        EXCoursePacketTempl course = (EXCoursePacketTempl) bundle.getSerializable("data");
        courseTemplDesc = course.getCourseTemplDesc();

        ExLiveConfigInfo configInfo = (ExLiveConfigInfo) bundle.getSerializable("courseConfigInfo");
        idToSingleOrPacketTemplMap = configInfo.getIdToSingleOrPacketTemplMap();

        commentList = new ArrayList<>();
        getCommentList();
        // The adapter holds the same commentList that parseData appends to, so a notify is enough
        // to show new pages.
        commentListAdapter = new CourseCommentListAdapter(commentList, getActivity());
        mRecyclerView.setAdapter(commentListAdapter);
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //拿到当前页面最后一个可见item索引
                int lastPosition = -1;
                // Example: with 10 items, coming to rest at index 9 requests the next page. An
                // empty list also matches, because both the last visible position and the count
                // are -1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    }
                    //拿到最后面索引
                    int count = recyclerView.getLayoutManager().getItemCount() - 1;
                    if (lastPosition == count) {
                        getCommentList();
                    }
                }
            }
        });
    }

    private void getCommentList() {
        page = page + 1;
        // No limit applies before the first reply. Example: with pageCount 3, pages 1 to 3 are
        // fetched and the fourth attempt shows the no-more-data alert. page keeps rising on each
        // later attempt.
        if (commentInfo != null && commentInfo.getPageCount() < page) {
            Alert.show(R.string.no_more_data);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // The command and the type are sent as enum ordinals, so reordering those enums changes
        // the request.
        params.put("cmd", PraiseInterf.PraiseCmd.GET_LIST.ordinal() + "");
        params.put("ptp", PraiseInterf.PraiseType.PACKET.ordinal() + "");
        params.put("pid", courseTemplDesc.getId() + "");
        params.put("idx", page + "");

        TDHttp.get(getActivity(), Urls.PRAISE, params, new AsyncResponseListener(true) {
            @Override
            public void onResponse(String json) {
                super.onResponse(json);
                parseData(json);
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
            }

            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
            }
        });


    }

    private void parseData(String json) {
        // commentInfo is replaced by every reply, so the page count used for stopping follows the
        // latest response.
        commentInfo = GsonUtil.fromJson(json, CommentInfo.class);
        if (commentInfo != null && commentInfo.getRetCode() == 0) {
            List<CommentInfo.ResultEntity> result = commentInfo.getResult();
            // An empty page appends nothing and shows no alert.
            if (result != null && result.size() > 0) {
                for (CommentInfo.ResultEntity entity : result) {
                    int praiseId = entity.getPraiseId();
                    // A comment whose praise id is not in the map gets no course title.
                    CourseTempl courseTempl = idToSingleOrPacketTemplMap.get(praiseId);
                    if (courseTempl != null) {
                        String title = courseTempl.getTitle();
                        entity.setCourseTitle(title);
                    }
                }
                commentList.addAll(result);
                commentListAdapter.notifyDataSetChanged();
            }
        } else {
            Alert.show(R.string.get_comment_fail);
        }

    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Returns false before the view exists, so the host keeps the scroll.
        return mRecyclerView != null && mRecyclerView.canScrollVertically(direction);
    }

    @Override
    public void onFlingOver(int y, long duration) {
        if (mRecyclerView != null) {
            // Continues a fling handed over by the host by scrolling the list by y pixels.
            mRecyclerView.smoothScrollBy(0, y);
        }
    }
}
