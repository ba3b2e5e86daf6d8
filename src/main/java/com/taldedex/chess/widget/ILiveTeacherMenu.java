/*
 * Teacher-side control strip for a live chess class. It inflates its menu layout and routes tag,
 * PGN and next/previous clicks to a RoomClickListener. It also opens a more-menu dialog built with
 * this menu as its callback. While isTesting is set, board actions show a testing hint instead of
 * reaching the listener. Forbid-all and question requests are built as SceneBase protobuf messages
 * keyed by sceneKey and sent with TDApplication.send, so setSceneKey must run before them.
 * Incoming vote broadcasts arrive through onReceiveMessage and open vote or result dialogs; a
 * result dialog opens only when its id matches sceneId.
 */
package com.taldedex.chess.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.BaseILiveActivity;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.interf.ILiveAskQuestionCallback;
import com.taldedex.chess.interf.ILiveMoreMenuCallback;
import com.taldedex.chess.interf.RoomClickListener;
import com.taldedex.chess.interf.TestTimeSettingCallback;
import com.taldedex.chess.interf.onFreedVoteCallback;
import com.taldedex.chess.model.FreedVoteResultInfo;
import com.taldedex.chess.model.SceneActionInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.SceneILiveProto;
import com.taldedex.chess.net.message.SceneTypeProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.dialog.FixedVoteResultDialog;
import com.taldedex.chess.widget.dialog.FreedVoteResultDialog;
import com.taldedex.chess.widget.dialog.ILiveAskQuestionDialog;
import com.taldedex.chess.widget.dialog.ILiveMoreMenuDialog;
import com.taldedex.chess.widget.dialog.TestTimeSettingForChessDialog;
import com.taldedex.chess.widget.dialog.TestTimeSettingForChooseDialog;
import com.taldedex.chess.widget.dialog.TipNoTitleDialog;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;

/**
 * Each dialog field is created on first use and then reused, except the fixed-vote result dialog,
 * which parseFixedVote builds fresh for every result.
 */
public class ILiveTeacherMenu extends LinearLayout implements View.OnClickListener,
        ILiveMoreMenuCallback, ILiveAskQuestionCallback, TestTimeSettingCallback {

    private View viewMenuContent;
    private View viewMenuMore;
    private RoomClickListener listener;
    private ILiveMoreMenuDialog menuDialog;
    private ILiveAskQuestionDialog askQuestionDialog;
    private TestTimeSettingForChooseDialog timeSettingForChooseDialog;
    private TestTimeSettingForChessDialog timeSettingForChessDialog;
    /**
     * Holds the inverse of the last flag passed to onOpenVoice; it starts false.
     */
    private boolean isSilence;
    /**
     * Handed to the more-menu dialog each time it opens; it changes only through setIsForbidAll or
     * a direct write, not when onForbidMsg sends its request.
     */
    public boolean isForbidAll;
    private TipNoTitleDialog tipDialog;
    /**
     * While true, the board buttons, onAsk and onFlip are refused with a hint; it is set from
     * outside through setOnTesting.
     */
    private boolean isTesting;

    private ViewGroup.MarginLayoutParams dialogViewParam;

    /**
     * Scene identity copied into every outgoing SceneBase message and read by parseFixedVote for
     * the vote dialog's scene id.
     */
    private SceneBaseProto.SceneKeyMessage.Builder sceneKey;
    private FreedVoteView freedVoteView;
    private FreedVoteResultDialog voteResultDialog;
    /**
     * Compared with the "id" extra of vote-result broadcasts, so only results for this scene open
     * a dialog.
     */
    private int sceneId;

    /**
     * Set to FREED by onAskChessQuestion or FIXED by onAskChooseQuestion; onTestTime sends nothing
     * while it is still null.
     */
    private SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode voteMode;
    VoteDialog voteDialog;

    public ILiveTeacherMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root attaches the menu children directly, so initViews can
        // find them by id.
        LayoutInflater.from(getContext()).inflate(R.layout.menu_ilive_teacher, this);
        initViews();
    }

    public void onBackPressed() {
        if (viewMenuContent != null && viewMenuMore == null) {
        }
    }

    public void setListener(RoomClickListener listener) {
        this.listener = listener;
    }

    /**
     * The unchecked cast lets callers assign the result to any View subtype; a wrong target type
     * fails with ClassCastException at the assignment.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) super.findViewById(id);
    }

    /**
     * All five buttons share this view as their click listener, and onClick tells them apart by
     * id.
     */
    private void initViews() {
        viewMenuContent = getView(R.id.view_menu);
        UITextView imageButtonTag = getView(R.id.iv_tag);
        imageButtonTag.setOnClickListener(this);
        viewMenuMore = getView(R.id.iv_more);
        viewMenuMore.setOnClickListener(this);
        getView(R.id.iv_select_pgn).setOnClickListener(this);
        getView(R.id.iv_next).setOnClickListener(this);
        getView(R.id.iv_previous).setOnClickListener(this);
    }

    public void setIsForbidAll(boolean isForbidAll) {
        this.isForbidAll = isForbidAll;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The more button opens its menu even during a test, while the other four buttons are
        // blocked whenever isTesting is true.
        switch (view.getId()) {
            case R.id.iv_tag:
                if(isTesting) {
                    Alert.show(R.string.hint_on_ilive_testing);
                }else {
                    if (listener != null) {
                        listener.onChessMark();
                    }
                }
                break;
            case R.id.iv_more:
                // Built once with this menu as its callback and reused on every later tap.
                if (menuDialog == null) {
                    menuDialog = new ILiveMoreMenuDialog(getContext(), this);
                }
                menuDialog.show(isForbidAll);
                break;
            case R.id.iv_select_pgn:
                if(isTesting) {
                    Alert.show(R.string.hint_on_ilive_testing);
                }else {
                    if (listener != null) {
                        listener.onSelectPgn();
                    }
                }
                break;
            case R.id.iv_next:
                if(isTesting) {
                    Alert.show(R.string.hint_on_ilive_testing);
                }else {
                    if (listener != null) {
                        listener.onNext();
                    }
                }
                break;
            case R.id.iv_previous:
                if(isTesting) {
                    Alert.show(R.string.hint_on_ilive_testing);
                }else {
                    if (listener != null) {
                        listener.onPrevious();
                    }
                }
                break;

            default:
                break;
        }
    }

    public void setOnTesting(boolean isTesting) {
        this.isTesting = isTesting;
    }

    public void setSceneKey(SceneBaseProto.SceneKeyMessage.Builder sceneKey) {
        this.sceneKey = sceneKey;
    }

    public void setFreedVoteView(FreedVoteView freedVoteView, onFreedVoteCallback freedVoteCallback) {
        this.freedVoteView = freedVoteView;
        this.freedVoteView.setOnFreedVoteCallback(freedVoteCallback);
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }


    public void onReceiveMessage(Context context, Intent intent) {
        // Only the vote action is handled. The "type" extra picks the parser: FIXED goes to
        // parseFixedVote, and any other value, including a missing extra read as null, goes to
        // parseFreedVote.
        switch (intent.getAction()) {
            //互动
            case "com.taldedex.chess_ilive_vote":

                // This local shadows the voteMode field and leaves it untouched.
                SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode voteMode =
                        (SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode) intent.getSerializableExtra("type");

                if (voteMode == SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode.FIXED) {
                    parseFixedVote(intent);
                } else {
                    parseFreedVote(intent);
                }
                break;
        }
    }

    /**
     * When "is_vote_req" is true, a new vote is shown in freedVoteView, but only while this menu
     * is not VISIBLE. When it is false, the extras carry results, shown only when this menu is not
     * GONE and the "id" extra equals sceneId. freedVoteView comes from setFreedVoteView.
     */
    private void parseFreedVote(Intent intent) {
        boolean isVoteReq = intent.getBooleanExtra("is_vote_req", false);
        if (isVoteReq) {
            if (getVisibility() != VISIBLE) {
                SceneActionInfo sceneActionInfo = (SceneActionInfo) intent.getSerializableExtra("data");
                freedVoteView.show(sceneActionInfo);
            }
        } else {
            if (getVisibility() != GONE) {
                int id = intent.getIntExtra("id", 0);
                if (sceneId == id) {
                    ArrayList<FreedVoteResultInfo> infoList = (ArrayList<FreedVoteResultInfo>) intent.getSerializableExtra("data");
                    // The result dialog is reused across votes, and setData replaces its list each
                    // time.
                    if (voteResultDialog == null) {
                        voteResultDialog = new FreedVoteResultDialog(getContext());
                    }
                    voteResultDialog.setData(infoList);
                    voteResultDialog.show();
                }
            }
        }
    }

    /**
     * Branches the same way as parseFreedVote. A request opens a VoteDialog carrying the scene id
     * from sceneKey. A result carries yes and no counts, each defaulting to 0 when absent.
     */
    private void parseFixedVote(Intent intent) {
        boolean isVoteReq = intent.getBooleanExtra("is_vote_req", false);
        if (isVoteReq) {
            if (getVisibility() != VISIBLE) {
                if (voteDialog == null) {
                    voteDialog = new VoteDialog(getContext());
                }
                SceneActionInfo sceneActionInfo = (SceneActionInfo) intent.getSerializableExtra("data");
                voteDialog.setSceneId(sceneKey.getSceneId());
                voteDialog.show(sceneActionInfo);
            }
        } else {
            if (getVisibility() != GONE) {
                int id = intent.getIntExtra("id", 0);
                if (sceneId == id) {
                    int resultYes = intent.getIntExtra("result_yes", 0);
                    int resultNo = intent.getIntExtra("result_no", 0);
                    // This local shadows the voteDialog field; a new result dialog is made for
                    // every result.
                    FixedVoteResultDialog voteDialog = new FixedVoteResultDialog(getContext());
                    voteDialog.setResult(resultYes, resultNo);
                    voteDialog.show();
                }
            }
        }
    }

    public boolean isSilence() {
        return isSilence;
    }

    @Override
    public void onOpenVoice(boolean enable) {
        // Passing true clears silence; the listener receives the silence flag, which is the
        // inverse of enable.
        isSilence = !enable;
        if (listener != null) {
            listener.onSilenceVoice(!enable);
        }
    }

    @Override
    public void onForbidMsg() {
        // Builds a SCENE_ACTION_INFO message whose action is FORBID_ALL with no params, keyed by
        // the current sceneKey.
        SceneBaseProto.SceneBaseMessage.Builder sceneBase = SceneBaseProto.SceneBaseMessage.newBuilder();
        sceneBase.setSceneCmd(SceneBaseProto.SceneCmd.SCENE_ACTION_INFO);
        sceneBase.setSceneKey(sceneKey);

        SceneBaseProto.SceneActionInfoMessage.Builder click = SceneBaseProto.SceneActionInfoMessage.newBuilder();
        click.setActionType(SceneTypeProto.ActionType.FORBID_ALL);
        sceneBase.setActionInfo(click);
        Packet p = new Packet(UserMsgId.SCENE_BASE, sceneBase.build());
        TDApplication.send(p);
    }

    @Override
    public void onAsk() {
        // The ask dialog opens only when no test is running and listener.onTest() returns true;
        // with no listener, nothing happens.
        if (isTesting) {
            Alert.show(R.string.hint_on_ilive_testing);
        } else {
            if (listener != null && listener.onTest()) {
                if (askQuestionDialog == null) {
                    askQuestionDialog = new ILiveAskQuestionDialog(getContext(), this);
                }
                askQuestionDialog.show();
            }
        }
    }

    @Override
    public void onFlip() {
        if (isTesting) {
            Alert.show(R.string.hint_on_ilive_testing);
        } else {
            if (listener != null) {
                listener.onChangeSlide();
            }
        }
    }

    @Override
    public void onExit() {
        // The dialog and its callback are set up once; later calls only show it again.
        if (tipDialog == null) {
            tipDialog = new TipNoTitleDialog(getContext());
            tipDialog.setContent(R.string.close_this_room);
            tipDialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_confrm_finish, new DialogCallback() {
                @Override
                public void onCallback(final Dialog dialog, int which, Object extra) {
                    // Only a which value of 1 acts, and only when the context is a
                    // BaseILiveActivity; any other value leaves the room open.
                    if (which == 1) {
                        if (getContext() instanceof BaseILiveActivity) {
                            BaseILiveActivity activity = (BaseILiveActivity) getContext();
                            activity.exitRoom();
                        }
                    }
                }
            });
        }
        tipDialog.show();
    }

    public void setDialogViewParam(ViewGroup.MarginLayoutParams standardLayoutParams) {
        this.dialogViewParam = standardLayoutParams;
    }


    @Override
    public void onAskChessQuestion() {
        // The dialog is built once inside the activity's R.id.parent container, which needs the
        // context to be an Activity. The mode is set to FREED, so the later request params start
        // with 2.
        if (timeSettingForChessDialog == null) {
            if(getContext() instanceof  Activity) {
                RelativeLayout rlContainer = (RelativeLayout) ((Activity) getContext()).findViewById(R.id.parent);
                timeSettingForChessDialog = new TestTimeSettingForChessDialog(getContext(),rlContainer, this);
            }
        }
        voteMode = SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode.FREED;
        // dialogViewParam, from setDialogViewParam, is passed in for the dialog's placement; the
        // listener is then told test editing has begun.
        timeSettingForChessDialog.show(dialogViewParam);
        if (listener != null) {
            listener.onEnterTestEdit();
        }

    }

    @Override
    public void onAskChooseQuestion() {
        if (timeSettingForChooseDialog == null) {
            timeSettingForChooseDialog = new TestTimeSettingForChooseDialog(getContext(),this);
        }
        // FIXED makes the later request params start with 1.
        voteMode = SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode.FIXED;
        timeSettingForChooseDialog.show();
    }

    @Override
    public void onTestTime(int time, String answer) {
        if(voteMode != null) {
            SceneBaseProto.SceneBaseMessage.Builder sceneBase = SceneBaseProto.SceneBaseMessage.newBuilder();
            sceneBase.setSceneCmd(SceneBaseProto.SceneCmd.SCENE_ACTION_INFO);
            sceneBase.setSceneKey(sceneKey);

            SceneBaseProto.SceneActionInfoMessage.Builder actionInfo = SceneBaseProto.SceneActionInfoMessage.newBuilder();
            actionInfo.setActionType(SceneTypeProto.ActionType.CHESS_VOTE);

            //action参数：1（固定答案）或 2（自由投票）|倒数时间秒|答案
            String param = "|" + time + "|" + answer;
            // For example, FIXED with time 30 and answer "B" gives params "1|30|B", while FREED
            // gives "2|30|B".
            if (voteMode == SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode.FIXED) {
                actionInfo.setParams("1" + param);
            } else {
                actionInfo.setParams("2" + param);
            }

            sceneBase.setActionInfo(actionInfo);
            final Packet p = new Packet(UserMsgId.SCENE_BASE, sceneBase.build());
            TDApplication.send(p);

            // After the packet is sent, the listener receives the mode and the countdown seconds.
            if (listener != null) {
                listener.onSendTestReq(voteMode,time);
            }
        }
    }

    @Override
    public void onResetTestEdit(boolean isDismissByOthers) {
        if (listener != null) {
            listener.onResetTestEdit(isDismissByOthers);
        }
    }

    /**
     * Forwards a move string to the chess time-setting dialog; before onAskChessQuestion has
     * created that dialog, the move is dropped.
     */
    public void setTestAnswer(String moveCmd) {
        if(timeSettingForChessDialog != null) {
            timeSettingForChessDialog.setAnswer(moveCmd);
        }
    }
}
