/*
 * Student side of the replay order list, fixing the parent to non-teacher mode. setProgress maps
 * progress 1 to 4 to buttons and step flags. onButtonClick dispatches on the drawable id each
 * button stores and either opens another screen, starts playback or asks for confirmation.
 * Confirmed cancellation runs delReplay from onCallback, and a DELETE broadcast received through
 * onReceiveMessage removes the matching row.
 */
package com.taldedex.chess.app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.CommentActivity;
import com.taldedex.chess.app.activity.ReplayReviewListActivity;
import com.taldedex.chess.app.activity.SelectTeacherActivity;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.model.PraiseInterf;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.net.message.UserReplayProto;
import com.taldedex.chess.widget.dialog.TipNoTitleDialog;

/**
 * Implements DialogCallback so the reused cancel dialog reports its button choice back to
 * onCallback.
 */
public class ReplayStuOrderAdapter extends ReplayOrderAdapter implements View.OnClickListener, DialogCallback {

    /**
     * Created on first use and reused for every cancel confirmation.
     */
    private TipNoTitleDialog dialog;

    public ReplayStuOrderAdapter(Context context) {
        super(context, false);
    }

    @Override
    protected void onGetView(ReplayOrderInfo item, View view) {
        super.onGetView(item, view);
    }

    @Override
    public void setProgress(View view, int progress, int position) {
        // Every value starts at -1, so progress 0 or any value not listed shows no buttons and no
        // flags. For example, progress 2 shows look-replay and review with two steps flagged, and
        // progress 4 shows restart and cancel with one step flagged. btn3Res is never set here.
        int btn1Res = -1, btn2Res = -1, btn3Res = -1,
                p1FlagRes = -1, p2FlagRes = -1, p3FlagRes = -1;

        switch (progress) {
            case 1:
                p1FlagRes = R.mipmap.bg_progress_flag;
                break;
            case 2:
                btn1Res = R.mipmap.btn_look_replay;
                btn2Res = R.mipmap.btn_review;

                p1FlagRes = R.mipmap.bg_progress_flag;
                p2FlagRes = R.mipmap.bg_progress_flag;
                break;
            case 3:
                btn1Res = R.mipmap.btn_look_replay;
                btn2Res = R.mipmap.btn_my_review;

                p1FlagRes = R.mipmap.bg_progress_flag;
                p2FlagRes = R.mipmap.bg_progress_flag;
                p3FlagRes = R.mipmap.bg_progress_flag;
                break;
            case 4:
                btn1Res = R.mipmap.btn_restart_replay;
                btn2Res = R.mipmap.btn_cancel_replay;
                p1FlagRes = R.mipmap.bg_progress_flag;
                break;
        }

        setProgress(view, btn1Res, btn2Res, btn3Res, position, p1FlagRes, p2FlagRes, p3FlagRes);
    }

    @Override
    protected void onButtonClick(View view) {
        Object tag = view.getTag(R.id.res_id);
        // The position tag is always set by setBtnStatus; res_id is null only for a button that
        // has never been visible, and then the tap does nothing.
        int position = (int) view.getTag(R.id.position);
        if (tag != null) {
            ReplayOrderInfo info = getItem(position);

            // Stored before the switch because the later dialog callback and onUnZip act on
            // tempInfo.
            tempInfo = info;
            int id = (int) tag;

            switch (id) {
                case R.mipmap.btn_restart_replay:  //再次下单
                    Intent intent = new Intent(context, SelectTeacherActivity.class);
                    intent.putExtra("replayInfo", info);
                    context.startActivity(intent);
                    break;
                case R.mipmap.btn_cancel_replay://取消预约
                    showDialog(id, info);
                    break;
                case R.mipmap.btn_look_replay://观看复盘
                    lookReplay(info);
                    break;
                case R.mipmap.btn_review:
                    Intent intent2 = new Intent(context, CommentActivity.class);
                    intent2.putExtra("title", context.getString(R.string.one_to_one_replay));
                    intent2.putExtra("teacherId", info.replayUserId);
                    intent2.putExtra("reviewObjectId", info.replayId);
                    // CommentActivity receives the review type as its ordinal int, while the
                    // my-review case below passes the enum value itself.
                    intent2.putExtra("reviewObjectType", PraiseInterf.PraiseType.REPLAY.ordinal());
                    context.startActivity(intent2);
                    break;
                case R.mipmap.btn_my_review:
                    Intent intent3 = new Intent(context, ReplayReviewListActivity.class);
                    intent3.putExtra("title", context.getString(R.string.one_to_one_replay));
                    intent3.putExtra("teacherName", info.teacherName);
                    intent3.putExtra("teacherAvatar", info.teacherAvatar);
                    intent3.putExtra("reviewObjectId", info.replayId);
                    intent3.putExtra("reviewObjectType", PraiseInterf.PraiseType.REPLAY);
                    context.startActivity(intent3);
                    break;
            }
        }
    }

    @Override
    public void onReceiveMessage(Intent intent) {
        super.onReceiveMessage(intent);
        switch (intent.getAction()) {
            case "com.taldedex.chess.replay.apply":
                parseReplayStatus(intent);
                break;
        }
    }

    private void parseReplayStatus(Intent intent) {
        // The command is read from the serializable proto_cmd extra, and only DELETE is acted on.
        UserReplayProto.ReplayCmd cmd = (UserReplayProto.ReplayCmd) intent.getSerializableExtra("proto_cmd");
        if (cmd != null) {
            switch (cmd) {
                case DELETE:
                    // Removes the row of the deleted order, whichever row was tapped last.
                    ReplayOrderInfo destInfo = (ReplayOrderInfo) intent.getSerializableExtra("data");
                    for (ReplayOrderInfo info : getListData()) {
                        // The first order with the same replayId is removed; if none matches, the
                        // list is still redrawn unchanged.
                        if (info.replayId == destInfo.replayId) {
                            removeItem(info);
                            break;
                        }
                    }
                    notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * The dialog is shared, so its buttons and content are reset only when the requested id
     * differs from the one it last showed. The order and id are stored on the dialog before it
     * opens.
     */
    private void showDialog(int id, ReplayOrderInfo info) {
        if (dialog == null) {
            dialog = new TipNoTitleDialog(context);
        }

        int resId = -1;
        if (dialog.getTag(R.id.res_id) != null) {
            resId = (int) dialog.getTag(R.id.res_id);
        }
        if (resId != id) {
            switch (id) {
                case R.mipmap.btn_cancel_replay:
                    dialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_confirm, this);
                    dialog.setContent(R.string.confirm_to_cancel_replay);
                    break;
            }
        }

        dialog.setTag(info);
        dialog.setTag(R.id.res_id, id);
        dialog.show();
    }

    @Override
    public void onCallback(Dialog dialog, int which, Object extra) {
        // Only which == 1 acts; the dialog's stored res_id chooses the action, and the delete uses
        // tempInfo from onButtonClick rather than the order stored on the dialog.
        if (which == 1) {
            int tag = (int) ((TipNoTitleDialog) dialog).getTag(R.id.res_id);

            switch (tag) {
                case R.mipmap.btn_cancel_replay:
                    delReplay(tempInfo, R.string.error_cancel);
                    break;
            }
        }
    }
}
