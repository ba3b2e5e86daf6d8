/*
 * Shows a feedback form whose commit button, in the title bar, posts the entered text to the
 * server. onCreate binds the views and caches the context and CacheUtil; feedBack reads both edit
 * boxes, adds the cached login identity and device info to the request, and posts asynchronously.
 * The reply's retCode chooses which message is shown.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.taldedex.chess.R;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.HttpUtils;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.widget.titlebar.TDTitleView;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity {
    /** 内容编辑框 */
    private EditText editTextContent;
    /**
     * Optional contact field; its text is sent under the "phone" key.
     */
    private EditText editTextWX;
    private Context  context;
    /**
     * Holds the cached login info that feedBack reads for userid and username.
     */
    private CacheUtil cacheUtil;
    private CommonLog commonLog = new CommonLog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        context = this;
        cacheUtil = CacheUtil.getInstance(context);
        // 标题栏
        TDTitleView titleView = getView(R.id.titleView);
        // The listener is registered before the edit boxes are bound, but feedBack only runs on a
        // tap, after onCreate has finished.
        titleView.setTitleRightText(R.string.commit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedBack();
            }
        });
        titleView.setTitle(getString(R.string.feedback));

        editTextContent = (EditText) findViewById(R.id.editText_feedback);
        editTextWX = (EditText) findViewById(R.id.editText_wx);
    }

    private void feedBack() {
        String content = editTextContent.getText().toString();
        // Only an exactly empty string is rejected; text made only of spaces is still sent.
        if (content.equals("")) {
            Alert.show(getString(R.string.feedback_none_msg));
        } else {
            RequestParams params = HttpUtils.getRequestParams(context);
            params.put("userid", cacheUtil.getLoginInfo().getUserId());
            params.put("username", cacheUtil.getLoginInfo().getUserName());
            // Device info is appended after a space, so typing "hi" sends "hi " followed by the
            // Util.getInfo text.
            params.put("content", editTextContent.getText().toString() + " " + Util.getInfo(context));
            params.put("phone", editTextWX.getText().toString());
            // The key parameter carries the raw typed text, without the device info.
            params.put("key", content);
            commonLog.i("machine info " + Util.getInfo(context));
            HttpUtils.post(context, Urls.FEEDBACK, params, new AsyncHttpResponseHandler() {
                @Override
                public void onFinish() {
                    super.onFinish();
                }

                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);
                    int retCode;
                    try {
                        // A reply that is not JSON, or has no integer retCode, throws and is only
                        // printed, so no message is shown.
                        JSONObject jo = new JSONObject(content);
                        retCode = jo.getInt("retCode");
                        // Only success clears the content box, so a failed send keeps the text for
                        // another try.
                        if (retCode == 0) {
                            editTextContent.setText("");
                            Alert.show(getString(R.string.feedback_success));
                        } else if (retCode == 1) {
                            Alert.show(getString(R.string.feedback_fail));
                        } else if (retCode == 2) {
                            Alert.show(getString(R.string.feedback_fail));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Throwable error, String content) {
                    super.onFailure(error, content);
                }
            });
        }
    }
}
