/*
 * Shows the review comments for one replay under a header built from the launching intent's
 * extras. The "title", "teacherAvatar" and "teacherName" extras fill the header. "reviewObjectId"
 * and "reviewObjectType" drive one POST to Urls.PRAISE, and a successful reply fills
 * ReplayReviewListAdapter.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.ReplayReviewListAdapter;
import com.taldedex.chess.constant.FileType;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.CommentInfo;
import com.taldedex.chess.model.PraiseInterf;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.HttpUtils;
import com.taldedex.chess.util.TDImageUtil;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UIListView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;

public class ReplayReviewListActivity extends BaseActivity {

    /**
     * Read before the header is built, because getHeadView puts it into the title view.
     */
    private String title;

    private ReplayReviewListAdapter replayReviewListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replay_review_list);
        initViews();
    }

    private void initViews() {
        title = getIntent().getStringExtra("title");
        UIListView listView = getView(R.id.listView);
        replayReviewListAdapter = new ReplayReviewListAdapter(this);
        listView.setAdapter(replayReviewListAdapter);
        // The header is built right after the adapter is set, so it appears above the rows the
        // request adds later.
        listView.addHeaderView(getHeadView(listView));

        getReviewList();
    }

    /**
     * description : 获取头布局
     */
    private View getHeadView(ListView listView) {
        View view = LayoutInflater.from(this).inflate(R.layout.header_replay_list, listView, false);

        UITextView tvTitle = (UITextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        UITextView tvNickname = (UITextView) view.findViewById(R.id.tv_nickname);
        tvNickname.setTextSizeSP(24);
        UIImageView ivHead = (UIImageView) view.findViewById(R.id.iv_head);
        // Any exception while loading the avatar or setting the name is printed and ignored, and
        // the header is still returned.
        try {
            Intent intent = getIntent();
            // The avatar URL is Urls.TEACHER_HEAD followed by the "teacherAvatar" extra. The
            // default_head_circle image is passed as the fallback.
            TDImageUtil.showCircleImage(ivHead, Urls.TEACHER_HEAD + intent.getStringExtra("teacherAvatar"),
                    FileType.UNKNOWN, R.mipmap.default_head_circle);
            tvNickname.setText(intent.getStringExtra("teacherName"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * description : 获取评论列表
     */
    private void getReviewList() {
        // Defaults to -1 when the extra is absent. That value is still sent as pid.
        int reviewObjId = getIntent().getIntExtra("reviewObjectId", -1);
        PraiseInterf.PraiseType reviewObjType = (PraiseInterf.PraiseType) getIntent().getSerializableExtra("reviewObjectType");
        // The type extra only decides whether the request is sent at all.
        if (reviewObjType == null)
            return;
        RequestParams params = new RequestParams();
        // Commands and types are sent as the decimal strings of their enum ordinals, so the server
        // depends on the enum declaration order.
        params.put("cmd", PraiseInterf.PraiseCmd.GET_LIST.ordinal() + "");
        params.put("pid", reviewObjId + "");
        // ptp is always REPLAY's ordinal, whatever value the type extra holds.
        params.put("ptp", PraiseInterf.PraiseType.REPLAY.ordinal() + "");
        HttpUtils.post(this, Urls.PRAISE, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                super.onSuccess(statusCode, content);
                try {
                    // A null parse result or any exception leaves the list empty with no alert.
                    CommentInfo commentInfo = GsonUtil.fromJson(content, CommentInfo.class);
                    if (commentInfo != null) {
                        // A retCode of 0 means success. Any other code shows request_fail. A
                        // successful but empty result leaves the adapter unchanged.
                        if (commentInfo.getRetCode() == 0) {
                            ArrayList<CommentInfo.ResultEntity> result = (ArrayList<CommentInfo.ResultEntity>) commentInfo.getResult();
                            if (result != null && result.size() > 0)
                                replayReviewListAdapter.refresh(result);
                        } else
                            Alert.show(R.string.request_fail);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
