/*
 * Lets the user set a remark name for the friend whose id comes in the launching Intent. The
 * complete button opens a SaveDialog; choosing save validates the text and sends a friend-edit
 * update packet through TDApplication. Nothing changes locally until the FRIEND_REMARK broadcast
 * arrives. Its handler caches the remark, updates the friend list, returns RESULT_OK with the
 * received Intent and finishes.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.manager.FriendManager;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.FriendEditProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.StringUtil;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.widget.dialog.SaveDialog;

public class RemarkActivity extends BaseActivity {
    private EditText input;
    /**
     * The friend id from the extra "id", or -1 when it is absent. It is read at the end of
     * initView, before any click can use it.
     */
    private int id;
    private SaveDialog saveDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark_layout);
        initView();
    }

    public void initView() {
        input = (EditText) getView(R.id.input);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) input.getLayoutParams();
        // A parentWidth of 1080 gives a width of (int)993.6 = 993, a height of (int)(993 *
        // 0.13043478) = 129 and a top margin of 57.
        lp.width = (int)(TDApplication.parentWidth * 0.92f);
        lp.height = (int)(lp.width * 0.13043478f);
        lp.topMargin = (int)(TDApplication.parentWidth * 0.053333335f);
        input.setLayoutParams(lp);

        View view = getView(R.id.iv_complete);
        RelativeLayout.LayoutParams remarkLp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        remarkLp.width = (int)(TDApplication.parentWidth * 0.92f);
        // The button's height is computed from the input's width, so both get the same height.
        remarkLp.height = (int)(lp.width * 0.13043478f);
        remarkLp.topMargin = (int) (TDApplication.parentWidth * 0.16f);
        view.setLayoutParams(remarkLp);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (saveDialog == null) {
                    saveDialog = new SaveDialog(activity);
                }
                saveDialog.show();
                // The dialog listener is set again on every click, replacing the previous one.
                saveDialog.setOnClickListener(new SaveDialog.OnClickListener() {
                    @Override
                    public void save() {
                        String content = VdsAgent.trackEditTextSilent(input).toString().trim();
                        // After trimming, StringUtil.replaceBlank is applied to the text before it
                        // is checked and sent.
                        remark(id, StringUtil.replaceBlank(content));
                    }

                    @Override
                    public void noSave() {
                        saveDialog.dismiss();
                    }
                });
            }
        });
        id = getIntent().getIntExtra("id", -1);
    }

    private void remark(int id, String text) {

        // Empty text, or text longer than 10 characters, only shows an alert and sends nothing; an
        // 11-character remark is rejected.
        if (TextUtils.isEmpty(text)) {
            Alert.show("您还没有输入备注");
            return;
        } else if (text.length() > 10) {
            Alert.show("备注名过长！");
            return;
        }
        // Builds an UPDATE command for this friend id that changes the FRIEND_REMARK field, and
        // wraps it in a Packet with the FRIEND_EDIT message id.
        FriendEditProto.FriendEditMessage.Builder msg = FriendEditProto.FriendEditMessage.newBuilder();
        msg.setEditCmd(FriendEditProto.EditCmd.UPDATE);
        msg.setFriendId(id);
        FriendEditProto.UpdateMessage.Builder message = FriendEditProto.UpdateMessage.newBuilder();
        message.setUpdateField(FriendEditProto.UpdateField.FRIEND_REMARK);
        message.setUpdateValue(text);
        msg.setUpdateMessage(message);
        Packet packet = new Packet(UserMsgId.FRIEND_EDIT, msg.build());
        TDApplication.send(packet);
    }

    @Override
    public String[] configBroadcastAddress() {
        return new String[]{"com.taldedex.chess.FRIEND_REMARK"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        switch (intent.getAction()) {
            case "com.taldedex.chess.FRIEND_REMARK":
                String data = intent.getStringExtra("data");
                // A missing or empty data extra is ignored, and the screen stays open.
                if (!TextUtils.isEmpty(data)) {
                    Alert.show(R.string.modifysuc);
                    CacheUtil.get().setFriendRemark(data);
                    FriendManager.getInstance().updateFriendList(id, data);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
        }

    }
}
