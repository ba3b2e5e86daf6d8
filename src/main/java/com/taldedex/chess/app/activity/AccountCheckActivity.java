/*
 * Collects a phone number and an SMS code for either registration or password recovery. The mode
 * is set by whether the launching intent carries an "isCoachRegister" extra. onViewDidLoad builds
 * an AuthCodeMgr in the matching mode and gives it the get-code view. Each click first validates
 * input with checkInput, which stores inputPhone and inputCode, and then calls the manager. The
 * manager answers through onCheckCode, which opens ForgetPwdActivity or RegisterActivity with the
 * phone number.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.AuthCodeMgr;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.widget.titlebar.UITitleView;

/**
 * 账号查询
 */
public class AccountCheckActivity extends BaseActivity implements View.OnClickListener,
        AuthCodeMgr.AuthCodeCallback {

    /**
     * Passed on to RegisterActivity; stays false in the forgot-password flow.
     */
    private boolean isCoachRegister;   //教练注册

    private TextView tvGetAuthCode;
    private EditText etPhone;
    private UITitleView titleView;

    private EditText etAuthCode;

    /**
     * Written by checkInput; the click handlers read them only after it returns true.
     */
    String inputPhone;
    String inputCode;
    private AuthCodeMgr codeMgr;

    /**
     * Picks the destination in onCheckCode; true when the intent has no "isCoachRegister" extra.
     */
    private boolean isForgetPwdHandle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_check);
        initViews();
        onViewDidLoad();
    }

    private void initViews() {
        titleView = (UITitleView) getView(R.id.titleView);
        tvGetAuthCode = (TextView) findViewById(R.id.textView_getCode);
        etPhone = (EditText) findViewById(R.id.editText_phoneNum);
        etAuthCode = (EditText) findViewById(R.id.et_code);
        findViewById(R.id.btn_next).setOnClickListener(this);
        tvGetAuthCode.setOnClickListener(this);
    }

    private void onViewDidLoad() {
        Intent intent = getIntent();
        // The presence of the extra, not its value, selects registration. An extra set to false
        // still means registration, with isCoachRegister false.
        if (intent.hasExtra("isCoachRegister")) {
            codeMgr = new AuthCodeMgr(this, this);
            titleView.setTitle(R.string.register);
            isForgetPwdHandle = false;
            isCoachRegister = intent.getBooleanExtra("isCoachRegister", false);
        } else { // 忘记密码
            // Only the forgot-password branch passes the third constructor argument.
            codeMgr = new AuthCodeMgr(this, this, true);
            titleView.setTitle(R.string.forget_pwd);
            isForgetPwdHandle = true;
        }
        codeMgr.setGetAuthCodeView(tvGetAuthCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (codeMgr != null) {
            codeMgr.release(true);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.textView_getCode:
                if (checkInput(true)) {
                    // Only the phone is passed, because checkInput(true) does not read the code
                    // field.
                    codeMgr.checkRegisterStatus(inputPhone);
                }
                break;
            case R.id.btn_next:
                if (checkInput(false)) {
                    codeMgr.getOrCheckAuthCode(inputPhone, inputCode);
                }
                break;
        }
    }

    /**
     * Checks run in order: empty phone, phone format, then empty code, so only the first failure
     * is shown. Example: a phone of spaces trims to "" and gives the no_username alert and false.
     * A valid phone with isAuthCode true returns true without reading the code box. With false and
     * an empty code it returns false, although inputPhone has already been updated.
     */
    private boolean checkInput(boolean isAuthCode) {
        boolean isRight = false;
        // The text is read through VdsAgent and trimmed, so surrounding spaces never reach the
        // checks.
        String phone = VdsAgent.trackEditTextSilent(etPhone).toString().trim();
        if (phone.equals("")) {
            Alert.show(getString(R.string.no_username));
        } else if (!Util.isValidPhoneNum(phone)){
            Alert.show(getString(R.string.phone_num_illegal));
        } else {
            inputPhone = phone;
            if (!isAuthCode) {
                String code = VdsAgent.trackEditTextSilent(etAuthCode).toString().trim();
                if (code.equals("")) {
                    Alert.show(getString(R.string.hint_input_auth_code));
                } else {
                    inputCode = code;
                    isRight = true;
                }
            } else {
                isRight = true;
            }
        }
        return isRight;
    }

    @Override
    public void onCheckCode(boolean isSuccess, String phoneNum) {
        // On failure this method does nothing.
        if (isSuccess) {
            Intent intent;
            if (isForgetPwdHandle) {
                intent = new Intent(activity, ForgetPwdActivity.class);
                intent.putExtra("phoneNum", phoneNum);
                startActivity(intent);
            } else {
                intent = new Intent(activity, RegisterActivity.class);
                intent.putExtra("phoneNum", phoneNum);
                intent.putExtra("isCoachRegister", isCoachRegister);
                startActivity(intent);
            }
        }
    }

}
