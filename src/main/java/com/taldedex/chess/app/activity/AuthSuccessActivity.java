/*
 * Shows the current user's identity and grade authentication result and lets them start
 * authentication again. On create it inflates the layout and binds the views. showAuthStatus then
 * sets the result texts, icon and button look at once from the cached login info, and
 * getInfomation posts a request whose reply later fills in real name, ID number and grade label.
 * The next button opens CoachAuthActivity for a result, and a RESULT_OK coming back closes this
 * screen. Both the request and the status logic read the login info from cacheUtil, which
 * BaseActivity sets before this onCreate continues.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.AuthReturnInfo;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.config.GradeConfigInfo;
import com.taldedex.chess.model.resp.GradeTemplate;
import com.taldedex.chess.net.http.OkHttpManager;
import com.taldedex.chess.net.http.Param;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthSuccessActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Only a constant's ordinal is sent to the server as the "type" parameter, so GET_INFO goes
     * out as "2"; reordering or inserting constants changes what the server receives.
     */
    private enum Authens {
        AUTHEN, APPEND, GET_INFO
    }

    /**
     * Passed as the "type" extra to CoachAuthActivity when the user authenticates again.
     */
    private static final int COACH_USER_AUTH = 1;

    private UIImageView authResult;
    private UITextView name, idCard, authLevel, tvAuthReason, tvAuth;
    private StrokedTextView tvAuthResult;
    private ZoomButton btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because it sets cacheUtil, which showAuthStatus and
        // getInfomation read.
        super.onCreate(savedInstanceState);
        // The layout has to be set before initView, since getView looks up ids in it.
        setContentView(R.layout.auth_success_layout);
        initView();
        onViewDidLoad();
        // The status display uses cached data and runs before the network request, so the screen
        // shows its result state even if the request fails.
        showAuthStatus();
        getInfomation();
    }

    private void onViewDidLoad() {
    }

    private void initView() {
        tvAuth = (UITextView) getView(R.id.tv_auth);
        name = (UITextView) getView(R.id.name);
        idCard = (UITextView) getView(R.id.id_card);
        authLevel = (UITextView) getView(R.id.tv_auth_level);
        authResult = (UIImageView) getView(R.id.iv_auth_result);
        tvAuthReason = (UITextView) getView(R.id.tv_auth_reason);
        tvAuthResult = (StrokedTextView) getView(R.id.tv_auth_result);
        btnNext = (ZoomButton) getView(R.id.btn_next);
        btnNext.setOnClickListener(this);

        setLayout();
    }

    private void setLayout() {

    }

    /**
     * 得到用户信息
     */
    private void getInfomation() {
        List<Param> params = new ArrayList<>();
        // Requires cached login info; the id is sent as a decimal string, so user 1234 is sent as
        // "1234".
        int userId = cacheUtil.getLoginInfo().getUserId();
        params.add(new Param("userId", "" + userId));
        params.add(new Param("type", "" + Authens.GET_INFO.ordinal()));
        OkHttpManager.getInstance().post(params, Urls.COACH_AUTH, new OkHttpManager.HttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResponse(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    // getString throws JSONException when a key is absent, so a reply missing
                    // retCode, infos or, on error, reason ends in the catch block and the generic
                    // error alert.
                    String retCode = object.getString("retCode");
                    if ("0".equals(retCode)) {
                        String infos = object.getString("infos");
                        // The infos value is itself a JSON string, parsed here into
                        // AuthReturnInfo.
                        AuthReturnInfo info = GsonUtil.fromJson(infos, AuthReturnInfo.class);

                        String realName = info.getRealName();
                        // Empty fields leave the layout's default text in place instead of showing
                        // a blank label.
                        if (!TextUtils.isEmpty(realName)) {
                            name.setText("    姓    名: " + realName);
                        }
                        String idNumber = info.getIdNumber();
                        if (!TextUtils.isEmpty(idNumber)) {
                            idCard.setText("身份证号: " + idNumber);
                        }

                        // Grade names come from the locally held grade config, not from this
                        // reply; if the config or its template list is missing, authLevel keeps
                        // its default text.
                        GradeConfigInfo gradeConfigInfo = GradeConfigInfo.getInfo();

                        if (gradeConfigInfo != null) {
                            ArrayList<GradeTemplate> gradeTemplates = gradeConfigInfo.getGradeTemplate();

                            if (gradeTemplates != null && gradeTemplates.size() > 0) {
                                // Linear search for the first template whose id equals the
                                // returned grade; for example, grade 3 matches the template with
                                // id 3, and that template's name is formatted into the auth_level
                                // string.
                                for (int i = 0; i < gradeTemplates.size(); i++) {
                                    GradeTemplate gradeTemplate = gradeTemplates.get(i);
                                    if (gradeTemplate != null && gradeTemplate.getId() == info.getGrade()) {
                                        authLevel.setText(getString(R.string.auth_level, gradeTemplate.getName()));
                                        // Leaves onResponse after the first match, so later
                                        // templates with the same id are ignored.
                                        return;
                                    }
                                }
                            }
                        }
                    } else {
                        // Non-zero retCode shows the server's reason when it has non-whitespace
                        // text, otherwise a generic commit-error message.
                        String reason = object.getString("reason");
                        if (reason != null && !reason.trim().equals("")) {
                            Alert.show(reason);
                        } else {
                            Alert.show(R.string.error_apply_commit);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Alert.show(R.string.error);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // A transport failure shows the same message as a non-zero retCode without a
                // reason.
                Alert.show(R.string.error_apply_commit);
            }
        });
    }

    /**
     * Picks texts, icon and button look from three cached values: authenTypes selects the branch,
     * then typeAuthStatus and gradeAuthStatus pick the case. Failures show the fail icon and a
     * retry button background. Waits hide the icon and button. Successes show the success image
     * with a modify button. Combinations with no case, such as NONE_AUTH with AUTH_NONE, leave the
     * layout as inflated.
     */
    private void showAuthStatus() {
        LoginUserInfo loginInfo = cacheUtil.getLoginInfo();
        UserInfoProto.AuthenStatus gradeAuthStatus = loginInfo.getGradeAuthStatus();
        UserInfoProto.AuthenTypes authenTypes = loginInfo.getAuthenTypes();
        UserInfoProto.AuthenStatus typeAuthStatus = loginInfo.getTypeAuthStatus();
        // With no confirmed type only the identity status is read; the grade status is ignored.
        if (authenTypes == UserInfoProto.AuthenTypes.NONE_AUTH) {
            switch (typeAuthStatus) {
                case AUTH_FAILURE:
                    tvAuthReason.setText(R.string.id_card_auth_fail);
                    authResult.setImageResource(R.mipmap.authentication_fail_icon);
                    btnNext.setBackgroundResource(R.mipmap.again_authentication_button);
                    break;
                case AUTH_WAIT:
                    // Pending-only state: the explanatory tvAuth text is shown, and the image,
                    // reason and button are removed with GONE so they take no space.
                    tvAuth.setVisibility(View.VISIBLE);
                    tvAuthResult.setText(R.string.auth_info);
                    btnNext.setVisibility(View.GONE);
                    authResult.setVisibility(View.GONE);
                    tvAuthReason.setVisibility(View.GONE);
                    break;
            }
        } else if (authenTypes == UserInfoProto.AuthenTypes.ID_CARD) {
            // For the identity-card type the outcome depends on both statuses. For example,
            // AUTH_SUCCESS with grade AUTH_WAIT shows id_card_and_grade_auth_wait, hides the icon
            // and removes the button.
            switch (typeAuthStatus) {
                case AUTH_FAILURE:
                    switch (gradeAuthStatus) {
                        case AUTH_FAILURE:
                            tvAuthReason.setText(R.string.coach_fail_and_grade_auth_fail);
                            authResult.setImageResource(R.mipmap.authentication_fail_icon);
                            btnNext.setBackgroundResource(R.mipmap.again_authentication_button);
                            break;
                        case AUTH_NONE:
                            tvAuthReason.setText(R.string.auth_fail_coach);
                            authResult.setImageResource(R.mipmap.authentication_fail_icon);
                            btnNext.setBackgroundResource(R.mipmap.again_authentication_button);
                            break;
                        case AUTH_WAIT:
                            tvAuthReason.setText(R.string.id_fail_and_grade_auth_wait);
                            // INVISIBLE keeps the image's space in the layout, while GONE removes
                            // the button entirely.
                            authResult.setVisibility(View.INVISIBLE);
                            btnNext.setVisibility(View.GONE);
                            break;
                        case AUTH_SUCCESS:
                            tvAuthResult.setText(R.string.auth_success);
                            tvAuthReason.setText(R.string.coach_fail_and_grade_auth_success);
                            authResult.setImageResource(R.mipmap.auth_success_pic);
                            btnNext.setBackgroundResource(R.mipmap.authenticatio_modify_button);
                            break;
                    }
                    break;
                case AUTH_SUCCESS:
                    switch (gradeAuthStatus) {
                        case AUTH_FAILURE:
                            tvAuthReason.setText(R.string.grade_fail_id_success);
                            authResult.setImageResource(R.mipmap.authentication_fail_icon);
                            btnNext.setBackgroundResource(R.mipmap.again_authentication_button);
                            break;
                        case AUTH_NONE:
                            tvAuthResult.setText(R.string.auth_success);
                            tvAuthReason.setText(R.string.id_card_auth_success);
                            authResult.setImageResource(R.mipmap.auth_success_pic);
                            btnNext.setBackgroundResource(R.mipmap.authenticatio_modify_button);
                            break;
                        case AUTH_WAIT:
                            tvAuthReason.setText(R.string.id_card_and_grade_auth_wait);
                            authResult.setVisibility(View.INVISIBLE);
                            btnNext.setVisibility(View.GONE);
                            break;
                        case AUTH_SUCCESS:
                            tvAuthResult.setText(R.string.auth_success);
                            tvAuthReason.setText(R.string.id_card_and_grade_auth_success);
                            authResult.setImageResource(R.mipmap.auth_success_pic);
                            btnNext.setBackgroundResource(R.mipmap.authenticatio_modify_button);
                            break;
                    }
                    break;
                case AUTH_WAIT:
                    switch (gradeAuthStatus) {
                        case AUTH_FAILURE:
                            tvAuthReason.setText(R.string.grade_fail_id_success);
                            authResult.setImageResource(R.mipmap.authentication_fail_icon);
                            btnNext.setBackgroundResource(R.mipmap.again_authentication_button);
                            break;
                        case AUTH_NONE:
                            // Same pending-only layout as the NONE_AUTH wait case.
                            tvAuth.setVisibility(View.VISIBLE);
                            tvAuthResult.setText(R.string.auth_info);
                            btnNext.setVisibility(View.GONE);
                            authResult.setVisibility(View.GONE);
                            tvAuthReason.setVisibility(View.GONE);
                            break;
                        case AUTH_WAIT:
                            tvAuthReason.setText(R.string.coach_wait_and_grade_auth_wait);
                            authResult.setVisibility(View.INVISIBLE);
                            btnNext.setVisibility(View.GONE);
                            break;
                        case AUTH_SUCCESS:
                            tvAuthReason.setText(R.string.coach_wait_and_grade_auth_success);
                            authResult.setImageResource(R.mipmap.auth_success_pic);
                            btnNext.setBackgroundResource(R.mipmap.authenticatio_modify_button);
                            break;
                    }
                    break;
            }
        } else if (authenTypes == UserInfoProto.AuthenTypes.COACH) {
            // For the coach type only the grade status is read.
            switch (gradeAuthStatus) {
                case AUTH_FAILURE:
                    tvAuthReason.setText(R.string.coach_success_and_grade_auth_fail);
                    authResult.setImageResource(R.mipmap.authentication_fail_icon);
                    btnNext.setBackgroundResource(R.mipmap.again_authentication_button);
                    break;
                case AUTH_NONE:
                    tvAuthResult.setText(R.string.auth_success);
                    tvAuthReason.setText(R.string.coach_auth_success);
                    authResult.setImageResource(R.mipmap.auth_success_pic);
                    btnNext.setBackgroundResource(R.mipmap.authenticatio_modify_button);
                    break;
                case AUTH_WAIT:
                    tvAuthReason.setText(R.string.coach_success_and_grade_auth_wait);
                    authResult.setVisibility(View.INVISIBLE);
                    btnNext.setVisibility(View.GONE);
                    break;
                case AUTH_SUCCESS:
                    tvAuthResult.setText(R.string.auth_success);
                    tvAuthReason.setText(R.string.coach_success_and_grade_auth_success);
                    authResult.setImageResource(R.mipmap.auth_success_pic);
                    btnNext.setBackgroundResource(R.mipmap.authenticatio_modify_button);
                    break;
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // The click is reported to the analytics agent before it is handled.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_next:
                Intent intent = new Intent(this, CoachAuthActivity.class);
                // The target activity reads this type; request code 0 is not checked when the
                // result returns.
                intent.putExtra("type", COACH_USER_AUTH);
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so any child returning RESULT_OK closes this screen through
        // BaseActivity.finish and its release. super first forwards the result to BaseActivity's
        // share handler.
        switch (resultCode) {
            case Activity.RESULT_OK:
                finish();
                break;
        }
    }
}
