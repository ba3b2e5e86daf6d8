/*
 * Shows the detail page of a course that has not been bought: it reads the course from the
 * intent's "data" extra, loads its comments page by page from the praise endpoint and lists them
 * in a RecyclerView. Paging state is shared between the fields page and commentInfo, and
 * commentList is the same list the adapter displays, so each response is appended in place and the
 * adapter refreshed. The first page request is sent from onCreate before initView creates
 * commentList and the adapter, which the response handler then fills. Scrolling the outer layout
 * fades the header out, fades the title bar in and moves the header down at half speed.
 */
package com.taldedex.chess.app.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.CourseDetailCommentListAdapter;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.CommentInfo;
import com.taldedex.chess.model.PraiseInterf;
import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.volley.VolleyError;
import com.taldedex.chess.scrollLayout.OnScrollChangedListener;
import com.taldedex.chess.scrollLayout.ScrollableLayout;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.TDImageUtil;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CourseNoBuyActivity extends BaseActivity {
    private UIImageView courseImg, ivBack;
    private RelativeLayout header;
    private RecyclerView recyclerView;
    private ArrayList<CommentInfo.ResultEntity> commentList;
    private CourseDetailCommentListAdapter commentListAdapter;
    /**
     * Number of the last page requested; it starts at 0 and is raised before each request, so the
     * first request asks for index 1.
     */
    private int page;
    /**
     * Most recent parsed response; its page count decides whether another page may be requested.
     */
    private CommentInfo commentInfo;
    private int referHeight;
    private CourseTempl course;
    /**
     * Lookup from id to course template, used to give each comment the title of the course its
     * praise id points to.
     */
    private HashMap<Integer, CourseTempl> idToSingleAndPacketTemplMap;
    private TDTitleView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ilive_video_no_buy);
        referHeight = TDLayoutMgr.referHeight;
        // When the extra holds no course, nothing below runs and the layout stays without data or
        // listeners.
        course = (CourseTempl) getIntent().getExtras().getSerializable("data");
        if (course != null) {
            ExLiveConfigInfo liveConfigInfo = ExLiveConfigInfo.getInstance();
            idToSingleAndPacketTemplMap = liveConfigInfo.getIdToSingleOrPacketTemplMap();
            getCommentList();
            initView();
            onViewDidLoad();
        }

    }


    private void initView() {
        ScrollableLayout scrollableLayout = (ScrollableLayout) getView(R.id.scrollable_layout);
        header = (RelativeLayout) getView(R.id.rl_course_head);

        recyclerView = (RecyclerView) getView(R.id.comment_listView);
        scrollableLayout.setDraggableView(recyclerView);

        courseImg = (UIImageView) findViewById(R.id.iv_course_img);
        ivBack = (UIImageView) findViewById(R.id.iv_back);
        titleView = (TDTitleView) getView(R.id.titleView);
        titleView.setTitle(R.string.course_detail);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        TDImageUtil.showCourseDetailImage(courseImg, course.getIcon());

        scrollableLayout.addOnScrollChangedListener(new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int y, int oldl, int maxY) {
                if (y >= maxY) {
                    float tempY = (y - maxY);
                }
                // Example: y = 150 and maxY = 300 give progress 0.5, so header and title bar both
                // get alpha 0.5 and the header moves down by 75 pixels.
                float progress = (float) y / maxY;
                float alphaPro = 1.0f - progress;
                header.setAlpha(alphaPro);
                titleView.setAlpha(progress);
                // Integer division, so y = 151 also moves the header by 75.
                header.setTranslationY(y / 2);

            }
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView = (RecyclerView) getView(R.id.comment_listView);
        recyclerView.setLayoutManager(layoutManager);
        commentList = new ArrayList<>();
        // The adapter gets the same list object that getCommentList appends to, which is why
        // notifyDataSetChanged is enough to show new comments.
        commentListAdapter = new CourseDetailCommentListAdapter(commentList, this, course);
        recyclerView.setAdapter(commentListAdapter);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int pos = -1;
                    if (layoutManager instanceof LinearLayoutManager) {
                        pos = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    }
                    // This is the index of the last item: with 20 items it is 19, and a next page
                    // loads when position 19 is the last one visible. The test skips a list of
                    // exactly one item; with an empty list both values are -1, which still passes
                    // it.
                    int itemCount = recyclerView.getLayoutManager().getItemCount() - 1;

                    System.out.println("pos=" + pos + "_" + itemCount);

                    // load the next page once the last item is visible
                    if (pos == itemCount && itemCount != 0) {
                        getCommentList();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    private void onViewDidLoad() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests a garbage collection each time the activity returns to the foreground.
        System.gc();
    }

    private void getCommentList() {
        // Example: with a page count of 3 and pages 1 to 3 already requested, page is 3, so a
        // fourth request is still sent; only after that does the alert show.
        if (commentInfo != null && commentInfo.getPageCount() < page) {
            Alert.show(R.string.no_more_data);
        } else {
            // The counter moves forward even if this request then fails, so the next call asks for
            // the following page rather than repeating this one.
            ++page;
            HashMap<String, String> params = new HashMap<String, String>();
            // The praise type and command go out as their enum ordinals, and idx carries the page
            // number.
            params.put("ptp", PraiseInterf.PraiseType.COURSE.ordinal() + "");
            params.put("cmd", PraiseInterf.PraiseCmd.GET_LIST.ordinal() + "");
            params.put("pid", course.getId() + "");
            params.put("idx", page + "");
            TDHttp.get(this, Urls.PRAISE, params, new AsyncResponseListener() {
                @Override
                public void onResponse(String response) {
                    super.onResponse(response);
                    // Each response replaces the stored one, so the page-count check above always
                    // uses the latest reply.
                    commentInfo = GsonUtil.fromJson(response, CommentInfo.class);
                    // A return code of 0 counts as success; anything else shows the failure alert
                    // and adds nothing.
                    if (commentInfo.getRetCode() == 0) {
                        List<CommentInfo.ResultEntity> result = commentInfo.getResult();
                        commentList.addAll(result);
                        for (CommentInfo.ResultEntity resultEntity : result) {
                            // Titles are set only for comments whose praise id is in the config
                            // map; others keep whatever the response gave them.
                            CourseTempl courseTempl = idToSingleAndPacketTemplMap.get(resultEntity.getPraiseId());
                            if (courseTempl != null) {
                                resultEntity.setCourseTitle(courseTempl.getTitle());
                            }
                        }
                        commentListAdapter.notifyDataSetChanged();
                    } else {
                        Alert.show(R.string.get_comment_fail);
                    }

                }

                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // Network errors get only the base listener's handling; no message is shown
                    // here.
                    super.onErrorResponse(volleyError);
                }

                @Override
                public void onFinish(boolean success) {
                    super.onFinish(success);
                }
            });


        }
    }


}
