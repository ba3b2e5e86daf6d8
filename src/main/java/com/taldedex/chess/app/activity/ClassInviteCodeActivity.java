/*
 * Screen where the user enters an invite code to be authorised to create a class. Typing enables
 * the submit button only while the trimmed text is non-empty; tapping it sends a USER_AUTHEN
 * packet carrying the code as an ILIVE_AUTHEN key. The answer comes back as the USER_AUTHEN
 * broadcast. Its result either shows an error message or opens ILiveCreateActivity and closes this
 * screen.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.UserAuthProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.titlebar.UITitleView;

import java.io.Serializable;

public class ClassInviteCodeActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private EditText editText;
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_invite_code);
        initViews();
        onViewDidLoad();
    }

    @Override
    public String[] configBroadcastAddress() {
        // Only the authentication result broadcast is received here.
        return new String[]{"com.taldedex.chess.USER_AUTHEN"};
    }

    private void initViews() {
        UITitleView uiTitleView = (UITitleView) getView(R.id.titleView);
        uiTitleView.setTitle(R.string.create_class);

        button = (Button) getView(R.id.button_authen);
        button.setOnClickListener(this);
        editText = (EditText) getView(R.id.et_code);
        editText.addTextChangedListener(this);
    }

    private void onViewDidLoad() {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // No view id check is made, because the submit button is the only view given this
        // listener.
        VdsAgent.onClick(this, v);
        UserAuthProto.UserAuthenMessage.Builder builder = UserAuthProto.UserAuthenMessage.newBuilder();
        builder.setAuthenCmd(UserAuthProto.AuthenCmd.AUTHEN);
        UserAuthProto.AuthenMessage.Builder builder2 = UserAuthProto.AuthenMessage.newBuilder();
        // The raw text is sent without the trim used for enabling the button, so leading or
        // trailing spaces reach the packet.
        builder2.setAuthenKey(VdsAgent.trackEditTextSilent(editText).toString());
        builder2.setAuthenType(UserAuthProto.AuthenType.ILIVE_AUTHEN);
        builder.setAuthen(builder2);
        Packet p = new Packet(UserMsgId.USER_AUTHEN, builder.build());
        TDApplication.send(p);
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        switch (intent.getAction()) {
            case "com.taldedex.chess.USER_AUTHEN":
                Serializable extra = intent.getSerializableExtra("data");
                // A missing result is reported as failure, and the screen stays open.
                if (extra == null) {
                    Alert.show("认证失败");
                    break;
                }

                UserAuthProto.AuthenMessage.UserAuthenResult result = (UserAuthProto.AuthenMessage.UserAuthenResult) extra;
                // Invalid and already used codes keep the screen open for another try; any other
                // value not listed falls through without a message.
                switch (result) {
                    case INVALID_KEY:
                        Alert.show("无效的邀请码");
                        break;
                    case ALREADY_KEY:
                        Alert.show("该邀请码已经被使用了");
                        break;
                    case SUCCESS_AUTHEN:
                    // A user who is already authenticated is treated the same as a new success.
                    case ALREADY_AUTHEN:
                        Alert.show("认证成功");
                        //认证成功，进入教学场景创建界面
                        startActivity(new Intent(this, ILiveCreateActivity.class));
                        finish();
                        break;
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Whitespace-only text counts as empty and disables the button.
        button.setEnabled(!"".equals(s.toString().trim()));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
