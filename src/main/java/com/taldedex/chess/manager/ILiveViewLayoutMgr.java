/*
 * Finds the live class page's views in initViews, links them to each other and to this manager,
 * and then passes state to them. setSceneEnterInfo picks the teacher or student menu and hands the
 * class info to every view present. setIsForbidAll keeps both menus in step with a mute-all, and
 * the lifecycle methods forward to the chat views. The danma, message list and chess control views
 * are null-checked everywhere; the other views are used without checks. A layout listener keeps
 * sizing the teacher's dialog area and the video room's question view from measured positions.
 */
package com.taldedex.chess.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import com.taldedex.chess.R;
import com.taldedex.chess.constant.Constant;
import com.taldedex.chess.interf.ILiveActionInterceptCallback;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.SceneEnterInfo;
import com.taldedex.chess.widget.ChessControlView;
import com.taldedex.chess.widget.ClassMicView;
import com.taldedex.chess.widget.FreedVoteView;
import com.taldedex.chess.widget.ILiveMsgListView;
import com.taldedex.chess.widget.ILiveStudentMenu;
import com.taldedex.chess.widget.ILiveTeacherMenu;
import com.taldedex.chess.widget.MessageDanmaView;
import com.taldedex.chess.widget.PureChessView;
import com.taldedex.chess.widget.chessboard.ArrowBoard;
import com.taldedex.chess.widget.praise.PraiseView;
import com.taldedex.chess.widget.titlebar.ILiveRoomTitleMgr;

import org.petero.droidfish.ChessBoardPlay;

/**
 * 直播课堂页的视图及其相互关联：老师（主播）看到老师菜单，观众看到学员菜单。
 * 聊天为弹幕（danma_view）或消息列表（msg_list_view），页面中有其一；搬动棋盘（chess_control_view）可以没有。
 * 根视图中：view_title、chessBoard、arrowBoard、mic_view、teacher_menu、student_menu、freed_vote_view、
 * praise_view、pure_chess_view、pb_test、rl_content、view_menu_container、btn_pure、view_input、view_mic_and_chess。
 */
public class ILiveViewLayoutMgr extends BaseViewMgr {

    /**
     * 平板上棋盘占屏幕宽度的比例
     */
    public static float padRate = Constant.padWidthRate;

    public ILiveRoomTitleMgr titleMgr;
    public ChessBoardPlay cb;
    public ArrowBoard arrowBoard;
    public ClassMicView micView;
    public ILiveTeacherMenu teacherMenu;
    public ILiveStudentMenu studentMenu;
    public FreedVoteView freedVoteView;
    public PraiseView praiseView;
    public PureChessView pureChessView;
    public ChessControlView chessControlView;
    public MessageDanmaView danmaView;
    public ILiveMsgListView msgListView;
    public ProgressBar pbTest;
    public View rlContentView;
    public View viewMenuContainer;
    public View btnPure;

    private LoginUserInfo loginUserInfo;

    public ILiveViewLayoutMgr(Activity activity, int rootId) {
        super(activity, rootId);
    }

    @Override
    protected void initViews(View mParent) {
        // The title manager is built from the activity and its own id, not looked up from mParent
        // like the other views.
        titleMgr = new ILiveRoomTitleMgr(activity, R.id.view_title);
        cb = (ChessBoardPlay) mParent.findViewById(R.id.chessBoard);
        arrowBoard = (ArrowBoard) mParent.findViewById(R.id.arrowBoard);
        micView = (ClassMicView) mParent.findViewById(R.id.mic_view);
        teacherMenu = (ILiveTeacherMenu) mParent.findViewById(R.id.teacher_menu);
        studentMenu = (ILiveStudentMenu) mParent.findViewById(R.id.student_menu);
        freedVoteView = (FreedVoteView) mParent.findViewById(R.id.freed_vote_view);
        praiseView = (PraiseView) mParent.findViewById(R.id.praise_view);
        pureChessView = (PureChessView) mParent.findViewById(R.id.pure_chess_view);
        chessControlView = (ChessControlView) mParent.findViewById(R.id.chess_control_view);
        danmaView = (MessageDanmaView) mParent.findViewById(R.id.danma_view);
        msgListView = (ILiveMsgListView) mParent.findViewById(R.id.msg_list_view);
        pbTest = (ProgressBar) mParent.findViewById(R.id.pb_test);
        rlContentView = mParent.findViewById(R.id.rl_content);
        viewMenuContainer = mParent.findViewById(R.id.view_menu_container);
        btnPure = mParent.findViewById(R.id.btn_pure);

        View inputView = mParent.findViewById(R.id.view_input);
        // Chat sending goes to the danma view when the layout has one. The message list is wired
        // only when there is no danma view, so a layout with both leaves the list without an input
        // view.
        if (danmaView != null) {
            danmaView.setLayoutMgr(this);
            danmaView.setInputView(inputView);
            studentMenu.setSendView(danmaView);
        } else if (msgListView != null) {
            msgListView.setInputView(inputView);
            studentMenu.setMsgSendView(msgListView);
        }
        if (chessControlView != null) {
            chessControlView.setLayoutMgr(this);
        }
        // pureChessView, studentMenu and praiseView have no null check, so every layout using this
        // manager must contain them.
        pureChessView.setLayoutMgr(this);
        pureChessView.setMicAndChessView(mParent.findViewById(R.id.view_mic_and_chess));
        studentMenu.setPraiseView(praiseView);
        studentMenu.setPureChessView(pureChessView);
        pbTest.setVisibility(View.GONE);
        // the teacher's move test (TestTimeSettingForChessDialog) stands in the area between the board and the menu
        mParent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Recomputed on every layout pass. The area spans the content width and the gap
                // between the pure board's bottom and the menu's top, and is lifted by the menu's
                // height. For example, menu top 1500, board bottom 1100 and menu height 300 give a
                // 400-high area with a 300 bottom margin.
                ViewGroup.MarginLayoutParams below = new ViewGroup.MarginLayoutParams(rlContentView.getWidth(),
                        viewMenuContainer.getTop() - pureChessView.getBottom());
                below.bottomMargin = viewMenuContainer.getHeight();
                teacherMenu.setDialogViewParam(below);
                // the video room's question, once (setContentLayoutParams shows view_assist): the hint, with its buttons,
                // covers the video and the board stays free
                if (danmaView != null && freedVoteView.getView(R.id.view_assist).getVisibility() != View.VISIBLE) {
                    // Uses the danma view's current height and top, so the values come from the
                    // first layout pass in which view_assist is still hidden.
                    freedVoteView.setContentLayoutParams(true, danmaView.getHeight(), danmaView.getTop());
                }
            }
        });
    }

    public void setActionInterceptCallback(ILiveActionInterceptCallback callback) {
        // The title always gets the callback, the message list gets it only when present, and the
        // danma view never gets it here.
        titleMgr.setActionInterceptCallback(callback);
        if (msgListView != null) {
            msgListView.setActionInterceptCallback(callback);
        }
    }

    public void setLoginUserInfo(LoginUserInfo info) {
        this.loginUserInfo = info;
    }

    /**
     * 进入课堂后按身份显示菜单，并把课堂信息交给各视图
     */
    public void setSceneEnterInfo(SceneEnterInfo info, boolean isAudience) {
        teacherMenu.setVisibility(isAudience ? View.GONE : View.VISIBLE);
        studentMenu.setVisibility(isAudience ? View.VISIBLE : View.GONE);
        titleMgr.setSceneEnterInfo(info);
        micView.setIsAudience(isAudience);
        micView.setSceneEnterInfo(info);
        if (chessControlView != null) {
            chessControlView.setIsAudience(isAudience);
            chessControlView.setSceneEnterInfo(info);
        }
        if (danmaView != null) {
            danmaView.setSceneEnterInfo(info);
        }
        if (msgListView != null) {
            msgListView.setSceneEnterInfo(info);
        }
        // The student menu's role is set only when the enter result includes the user's own info;
        // otherwise it is left unchanged.
        if (info.getSelfInfo() != null) {
            studentMenu.setRoleType(info.getSelfInfo().getRoleType());
        }
        // isShowHint is false, so entering adds no mute hint to the chat; only later calls that
        // pass true do.
        setIsForbidAll(info.getSceneInfo().isForbidAll(), isAudience, false);
    }

    /**
     * 全体禁言：观众不能发言；isShowHint 时在聊天中提示
     */
    public void setIsForbidAll(boolean isForbidAll, boolean isAudience, boolean isShowHint) {
        teacherMenu.setIsForbidAll(isForbidAll);
        // The teacher menu follows the state as given, but the student menu is muted only for
        // audience members. For example, a host with mute-all on still passes false to the student
        // menu.
        studentMenu.setIsForbidAll(isAudience && isForbidAll);
        if (isShowHint) {
            // The hint goes to the danma view when present, else to the message list, which
            // matches where chat was wired in initViews.
            if (danmaView != null) {
                danmaView.addHintMsg(isForbidAll);
            } else if (msgListView != null) {
                msgListView.addHintMsg(isForbidAll, null);
            }
        }
    }

    /**
     * Only the danma view gets pause and resume here; the message list is only told about destroy.
     */
    public void onResume() {
        if (danmaView != null) {
            danmaView.onResume();
        }
    }

    public void onPause() {
        if (danmaView != null) {
            danmaView.onPause();
        }
    }

    public void onDestroy() {
        if (danmaView != null) {
            danmaView.onDestroy();
        }
        if (msgListView != null) {
            msgListView.onDestroy();
        }
    }
}
