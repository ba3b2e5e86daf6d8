/*
 * Shows one saved game on a chess board and lets the user step through it, flip the board, rename
 * or delete the saved entry, or start a replay order. onCreate binds views in initViews, and then
 * onViewDidLoad reads the intent extras (name, playWhite, pgn, fen, id), falls back from PGN to
 * FEN, and starts the game through the base class. The bottom menu bar routes taps by position to
 * toReplay, flip, undo/redo and an options dialog. Rename and delete write through CollectDao
 * using the id from the intent, and move text updates arrive through onDynamicPgnStr and go to the
 * command view.
 */
package com.taldedex.chess.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.taldedex.chess.R;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.interf.OnCustomerClickListener;
import com.taldedex.chess.manager.CollectDao;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.CmdView;
import com.taldedex.chess.widget.MenuBar5;
import com.taldedex.chess.widget.ModifyNameDialog;
import com.taldedex.chess.widget.TipDialog;
import com.taldedex.chess.widget.dialog.CollectMoreOptionDialog;
import com.taldedex.chess.widget.titlebar.TDTitleView;

import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.ChessTouchListener;
import org.petero.droidfish.PgnScreenText;

/**
 * 收藏PGN的详情
 */
public class CollectDetailActivity extends BaseChessActivity implements PgnScreenText.DynamicPgnStrListener {
    private MenuBar5 menuBar;
    private TDTitleView titleView;
    /**
     * Side to view from; it defaults to white when the intent has no playWhite extra.
     */
    private boolean playerWhite = true;
    private CmdView cmdView;
    /**
     * Both start empty, but onViewDidLoad overwrites them with intent extras, which are null when
     * the extras are absent.
     */
    private String pgn = "";
    private String fen = "";
    private ModifyNameDialog modifyNameDialog;
    private TipDialog tipDialog;
    private String name;
    /**
     * Database id of the saved entry; it is -1 when the intent carries none.
     */
    private int id;
    /**
     * Built lazily by toReplay and kept, so repeated replays reuse and overwrite the same object.
     */
    private ReplayOrderInfo orderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_detail);
        // initViews must run first, because onViewDidLoad uses menuBar, cb and cmdView, which are
        // set there.
        initViews();
        onViewDidLoad();
    }

    private void initViews() {
        name = getIntent().getStringExtra("name");
        titleView = getView(R.id.titleView);
        titleView.setTitle(name);
        menuBar = getView(R.id.menuBar);
        menuBar.setButtons(R.mipmap.collect_replay_icon, R.mipmap.record_menu_flip,
                R.mipmap.record_menu_previous, R.mipmap.record_menu_next, R.mipmap.ic_menu);
        menuBar.setOnCustomerClickListener(onCustomerClickListener);
        cb = (ChessBoardPlay) getView(R.id.chessBoard);
        cmdView = getView(R.id.cmdView);
    }

    public void toReplay() {
        Intent intent = new Intent(getContext(), SelectTeacherActivity.class);

        // Prefers an order passed in as replayInfo and otherwise starts a blank one. Later calls
        // skip this because orderInfo is already set.
        if (orderInfo == null) {
            orderInfo = (ReplayOrderInfo) getIntent().getSerializableExtra("replayInfo");
            if (orderInfo == null) {
                orderInfo = new ReplayOrderInfo();
            }
        }

        // The move record wins, and a position-only entry sends its FEN. onViewDidLoad has already
        // replaced an empty pgn with fen, so the else branch is reached only when both are empty
        // or null.
        if (pgn != null && !"".equals(pgn)) {
            orderInfo.manual = pgn;
        } else {
            orderInfo.manual = fen;
        }

        // A flipped board means the user views from black, so isWhite is the inverse of isFlip.
        orderInfo.isWhite = isFlip ? false : true;

        intent.putExtra("replayInfo", orderInfo);
        getContext().startActivity(intent);
    }

    private void modifyName() {
        if (modifyNameDialog == null) {
            modifyNameDialog = new ModifyNameDialog(this);
        }
        // Renames the entry with this id in the database and updates the title to match. The
        // dialog closes only after the update.
        modifyNameDialog.addCallback(new ModifyNameDialog.Callback() {
            @Override
            public void onClick(ModifyNameDialog dialog, String content) {
                titleView.setTitle(content);
                CollectDao dao = new CollectDao(activity);
                dao.updateByName(content, id);
                modifyNameDialog.dismiss();
            }
        });
        modifyNameDialog.setCancelable(true);
        modifyNameDialog.show();
    }

    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new TipDialog(this);
        }
        tipDialog.setCancelable(true);
        tipDialog.setTitle(R.string.sure_to_delete_title);
        tipDialog.setContent(R.string.sure_to_delete_desc);
        tipDialog.setButtons(R.mipmap.btn_confirm, R.mipmap.btn_cancel, new TipDialog.DialogOnClickListener() {
            @Override
            public void onClick(TipDialog dialog, int which) {
                // Button 0 is confirm and 1 is cancel, in the order passed to setButtons.
                // Confirming deletes the row and closes this screen, since the entry it shows no
                // longer exists.
                switch (which) {
                    case 0:
                        CollectDao dao = new CollectDao(activity);
                        dao.deleteById(id);
                        tipDialog.dismiss();
                        finish();
                        break;
                    case 1:
                        tipDialog.dismiss();
                        break;
                }
            }
        });
        tipDialog.show();
    }

    OnCustomerClickListener onCustomerClickListener = new OnCustomerClickListener() {
        @Override
        public void onClick(int position) {
            // Positions follow the icon order given to menuBar.setButtons: replay, flip, previous,
            // next, menu.
            if (position == 0) {
                toReplay();
            } else if (position == 1) {//反转棋盘
                // Toggles the flag and flips the board in one step; toReplay later reads isFlip to
                // pick the side.
                cb.setFlipped(isFlip = !isFlip);
            } else if (position == 2) {  //上一步
                ctrl.undoMove();
            } else if (position == 3) {  //下一步
                ctrl.redoMove();
            } else if (position == 4) {//操作菜单
                final CollectMoreOptionDialog dialog = new CollectMoreOptionDialog(CollectDetailActivity.this);
                dialog.setCancelable(true);
                dialog.show();
                // Dialog buttons: 0 is engine analysis (it only shows the wait_for message), 1 is
                // rename and 2 is delete with confirmation.
                dialog.setButtons(R.mipmap.collect_engineer_analysis, R.mipmap.collect_rename, R.mipmap.collect_delete_pgn, new DialogCallback() {
                    @Override
                    public void onCallback(Dialog dialog, int which, Object extra) {
                        switch (which) {
                            case 0:
                                Alert.show(R.string.wait_for);
                                break;
                            case 1:
                                modifyName();
                                break;
                            case 2:
                                showTipDialog();
                                break;
                        }
                    }
                });
            }
        }
    };

    private void onViewDidLoad() {
        Intent intent = getIntent();
        playerWhite = intent.getBooleanExtra("playWhite", true);
        fen = intent.getStringExtra("fen");
        pgn = intent.getStringExtra("pgn");
        id = intent.getIntExtra("id", -1);

        // An entry without moves hides indices 1, 3 and 4, which the click handler treats as flip,
        // next and the options menu.
        if (TextUtils.isEmpty(pgn)) {
            menuBar.hideBtns(new int[]{1, 3, 4});
        }

        // From here on, pgn holds whatever startGame should load: the move record or, failing
        // that, the start position.
        if (pgn == null || "".equals(pgn)) {
            pgn = fen;
        }

        initChessEngine(3, 1000, true);
        // Registers this activity to receive move text through onDynamicPgnStr.
        gameTextListener.setPGNListener(this);
        setChessBoardTouchListener(new ChessTouchListener(cb, ctrl));
        startGame(pgn, playerWhite, true);
    }

    @Override
    public void setSelection(int sq) {
        // Highlights sq only when the board shows last moves; otherwise -1 clears the selection.
        cb.setSelection(cb.highlightLastMove ? sq : -1);
        cb.userSelectedSquare = false;
    }

    @Override
    public void onDynamicPgnStr(String dynamicPgn, String pgn) {
        // Empty text leaves the previous command display in place. The pgn parameter shadows the
        // field and is not read here.
        if (!dynamicPgn.equals("")) {
            cmdView.refreshCmd(dynamicPgn);
        }
    }

    @Override
    public void moveListUpdated() {

    }
}
