/*
 * Shows a coach's replay orders as list rows and turns each row's buttons into confirm dialogs,
 * screen launches or server updates. setProgress maps an order's stage (0 to 3) to up to three
 * button images and progress flags. onButtonClick reads the clicked button's image resource id
 * back from its tag and either opens ReplayActivity, calls lookReplay, or goes through showDialog.
 * One shared TipNoTitleDialog carries the order, image id and position as tags, and onCallback
 * reads them back when confirm is pressed. Replies arriving through onReceiveMessage update or
 * remove the matching row.
 */
package com.taldedex.chess.app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.ReplayActivity;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.manager.ReplayFileSendMgr;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.net.message.UserReplayProto;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.dialog.TipNoTitleDialog;
import com.taldedex.chess.widget.ui.UITextView;

/**
 * TeacherReplayOrderAdapter
 * 教练复盘订单adapter，与学生的复盘逻辑不同.
 */
public class ReplayTeaOrderAdapter extends ReplayOrderAdapter implements View.OnClickListener, DialogCallback {

    /**
     * Third button image chosen by the latest setProgress call. It is reset to -1 (no image) on
     * every call, so a stage without a third button never keeps the one from an earlier stage.
     */
    int btn3Res = -1;

    /**
     * Created on first use in showDialog and then reused for every confirmation prompt.
     */
    private TipNoTitleDialog dialog;
    /**
     * Used only when a send is confirmed in onCallback.
     */
    private ReplayFileSendMgr fileSendMgr;

    public ReplayTeaOrderAdapter(Context context) {
        super(context, true);

        fileSendMgr = new ReplayFileSendMgr(context);
    }

    @Override
    protected void onGetView(ReplayOrderInfo info, View view) {
        super.onGetView(info, view);

        UITextView tvWaitTime = SparseViewHolder.getView(view, R.id.tv_last_time);
        // The wait-time label shows only at stage 0 or 1 while the order is not out of date. For
        // example, stage 2, or an expired order at stage 0, hides it. Both branches set visibility
        // because a recycled row may still carry the previous row's state.
        int progress = info.getProgress(true);
        if ((progress == 0 || progress == 1) && !info.isOutOfDate()) {
            tvWaitTime.setVisibility(View.VISIBLE);
            tvWaitTime.setText(info.getWaitTime());
        } else {
            tvWaitTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void setProgress(View view, int progress, int position) {
        // -1 marks a slot with no button or flag. A stage outside 0 to 3 matches no case and
        // leaves every slot at -1.
        int btn1Res = -1, btn2Res = -1;
        int p1FlagRes = -1, p2FlagRes = -1, p3FlagRes = -1;
        btn3Res = -1;
        // Each later stage lights one more progress flag: stage 1 sets one, stage 2 sets two, and
        // stage 3 sets all three.
        switch (progress) {
            case 0:
                btn1Res = R.mipmap.btn_back_replay;
                btn2Res = R.mipmap.btn_accept_replay;
                break;
            case 1:
                btn1Res = R.mipmap.btn_start_replay;

                p1FlagRes = R.mipmap.bg_progress_flag;
                break;
            case 2:
                btn1Res = R.mipmap.btn_send_replay;
                btn2Res = R.mipmap.btn_reset_replay;
                btn3Res = R.mipmap.btn_look_replay;

                p1FlagRes = R.mipmap.bg_progress_flag;
                p2FlagRes = R.mipmap.bg_progress_flag;
                break;
            case 3:
                btn1Res = R.mipmap.btn_delete_replay;
                btn2Res = R.mipmap.btn_look_replay;

                p1FlagRes = R.mipmap.bg_progress_flag;
                p2FlagRes = R.mipmap.bg_progress_flag;
                p3FlagRes = R.mipmap.bg_progress_flag;
                break;
        }
        setProgress(view, btn1Res, btn2Res, btn3Res, position, p1FlagRes, p2FlagRes, p3FlagRes);
    }

    /**
     * onButtonClick.
     *
     * 点击按钮处理
     * 进度0：拒绝申请，接受复盘
     * 进度1：开始复盘
     * 进度2：上传文件，重做，查看
     * 进度3：删除复盘，查看
     */
    @Override
    protected void onButtonClick(View v) {
        // The clicked view carries its image resource id and its row position as tags. A null
        // image id means the button has no action, so the click is ignored.
        Object object = v.getTag(R.id.res_id);
        int position = (Integer) v.getTag(R.id.position);

        if (object != null) {
            ReplayOrderInfo info = getItem(position);
            // Remembered for onUnZip, which marks this row's replay file as local.
            tempInfo = info;
            int resId = (int) object;

            Intent intent;
            switch (resId) {
                //拒绝申请对话框
                case R.mipmap.btn_back_replay:
                    //接受申请对话框
                case R.mipmap.btn_accept_replay:
                    // 删除对话框
                case R.mipmap.btn_delete_replay:
                    // 重做
                case R.mipmap.btn_reset_replay:
                    // 发送
                case R.mipmap.btn_send_replay:
                    // These five buttons only open a confirmation here. Their action runs later in
                    // onCallback, and only after confirm.
                    showDialog(resId, info, position);
                    break;

                // 开始复盘
                case R.mipmap.btn_start_replay:
                    // Starting a replay skips the dialog and opens ReplayActivity with the order
                    // and its row position. The reset action in onCallback launches the same
                    // screen after confirmation.
                    intent = new Intent(context, ReplayActivity.class);
                    intent.putExtra("data", info);
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                    break;
                // 查看
                case R.mipmap.btn_look_replay:
                    lookReplay(info);
                    break;
            }
        }
    }

    /**
     * 显示对话框。
     *
     * @param resId    按钮图片id
     * @param info     订单数据信息
     * @param position 位置
     */
    private void showDialog(int resId, ReplayOrderInfo info, int position) {
        if (dialog == null) {
            dialog = new TipNoTitleDialog(context);
        }

        // -1 stands for a dialog that has no image-id tag yet, which happens on its first show.
        int id = -1;
        if (dialog.getTag(R.id.res_id) != null) {
            id = (int) dialog.getTag(R.id.res_id);
        }

        // Buttons and text are rebuilt only when the dialog last served a different button. For
        // example, two delete prompts in a row reuse the delete setup, while a delete after an
        // accept rebuilds it.
        if (id != resId) {
            switch (resId) {
                case R.mipmap.btn_back_replay:
                    dialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_confirm, this);
                    dialog.setContent(R.string.confirm_to_back_replay);
                    break;
                case R.mipmap.btn_accept_replay:
                    dialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_confirm, this);
                    dialog.setContent(R.string.confirm_accept_replay);
                    break;
                case R.mipmap.btn_delete_replay:
                    dialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_delete, this);
                    dialog.setContent(R.string.confirm_to_delete_replay);
                    break;
                case R.mipmap.btn_reset_replay:
                    dialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_confirm, this);
                    dialog.setContent(R.string.confirm_reset_replay);
                    break;
                case R.mipmap.btn_send_replay:
                    dialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_confirm, this);
                    dialog.setContent(R.string.confirm_send_replay);
                    break;
            }
        }

        // The order, image id and position are re-tagged on every show, even when the content is
        // reused, because onCallback decides the action and the row from these tags.
        dialog.setTag(info);
        dialog.setTag(R.id.res_id, resId);
        dialog.setTag(R.id.position, position);
        dialog.show();
    }

    /**
     * 对话框点击确认后执行对应的操作。
     *
     * @param dialog 对话框
     * @param pos    点击的按钮
     * @param extra  附加数据
     */
    @Override
    public void onCallback(Dialog dialog, int pos, Object extra) {
        // Only pos 1 triggers an action; any other pos leaves the order untouched. Pos 1 is the
        // second image passed to setButtons: confirm, or delete for the delete prompt.
        if (pos == 1) {
            TipNoTitleDialog d = (TipNoTitleDialog) dialog;
            int resId = (int) d.getTag(R.id.res_id);

            ReplayOrderInfo info = (ReplayOrderInfo) d.getTag();
            Intent intent;
            switch (resId) {
                // 拒绝申请
                case R.mipmap.btn_back_replay:
                    // The REFUSE and ACCEPT commands sent here are the same cmd values that
                    // parseReplayStatus later applies to the row.
                    updateReplayStatus(info, UserReplayProto.ReplayStatus.APPLY_REFUSE, UserReplayProto.ReplayCmd.REFUSE);
                    break;
                // 接受复盘
                case R.mipmap.btn_accept_replay:
                    updateReplayStatus(info, UserReplayProto.ReplayStatus.REPLAY_STATUS, UserReplayProto.ReplayCmd.ACCEPT);
                    break;

                // 上传文件
                case R.mipmap.btn_send_replay:
                    fileSendMgr.sendRelayFile(info);
                    break;
                // 重做
                case R.mipmap.btn_reset_replay:
                    // The position is read only for reset, because reset reopens ReplayActivity
                    // for the same row, just as the start button does.
                    int position = (Integer) d.getTag(R.id.position);
                    intent = new Intent(context, ReplayActivity.class);
                    intent.putExtra("data", info);
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                    break;
                // 删除
                case R.mipmap.btn_delete_replay:
                    delReplay(info, R.string.error_delete);
                    break;
            }
        }
    }

    @Override
    public void onReceiveMessage(Intent intent) {
        // The parent handles its own actions first; this subclass adds only the apply action.
        super.onReceiveMessage(intent);
        String action = intent.getAction();
        switch (action) {
            case "com.taldedex.chess.replay.apply":
                parseReplayStatus(intent);
                break;
        }
    }

    private void parseReplayStatus(Intent intent) {
        // A broadcast without a "proto_cmd" extra is ignored.
        UserReplayProto.ReplayCmd cmd = (UserReplayProto.ReplayCmd) intent.getSerializableExtra("proto_cmd");
        if (cmd == null) {
            return;
        }

        // destInfo is not null-checked; a reply that has a command but no "data" extra throws
        // here. The reply updates the row of its own order; without that row in this list it is
        // dropped.
        ReplayOrderInfo destInfo = (ReplayOrderInfo) intent.getSerializableExtra("data");
        // Linear scan by replayId that does not break out of the loop, so if two rows share an id,
        // the last one is updated.
        ReplayOrderInfo rowInfo = null;
        for (ReplayOrderInfo info : getListData()) {
            if (info.replayId == destInfo.replayId) {
                rowInfo = info;
            }
        }
        if (rowInfo == null) {
            return;
        }
        // validTime and status are copied before the command is checked. A command other than the
        // four handled below changes these fields without a redraw.
        rowInfo.validTime = destInfo.validTime;
        rowInfo.setStatus(destInfo.getStatus());

        switch (cmd) {
            case COMPLETE:
                // COMPLETE moves the row to stage 3 (delete and look buttons), ACCEPT to stage 1
                // (start button), and REFUSE or DELETE removes the row.
                rowInfo.progress = 3;
                notifyDataSetChanged();
                break;
            case ACCEPT:
                rowInfo.progress = 1;
                notifyDataSetChanged();
                break;
            case REFUSE:
            case DELETE:
                removeItem(rowInfo);
                notifyDataSetChanged();
                break;
        }
    }
}
