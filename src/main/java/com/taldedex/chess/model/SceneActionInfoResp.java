/*
 * Dispatches incoming scene action messages to the rest of the app. parse reads the action type
 * from a SceneBaseMessage and hands the action to a per-category helper. Each helper wraps the
 * data in an Intent with a fixed action string and sends it as a broadcast on the application
 * context, to receivers registered for that string. Board operations are not broadcast but added
 * to AudioStream's shared list.
 */
package com.taldedex.chess.model;

import android.content.Intent;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.SceneILiveProto;
import com.taldedex.chess.unit.recordaudio.stream.AudioStream;
import com.taldedex.chess.util.XCLog;

import io.agora.TDVoiceObserver;

public class SceneActionInfoResp {

    public static void parse (SceneBaseProto.SceneBaseMessage baseMsg) throws Exception {

        SceneBaseProto.SceneActionInfoMessage actionInfo = baseMsg.getActionInfo();
        String parsms = actionInfo.getParams();
        // The numeric type is used only in the debug log line.
        int type = actionInfo.getActionType().getNumber();

        XCLog.debug("action msg:" + parsms + " " + type);
        // Action types not listed here are dropped without any broadcast.
        switch (actionInfo.getActionType()) {
            case SYSTEMS:
            case MESSAGE:
            case NOTICES:
            case EXPLAIN:
                parseChatMsg(actionInfo);
                break;

            case KICK:
                parseKickMsg(actionInfo);
                break;

            case FORBID_MSG:
                parseForbidMsg(actionInfo);
                break;

            case CHESS_LOAD:
            case CHESS_SYNC:
            case CHESS_MOVE:
            case CHESS_DRAW:
            case CHESS_MARK:
            case CHESS_CLER:
            case CHESS_FLIP:
            case CHESS_INDX:
                parseChessBoardOperationMsg(actionInfo);
                break;

            case USER_CONFIRM_RIGHT:
                parseConfirmRight(actionInfo);
                break;

            case MODIFY_USER_RIGHT:
                parseModifyUserRight(actionInfo);
                break;

            case CHESS_VOTE:
                parseVote(actionInfo);
                break;

            case FORBID_ALL:
                // FORBID_ALL has no helper; it broadcasts the converted action directly.
                Intent intent = new Intent("com.taldedex.chess.ilive.forbid.all");
                intent.putExtra("data", SceneActionInfo.getInstance(actionInfo));
                TDApplication.getContext().sendBroadcast(intent);
                break;
        }
    }

    /**
     * params must hold a vote mode before the first '|'. Example: "2|30" sends type FREED and "1"
     * sends FIXED; any other mode still broadcasts, but with no type extra, so receivers must
     * allow for its absence. The is_vote_req flag is always true here.
     */
    private static void parseVote(SceneBaseProto.SceneActionInfoMessage actionInfo) {

        Intent intent = new Intent("com.taldedex.chess_ilive_vote");
        intent.putExtra("is_vote_req", true);
        String[] split = actionInfo.getParams().split("\\|");
        String voteMode = split[0];
        intent.putExtra("data", SceneActionInfo.getInstance(actionInfo));

        switch (voteMode) {
            case "1":
                intent.putExtra("type", SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode.FIXED);
                break;
            case "2":
                intent.putExtra("type", SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode.FREED);
                break;
        }
        TDApplication.getContext().sendBroadcast(intent);
    }

    private static void parseModifyUserRight(SceneBaseProto.SceneActionInfoMessage actionInfo) {


        SceneActionInfo micInfo = SceneActionInfo.getInstance(actionInfo);
        Intent intent = null;
        // params selects the broadcast by absolute value: 200 and -200 both go to the link-mic
        // request action, and 203 and -203 go to the control-chess request action. The sign is not
        // read here and is passed on in the data extra; any other value sends nothing.
        switch (micInfo.getParams()) {
            case "-200":
            case "200":
                intent = new Intent("com.taldedex.chess_link_mic_request");
                break;

            case "-203":
            case "203":
                XCLog.sout("aaa--观众收到来自主播的连麦请求/断开请求2");
                intent = new Intent("com.taldedex.chess_control_chess_request");
                break;
        }

        if (intent != null) {
            intent.putExtra("data", micInfo);
            TDApplication.getContext().sendBroadcast(intent);
        }
    }

    private static void parseConfirmRight(SceneBaseProto.SceneActionInfoMessage actionInfo) {

        SceneActionInfo confirmInfo = SceneActionInfo.getInstance(actionInfo);
        Intent intent = null;
        // Uses the same params codes as parseModifyUserRight but the confirm actions: "200" or
        // "-200" go to link-mic confirm, "203" or "-203" go to control-chess confirm, and anything
        // else sends nothing.
        switch (confirmInfo.getParams()) {
            case "-200":
            case "200":
                intent = new Intent("com.taldedex.chess_link_mic_confirm");
                break;

            case "-203":
            case "203":
                intent = new Intent("com.taldedex.chess_control_chess_confirm");
                break;
        }

        if (intent != null) {
            intent.putExtra("data", confirmInfo);
            TDApplication.getContext().sendBroadcast(intent);
        }
    }

    private static void parseChatMsg(SceneBaseProto.SceneActionInfoMessage actionInfo) {

        // Chat-type actions use SceneChatInfo rather than SceneActionInfo, so receivers of this
        // action read a different extra type.
        SceneChatInfo chatInfo = new SceneChatInfo(actionInfo);
        Intent intent = new Intent("com.taldedex.chess.ONLINE_CLASS_CHAT_MSG");
        intent.putExtra("data", chatInfo);
        TDApplication.getContext().sendBroadcast(intent);
    }

    private static void parseKickMsg(SceneBaseProto.SceneActionInfoMessage actionInfo) {

        // Kick and forbid broadcasts carry the converted action unchanged; only the action string
        // differs.
        SceneActionInfo chatInfo = SceneActionInfo.getInstance(actionInfo);
        Intent intent = new Intent("com.taldedex.chess.CLASS_PEOPLE_KICK");
        intent.putExtra("data", chatInfo);
        TDApplication.getContext().sendBroadcast(intent);
    }

    private static void parseForbidMsg(SceneBaseProto.SceneActionInfoMessage actionInfo) {

        SceneActionInfo chatInfo = SceneActionInfo.getInstance(actionInfo);
        Intent intent = new Intent("com.taldedex.chess.CLASS_PEOPLE_FORBID_MSG");
        intent.putExtra("data", chatInfo);
        TDApplication.getContext().sendBroadcast(intent);
    }

    private static void parseChessBoardOperationMsg(SceneBaseProto.SceneActionInfoMessage actionInfo) {

        // Board operations are queued for the audio stream instead of broadcast when no voice observer is registered
        if (!TDVoiceObserver.isRegister) {

            Intent intent = new Intent("com.taldedex.chess.CHESS_BOARD_OPERATION");
            // The Intent holds the raw proto message, not a SceneActionInfo, and is stored rather
            // than sent; when an observer is registered this method does nothing.
            intent.putExtra("data", actionInfo);
            AudioStream.actionInfoList.add(intent);
        }

    }
}
