/*
 * Shows a paged list of the student comments for the logged-in teacher and lets the teacher reply
 * to a comment that has no reply yet. getCommentList asks the PRAISE endpoint for one page per
 * call, labels each entry with its course title from the config's template map and appends it to
 * commentList. Scrolling to the end asks for the next page. Tapping an unanswered entry stores its
 * ids and opens the TDInputView, and onInputContent passes text to teacherReply. A successful
 * reply resets the page count, list and adapter, then reloads from the first page.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.StudentPraiseListAdapter;
import com.taldedex.chess.app.adapter.TeacherCommentListAdapter;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.CommentInfo;
import com.taldedex.chess.model.PraiseInterf;
import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.volley.VolleyError;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.widget.TDInputView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StudentPraiseListActivity extends BaseActivity implements TDInputView.InputContentCallback
{
    private RecyclerView recycleview;
    private TDInputView inputView;
    private ArrayList<CommentInfo.ResultEntity> commentList;
    /**
     * The most recently parsed list response; its page count decides when paging stops.
     */
    private CommentInfo commentInfo;
    private StudentPraiseListAdapter commentListAdapter;
    private int teacherId;
    /**
     * One-based index of the last page requested; it is raised before each request, so the first
     * request sends idx 1.
     */
    private int page;
    /**
     * courseId and userId, together with praiseType, name the comment that the next reply goes to;
     * they are set when an unanswered entry is tapped.
     */
    private int courseId,userId;
    /**
     * While true, reaching the end of the list does not load another page; a successful reply sets
     * it false.
     */
    private boolean isReply;
    /**
     * Maps a praise id to its course template, used to add course titles to entries.
     */
    private HashMap<Integer, CourseTempl> idToSingleOrPacketTemplMap;
    private int praiseType;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_praise_list_layout);
        initView();
    }

    private void initView()
    {
        idToSingleOrPacketTemplMap = ExLiveConfigInfo.getInstance().getIdToSingleOrPacketTemplMap();
        teacherId = cacheUtil.getLoginInfo().getUserId();
        recycleview = (RecyclerView)getView(R.id.recycleView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleview.setLayoutManager(linearLayoutManager);
        commentList = new ArrayList<>();
        inputView = new TDInputView(this,R.id.parentLayout, this);
        inputView.setInputHint(R.string.reply);
        // The first page is requested before the scroll listener is attached.
        getCommentList();
        recycleview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItem = -1;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        // The last visible position is taken minus one and the item count minus
                        // two, so they match only when the final item is visible. For example,
                        // with 10 items, totalItemCount is 8 and a load happens when position 9 is
                        // the last visible. For other layout managers lastVisibleItem stays -1.
                        lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition()-1;
                    }
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount()-2;
                    if(totalItemCount==lastVisibleItem ){
                        if(!isReply) {
                            getCommentList();
                        }
                    }
                }
            }
        });

    }

    private void teacherReply(String content)
    {
        HashMap<String, String> params = new HashMap<>();
        // The post carries the comment's praise type, the REPLY command ordinal, the student's id,
        // the praise id and the text.
        params.put("ptp", praiseType+"");
        params.put("cmd", PraiseInterf.PraiseCmd.REPLY.ordinal()+"");
        params.put("uid",userId+"");
        params.put("pid",courseId+"");
        params.put("content",content);
        TDHttp.post(this, Urls.PRAISE, params, new AsyncResponseListener(){
            @Override
            public void onResponse(String response) {
                super.onResponse(response);
                CommentInfo commentInfo = (CommentInfo) GsonUtil.fromJson(response, CommentInfo.class);
                if(commentInfo.getRetCode()==0) {
                    // The list is cleared, page is set to 0 and the adapter is dropped, so the
                    // reload starts at idx 1 and builds a fresh adapter.
                    commentList.clear();
                    page = 0;
                    commentListAdapter = null;
                    getCommentList();
                    isReply = false;
                    Alert.show(R.string.reply_success);
                }else {
                    Alert.show(R.string.reply_fail);
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // On a failed post nothing is reset and no message is shown.
                super.onErrorResponse(volleyError);
            }
        });
    }

    private void getCommentList() {
        page++;
        // On the first call commentInfo is null, so the request always goes out. With a page count
        // of 3, a fourth call makes page 4, shows the no-more-data message and sends nothing.
        // Later calls keep raising page and show the same message.
        if(commentInfo!=null && commentInfo.getPageCount()<page){
            Alert.show(R.string.no_more_data);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("cmd", PraiseInterf.PraiseCmd.GET_LIST.ordinal()+"");
        params.put("tid",teacherId+"");
        params.put("idx",page+"");
        TDHttp.get(this, Urls.PRAISE, params, new AsyncResponseListener(){
            @Override
            public void onResponse(String response) {
                super.onResponse(response);
                // Each response replaces commentInfo, so the page count from the latest page
                // drives the next check.
                commentInfo = (CommentInfo) GsonUtil.fromJson(response, CommentInfo.class);
                if(commentInfo!=null){
                    if(commentInfo.getRetCode()==0){
                        List<CommentInfo.ResultEntity> result = commentInfo.getResult();
                        // An empty or missing result appends nothing and leaves the adapter as it
                        // was.
                        if(result!=null && result.size()>0){
                            for (CommentInfo.ResultEntity resultEntity : result)
                            {
                                CourseTempl courseTempl = idToSingleOrPacketTemplMap.get(resultEntity.getPraiseId());
                                if(courseTempl!=null) {
                                    resultEntity.setCourseTitle(courseTempl.getTitle());
                                }
                            }
                            commentList.addAll(result);
                            if(commentListAdapter==null){
                                // The adapter is built from the first page's response; later pages
                                // pass the whole accumulated list to loadMore.
                                commentListAdapter = new StudentPraiseListAdapter(commentInfo,activity);
                                recycleview.setAdapter(commentListAdapter);
                                commentListAdapter.setOnItemClickListener(new TeacherCommentListAdapter.OnItemClickListener(){
                                    @Override
                                    public void onClick(int position) {
                                        // Adapter positions are one ahead of list indexes, so
                                        // position 1 is the first comment.
                                        CommentInfo.ResultEntity resultEntity1 = commentList.get(position - 1);
                                        String content = resultEntity1.getReplyContent();
                                        // Entries that already have reply content ignore the tap.
                                        if(TextUtils.isEmpty(content)) {
                                            courseId = resultEntity1.getPraiseId();
                                            userId = resultEntity1.getUserId();
                                            praiseType = resultEntity1.getPraiseType();
                                            inputView.show();
                                        }
                                    }
                                });
                            }else {
                                commentListAdapter.loadMore(commentList);
                            }
                        }

                    }else {
                        Alert.show(R.string.get_comment_fail);
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                // Undoing the increment makes the next scroll ask for the same page again.
                page--;
            }
        });
    }


    @Override
    public void onInputContent(@NotNull String content)
    {
        // Empty text is ignored, and text over 200 characters only shows the limit message; 200
        // characters are sent, 201 are not.
        if(!TextUtils.isEmpty(content)) {
            if(content.length()>200){
                Alert.show(R.string.words_limit_num2);
            }else
            teacherReply(content);
        }
    }

    @Override
    public void finish()
    {
        // peekDecorView returns null if the window's decor view was never created; otherwise the
        // soft keyboard is hidden before the activity closes.
        View view = getWindow().peekDecorView();
        if (view != null)
        {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if(inputmanger!=null) {
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        super.finish();
    }

    @Override
    protected boolean enableNetworkTipView() {
        return true;
    }
}
