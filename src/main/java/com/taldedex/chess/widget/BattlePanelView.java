/*
 * Chess battle control bar that steps the local board back or forward through DroidChessController
 * (repeating while a button is held), opens chat with the opponent, and offers a bottom menu for
 * requesting a draw, resigning or adding the opponent as a friend. Draw and resign choices go
 * through one shared confirm dialog, and the tag field records which action the dialog stands for.
 * Confirmed actions are sent as protobuf packets through TDApplication.send, stamped with gameId.
 * Incoming DRAW commands arrive through onReceiveMessage, are filtered by gameId and open an
 * agree/refuse dialog. A separate cancel/confirm strip takes the place of the panel and reports
 * the choice to OnSecondConfirmListener.
 */
package com.taldedex.chess.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.ChatActivity;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.interf.OnDialogClickListener;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.ChessCmdInfo;
import com.taldedex.chess.model.RoomUserInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.FriendEditProto;
import com.taldedex.chess.net.message.FriendInfoProto;
import com.taldedex.chess.net.message.GameChessProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.dialog.DialogBuilder;
import com.taldedex.chess.widget.dialog.MenuDialogWithSure;

import org.petero.droidfish.gamelogic.DroidChessController;

public class BattlePanelView extends RelativeLayout implements View.OnClickListener, View.OnTouchListener, OnDialogClickListener {
    /**
     * The opponent; chat and add-friend return early while this is null.
     */
    private RoomUserInfo hisUserInfo;
    private DialogBuilder dialogBuilder;
    private DroidChessController chessController;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; the repeating runnable checks it
     * before each step.
     */
    private boolean isTouch;
    private Handler handler;
    private View sencondConfirmView;
    private View viewRedPoint;
    /**
     * Created on the first menu tap and reused afterwards, so its window settings are applied only
     * once.
     */
    private MenuDialogWithSure menuDialog;
    private View panelView;
    private int gameId;

    private static final int RESIGN = 0;
    private static final int DRAW_APPLY = 1;
    private static final int DRAW_MSG = 2;
    /**
     * Holds RESIGN, DRAW_APPLY or DRAW_MSG for the dialog last shown; the button listener reads it
     * when pressed, so it follows whichever showDialog call came last.
     */
    private int tag;

    public BattlePanelView(Context context,AttributeSet attrs) {
        super(context,attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_battle_pannel,this);
        initViews();
    }

    public void setOnSecondConfirmListener(OnSecondConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * The type passed is 0 for tv_cancel and 1 for tv_confirm.
     */
    public interface OnSecondConfirmListener{
        void onSecondConfirm(BattlePanelView view, int type);
    }

    private OnSecondConfirmListener listener;

    /**
     * The panel and the confirm strip are never visible together: true shows the strip and hides
     * the panel, false does the reverse.
     */
    public void showMoveSecondView(boolean isShow){
        panelView.setVisibility(isShow ? GONE : VISIBLE);
        sencondConfirmView.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setNewMessage(boolean isHaveNewMsg){
        viewRedPoint.setVisibility(isHaveNewMsg ? VISIBLE : GONE);
    }

    /**
     * Unchecked cast: the caller's chosen type must match the real view, or a ClassCastException
     * surfaces at the assignment.
     */
    public <V extends View> V getView(int viewId) {
        return (V) super.findViewById(viewId);
    }


    /**
     * Runs from the constructor after inflation so the child ids resolve. Previous and next get
     * touch listeners rather than click listeners, which is what allows hold-to-repeat.
     */
    private void initViews(){
        handler = new Handler();
        getView(R.id.btn_more).setOnClickListener(this);
        getView(R.id.btn_chat).setOnClickListener(this);
        getView(R.id.btn_previous).setOnTouchListener(this);
        getView(R.id.btn_next).setOnTouchListener(this);
        getView(R.id.tv_cancel).setOnClickListener(this);
        getView(R.id.tv_confirm).setOnClickListener(this);
        viewRedPoint = findViewById(R.id.view_red_point);
        panelView = getView(R.id.view_pannel);
        sencondConfirmView = getView(R.id.view_second_confirm);
    }

    public void setChessController(DroidChessController chessController) {
        this.chessController = chessController;
    }

    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        // Until setOnSecondConfirmListener is called, the step buttons do nothing on touch,
        // although stepping itself never uses the listener.
        if(listener == null){
            return false;
        }
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                isTouch = true;
                // Steps once at once, then after 200 ms keeps stepping every 100 ms until
                // ACTION_UP or ACTION_CANCEL clears isTouch; holding for one second gives 1 + 9 =
                // 10 steps.
                redoOrUndoMove(v.getId() == R.id.btn_next);
                // keep stepping while the button is held down
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isTouch) {
                            redoOrUndoMove(v.getId() == R.id.btn_next);
                            // Each run schedules itself again only while isTouch holds, so the
                            // chain ends at the first run after release.
                            handler.postDelayed(this,100);
                        }
                    }
                },200);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouch = false;
                break;
            // Other actions such as ACTION_MOVE are not consumed and leave isTouch unchanged.
            default:
                return false;
        }
        return true;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()){
            case R.id.btn_more:
                showMenuDialog();
                break;
            case R.id.btn_chat:
                // With no opponent set, chat is not opened and the red point stays as it is.
                if(hisUserInfo == null){
                    return;
                }
                setNewMessage(false);
                Intent intent = new Intent(getContext(), ChatActivity.class);
                // Extras read by ChatActivity; tag is passed as the string "2" and the opponent's
                // id and nickname come from hisUserInfo.
                intent.putExtra("tag", "2");
                intent.putExtra("gameId", this.gameId);
                intent.putExtra("hisUserId",hisUserInfo.getUserView().getUserId());
                intent.putExtra("hisUserName",hisUserInfo.getUserView().getNickname());
                getContext().startActivity(intent);
                break;
            case R.id.btn_previous:
                redoOrUndoMove(false);
                break;
            case R.id.btn_next:
                redoOrUndoMove(true);
                break;
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onSecondConfirm(this, 0);
                }
                showMoveSecondView(false);
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.onSecondConfirm(this, 1);
                }
                showMoveSecondView(false);
                break;
        }
    }

    /**
     * Does nothing until setChessController has been called.
     */
    private void redoOrUndoMove(boolean isRedo){
        if (chessController != null) {
            if (isRedo) {
                chessController.redoMove();
            } else {
                chessController.undoMove();
            }
        }
    }

    private void showMenuDialog(){
        if(menuDialog == null){
            menuDialog = new MenuDialogWithSure(getContext(), 0,this,null,TDLayoutMgr.screenW);
            Window window = menuDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
            window.setWindowAnimations(R.style.popDialog);  //添加动画
            menuDialog.setCancelable(true);
        }
        menuDialog.show();
    }

    @Override
    public void onClick(int dialogID,int id) {
        switch (id){
            case R.id.textView_requestDraw:
                showDialog(R.string.draw,R.string.sure_to_request_draw,R.string.cancel,R.string.confirm,DRAW_APPLY);
                break;
            case R.id.textView_giveUp:
                showDialog(R.string.give_up,R.string.give_up_message,R.string.cancel,R.string.confirm,RESIGN);
                break;
            case R.id.textView_requestFriend:
                if(hisUserInfo == null){
                    return;
                }
                int hisUserId = hisUserInfo.getUserView().getUserId();
                // friendIdList stores ids as strings, so the id is turned into one by
                // concatenation, e.g. 42 becomes "42".
                if(TDApplication.friendIdList.contains(""+hisUserId)){
                    Alert.show(R.string.already_your_friend);
                }else{
                    addFriend(hisUserId);
                    // The success alert is shown as soon as the packet is sent, without waiting
                    // for any reply.
                    Alert.show(R.string.add_friend_success);
                }
                break;
        }
        menuDialog.dismiss();
    }

    /**
     * Builds a FriendEditMessage with cmd APPLY around the target id and sends it as a FRIEND_EDIT
     * packet.
     */
    public void addFriend(int friendId) {
        FriendEditProto.FriendEditMessage.Builder builder = FriendEditProto.FriendEditMessage.newBuilder();

        FriendInfoProto.FriendApplyInfoMessage.Builder fInfoBuilder = FriendInfoProto.FriendApplyInfoMessage.newBuilder();
        fInfoBuilder.setFriendId(friendId);

        builder.setApplyInfo(fInfoBuilder);
        builder.setEditCmd(FriendEditProto.EditCmd.APPLY);

        Packet p = new Packet(UserMsgId.FRIEND_EDIT, builder.build());
        TDApplication.send(p);
    }

    /**
     * title, message, left and right are string resource ids; chathead is the action tag stored
     * for the button listener.
     */
    private void showDialog(int title,int message,int left,int right, int chathead){
        tag = chathead;
        if(dialogBuilder == null){
            dialogBuilder = new DialogBuilder(getContext());
        }
        dialogBuilder.setButtons(left, right, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                // which equal to 2 runs the action for tag. Any other value sends REFUSE only for
                // DRAW_MSG and does nothing for RESIGN or DRAW_APPLY.
                if(which == 2){
                    switch (tag){
                        case RESIGN:
                            sendResignRequest();
                            break;
                        case DRAW_APPLY:
                            sendDrawRequest(GameChessProto.DrawType.OFFER);
                            break;
                        case DRAW_MSG:
                            sendDrawRequest(GameChessProto.DrawType.ACCEPT);
                            break;
                    }
                }else{
                    if(tag == DRAW_MSG){
                        // 拒绝和棋
                        sendDrawRequest(GameChessProto.DrawType.REFUSE);
                    }
                }
            }
        });
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(message);
        Dialog dialog = dialogBuilder.create();
        if (!(dialog instanceof Dialog)) {
            dialog.show();
        } else {
            // For any non-null dialog this branch is taken, handing it to the GrowingIO
            // VdsAgent.showDialog call.
            VdsAgent.showDialog((Dialog) dialog);
        }
    }

    /**
     * 认输
     */
    private void sendResignRequest(){
        GameChessProto.ChessCommandMessage.Builder builder = GameChessProto.ChessCommandMessage.newBuilder();
        // Carries the current gameId, which stays 0 until setGameId is called.
        builder.setGameId(gameId);
        builder.setCommandType(GameChessProto.CommandType.RESIGN);
        Packet p = new Packet(UserMsgId.GAME_CHESS_COMMAND, builder.build());
        TDApplication.send(p);
    }

    /**
     * 求和
     */
    private void sendDrawRequest(GameChessProto.DrawType drawType){
        GameChessProto.ChessCommandMessage.Builder builder = GameChessProto.ChessCommandMessage.newBuilder();
        builder.setGameId(gameId);
        // Offer, accept and refuse all share command type DRAW; only drawType tells them apart.
        builder.setCommandType(GameChessProto.CommandType.DRAW);
        builder.setDrawType(drawType);
        Packet p = new Packet(UserMsgId.GAME_CHESS_COMMAND, builder.build());
        TDApplication.send(p);
    }

    public void setHisUserInfo(RoomUserInfo hisUserInfo) {
        this.hisUserInfo = hisUserInfo;
    }

    public void onReceiveMessage(Context context, Intent intent){
        // Only the MOVE action is handled; other actions fall through the switch.
        switch (intent.getAction()){
            case "com.taldedex.chess.MOVE":{
                // 获取走棋信息
                parseChessCommand(intent);
            }
            break;
        }
    }

    private void parseChessCommand(Intent intent) {
        // Expects a serialized ChessCmdInfo under "data"; a missing extra ends the method.
        ChessCmdInfo chessCmdInfo = (ChessCmdInfo) intent.getSerializableExtra("data");
        if(chessCmdInfo == null){
            return;
        }
        // Commands for any other game are ignored, so gameId must be set before broadcasts arrive.
        if(chessCmdInfo.getGameId() != gameId){
            return;
        }
        // Only the command type is checked, so every DRAW command for this game opens the
        // agree/refuse dialog, whatever its draw type.
        if (chessCmdInfo.getCommandType() == GameChessProto.CommandType.DRAW) {
            showDialog(R.string.draw,R.string.receive_draw_msg,R.string.refuse,R.string.agree,DRAW_MSG);
        }
    }

    /**
     * gameId stamps outgoing commands, goes to chat as an extra and filters incoming commands.
     */
    public void setGameId(int gameId) {
        this.gameId = gameId;
    }
}
