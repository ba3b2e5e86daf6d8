/*
 * Shows one replay order: its game on a read-only board with previous/next stepping, the
 * applicant's avatar and name, and rows for creation time, status, teacher, price and notice. The
 * viewer counts as the teacher when the logged-in user id equals the order's replayUserId; that
 * role changes the title, hides the status, teacher and price rows and reveals the play button.
 * onViewDidLoad reads the order, decides the role, sizes the layout (which also binds the detail
 * text views), loads the game and fills the fields. The play button branches on the order status
 * to ReplayActivity, going through a restart confirmation when a recording already exists. A
 * broadcast can mark the order complete while the screen is open.
 */
package com.taldedex.chess.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.model.info.PgnHeaderInfo;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.net.message.UserReplayProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.widget.VipImageView;
import com.taldedex.chess.widget.dialog.TipNoTitleDialog;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.ui.UIView;

import org.petero.droidfish.ChessBoardPlay;

/**
 * 复盘详情
 */

public class ReplayDetailActivity extends BaseChessActivity implements View.OnClickListener, DialogCallback {
    /**
     * Order received under "data"; its status can be changed by the broadcast handled in
     * onReceiveMessage.
     */
    private ReplayOrderInfo orderInfo;
    /**
     * True when the logged-in user is the order's replay teacher.
     */
    private boolean isForTeacher;

    private VipImageView vipHead1;
    private VipImageView vipHead2;
    private UITextView tvNickname1;
    private UITextView tvNickname2;
    /**
     * These detail text views are bound in resetLayoutParams through setDetailViewParam, not in
     * initViews, so they stay null until it runs.
     */
    private UITextView tvCurrStatus;
    private UITextView tvTeacher;
    private UITextView tvCreateTime;
    private UITextView tvPrice;
    private UITextView tvNotice;
    private View vPlay;
    private UIView line;
    /**
     * Looked up by replayUserId in the config map; when absent, the teacher name stays blank and
     * the teacher rows do not navigate.
     */
    private TeacherTemplate teacherTempl;
    private TipNoTitleDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replay_detail);
        initViews();
        onViewDidLoad();
    }

    private void initViews() {
        cb = getView(R.id.chessBoard);
        vipHead1 = getView(R.id.vip_head_1);
        vipHead2 = getView(R.id.vip_head_2);
        tvNickname1 = getView(R.id.tv_nickname_1);
        tvNickname2 = getView(R.id.tv_nickname_2);
        vPlay = getView(R.id.iv_play);
        vPlay.setOnClickListener(this);
        line = getView(R.id.line);

        getView(R.id.iv_previous).setOnClickListener(this);
        getView(R.id.iv_next).setOnClickListener(this);
    }

    private void onViewDidLoad() {
        orderInfo = (ReplayOrderInfo) getIntent().getSerializableExtra("data");
        // Without an order in the intent nothing is loaded and the board is never started.
        if (orderInfo != null) {
            LoginUserInfo userInfo = CacheUtil.get().getLoginInfo();
            int userId = userInfo.getUserId();
            isForTeacher = (userId == orderInfo.replayUserId);

            if (isForTeacher) {
                TDTitleView titleView = getView(R.id.titleView);
                titleView.setTitle(R.string.chess_preview);
            }
            if (isForTeacher) {
                line.setVisibility(View.GONE);
                vPlay.setVisibility(View.VISIBLE);
            } else {
                vPlay.setVisibility(View.GONE);
            }

            // Must come after isForTeacher is set, because the rows it hides depend on it, and
            // before the setText calls below, because it binds those text views.
            resetLayoutParams();

            // The stored manual is parsed, and its combined PGN and FEN are loaded with the board
            // oriented by isWhite.
            PgnHeaderInfo pgnInfo = PgnHeaderInfo.getInstance(orderInfo.manual);
            initChessEngine(3, 0, true);
            startGame(pgnInfo.getPgnAndFen(), orderInfo.isWhite, true);

            ExLiveConfigInfo configInfo = ExLiveConfigInfo.getInstance();
            teacherTempl = configInfo.getIdToTeacherMap().get(orderInfo.replayUserId);
            tvCreateTime.setText(orderInfo.getApplyTime());
            tvCurrStatus.setText(getStatusStr(orderInfo.getStatus()));
            if (teacherTempl != null) {
                tvTeacher.setText(teacherTempl.getName());
            }
            // Price is cast to int before formatting, dropping any fraction (49.9 shows as 49).
            tvPrice.setText(getString(R.string.price_, (int) orderInfo.price));
            tvNotice.setText(orderInfo.getNotice());
            tvNickname1.setText(orderInfo.applyNickname);
            vipHead1.showHead(orderInfo.applyAvatar, false);
            if (isForTeacher) {
                // The opponent is not known yet, so both roles get the same placeholder name, and
                // the second avatar is given an empty address.
                tvNickname2.setText(" \u2014.\u2014 ");//待对弈对手昵称未知
            } else {
                tvNickname2.setText(" \u2014.\u2014 ");
            }
            vipHead2.showHead("", false);
        }
    }

    /**
     * APPLY_STATUS and APPLY_PRE share the waiting text, REPLAY_COMPLETE and PRAISE_STATUS share
     * the completed text, and any status without a case gives an empty string.
     */
    private String getStatusStr(UserReplayProto.ReplayStatus status) {
        String statusStr = "";
        switch (status) {
            case APPLY_STATUS:
            case APPLY_PRE:
                statusStr = getString(R.string.wait_teacher_to_confirm);
                break;
            case APPLY_REFUSE:
                statusStr = getString(R.string.had_back);
                break;
            case REPLAY_STATUS:
                statusStr = getString(R.string.on_replay);
                break;
            case REPLAY_COMPLETE:
            case PRAISE_STATUS:
                statusStr = getString(R.string.had_complete);
                break;
        }
        return statusStr;
    }

    protected void resetLayoutParams() {
        int referH = TDLayoutMgr.referHeight;

        // On pads, half the extra width beyond the reference width becomes a left offset, e.g.
        // screenW 1600 and referWidth 1080 give 260 px.
        int offsetT = 0;
        if (TDLayoutMgr.isPad) {
            offsetT = (TDLayoutMgr.screenW - TDLayoutMgr.referWidth) / 2;
        }

        RelativeLayout.LayoutParams cbLp = (RelativeLayout.LayoutParams) cb.getLayoutParams();
        // The board is a square 56.2% of the reference height, e.g. 1920 gives 1079 px.
        cbLp.width = (int) (referH * 0.562d);
        cbLp.height = cbLp.width;
        cb.setLayoutParams(cbLp);

        RelativeLayout.LayoutParams head1Lp = (RelativeLayout.LayoutParams) vipHead1.getLayoutParams();
        // The avatar is 6.7% of the reference height (1920 gives 128 px), and the pad offset is
        // added to its left margin.
        head1Lp.width = (int) (referH * 0.067d);
        head1Lp.height = head1Lp.width;
        head1Lp.topMargin = (int) (referH * 0.012d);
        head1Lp.bottomMargin = head1Lp.topMargin;
        head1Lp.leftMargin = (int) (referH * 0.015d) + offsetT;
        head1Lp.rightMargin = (int) (referH * 0.008d);
        vipHead1.setLayoutParams(head1Lp);

        RelativeLayout.LayoutParams head2Lp = (RelativeLayout.LayoutParams) vipHead2.getLayoutParams();
        // The second avatar copies the first one's size, vertical margins and right margin so both
        // sides line up.
        head2Lp.width = head1Lp.width;
        head2Lp.height = head1Lp.height;
        head2Lp.topMargin = head1Lp.topMargin;
        head2Lp.bottomMargin = head1Lp.bottomMargin;
        head2Lp.rightMargin = head1Lp.rightMargin;
        vipHead2.setLayoutParams(head2Lp);

        View iconVs = getView(R.id.v_icon_vs);
        RelativeLayout.LayoutParams vsLp = (RelativeLayout.LayoutParams) iconVs.getLayoutParams();
        vsLp.width = (int) (referH * 0.038d);
        // Height follows the vs image's aspect ratio times the chosen width, so the icon is not
        // stretched.
        vsLp.height = (int) (MathUtil.getImgRate(activity, R.mipmap.replay_vs) * vsLp.width);
        iconVs.setLayoutParams(vsLp);

        tvNickname1.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (referH * 0.022d));
        // getTextSize returns pixels, so setting the same value in px units makes both nicknames
        // equal.
        tvNickname2.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvNickname1.getTextSize());
        RelativeLayout.LayoutParams nickname2Lp = (RelativeLayout.LayoutParams) tvNickname2.getLayoutParams();
        // Uses the first avatar's left margin, pad offset included, so the right side mirrors the
        // left.
        nickname2Lp.rightMargin = head1Lp.leftMargin;
        tvNickname2.setLayoutParams(nickname2Lp);

        // Create time is the first row and gets the larger top margin, notice is last and gets a
        // bottom margin, and the status, teacher and price rows are hidden for the teacher.
        tvCreateTime = setDetailViewParam(R.id.tv_title_create_time, R.id.tv_create_time, true, false, false);
        tvCurrStatus = setDetailViewParam(R.id.tv_title_curr_status, R.id.tv_curr_status, false, false, isForTeacher);
        tvTeacher = setDetailViewParam(R.id.tv_title_replay_teacher, R.id.tv_replay_teacher, false, false, isForTeacher);
        tvPrice = setDetailViewParam(R.id.tv_title_replay_price, R.id.tv_replay_price, false, false, isForTeacher);
        tvNotice = setDetailViewParam(R.id.tv_title_notice, R.id.tv_notice, false, true, false);
        // The same half-width difference centres the detail block; it is 0 when screen and
        // reference widths match.
        int pd = (TDLayoutMgr.screenW - TDLayoutMgr.referWidth) / 2;
        View rlDetail = getView(R.id.rl_detail);
        rlDetail.setPadding(pd, 0, pd, 0);

        // Both the teacher title and its value open the teacher's detail page.
        tvTeacher.setOnClickListener(this);
        getView(R.id.tv_title_replay_teacher).setOnClickListener(this);
    }

    /**
     * Applies margins and 24sp text to a title/value pair, optionally hides both, and returns the
     * value view for the caller to fill.
     */
    private UITextView setDetailViewParam(int titleId, int valueId, boolean isTop, boolean isBottom, boolean isHide) {
        UITextView tvTitleCreateTime = getView(titleId);
        if (isTop) {
            TDLayoutMgr.setViewMargin(tvTitleCreateTime, 30f, 20f, 25f, 0f);
        } else {
            TDLayoutMgr.setViewMargin(tvTitleCreateTime, 30f, 0f, 10f, 0f);
        }
        tvTitleCreateTime.setTextSizeSP(24);
        UITextView tvCreateTime = getView(valueId);
        tvCreateTime.setTextSizeSP(24);
        if (isBottom) {
            TDLayoutMgr.setViewMargin(tvCreateTime, 0f, 0f, 0f, 25f);
        }
        if (isHide) {
            tvTitleCreateTime.setVisibility(View.GONE);
            tvCreateTime.setVisibility(View.GONE);
        }
        return tvCreateTime;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_previous:
                ctrl.undoMove();
                break;
            case R.id.iv_next:
                ctrl.redoMove();
                break;
            // Only visible to the teacher; the reaction depends on the order status, and statuses
            // without a case do nothing.
            case R.id.iv_play:
                if (orderInfo != null) {
                    UserReplayProto.ReplayStatus status = orderInfo.getStatus();
                    switch (status) {
                        case APPLY_STATUS:
                            Alert.show(R.string.replay_not_start);
                            break;
                        case REPLAY_STATUS:
                            // When a recording already exists, the teacher must confirm a restart;
                            // otherwise ReplayActivity opens directly.
                            if (orderInfo.isHasReplayFile()) {//进行中复盘(判断是否已经录制过数据)
                                showRestartReplayDialog();
                            } else {
                                Intent intent = new Intent(this, ReplayActivity.class);
                                intent.putExtra("data", orderInfo);
                                startActivity(intent);
                            }
                            break;
                        case REPLAY_COMPLETE:
                        case PRAISE_STATUS:
                            Alert.show(R.string.replay_complete_hint);
                            break;
                    }
                }
                break;
            case R.id.tv_title_replay_teacher:
            case R.id.tv_replay_teacher:
                // Without a matching teacher template the tap is ignored.
                if (teacherTempl != null) {
                    Intent intent = new Intent(this, TeacherDetailActivity.class);
                    intent.putExtra("data", teacherTempl);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * The dialog reports back through this activity's onCallback, which starts the replay.
     */
    private void showRestartReplayDialog() {
        if (dialog == null) {
            dialog = new TipNoTitleDialog(this);
            dialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_confirm, this);
            dialog.setContent(R.string.confirm_reset_replay);
        }
        dialog.show();
    }

    @Override
    public void onCallback(Dialog dialog, int which, Object extra) {
        // Only which value 1 starts ReplayActivity with the same order.
        if (which == 1) {
            Intent intent = new Intent(this, ReplayActivity.class);
            intent.putExtra("data", orderInfo);
            startActivity(intent);
        }
    }

    @Override
    public String[] configBroadcastAddress() {
        return new String[]{"com.taldedex.chess.create.replay.file"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        switch (intent.getAction()) {
            case "com.taldedex.chess.create.replay.file":
                boolean isSend = intent.getBooleanExtra("isSend", false);
                // Only the in-memory order changes here, so a later play tap shows the completion
                // hint instead of starting a replay.
                if (isSend) {
                    orderInfo.setStatus(UserReplayProto.ReplayStatus.REPLAY_COMPLETE);
                }
                break;
        }
    }
}
