/*
 * Live room variant on top of BaseILiveActivity that adds a mark-colour picker for drawing arrows
 * on the board. Marking opens the arrow board and picker only when the user may control the board,
 * and the picker follows later control changes. Choosing a colour updates markColor and the arrow
 * board. Dismissing clears the arrows and highlights and sends a CHESS_CLER action. When the chess
 * data is first loaded, a non-audience user sees the picker only if drawings already exist.
 */
package com.taldedex.chess.app.activity;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.MarkColorSelectViewMgr;
import com.taldedex.chess.model.InteractInfo;
import com.taldedex.chess.net.message.SceneTypeProto;
import com.taldedex.chess.util.Alert;

public class ILiveRoomActivity extends BaseILiveActivity implements MarkColorSelectViewMgr.onMarkColorSelectListener {

    MarkColorSelectViewMgr markColorSelectViewMgr;

    @Override
    protected int getContentView() {
        return R.layout.activity_ilive_room;
    }

    @Override
    protected void initViews() {
        super.initViews();
        markColorSelectViewMgr = new MarkColorSelectViewMgr(this, R.id.view_mark_color, this);
    }

    @Override
    public void onSilenceVoice(boolean isSilenceVoice) {
        // Without an audio stream, the mute call changes nothing and no hint message is posted.
        if (audioStream != null) {
            audioStream.setIsSilenceVoice(isSilenceVoice);
            layoutMgr.msgListView.addHintMsg(null, isSilenceVoice);
        }
    }

    @Override
    public void onChessMark() {
        super.onChessMark();
        // Users without board control cannot mark; only non-audience users see why, and the
        // audience is refused silently.
        if (!isCanControlBoard) {
            if (!isAudience)
                Alert.show(R.string.can_not_operate_on_control_chess);
            return;
        }
        if (markColorSelectViewMgr != null) {
            layoutMgr.arrowBoard.show();
            markColorSelectViewMgr.show();
        }
    }

    @Override
    public void onChessControl(boolean isControlChess) {
        super.onChessControl(isControlChess);
        // Losing control hides the picker with dismiss(true); regaining it reopens the picker only
        // if it is in its sleep state.
        if (!isControlChess) {
            if (markColorSelectViewMgr.isShow()) {
                markColorSelectViewMgr.dismiss(true);
            }
        } else {
            if (markColorSelectViewMgr.isSleep()) {
                markColorSelectViewMgr.show();
            }
        }
    }

    @Override
    public void onMarkColorSelect(String color) {
        markColor = color;
        layoutMgr.arrowBoard.setMarkColor(color);
    }

    @Override
    public void onDismiss() {
        layoutMgr.arrowBoard.dimiss(false);
        cb.clearHighLightSquare();
        // After the local arrows and highlights are cleared, a CHESS_CLER action with an empty
        // payload is sent.
        sendAction(SceneTypeProto.ActionType.CHESS_CLER, "");
    }

    @Override
    protected void initChessData(InteractInfo interactInfo){
        super.initChessData(interactInfo);
        if (interactInfo != null) {
            if (!isAudience) {
                if (markColorSelectViewMgr != null) {
                    if (interactInfo.getChessDrawList().size() > 0){
                        markColorSelectViewMgr.show();
                    }else {
                        markColorSelectViewMgr.dismiss(false);
                    }
                }
            }
        }
    }
}
