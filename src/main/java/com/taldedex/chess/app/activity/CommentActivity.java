/*
 * Lets the user rate a course or other review object with stars and write a text review of it.
 * onCreate reads the logged-in user id and the intent extras, then calls initView to bind views
 * and fill in the teacher's avatar and name, and then setLayout to size everything from
 * TDApplication.parentWidth. setLayout must run after initView, because it reads the view fields
 * that initView assigns. Submitting posts the review through TDHttp, and isClickable blocks a
 * second post while one is pending. A successful post returns RESULT_OK with the launching intent.
 * Pressing back with unsent text asks for confirmation before closing.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.PraiseInterf;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.StringUtil;
import com.taldedex.chess.util.TDImageUtil;
import com.taldedex.chess.widget.TDRatingBar;
import com.taldedex.chess.widget.dialog.LoadView;
import com.taldedex.chess.widget.dialog.TipNoTitleDialog;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentActivity extends BaseActivity implements View.OnClickListener{
    private UITextView courseTitle;
    private UIImageView ivHead;
    private UITextView tvName;
    private LinearLayout llTeacher;
    private RelativeLayout llRating;
    private TextView praisHint;
    private TDRatingBar rating;
    private EditText etInput;
    private ZoomButton btnComment;
    private TipNoTitleDialog tipDialog;

    private String title;
    private int teacherId, courseId;
    private int type;
    private int userId;
    /**
     * Set to false when a post starts and back to true in onFinish, so taps on the commit button
     * are ignored while a request is pending.
     */
    private boolean isClickable = true;
    private LoadView loadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_comment_layout);
        userId = cacheUtil.getLoginInfo().getUserId();
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        // Each missing extra falls back to -1, and that value is sent as-is in the post
        // parameters.
        teacherId = intent.getIntExtra("teacherId", -1);
        courseId = intent.getIntExtra("reviewObjectId", -1);
        type = intent.getIntExtra("reviewObjectType", -1);
        initView();
        setLayout();
    }

    private void initView(){
        TDTitleView titleView = getView(R.id.titleView);
        titleView.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        courseTitle = getView(R.id.course_title);
        courseTitle.setText(title);
        ivHead = getView(R.id.iv_head);
        tvName = getView(R.id.tv_name);
        // Safe to call before llTeacher is bound, because showTeacher touches only ivHead and
        // tvName, which are assigned just above.
        showTeacher();
        llTeacher = getView(R.id.ll_teacher);
        llRating = getView(R.id.ll_rating);
        praisHint = getView(R.id.praise_hint);
        praisHint.setText(R.string.praise_star);
        rating = getView(R.id.rating);
        rating.setClickable(true);
        int referHeight = TDLayoutMgr.referHeight;
        etInput = getView(R.id.et_input);
        btnComment = getView(R.id.btn_commit);
        btnComment.setOnClickListener(this);
    }



    private void showTeacher(){
        // teacherId is autoboxed as the map key; when no template matches it, the avatar and name
        // keep whatever the layout gives them.
        TeacherTemplate tt = ExLiveConfigInfo.getInstance().getIdToTeacherMap().get(teacherId);
        if(tt != null){
            TDImageUtil.showTeacherAvatar(ivHead, tt.getAvatar());
            tvName.setText(tt.getName());
        }
    }

    @Override
    public void onBackPressed() {
        // Only input that is empty after trimming closes at once; any other text goes through the
        // confirmation dialog so it is not lost by accident.
        if("".equals(etInput.getText().toString().trim())){
            finish();
        }else {
            // The dialog is built once and reused on later back presses. Only a callback with
            // which == 1 finishes the activity; any other value leaves the screen open with the
            // text intact.
            if(tipDialog == null){
                tipDialog = new TipNoTitleDialog(this);
                tipDialog.setContent(R.string.replay_exit_hint);
                tipDialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_confirm_out, new DialogCallback() {
                    @Override
                    public void onCallback(Dialog dialog, int which, Object extra) {
                        if(which == 1){
                            finish();
                        }
                    }
                });
            }
            tipDialog.show();
        }
    }

    private void setLayout(){
        // Spacing scales with screen width: on a 750 px wide screen, thirty = 750 * 0.04 = 30 and
        // twenty = 750 * 0.026666667 = 20, which is where the names come from.
        int thirty = (int) (TDApplication.parentWidth * 0.04f);
        int twenty = (int) (TDApplication.parentWidth * 0.026666667f);
        // Each cast assumes the view's parent in course_comment_layout is a LinearLayout; any
        // other parent type would throw ClassCastException here.
        LinearLayout.LayoutParams llTeacherParams = (LinearLayout.LayoutParams) llTeacher.getLayoutParams();
        // The main blocks take 92% of the width, for example 690 px on a 750 px screen.
        llTeacherParams.width = (int) (0.92f * TDApplication.parentWidth);
        llTeacher.setLayoutParams(llTeacherParams);
        LinearLayout.LayoutParams llRatingParams = (LinearLayout.LayoutParams) llRating.getLayoutParams();
        llRatingParams.width = (int) (0.92f * TDApplication.parentWidth);
        llRating.setLayoutParams(llRatingParams);
        LinearLayout.LayoutParams courseTitleParams = (LinearLayout.LayoutParams) courseTitle.getLayoutParams();
        courseTitleParams.width = (int) (0.92f * TDApplication.parentWidth);
        courseTitleParams.topMargin = twenty;
        courseTitle.setLayoutParams(courseTitleParams);
        courseTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (0.04f * TDApplication.parentWidth));

        LinearLayout.LayoutParams ivHeadParams = (LinearLayout.LayoutParams) ivHead.getLayoutParams();
        // The avatar is a square twice the size of thirty, so 60 by 60 px at 750 px width.
        ivHeadParams.width = thirty * 2;
        ivHeadParams.height = thirty * 2;
        ivHead.setLayoutParams(ivHeadParams);
        LinearLayout.LayoutParams tvNameParams = (LinearLayout.LayoutParams) tvName.getLayoutParams();
        tvNameParams.leftMargin = twenty;
        tvName.setLayoutParams(tvNameParams);
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (0.032f * TDApplication.parentWidth));

        LinearLayout llComment = getView(R.id.ll_comment);
        LinearLayout.LayoutParams llCommenteParams = (LinearLayout.LayoutParams) llComment.getLayoutParams();
        // At 750 px width this gap comes to 40 px.
        llCommenteParams.topMargin = (int) (TDApplication.parentWidth * 0.053333335f);
        llComment.setLayoutParams(llCommenteParams);
        praisHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, thirty);
        LinearLayout.LayoutParams etInputParams = (LinearLayout.LayoutParams) etInput.getLayoutParams();
        etInputParams.width = (int) (0.92f * TDApplication.parentWidth);
        // The input box is 0.44 of the width tall, 330 px at 750 px.
        etInputParams.height = (int) (0.44f * TDApplication.parentWidth);
        etInputParams.topMargin = twenty;
        etInput.setLayoutParams(etInputParams);
        etInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (0.032f * TDApplication.parentWidth));

        LinearLayout.LayoutParams btnCommentDesParams = (LinearLayout.LayoutParams) btnComment.getLayoutParams();
        btnCommentDesParams.width = (int) (0.92f * TDApplication.parentWidth);
        btnCommentDesParams.height = (int) (0.13866666f * TDApplication.parentWidth);
        btnCommentDesParams.topMargin = thirty;
        btnComment.setLayoutParams(btnCommentDesParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_commit:
                commit();
                break;
            default:
                break;
        }
    }

    private void commit() {
        // The copy returned by StringUtil.replaceBlank decides only whether the review is empty.
        // The text actually posted is this trimmed string.
        String text = etInput.getText().toString().trim();
        String content = StringUtil.replaceBlank(text);
        if(TextUtils.isEmpty(content)){
            // Nothing is sent and isClickable is left as it is, so the user can fix the text and
            // tap again.
            Alert.show(R.string.input_comment);
        }else if(isClickable){
            isClickable = false;
            // Math.ceil rounds a fractional mark up: 3.5 becomes 4, and 4.0 stays 4.
            int score = (int)Math.ceil(rating.getMark());
            String star = "" + score;
            HashMap<String, String> params = TDHttp.getDefaultReqParam();
            params.put("ptp", "" + type);
            // The command is sent as the enum ordinal, so reordering PraiseInterf.PraiseCmd would
            // change the number the server receives.
            params.put("cmd", "" + PraiseInterf.PraiseCmd.PRAISE.ordinal());
            params.put("uid", ""+userId);
            params.put("pid", ""+courseId);
            params.put("star", star);
            params.put("content", text);
            TDHttp.post(this, Urls.PRAISE, params, new AsyncResponseListener() {
                @Override
                public void onStart() {
                    super.onStart();
                    // The spinner is created on the first request and reused on later retries.
                    if(loadView == null){
                        loadView = new LoadView(activity);
                    }
                    loadView.show();
                }

                @Override
                public void onResponse(String response) {
                    super.onResponse(response);
                    try {
                        JSONObject resObject = new JSONObject(response);
                        // getInt throws JSONException when retCode is missing or not numeric; the
                        // catch below treats that as a failed comment.
                        int retCode = resObject.getInt("retCode");
                        // Only code 0 counts as success. Code 1 and every other code show the same
                        // failure message and keep the text so the user can retry.
                        if(retCode == 0){
                            Alert.show(R.string.comment_success);
                            // Returning the launching intent gives the caller back its own extras
                            // together with RESULT_OK.
                            setResult(Activity.RESULT_OK, getIntent());
                            finish();
                        }else if(retCode == 1){
                            Alert.show(R.string.comment_fail);
                        }else {
                            Alert.show(R.string.comment_fail);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Alert.show(R.string.comment_fail);
                    }
                }

                @Override
                public void onFinish(boolean isSuccess) {
                    super.onFinish(isSuccess);
                    // Dismisses the spinner and re-enables submission, so after a failed post the
                    // button works again.
                    if(loadView != null){
                        loadView.dismiss();
                    }
                    isClickable = true;
                }
            });
        }
    }
}
