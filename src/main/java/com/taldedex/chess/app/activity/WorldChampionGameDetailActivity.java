/*
 * Replays a recorded championship game from a NamePGN passed in the intent. Player names, avatars
 * and the event title are shown, the move text is laid out as a scrollable command line, and the
 * game is loaded into the board engine. Undo and redo buttons step through the moves. Each step
 * reports the current PGN text through onDynamicPgnStr, which moves the command line's highlight
 * and, on the last move, pops up the result that getCmd read from the original text.
 */
package com.taldedex.chess.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.interf.OnDialogClickListener;
import com.taldedex.chess.interf.OnLineLastListener;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.NamePGN;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.ImageLoaderUtil;
import com.taldedex.chess.widget.CmdLineBattle;
import com.taldedex.chess.widget.ThreeButtonBar;
import com.taldedex.chess.widget.dialog.AlertDialog1;
import com.taldedex.chess.widget.titlebar.UITitleView;

import java.util.ArrayList;
import java.util.List;

import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.PgnScreenText;

/**
 * 世界大赛详情界面
 */
public class WorldChampionGameDetailActivity extends BaseChessActivity implements ThreeButtonBar.ThreeButtonBarListener,PgnScreenText.DynamicPgnStrListener {
    private int cmdCnt;// 指令条数
    /**
     * Never reassigned in this class, so saving always passes true to collectPgn.
     */
    private boolean playerWhite = true;
    private CmdLineBattle cmdLine;
    private HorizontalScrollView scrollView;
    private CommonLog commonLog = new CommonLog();
    private List<String> cmdList;
    /**
     * Last token of the PGN as read by getCmd, for example 1-0, 0-1 or 1/2-1/2.
     */
    private String result;
    private TextView textViewMyNickName;
    private TextView textViewHisNickName;
    private AlertDialog1 alertDialog1;
    private ImageView imageViewHisPic, imageViewMyPic;
    private UITitleView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_nameboard);
        // Views must be bound before onViewDidLoad, which writes to them and needs cb for the
        // engine.
        initViews();
        onViewDidLoad();
    }

    private void initViews() {
        cb = (ChessBoardPlay) getView(R.id.chessBoard);
        textViewMyNickName = (TextView) findViewById(R.id.textView_myNickName);
        textViewHisNickName = (TextView) findViewById(R.id.textView_hisNickName);
        ThreeButtonBar menuBar = (ThreeButtonBar) getView(R.id.button_bar);
        menuBar.setTwoButtonModeEnable();
        menuBar.setListener(this);
        scrollView = (HorizontalScrollView) findViewById(R.id.scrollView);
        cmdLine = (CmdLineBattle) findViewById(R.id.cmdLine);
        cmdLine.setOnLastListener(onLastListener);
        imageViewHisPic = (ImageView) findViewById(R.id.imageView_hisPic);
        imageViewMyPic = (ImageView) findViewById(R.id.imageView_myPic);
        titleView = (UITitleView) getView(R.id.titleView);
        titleView.setTitleRightIcon(R.mipmap.save, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                collectPgn(playerWhite, ctrl.getSimplePGN());
            }
        });
    }

    private void onViewDidLoad() {
        // The intent must carry a NamePGN under data. Black's name and head go to the his-side
        // views, and white's go to the my-side views.
        NamePGN pgnInfo = (NamePGN) getIntent().getSerializableExtra(
                "data");
        String white = pgnInfo.getWhite();
        String black = pgnInfo.getBlack();

        String pgn = pgnInfo.getPgn();
        ImageLoaderUtil.getInstance().loadCircleFromAssets(imageViewHisPic, pgnInfo.getBlackHead());
        ImageLoaderUtil.getInstance().loadCircleFromAssets(imageViewMyPic, pgnInfo.getWhiteHead());
        textViewHisNickName.setText(black);
        textViewMyNickName.setText(white);
        titleView.setTitle(pgnInfo.getEvent());

        // 下面处理pgn,加载大赛棋谱
        pgn = pgn.replace(" (d)", "");
        commonLog.i("pgn:" + pgn);
        // getCmd runs while the result token is still present, because it takes the last token as
        // the result. The result markers are stripped only afterwards, for the command line and
        // the engine.
        cmdList = getCmd(pgn.trim());
        cmdCnt = cmdList.size();
        pgn = pgn.replace(" 0-1", "");
        pgn = pgn.replace(" 1-0", "");
        pgn = pgn.replace(" 1/2-1/2", "");
        // These tokens still include move numbers such as 1., unlike cmdList, which drops any
        // token containing a dot.
        cmdLine.layout(pgn.trim().split(" "));
        cmdLine.setChecked(0);

        initChessEngine(3, 0);
        gameTextListener.setPGNListener(this);
        startGame(pgn, true, false);
    }

    /**
     * 显示结果(弹窗机制实现)
     */
    private void showResult() {
        String str = "";
        // A new dialog is built only when none is showing, so repeated last-move callbacks don't
        // stack dialogs. A result other than the three known strings leaves the message empty.
        if (alertDialog1 == null || !alertDialog1.isShowing()) {
            if (result.equals("1-0")) {
                str = getString(R.string.white_win);
            } else if (result.equals("0-1")) {
                str = getString(R.string.black_win);
            } else if (result.equals("1/2-1/2")) {
                str = getString(R.string.ping);
            }
            // Id 0 here is the value onDialogClickListener checks before dismissing.
            alertDialog1 = new AlertDialog1(activity, 0, onDialogClickListener, TDLayoutMgr.screenW);
            alertDialog1.setCanceledOnTouchOutside(false);
            alertDialog1.setMessage(str);
            alertDialog1.setButtonText(getString(R.string.sure));
            alertDialog1.show();
        }
    }

    OnDialogClickListener onDialogClickListener = new OnDialogClickListener() {
        @Override
        public void onClick(int id, int caseNum) {
            if (id == 0) {
                alertDialog1.dismiss();
            }
        }
    };


    /**
     * 命令行最后一步
     */
    OnLineLastListener onLastListener = new OnLineLastListener() {
        @Override
        public void onLast() {
        }

        @Override
        public void outOfScreen(int xScroll) {
            // Scrolls the horizontal container to the x offset the command line reports.
            scrollView.scrollTo(xScroll, 0);
        }
    };

    /**
     * 命令行:获得命令集合
     */
    private List<String> getCmd(String str) {
        List<String> cmdList = new ArrayList<>();
        String[] strs = str.split(" ");
        // Example: 1. e4 e5 2. Nf3 1-0 splits into six tokens. The loop skips the last token,
        // drops 1. and 2., and keeps e4, e5 and Nf3, and result becomes 1-0. A single-token string
        // yields an empty list with that token as the result.
        for (int i = 0; i < strs.length - 1; i++) {
            String s = strs[i];
            if (!s.contains(".")) {
                cmdList.add(s);
            }
        }
        result = strs[strs.length - 1].trim();
        return cmdList;
    }

    @Override
    public void onThreeButtonClick(int btnPos) {
        // The bar is in two-button mode: position 1 undoes a move, 2 redoes one, and other
        // positions do nothing.
        switch (btnPos) {
            case 1: {
                ctrl.undoMove();
                break;
            }
            case 2: {
                ctrl.redoMove();
                break;
            }
        }
    }

    @Override
    public void onDynamicPgnStr(String dynamicStr, String sourcePGN) {
        // Highlights the command whose index is the token count minus one; for example, the two
        // tokens 1. e4 select index 1.
        String[] strs = dynamicStr.split(" ");
        cmdLine.setChecked(strs.length - 1);
        if (cmdLine.isCheckLast()) {
            showResult();
        }
    }
}
