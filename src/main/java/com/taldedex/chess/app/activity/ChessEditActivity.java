/*
 * Lets the user set up any position on a board view and then save or analyse it. Touches on the
 * board move existing pieces, and drags from the piece panels are received by the root layout. A
 * dropped panel piece ends in onMakeHumanMove, which places it on a copy of the position. The
 * more-menu resets, clears or switches the side to move, and always does so by building a new
 * Position and passing it to the board. Save and analyse both call getValidFen first and stop on
 * null. The flip flag sets the board and panel orientation and the side passed as white.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.interf.EditBoardExtraMoveListener;
import com.taldedex.chess.interf.EditBoardTouchMoveListener;
import com.taldedex.chess.interf.OnDialogClickListener;
import com.taldedex.chess.manager.ChessEditMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.manager.ThemeMgr;
import com.taldedex.chess.model.info.PiecePos;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.ChessEditMenuView;
import com.taldedex.chess.widget.dialog.CollectPGNDialog;
import com.taldedex.chess.widget.dialog.MenuDialog;
import com.taldedex.chess.widget.titlebar.TDTitleView;

import java.util.ArrayList;

import org.petero.droidfish.BoardTouchView;
import org.petero.droidfish.ThemeRes;
import org.petero.droidfish.activities.ChessBoardEdit;
import org.petero.droidfish.gamelogic.ChessParseError;
import org.petero.droidfish.gamelogic.Piece;
import org.petero.droidfish.gamelogic.Position;
import org.petero.droidfish.gamelogic.TextIO;

/**
 * 摆棋：在棋盘上移动、拖出棋子，从棋盘上下的棋子面板拖入新棋子；可翻转、重置/清空/换走棋方，
 * 局面收藏（CollectPGNDialog）或进入分析
 */
public class ChessEditActivity extends BaseActivity implements ChessEditMenuView.ChessEditMenuCallback,
        EditBoardExtraMoveListener.TouchCallBack, OnDialogClickListener {

    /**
     * Holds the position being edited. Every edit reads cb.pos and writes a new Position back.
     */
    private ChessBoardEdit cb;
    private ChessEditMgr chessEditMgr;
    /**
     * false means white is at the bottom. Saving and analysis pass !isFlip as the white-side flag.
     */
    private boolean isFlip;
    /**
     * Created on first use and reused afterwards.
     */
    private MenuDialog moreDialog;
    private CollectPGNDialog collectDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chess_edit);
        TDTitleView titleView = getView(R.id.titleView);
        titleView.setTitle(R.string.chess_edit);

        cb = getView(R.id.chessboard);
        BoardTouchView touchView = getView(R.id.touchView);
        ThemeMgr themeMgr = new ThemeMgr(this);
        // A theme failure is only logged, and the board keeps its default look.
        try {
            cb.updateTheme(ThemeRes.themePieces, themeMgr.getThemeBoard());
        } catch (Exception e) {
            e.printStackTrace();
        }
        cb.setOnTouchListener(new EditBoardTouchMoveListener(cb, touchView));

        // 棋子面板放在棋盘上下；面板的拖动由根布局接收，根布局与屏幕坐标一致
        RelativeLayout parent = getView(R.id.rl_board);
        chessEditMgr = new ChessEditMgr(themeMgr);
        chessEditMgr.initSelectPieceViews(this, R.id.chessboard, parent);
        // This activity is passed in so it can supply panel piece positions and receive dropped
        // pieces.
        parent.setOnTouchListener(new EditBoardExtraMoveListener(cb, touchView, this));

        ChessEditMenuView menuView = getView(R.id.menu_view);
        menuView.addClickCallBack(this);
    }

    /**
     * A FEN that fails to parse is logged, and the board keeps its current position.
     */
    private void setPosition(String fen) {
        try {
            cb.setPosition(TextIO.readFEN(fen));
        } catch (ChessParseError e) {
            e.printStackTrace();
        }
    }

    /**
     * 当前局面的FEN，局面不合法（如缺少王）时提示并返回null
     */
    private String getValidFen() {
        // The board is turned into FEN and then parsed again only to validate it, so a string the
        // parser rejects is never returned.
        String fen = TextIO.toFEN(cb.pos);
        try {
            TextIO.readFEN(fen);
            return fen;
        } catch (ChessParseError e) {
            Alert.show(R.string.invalid_position);
            return null;
        }
    }

    @Override
    public void onEditMenuMore() {
        if (moreDialog == null) {
            moreDialog = new MenuDialog(this, 0, this, TDLayoutMgr.screenW);
            moreDialog.setText(getString(R.string.init_position), getString(R.string.clear_board),
                    getString(R.string.switch_side_to_move));
        }
        moreDialog.show();
    }

    @Override
    public void onClick(int which, int type) {
        switch (type) {
            case R.id.textView_newRoundWhite:
                setPosition(TextIO.startPosFEN);
                break;
            case R.id.textView_newRoundBlack: {
                // Clears all 64 squares on a copy, and also drops castling rights and the en
                // passant square so none survive on the emptied board.
                Position pos = new Position(cb.pos);
                for (int sq = 0; sq < 64; sq++) {
                    pos.setPiece(sq, Piece.EMPTY);
                }
                pos.setCastleMask(0);
                pos.setEpSquare(-1);
                cb.setPosition(pos);
                break;
            }
            case R.id.textView_difficulty: {
                Position pos = new Position(cb.pos);
                // Only the side to move flips. Castling rights and the en passant square are kept.
                pos.setWhiteMove(!pos.whiteMove);
                cb.setPosition(pos);
                Alert.show(pos.whiteMove ? R.string.white_to_move : R.string.black_to_move);
                break;
            }
        }
        // The dialog closes after any choice, including a type that matches no case.
        moreDialog.dismiss();
    }

    @Override
    public void onEditMenuFlip() {
        // The board and the piece panels are flipped together so both show the same orientation.
        isFlip = !isFlip;
        cb.setFlipped(isFlip);
        chessEditMgr.setFlip(isFlip);
    }

    @Override
    public void onEditMenuSave() {
        String fen = getValidFen();
        if (fen != null) {
            if (collectDialog == null) {
                collectDialog = new CollectPGNDialog(this);
            }
            // 摆出的局面没有着法，只保存FEN
            collectDialog.setCollectData("", fen, !isFlip);
            collectDialog.show();
        }
    }

    @Override
    public void onEditMenuAnalyze() {
        String fen = getValidFen();
        if (fen != null) {
            Intent intent = new Intent(this, BoardAnalyzeActivity.class);
            intent.putExtra("fen", fen);
            // The analysis page gets the validated FEN and plays white unless the board is
            // flipped.
            intent.putExtra("playWhite", !isFlip);
            startActivity(intent);
        }
    }

    /**
     * 从面板拖入的棋子放到棋盘上
     */
    @Override
    public void onMakeHumanMove(int start, int piece) {
        // A copy is edited and passed back as a new position. The dropped piece replaces whatever
        // was on that square.
        Position pos = new Position(cb.pos);
        pos.setPiece(start, piece);
        cb.setPosition(pos);
    }

    @Override
    public boolean onTouchStart() {
        // Always returns true, so every panel drag is allowed to start.
        return true;
    }

    @Override
    public ArrayList<PiecePos> getPiecePos() {
        // Delegates to the manager that built the panels in onCreate.
        return chessEditMgr.getPiecePos(this, true);
    }
}
