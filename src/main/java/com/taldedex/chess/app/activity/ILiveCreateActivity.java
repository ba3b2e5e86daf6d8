/*
 * Lets the user create a live room from a title and an optional password. onCreate marks the
 * screen active, wires the create button, builds an ILiveCenterMgr and caches the login nickname.
 * A click validates the title, falls back to a default name and asks the manager to create the
 * room. The "isILiveVideo" extra only has to be present to request video; its value is never read.
 * Broadcasts go to the manager first. A failed create then shows an error, and an enter broadcast
 * closes this screen.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.ILiveCenterMgr;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.widget.zoom.ZoomButton;

public class ILiveCreateActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static flag that is true from onCreate until onDestroy, readable by other code without an
     * instance.
     */
    public static boolean isActive;

    private EditText etTitle, etPwd;

    private ILiveCenterMgr iLiveCenterMgr;
    /**
     * Read once at start-up, only to build the default room name.
     */
    private String myNickname = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ilive_create);
        isActive = true;

        initViews();
        onViewDidLoad();
    }

    @Override
    public String[] configBroadcastAddress() {
        return new String[]{
                "com.taldedex.chess.ONLINE_CLASS_CREATE",
                "com.taldedex.chess.ONLINE_CLASS_ENTER"
        };
    }

    private void initViews() {
        etTitle = getView(R.id.et_title);
        etPwd = getView(R.id.et_pwd);
        ZoomButton btnCreate = getView(R.id.button_create);
        btnCreate.setOnClickListener(this);
    }

    private void onViewDidLoad() {
        iLiveCenterMgr = new ILiveCenterMgr(this);
        myNickname = cacheUtil.getLoginInfo().getNickname();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        String roomName = VdsAgent.trackEditTextSilent(etTitle).toString().trim();
        // The special-character check runs before the empty-title default, so only typed names are
        // checked and the generated name never is.
        if (TextUtils.findSpecialCharacters(roomName)) {
            Alert.show(R.string.course_name_format_error);
            return;
        }
        if ("".equals(roomName)) {
            // An empty title becomes the iLive_room string formatted with the user's nickname.
            roomName = getString(R.string.iLive_room, myNickname);
        }
        String code = VdsAgent.trackEditTextSilent(etPwd).toString().trim();
        iLiveCenterMgr.createILive(roomName, code, getIntent().hasExtra("isILiveVideo"));
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        if (iLiveCenterMgr != null)
            iLiveCenterMgr.onReceiveMessage(intent);
        switch (intent.getAction()) {
            case "com.taldedex.chess.ONLINE_CLASS_CREATE":
                // A missing "is_success" extra counts as a failure and shows the error.
                boolean isSuccess = intent.getBooleanExtra("is_success", false);
                if (!isSuccess) {
                    Alert.show(R.string.error_create);
                }
                break;
            case "com.taldedex.chess.ONLINE_CLASS_ENTER":
                finish(false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
    }
}
