/*
 * Collects a course's main title, subtitle and introduction, either to start a new recording or to
 * edit an existing course passed in the "data" extra. onCreate fills the inputs from that extra
 * and wires the title-bar button to commitEdit. commitEdit validates the titles, then takes one of
 * three paths: it opens CourseRecordActivity with a new RecordCourseInfo, hands the edited object
 * straight back, or calls editCloudCourse, which returns the object only after the server accepts
 * the change. resetLayoutParams sizes the labels, inputs and divider lines from the screen width
 * at startup.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Constant;
import com.taldedex.chess.constant.RecordType;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.info.RecordCourseInfo;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.HttpUtils;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UITextView;

import java.net.URLEncoder;

import org.json.JSONObject;

public class CourseSettingActivity extends BaseActivity {

    private RelativeLayout rl;
    /**
     * True when the activity was started with a "data" extra; it chooses the edit or create path
     * and the title-button icon.
     */
    private boolean isEditInfo;
    private EditText etMainTitle;
    private EditText etCourseIntro;
    private EditText etSubTitle;
    /**
     * Course being edited; it stays null in create mode and is updated in place before being
     * returned to the caller.
     */
    private RecordCourseInfo editInfo;
    /**
     * Loaded from the cache on the first cloud edit and reused on later attempts from the same
     * screen.
     */
    private String loginToken;
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_setting);
        rl = (RelativeLayout) getView(R.id.relativeLayout);
        etMainTitle = (EditText) getView(R.id.et_course_main_title);
        etCourseIntro = (EditText) getView(R.id.et_course_intro);
        etSubTitle =  (EditText) getView(R.id.et_course_subtitle);
        // Only the presence of the "data" extra decides the mode, so inputs are prefilled only
        // when editing.
        isEditInfo = getIntent().hasExtra("data");
        if(isEditInfo){
            editInfo = (RecordCourseInfo) getIntent().getSerializableExtra("data");
            etMainTitle.setText(editInfo.mainTitle);
            etSubTitle.setText(editInfo.subTitle);
            etCourseIntro.setText(editInfo.courseIntro);
        }

        TDTitleView titleView = (TDTitleView) getView(R.id.titleView);
        // The icon differs by mode, but both modes route the click to commitEdit.
        titleView.addOptionBtn(new int[]{isEditInfo ? R.mipmap.btn_edit_sure : R.mipmap.ic_next_step}, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                commitEdit();
            }
        });
        resetLayoutParams();
    }

    /**
     * 提交编辑内容
     */
    private void commitEdit() {
        String mainTitle = VdsAgent.trackEditTextSilent(etMainTitle).toString();
        // A blank or whitespace-only main title is rejected. The subtitle may be empty and is only
        // checked for special characters.
        if ("".equals(mainTitle.trim())) {
            Alert.show(R.string.please_input_course_main_title);
        } else if (TextUtils.findSpecialCharacters(mainTitle)) {
            Alert.show(R.string.user_name_tip);
        } else {
            String subTitle = VdsAgent.trackEditTextSilent(etSubTitle).toString();
            if (TextUtils.findSpecialCharacters(subTitle)) {
                Alert.show(R.string.user_name_tip);
            } else {
                if (isEditInfo) {
                    //通过内容修改课程信息
                    if(editInfo.courseId != 0){
                        // When all three texts match the stored values exactly, the screen closes
                        // without sending a request.
                        if(editInfo.mainTitle.equals(mainTitle) && editInfo.subTitle.equals(subTitle) && editInfo.courseIntro.equals(VdsAgent.trackEditTextSilent(etCourseIntro).toString())){
                            finish();
                        }else {
                            editCloudCourse();
                        }
                        //编辑云端课程

                    } else {
                        editInfo.mainTitle = VdsAgent.trackEditTextSilent(etMainTitle).toString();
                        editInfo.courseIntro = VdsAgent.trackEditTextSilent(etCourseIntro).toString();
                        editInfo.subTitle = VdsAgent.trackEditTextSilent(etSubTitle).toString();
                        //返回结果
                        returnResult();
                    }
                } else {
                    // In create mode the new info is passed to CourseRecordActivity. This screen
                    // then finishes, so Back does not return to the form.
                    RecordCourseInfo info = new RecordCourseInfo();
                    info.mainTitle = mainTitle;
                    info.courseIntro = VdsAgent.trackEditTextSilent(etCourseIntro).toString();
                    info.userId = cacheUtil.getLoginInfo().getUserId();
                    info.subTitle = VdsAgent.trackEditTextSilent(etSubTitle).toString();
                    Intent intent = new Intent(activity, CourseRecordActivity.class);
                    intent.putExtra("data", info);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    /**
     * 直接返回当前修改的数据
     */
    private void returnResult() {
        try{
            // The launching intent is reused with the updated "data" extra, so the caller receives
            // the edited object under the same key.
            Intent intent = getIntent().putExtra("data", editInfo);
            setResult(0, intent);
            finish();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 编辑云端课谱，向服务器申请
     */
    private void editCloudCourse() {
        // The user name doubles as the "already loaded" flag, so the credentials are read from the
        // cache only once.
        if(userName == null){
            userName = cacheUtil.getLoginInfo().getUserName();
            loginToken = cacheUtil.getStringValue("loginToken");
        }
        if(editInfo != null){
            RequestParams params = new RequestParams();
            params.put("username", userName);
            params.put("key", loginToken);
            // MODIFY plus the course id tells the records endpoint which existing course to
            // change.
            params.put("type", RecordType.MODIFY+"");
            params.put("id", editInfo.courseId+"");
            try {
                // Each text is URL-encoded as UTF-8 before being added. If encoding throws, the
                // exception is only printed and the request still goes out with the parameters set
                // so far.
                params.put("name", URLEncoder.encode(VdsAgent.trackEditTextSilent(etMainTitle).toString(), "utf-8"));
                params.put("title", URLEncoder.encode(VdsAgent.trackEditTextSilent(etSubTitle).toString(), "utf-8"));
                params.put("introduces", URLEncoder.encode(VdsAgent.trackEditTextSilent(etCourseIntro).toString(), "utf-8"));
            }catch (Exception e){
                e.printStackTrace();
            }

            HttpUtils.post(this, Urls.RECORDS, params, new AsyncHttpResponseHandler(){
                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    try{
                        // Only retCode 0 counts as success; any other code shows error_edit and
                        // keeps the form open. editInfo is changed only after a success, so a
                        // failed request leaves it untouched. Unparseable JSON is only printed.
                        int code = new JSONObject(content).getInt("retCode");
                        if(code != 0){
                            Alert.show(R.string.error_edit);
                        } else {
                            editInfo.mainTitle = VdsAgent.trackEditTextSilent(etMainTitle).toString();
                            editInfo.courseIntro = VdsAgent.trackEditTextSilent(etCourseIntro).toString();
                            editInfo.subTitle = VdsAgent.trackEditTextSilent(etSubTitle).toString();
                            returnResult();
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void resetLayoutParams() {
        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        // The top margin is about 2.67% of the parent width; for example, a width of 1080 becomes
        // 28 px after truncation.
        rlParams.topMargin = (int) (TDApplication.parentWidth * 0.026666667f);
        rl.setLayoutParams(rlParams);

        UITextView tvMainTitle = (UITextView) getView(R.id.tv_course_main_title);
        UITextView tvSubTitle = (UITextView) getView(R.id.tv_course_subtitle);
        UITextView tvIntro = (UITextView) getView(R.id.tv_course_intro);
        String strMain = getString(R.string.course_main_title);
        // The red asterisk marks the main title as required, matching the blank check in
        // commitEdit.
        tvMainTitle.setText(Html.fromHtml("<font color='#ff0000'>*</font>" + strMain));

        float f = TDLayoutMgr.screenW;
        // On pads the working width is the screen width scaled by padWidthRate; on phones it is
        // the full screen width.
        int width = (int) (f * (TDLayoutMgr.isPad ? Constant.padWidthRate : 1));
        setInputGroupLayoutParams(tvMainTitle, etMainTitle, width);
        setInputGroupLayoutParams(tvSubTitle, etSubTitle, width);
        // All three calls receive the same width, so the margin returned by the last one stands
        // for every row.
        int leftMargin = setInputGroupLayoutParams(tvIntro, etCourseIntro, width);

        View line1 = getView(R.id.line_1);
        RelativeLayout.LayoutParams line1lp = (RelativeLayout.LayoutParams) line1.getLayoutParams();
        // For a width of 1080 the divider is 3 px high, and its top margin is a tenth of the 41 px
        // left margin, which is 4 px.
        line1lp.height = (int) (width * 0.003d);
        line1lp.leftMargin = leftMargin;
        line1lp.rightMargin = leftMargin;
        line1lp.topMargin = (int) (leftMargin * 0.1);
        line1lp.bottomMargin = line1lp.topMargin;
        line1.setLayoutParams(line1lp);

        View line2 = getView(R.id.line_2);
        RelativeLayout.LayoutParams line2lp = (RelativeLayout.LayoutParams) line2.getLayoutParams();
        line2lp.height = (int) (width * 0.003d);
        // The second divider copies the first one's insets so both lines align.
        line2lp.leftMargin = line1lp.leftMargin;
        line2lp.rightMargin = line1lp.leftMargin;
        line2lp.topMargin = line1lp.topMargin;
        line2lp.bottomMargin = line2lp.topMargin;
        line2.setLayoutParams(line2lp);
        // The intro box gets room for about five rows. With 48.6 px text and 4 px margins, the
        // minimum height is (int)(5 * 56.6) = 283 px.
        etCourseIntro.setMinHeight((int) (5 * (etCourseIntro.getTextSize() + line1lp.topMargin + line1lp.bottomMargin)));
    }

    /**
     * The label text is set to 4.5% of the width, and the input reuses that size. The label's left
     * margin is (1 - padWidthRate) * width on pads or 3.8% of the width on phones, and the input's
     * right margin mirrors it. That left margin is returned for the divider lines.
     */
    private int setInputGroupLayoutParams(UITextView tvTitle, EditText etTitle, int width) {
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (width * 0.045d));
        RelativeLayout.LayoutParams tvLp = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        tvLp.leftMargin = (int) ((TDLayoutMgr.isPad ? 1 - Constant.padWidthRate : 0.038d) * width);
        tvLp.rightMargin = (int) (0.03d * width);

        etTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTitle.getTextSize());
        RelativeLayout.LayoutParams etLp = (RelativeLayout.LayoutParams) etTitle.getLayoutParams();
        etLp.rightMargin = tvLp.leftMargin;
        etTitle.setLayoutParams(etLp);
        return tvLp.leftMargin;
    }
}
