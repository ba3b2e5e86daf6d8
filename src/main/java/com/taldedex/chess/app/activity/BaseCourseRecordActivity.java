/*
 * Records a chess lesson: the audio is captured through VoAAC while board actions (loads, moves,
 * steps, marks, arrows, erases, flips) are logged into actionInfos. Each action is stamped with
 * the current audio duration. onCreate sets the layout and calls initViews, then onViewDidLoad
 * sizes the views, creates the file manager and the audio recorder, and starts the engine. The
 * record menu drives the state through onRecordStateChange, and sendAction stores actions only
 * while that state is 2. Subclasses provide the layout, the directories, the start-or-resume
 * choice and the save logic, which RecordSaveTask runs off the main thread before handing the
 * result to afterSave.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout.LayoutParams;

import com.sinaapp.bashell.VoAAC;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnDrawArrowListener;
import com.taldedex.chess.interf.OnMarkListener;
import com.taldedex.chess.manager.CourseRecordMenuViewMgr;
import com.taldedex.chess.manager.RecordCourseFileMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.PgnCollect;
import com.taldedex.chess.model.ReviewDataItem;
import com.taldedex.chess.model.info.RecordCourseInfo;
import com.taldedex.chess.net.message.SceneTypeProto.ActionType;
import com.taldedex.chess.unit.chess.ChessPosition;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.chessboard.ArrowBoard;
import com.taldedex.chess.widget.dialog.DialogBuilder;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;

import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.ChessTouchMoveListener;
import org.petero.droidfish.gamelogic.Move;

/**
 * @Description 做课
 */
public abstract class BaseCourseRecordActivity extends BaseChessActivity implements ChessTouchMoveListener.TouchCallBack,
        CourseRecordMenuViewMgr.OnRecordMenuClickListener, OnMarkListener, OnDrawArrowListener, VoAAC.AudioDurationCallback {
    /**
     * Request code sent by onMenuSelectPgn and matched in onActivityResult to pick up the chosen
     * game.
     */
    public static final int CODE_SELECT_PGN = 10;

    /**
     * A static field, so it is shared by every instance; onCreate sets it and onDestroy clears it.
     */
    public static boolean isActive = false;// 此界面是否在前台
    /**
     * 1:暂停录音 2:录音中
     */
    private int currRecordStatus = 0;
    /**
     * Stays null until onMenuMark(true, color) sets it, and onMark and onDrawArrow ignore input
     * while it is null. Erasing does not reset it.
     */
    private String currMarkColor;


    protected CourseRecordMenuViewMgr menuViewMgr;
    protected ArrowBoard arrowBoard;

    protected UITextView tvRecordTime, tvRecordStatus;
    protected UIImageView ivRecordStatus;
    protected View vVolume;// 音量

    protected RecordCourseFileMgr fileMgr;
    /**
     * Action log in recording order; sendAction gives each item an id one past the current size.
     */
    protected ArrayList<ReviewDataItem> actionInfos;

    protected PgnCollect defaultPgn;// 当前棋局

    protected VoAAC aac;

    /**
     * Whole seconds seen at the last onDuration callback, so the time label is refreshed at most
     * once per second.
     */
    private int lastDuration;// 本地记录当前音频录制的时间 用来控制刷新Ui的频率

    /**
     * Created lazily in onMenuMark, which is the only place that shows arrowBoard, so it already
     * exists when onMark or onDrawArrow need it.
     */
    private ChessPosition tempPos;// 翻转时用来换算格子坐标

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initViews, because initViews looks up views by id.
        setContentView(getContentLayout());
        isActive = true;
        enableMoveVoice = false;
        initViews();
        onViewDidLoad();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
    }

    protected abstract int getContentLayout();

    protected void initViews() {
        cb = (ChessBoardPlay) getView(R.id.chessBoard);
        arrowBoard = (ArrowBoard) getView(R.id.arrowBoard);
        // The overlay starts hidden and only onMenuMark(true, …) shows it; the status label and
        // icon likewise stay hidden until the first onRecordStateChange.
        arrowBoard.setVisibility(View.GONE);
        arrowBoard.setOnBoardClickListener(this);
        arrowBoard.setOnDrawArrowListener(this);
        menuViewMgr = new CourseRecordMenuViewMgr(this, R.id.view_record_menu);
        menuViewMgr.setListener(this);

        tvRecordTime = (UITextView) getView(R.id.tv_record_time);

        tvRecordStatus = (UITextView) getView(R.id.tv_record_status);
        ivRecordStatus = (UIImageView) getView(R.id.iv_record_status);
        tvRecordStatus.setVisibility(View.GONE);
        ivRecordStatus.setVisibility(View.GONE);

        vVolume = getView(R.id.v_volume);
    }

    protected void onViewDidLoad() {
        // The order matters here: the views must exist before resizing, and fileMgr must exist
        // before initRecord asks it for the audio file.
        resetLayoutParams();
        actionInfos = new ArrayList<>();
        fileMgr = new RecordCourseFileMgr(getRecordTempFileName(),getRecordRootDir(), isZipFile());

        initRecord();
        initChessEngineWithTouchMove(3,
                1000, this);
    }

    /** 是否是压缩文件 */
    protected boolean isZipFile() {
        // The default is a compressed file; subclasses may override it, and the value is passed
        // straight to RecordCourseFileMgr.
        return true;
    }


    protected abstract String getRecordRootDir();

    protected abstract String getRecordTempFileName();


    /** 是否是开始录制（否则为恢复录制） */
    protected abstract boolean isStartRecord();

    @Override
    public void onMark(int sq) {
        // When the board is flipped, the touched square is mapped through tempPos.getxy before it
        // is recorded and highlighted.
        if (isFlip) {
            sq = tempPos.getxy(sq);
        }
        if (currMarkColor != null) {
            // Payload is "square|color", e.g. square 12 with color "#FF0000" gives "12|#FF0000".
            // The highlight is applied even when not recording, because only the logging is gated
            // by sendAction.
            sendAction(ActionType.CHESS_MARK, sq + "|" + currMarkColor);
            cb.setHighLightSquare(sq, currMarkColor == null ? -1
                    : Color.parseColor(currMarkColor));
        }
    }

    @Override
    public void onDrawArrow(int from, int to) {
        if (isFlip) {
            from = tempPos.getxy(from);
            to = tempPos.getxy(to);
        }
        if (currMarkColor != null) {
            // Payload is "from-to|color", e.g. 12 to 28 gives "12-28|<color>"; the arrow itself is
            // drawn by arrowBoard, so nothing is drawn here.
            sendAction(ActionType.CHESS_DRAW,
                    from + "-" + to + "|" + currMarkColor);
        }
    }

    @Override
    public void onMenuMark(boolean isMark, String color) {
        if (tempPos == null) {
            tempPos = new ChessPosition(activity);
        }
        // Marking only picks the color and shows the overlay; the marks themselves arrive later
        // through onMark and onDrawArrow.
        if (isMark) {// 标识
            currMarkColor = color;
            arrowBoard.setMarkColor(color);
            arrowBoard.setVisibility(View.VISIBLE);
        } else {// 擦除
            // Erasing logs a CHESS_CLER with an empty payload, then clears both the arrows and the
            // square highlights and hides the overlay.
            sendAction(ActionType.CHESS_CLER, "");
            arrowBoard.clearBoard();
            cb.clearHighLightSquare();
            arrowBoard.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the game passed to SelectPgnActivity as the "defaultPGN" extra.
     */
    protected void initDefaultPgn(String pgn, String fen, boolean playWhite, String collectName) {
        defaultPgn = new PgnCollect();
        defaultPgn.pgn = pgn;
        defaultPgn.fen = fen;
        defaultPgn.playWhite = playWhite;
        defaultPgn.collectName = collectName;
    }

    @Override
    public void onMenuSelectPgn() {
        Intent intent = new Intent(this, SelectPgnActivity.class);
        if (defaultPgn != null) {
            intent.putExtra("defaultPGN", defaultPgn);
        }
        startActivityForResult(intent, CODE_SELECT_PGN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any result that carries a "data" extra loads a game.
        if (requestCode == CODE_SELECT_PGN && data != null && data.hasExtra("data")) {
            PgnCollect pgnCollect = (PgnCollect) data.getSerializableExtra("data");
            // A game with a null or empty PGN is started from its FEN instead.
            if (pgnCollect.pgn == null || "".equals(pgnCollect.pgn)) {
                startGame(pgnCollect.fen, pgnCollect.playWhite, false);
            } else {
                startGame(pgnCollect.pgn, pgnCollect.playWhite, false);
            }
            // Logs the loaded position as "simplePGN|moveIndex|flipped", the same format that
            // onRecordStateChange uses when a new recording starts.
            String param = ctrl.getSimplePGN() + "|" + gameTextListener.currMoveIndex + "|" + isFlip;
            sendAction(ActionType.CHESS_LOAD, param);
        }
    }

    @Override
    public void onMenuStopRecord() {
    }

    @Override
    public void onMenuNext() {
        // ctrl is null-checked because it is set up by the engine initialization in the base
        // class.
        if (ctrl != null) {
            ctrl.redoMove();
        }
    }

    @Override
    public void onMenuPrevious() {
        if (ctrl != null) {
            ctrl.undoMove();
        }
    }

    @Override
    public void humanMoveMade(Move m, boolean isGo, boolean isNextOrBack) {
        // super runs first, so the index and move text read afterwards reflect the base class
        // handling of this move.
        super.humanMoveMade(m, isGo, isNextOrBack);
        if (isNextOrBack) {
            // Stepping through the game logs only the new move index as CHESS_INDX, whereas a new
            // move logs "simplePGN|index|moveCmd" as CHESS_MOVE.
            sendAction(ActionType.CHESS_INDX, ctrl.getCurrMoveIndex() + "");
        } else {
            int index = ctrl.getCurrMoveIndex();
            String moveCmd = gameTextListener.currMoveCmd;
            sendAction(ActionType.CHESS_MOVE, ctrl.getSimplePGN()
                    + "|" + index + "|"
                    + moveCmd);
        }
    }

    @Override
    public void onMenuCourseTest() {
    }

    @Override
    public void onMenuBoardFlip() {
        if (cb != null) {
            setFlipped(!isFlip);
            // Logs the new flip state as the text "true" or "false".
            sendAction(ActionType.CHESS_FLIP, isFlip + "");
        }
    }

    /**
     * Actions are kept only in state 2 with a recorder present, so actions in states 0 and 1 are
     * dropped. The timestamp is aac.duration cast to long, and ids are 1-based, e.g. the third
     * logged action gets id 3.
     */
    private void sendAction(ActionType actionType, String actInfo) {
        // 录制状态时才有发送action
        if (currRecordStatus == 2 && aac != null) {
            int actionId = actionInfos.size() + 1;
            actionInfos.add(new ReviewDataItem(actionType, actInfo, (long) aac.duration, actionId));
            XCLog.debug("sendAction param", actInfo);

        }
    }

    /** 子类实现后台保存 */
    public abstract boolean onBackgroundSave();

    public abstract void afterSave(boolean isSuccess);

    @Override
    public void onMenuExit() {
    }

    /**
     * Stops the audio, discards the audio file, deletes the record directory and closes the
     * screen. It is also run when the login-conflict broadcast arrives.
     */
    public void directExit() {
        if (aac != null) {
            aac.stop();
            aac.cancelAacFile();
        }
        if (fileMgr != null) {
            fileMgr.deleteDir();
        }
        finish();
    }

    @Override
    public void onError() {
    }

    @Override
    public boolean hasRecordPermission() {
        // aac.init() doubles as the permission probe. aac may be null here, because
        // initRecord swallows file errors and can leave it null.
        boolean isHasPermission = aac != null && aac.init();
        if (!isHasPermission) {
            DialogBuilder builder = new DialogBuilder(activity);
            builder.setTitle(R.string.permission_tip);
            builder.setMessage(R.string.error_record_fail);
            // Only a click reported as 2 opens the system details page for this app's package.
            builder.setButtons(R.string.cancel, R.string.go_to_setting, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == 2) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }
            });
            builder.create().setCancelable(false);
            builder.create().show();
        }
        return isHasPermission;
    }

    @Override
    public void onRecordStateChange(int state) {
        // The state is stored even when aac is null, so the status views still become visible but
        // their text and icon are left unset.
        currRecordStatus = state;
        tvRecordStatus.setVisibility(View.VISIBLE);
        ivRecordStatus.setVisibility(View.VISIBLE);
        if (aac != null) {
            switch (state) {
                // States 0 and 2 both show the recording label, but only state 2 starts or resumes
                // the audio.
                case 0:
                case 2:
                    tvRecordStatus.setText(R.string.on_recording);
                    ivRecordStatus.setImageResource(R.mipmap.recording_state);
                    if (state != 0) {// 录制：开始 or 恢复
                        if (isStartRecord()) {
                            aac.start();// 开始录音
                            // 开始录制 需要发送命令
                            String param = ctrl.getSimplePGN()
                                    + "|" + gameTextListener.currMoveIndex
                                    + "|" + isFlip;
                            sendAction(ActionType.CHESS_LOAD, param);
                        } else {
                            aac.start(false);// 恢复录制
                        }
                    }
                    // The overlay is enabled while recording and disabled while paused, but only
                    // while it is visible.
                    if (arrowBoard.getVisibility() == View.VISIBLE) {
                        arrowBoard.setEnabled(true);
                    }
                    break;
                case 1:
                    tvRecordStatus.setText(R.string.pause_record);
                    ivRecordStatus.setImageResource(R.mipmap.recording_state_pause);
                    // State 1 passes true to aac.start, which is this class's pause call.
                    aac.start(true);
                    if (arrowBoard.getVisibility() == View.VISIBLE) {
                        arrowBoard.setEnabled(false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the recorder with this activity as its duration and volume callback. If creating the
     * file fails, the error is printed and aac stays null, so sendAction logs nothing and
     * hasRecordPermission returns false.
     */
    private void initRecord() {
        if (aac == null) {
            try {
                String filePath = fileMgr.createAudioFile();
                aac = new VoAAC(filePath, BaseCourseRecordActivity.this);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Back is swallowed, so the screen can only be left through the menu handlers or directExit.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDuration(final float duration) {
        // duration is in milliseconds, e.g. lastDuration 4 and duration 5300 gives 5.3 - 4 = 1.3,
        // so the label refreshes and lastDuration becomes 5; a later 5900 gives 0.9 and is
        // skipped.
        if ((duration / 1000) - lastDuration >= 1) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // RecordCourseInfo.START_TIME is added to the elapsed seconds before
                    // formatting as HH:mm:ss.
                    String durTime = TimeUtil.formatSecond(((int) (duration / 1000))
                            + RecordCourseInfo.START_TIME, "HH:mm:ss");
                    tvRecordTime.setText(getString(R.string.had_record_time, durTime));
                }
            });
        }
        lastDuration = (int) (duration / 1000);
    }

    @Override
    public boolean onTouchStart() {
        // Board touches are accepted only while the record menu reports state 2.
        return menuViewMgr.getRecordState() == 2;
    }

    @Override
    public void onMakeHumanMove(Move m) {
    }

    private void resetLayoutParams() {
        // The board uses the screen width (85% of it on a pad); all other sizes are fractions of
        // referHeight, e.g. 1000 gives a 64px top bar, 20px text and 22px time margins.
        int lpWidth = TDLayoutMgr.screenW, lpHeigt = TDLayoutMgr.referHeight;
        if (TDLayoutMgr.isPad) {
            lpWidth = (int) (lpWidth * 0.85f);// 平板上缩小棋盘宽度
        }
        LayoutParams cbLp = (LayoutParams) cb.getLayoutParams();
        cbLp.width = lpWidth;
        // Height is set equal to width so the board stays square.
        cbLp.height = cbLp.width;
        cb.setLayoutParams(cbLp);

        arrowBoard.setBoardWidth(lpWidth);

        View rlTopBar = getView(R.id.rl_record_status);
        LayoutParams rlTopBarLp = (LayoutParams) rlTopBar.getLayoutParams();
        rlTopBarLp.height = (int) (lpHeigt * 0.064);
        rlTopBarLp.width = lpWidth;
        rlTopBar.setLayoutParams(rlTopBarLp);

        LayoutParams tvRecordTimeLp = (LayoutParams) tvRecordTime.getLayoutParams();
        tvRecordTimeLp.leftMargin = (int) (lpHeigt * 0.022);
        tvRecordTimeLp.rightMargin = (int) (lpHeigt * 0.022);
        tvRecordTime.setLayoutParams(tvRecordTimeLp);
        tvRecordTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (lpHeigt * 0.020));

        LayoutParams ivRecordStatusLp = (LayoutParams) ivRecordStatus.getLayoutParams();
        ivRecordStatusLp.width = (int) (lpHeigt * 0.03);
        // The icon height follows the image's aspect rate from getImgRate, so the icon is not
        // stretched; the mic and volume views below are sized the same way.
        ivRecordStatusLp.height = (int) (MathUtil.getImgRate(this, R.mipmap.recording_state) * ivRecordStatusLp.width);
        ivRecordStatus.setLayoutParams(ivRecordStatusLp);

        LayoutParams tvRecordStatusLp = (LayoutParams) tvRecordStatus.getLayoutParams();
        tvRecordStatusLp.rightMargin = tvRecordTimeLp.leftMargin;
        tvRecordStatusLp.leftMargin = (int) (lpHeigt * 0.012);
        tvRecordStatus.setLayoutParams(tvRecordStatusLp);
        tvRecordStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvRecordTime.getTextSize());

        View viewMic = getView(R.id.view_mic);
        LayoutParams viewMicLp = (LayoutParams) viewMic.getLayoutParams();
        viewMicLp.width = (int) (lpHeigt * 0.024);
        viewMicLp.height = (int) (MathUtil.getImgRate(activity, R.mipmap.ic_replay_mic) * viewMicLp.width);
        viewMic.setLayoutParams(viewMicLp);

        LayoutParams vVoluemLp = (LayoutParams) vVolume.getLayoutParams();
        vVoluemLp.width = (int) (lpHeigt * 0.041);
        vVoluemLp.height = (int) (MathUtil.getImgRate(activity, R.mipmap.volume_0) * vVoluemLp.width);
        vVoluemLp.leftMargin = (int) (lpHeigt * 0.015);
        vVolume.setLayoutParams(vVoluemLp);

        // The subclass hook runs last, after the shared views have been sized.
        onResetLayoutParams(lpHeigt);
    }

    /** 子类的布局重置 */
    protected abstract void onResetLayoutParams(int lpHeight);

    @Override
    public void onVolume(final double volume) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Maps the volume in 2-unit bands from 20 to 38 onto eleven images, e.g. 25 falls
                // in (24,26] and shows volume_3. Anything above 38, and any value of 0 or below,
                // reaches volume_10.
                if ((volume > 0 && volume <= 20)) {
                    vVolume.setBackgroundResource(R.mipmap.volume_0);
                } else if (volume > 20 && volume <= 22) {
                    vVolume.setBackgroundResource(R.mipmap.volume_1);
                } else if (volume > 22 && volume <= 24) {
                    vVolume.setBackgroundResource(R.mipmap.volume_2);
                } else if (volume > 24 && volume <= 26) {
                    vVolume.setBackgroundResource(R.mipmap.volume_3);
                } else if (volume > 26 && volume <= 28) {
                    vVolume.setBackgroundResource(R.mipmap.volume_4);
                } else if (volume > 28 && volume <= 30) {
                    vVolume.setBackgroundResource(R.mipmap.volume_5);
                } else if (volume > 30 && volume <= 32) {
                    vVolume.setBackgroundResource(R.mipmap.volume_6);
                } else if (volume > 32 && volume <= 34) {
                    vVolume.setBackgroundResource(R.mipmap.volume_7);
                } else if (volume > 34 && volume <= 36) {
                    vVolume.setBackgroundResource(R.mipmap.volume_8);
                } else if (volume > 36 && volume <= 38) {
                    vVolume.setBackgroundResource(R.mipmap.volume_9);
                } else {
                    vVolume.setBackgroundResource(R.mipmap.volume_10);
                }
            }
        });
        XCLog.sout("volume = " + volume);
    }

    @Override
    public String[] configBroadcastAddress() {
        // The only broadcast action this screen registers for, and onReceiveMessage handles it by
        // exiting.
        return new String[]{"com.taldedex.chess.LOGIN_CONFLICT"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        switch (intent.getAction()) {
            case "com.taldedex.chess.LOGIN_CONFLICT":
                directExit();
                break;
        }
    }

    /**
     * Shows a LoadingView on the UI thread, runs onBackgroundSave on a worker thread, then
     * dismisses the view and passes the result to afterSave; the Integer parameters are not used.
     */
    class RecordSaveTask extends AsyncTask<Integer, Void, Boolean> {
        private Context context;

        private LoadingView loadingView;

        public RecordSaveTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingView = new LoadingView(context);
            loadingView.show();
        }

        @Override
        protected Boolean doInBackground(Integer... params) {
            return onBackgroundSave();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            loadingView.dismiss();
            afterSave(result);
        }
    }

}
