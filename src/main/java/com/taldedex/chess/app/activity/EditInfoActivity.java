/*
 * Edits either the nickname or the signature, depending on which extra the starting intent
 * carries, and returns the trimmed text under the same extra key. Saving checks the text first: a
 * signature must not be empty, and a nickname must be at most 14 characters.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIEditText;

/**
 * 编辑用户信息
 */
public class EditInfoActivity extends BaseActivity {
    private UIEditText editText;
    private boolean isEditSign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        editText = (UIEditText) getView(R.id.et_info);
        TDTitleView titleView = (TDTitleView) getView(R.id.titleView);
        titleView.setTitleRightText(R.string.save, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                saveEditInfo();
            }
        });

        Intent intent = getIntent();
        // The nickname extra is checked first, so when both extras are present the nickname is
        // edited. With neither extra, isEditSign stays false and the nickname rules apply to an
        // empty field. The cursor is placed after the existing text.
        if (intent.hasExtra("nickname")) {
            isEditSign = false;
            String nickname = intent.getStringExtra("nickname");
            editText.setText(nickname);
            editText.setSelection(nickname.length());
            titleView.setTitle(R.string.nick);
        } else if (intent.hasExtra("sign")) {
            isEditSign = true;
            String sign = intent.getStringExtra("sign");
            editText.setText(sign);
            editText.setSelection(sign.length());
            titleView.setTitle(R.string.sign);
        }
    }

    private void saveEditInfo() {
        String str = editText.getText().toString().trim();
        if (isEditSign) {
            // The text is trimmed before this check, so a signature made only of spaces is
            // refused.
            if (TextUtils.isEmpty(str)) {
                Alert.show(R.string.please_input_right_sign);
            } else {
                Intent intent = new Intent();
                intent.putExtra("sign", editText.getText().toString().trim());
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        } else {
            // Length is measured after trimming: 14 characters pass and 15 are refused. An empty
            // nickname is accepted.
            if (str.length() > 14) {
                Alert.show(getString(R.string.nick_name_too_long));
            } else {
                Intent intent = new Intent();
                intent.putExtra("nickname", editText.getText().toString().trim());
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        }
    }
}
