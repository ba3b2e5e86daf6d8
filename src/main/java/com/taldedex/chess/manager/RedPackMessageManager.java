/*
 * Shows a red-packet share dialog after a payment. paySuccess stores the share order number when
 * the payment source id matches the one given to the constructor. shareRedPacket then sends a PAY
 * share message as packet type 33 and sets isReceiveMsg. When the matching broadcast arrives,
 * onReceiveMessage shows the dialog with the returned UserShareInfo and clears both fields, so
 * each stored order number leads to at most one dialog. The dialog is created lazily and reused,
 * and onPause and setOnDismissListener act only once it exists.
 */
package com.taldedex.chess.manager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.UserShareInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.UserShareProto;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.dialog.RedPacketDialog;

import java.io.Serializable;

/**
 * 红包分享协议处理
 */
public class RedPackMessageManager {

    private RedPacketDialog redPacketDialog;
    private String shareOrderNo; // 分享订单号
    /**
     * -1 marks no source; paySuccess also rejects a formId of -1, so a manager built with -1 never
     * sends anything.
     */
    private int payFromId = -1;
    private boolean isReceiveMsg; // 是否请求到红包

    public RedPackMessageManager(int fromId) {
        this.payFromId = fromId;
    }

    public void onReceiveMessage(Context context, Intent intent) {
        switch (intent.getAction()) {
            case "com.taldedex.chess.pay_share_red_packet": // 红包请求协议返回的广播
                XCLog.sout("RedPacket 红包请求协议返回");
                // Both fields must be set, so a broadcast that arrives before shareRedPacket has
                // sent a request, or after a dialog was already shown for the order, is ignored.
                if (shareOrderNo != null && isReceiveMsg) {
                    Serializable data = intent.getSerializableExtra("data");
                    if (data != null) {
                        UserShareInfo mPayInfo = (UserShareInfo) data;
                        if (redPacketDialog == null) {
                            redPacketDialog = new RedPacketDialog(context);
                        }
                        redPacketDialog.setShareInfo(mPayInfo);
                        redPacketDialog.show();
                        // Clearing here turns a repeated broadcast for the same order into a
                        // no-op.
                        shareOrderNo = null;
                        isReceiveMsg = false;
                    }
                }
                break;
        }
    }

    public void onPause() {
        if (redPacketDialog != null)
            redPacketDialog.onPause();
    }

    /**
     * 发送分享协议
     */
    public void shareRedPacket() {
        if (shareOrderNo != null) {
            isReceiveMsg = true;
            UserShareProto.UserShareMessage.Builder builder = UserShareProto.UserShareMessage.newBuilder();
            builder.setShareType(UserShareProto.ShareType.PAY);
            builder.setShareMark(shareOrderNo);
            Packet p = new Packet((short) 33, builder.build());
            TDApplication.send(p);
        }
    }

    /**
     * 红包关闭时监听
     * @param onDismissListener
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        // Takes effect only after onReceiveMessage has created the dialog; a listener passed
        // before that is not stored anywhere.
        if (redPacketDialog != null)
            redPacketDialog.setOnDismissListener(onDismissListener);
    }

    /**
     * 支付成功
     * @param formId
     * @param shareOrderNo
     */
    public void paySuccess(int formId ,String shareOrderNo) {
        XCLog.sout("RedPacket 支付成功，发送红包请求协议");
        // Example: built with 3, paySuccess(3, no) stores no and sends, while paySuccess(5, no) or
        // paySuccess(-1, no) does nothing.
        if (formId != -1 && payFromId == formId){
            this.shareOrderNo = shareOrderNo;
            shareRedPacket();
        }
    }
}
