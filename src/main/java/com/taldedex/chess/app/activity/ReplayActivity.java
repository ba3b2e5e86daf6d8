/*
 * Records a commented replay on top of a game whose moves or position come from the
 * ReplayOrderInfo passed in the "data" extra. onViewDidLoad loads that game onto the board and
 * starts it, oriented to the side the requester plays. Stopping the recording opens a save dialog
 * whose choice is stored in isSendReplay, and exitRecord then runs the save. afterSave either
 * broadcasts a plain return and finishes, or hands the file to ReplayFileSendMgr and waits for a
 * COMPLETE command on the "replay.apply" broadcast before broadcasting a send result and
 * finishing.
 */
package com.taldedex.chess.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.constant.FilePath;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.manager.ReplayFileSendMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.info.PgnHeaderInfo;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.net.message.UserReplayProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.widget.VipImageView;
import com.taldedex.chess.widget.dialog.ReplaySaveDialog;
import com.taldedex.chess.widget.dialog.TipNoTitleDialog;
import com.taldedex.chess.widget.ui.UITextView;

public class ReplayActivity extends BaseCourseRecordActivity {

    private ReplaySaveDialog saveDialog;
    private TipNoTitleDialog tipNoTitleDialog;

    private VipImageView vipHead1, vipHead2;
    private UITextView tvNickname1, tvNickname2;

    protected ReplayOrderInfo orderInfo;
    private ReplayFileSendMgr fileSendMgr;
    private boolean isSendReplay;//true：点击存库发送录像，false:默认保存录像
    /**
     * Remembers the last save result, so a second exitRecord skips writing the file again and goes
     * straight to afterSave(true).
     */
    private boolean isSaveSuccess;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_replay;
    }

    @Override
    protected void initViews() {
        super.initViews();

        vipHead1 = (VipImageView) getView(R.id.vip_head_1);
        vipHead2 = (VipImageView) getView(R.id.vip_head_2);
        tvNickname1 = (UITextView) getView(R.id.tv_nickname_1);
        tvNickname2 = (UITextView) getView(R.id.tv_nickname_2);
    }

    @Override
    protected String getRecordRootDir() {
        return FilePath.REPLAY_PATH;
    }

    @Override
    protected void onViewDidLoad() {
        // The extra must be present: a null orderInfo throws on the next line.
        orderInfo = (ReplayOrderInfo) getIntent().getSerializableExtra("data");
        PgnHeaderInfo pgnInfo = PgnHeaderInfo.getInstance(orderInfo.manual);
        initDefaultPgn(pgnInfo.getPgnAndFen(), "", orderInfo.isWhite, getString(R.string.curr_replay_pgn));

        vipHead1.showHead(orderInfo.applyAvatar, false);
        tvNickname1.setText(orderInfo.applyNickname);

        super.onViewDidLoad();

        fileSendMgr = new ReplayFileSendMgr(this);
        // The board is flipped when the requester plays black, and startGame receives the opposite
        // flag, true for white.
        isFlip = !orderInfo.isWhite;
        startGame(pgnInfo.getPgnAndFen(), !isFlip, false);
    }

    @Override
    protected String getRecordTempFileName() {
        // One temp file per replay, e.g. replayId 42 gives "replay_42".
        return "replay_" + orderInfo.replayId;
    }

    @Override
    protected boolean isStartRecord() {
        boolean isStartRecord = false;
        // A createTime of 0 marks a recording not yet started; it is stamped with the current time
        // in seconds, so only the first call returns true (e.g. 0 becomes about 1.7e9 and later
        // calls return false).
        if (orderInfo.createTime == 0) {
            isStartRecord = true;
            orderInfo.createTime = System.currentTimeMillis() / 1000;
        }
        return isStartRecord;
    }

    @Override
    public boolean onBackgroundSave() {
        // Serialises the recorded actionInfos as JSON into the order's file name and reports
        // whether the write succeeded.
        return fileMgr.writeJsonToFile(actionInfos, orderInfo.getFileName());
    }

    @Override
    public void afterSave(boolean b) {
        isSaveSuccess = b;
        if (b) {
            // On the send path the method returns before finish(); the activity closes only when
            // onReceiveMessage sees COMPLETE.
            if (isSendReplay) {
                // finishing is left to the send flow
                fileSendMgr.sendRelayFile(orderInfo);
                return;
            } else {
                sendReturnMsg(false);
            }
        } else {
            // A failed save still falls through to finish(), so the screen closes after the error
            // alert.
            Alert.show(R.string.error_save);
        }
        finish();
    }

    private void sendReturnMsg(boolean isSendReplay) {
        // The listening screen gets back the list position it passed in (-1 if none) plus whether
        // the file was sent.
        Intent intent = new Intent("com.taldedex.chess.create.replay.file");
        intent.putExtra("position", getIntent().getIntExtra("position", -1));
        intent.putExtra("isSend", isSendReplay);
        sendBroadcast(intent);
    }

    @Override
    public void onMenuExit() {
        super.onMenuExit();
        // Record state 0 exits immediately; any other state asks for confirmation first, because
        // the recording would be lost.
        if (menuViewMgr.getRecordState() == 0) {
            directExit();
        } else {
            if (tipNoTitleDialog == null) {
                tipNoTitleDialog = new TipNoTitleDialog(this);
                tipNoTitleDialog.setContent(R.string.video_is_not_saved_does_it_exit);
                tipNoTitleDialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_confirm_out, new DialogCallback() {
                    @Override
                    public void onCallback(Dialog dialog, int buttonCode, Object obj) {
                        // Only button code 1 exits; any other code leaves the recording running.
                        if (buttonCode == 1) {
                            directExit();
                        }
                    }
                });
            }
            tipNoTitleDialog.show();
        }
    }

    @Override
    public void onMenuStopRecord() {
        if (saveDialog == null) {
            saveDialog = new ReplaySaveDialog(this);
            saveDialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_save_and_back, new DialogCallback() {
                @Override
                public void onCallback(Dialog dialog, int buttonCode, Object obj) {
                    if (buttonCode == 1) {
                        // The dialog must deliver a Boolean here; unboxing a null would throw.
                        isSendReplay = (boolean) obj;
                        exitRecord();
                    }
                }
            });
        }
        saveDialog.show();
    }

    protected void exitRecord() {
        aac.stop();
        // Saving again is skipped once a save has succeeded, which avoids rewriting the file when
        // the user retries the send.
        if (isSaveSuccess) {
            afterSave(true);
        } else {
            new RecordSaveTask(activity).execute();
        }
    }

    @Override
    public String[] configBroadcastAddress() {
        return new String[]{"com.taldedex.chess.replay.apply"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        switch (intent.getAction()) {
            case "com.taldedex.chess.replay.apply":
                UserReplayProto.ReplayCmd cmd = (UserReplayProto.ReplayCmd) intent.getSerializableExtra("proto_cmd");
                // Only the COMPLETE command ends the send flow; other commands are ignored.
                if (cmd != null && cmd == UserReplayProto.ReplayCmd.COMPLETE) {
                    sendReturnMsg(true);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onResetLayoutParams(final int imgH) {
        int marginLeft = 0;
        // On tablets a side inset of 7.5% of screen width is added, e.g. screenW 2000 gives 150
        // px.
        if (TDLayoutMgr.isPad) {
            marginLeft = (int) (TDLayoutMgr.screenW * 0.15f / 2);
        }

        //vip1
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vipHead1.getLayoutParams();
        // All sizes scale with imgH, e.g. imgH 1000 gives a 67 px avatar, 12 px top/bottom, 15 px
        // (+inset) left and 8 px right margins.
        layoutParams.width = (int) (imgH * 0.067);
        layoutParams.height = layoutParams.width;
        layoutParams.topMargin = (int) (imgH * 0.012);
        layoutParams.bottomMargin = layoutParams.topMargin;
        layoutParams.leftMargin = (int) (imgH * 0.015) + marginLeft;
        layoutParams.rightMargin = (int) (imgH * 0.008);
        vipHead1.setLayoutParams(layoutParams);

        //vip2
        RelativeLayout.LayoutParams vip2Params = (RelativeLayout.LayoutParams) vipHead2.getLayoutParams();
        // The second avatar copies size and vertical and right margins from the first, but not the
        // left margin.
        vip2Params.width = layoutParams.width;
        vip2Params.height = layoutParams.height;
        vip2Params.topMargin = layoutParams.topMargin;
        vip2Params.bottomMargin = layoutParams.bottomMargin;
        vip2Params.rightMargin = layoutParams.rightMargin;
        vipHead2.setLayoutParams(vip2Params);

        //vs
        View vsView = getView(R.id.v_icon_vs);
        RelativeLayout.LayoutParams vsParams = (RelativeLayout.LayoutParams) vsView.getLayoutParams();
        vsParams.width = (int) (imgH * 0.038);
        // The height keeps the aspect ratio of the replay_vs image.
        vsParams.height = (int) (vsParams.width * MathUtil.getImgRate(activity, R.mipmap.replay_vs));
        vsView.setLayoutParams(vsParams);

        //nick name
        tvNickname1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (imgH * 0.022));
        // getTextSize returns pixels, so both nicknames end up with the same pixel size.
        tvNickname2.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvNickname1.getTextSize());
        RelativeLayout.LayoutParams nicknameParams = (RelativeLayout.LayoutParams) tvNickname2.getLayoutParams();
        // Mirroring the first avatar's left margin keeps the header symmetric.
        nicknameParams.rightMargin = layoutParams.leftMargin;
        tvNickname2.setLayoutParams(nicknameParams);
    }
}
