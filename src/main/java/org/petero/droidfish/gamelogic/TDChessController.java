/*
 * Every method delegates to inherited state. game.currPos and prevPos give positions, game.tree
 * gives ply counts and PGN text, TextIO converts moves to and from text, and gotoMove, processMove
 * and updateGUI move through the game. The controller keeps no state of its own; it only sets the
 * inherited discardOthers flag.
 */
package org.petero.droidfish.gamelogic;

import org.petero.droidfish.GUIInterface;
import org.petero.droidfish.PGNOptions;
import org.petero.droidfish.PgnScreenText;

/**
 * 棋局控制器：在 DroidChessController 之上加入本应用的棋谱与步数操作。
 * Move indexes count half moves from the start of the game: 0 is the first position, n the
 * position after n moves of the line that is followed.
 */
public class TDChessController extends DroidChessController {

    /**
     * @param isFreeMode 自由模式：在棋局中间走出不同的一步时，替换后面的棋谱，不保留变着
     */
    public TDChessController(GUIInterface gui, PgnScreenText gameTextListener, PGNOptions options, boolean isFreeMode) {
        super(gui, gameTextListener, options);
        // discardOthers is inherited; doMoveNoUi reads it together with the GUI's
        // discardVariations setting.
        this.discardOthers = isFreeMode;
    }

    /** 当前局面（副本） */
    public Position getCurrPosition() {
        return new Position(game.currPos());
    }

    /** 上一步走之前的局面（副本），开局时就是当前局面 */
    public Position getLastPosition() {
        return game.prevPos();
    }

    public boolean isWhiteMove() {
        return game.currPos().whiteMove;
    }

    /** 当前局面之前已走的半步数 */
    public int getCurrMoveIndex() {
        return game.tree.currentPly();
    }

    /** 整条棋谱已走的半步数 */
    public int getMoveMakeIndex() {
        return game.tree.lineLength();
    }

    /** 跳到第 halfMove 个半步之后的局面 */
    public void goToHalfMove(int halfMove) {
        gotoMove(halfMove);
    }

    /** 把走法文本（SAN 或坐标，如 "Nf3"、"e2e4"）解析为当前局面的合法走法，不合法返回 null */
    public Move getMove(String cmd) {
        return TextIO.stringToMove(game.currPos(), cmd);
    }

    /** 走法在给定局面下的 SAN 文本，如 "Nxe5+" */
    public String getMoveCmd(Move move, Position pos) {
        return TextIO.moveToString(pos, move, false);
    }

    /** 升变选择（0 后、1 车、2 象、3 马）对应的当前走棋方棋子 */
    public int getPromotePiece(int choice) {
        int p;
        switch (choice) {
            case 1:
                p = Piece.WROOK;
                break;
            case 2:
                p = Piece.WBISHOP;
                break;
            case 3:
                p = Piece.WKNIGHT;
                break;
            default:
                p = Piece.WQUEEN;
                break;
        }
        // The choice picks a white piece, and Piece.makeBlack turns it black when black is to
        // move: choice 1 with black to move gives the black rook, and any choice other than 1 to 3
        // gives a queen.
        return game.currPos().whiteMove ? p : Piece.makeBlack(p);
    }

    /**
     * 不刷新界面地走一步（用于补上缓存的走法）；updateGui 为 true 时随后刷新界面。
     * 返回走法是否合法。
     */
    public boolean doMoveNoUi(Move move, boolean updateGui) {
        // Variations are dropped in free mode or when the GUI asks for it; a null or illegal move
        // returns false and leaves the game as it was.
        if (move == null || !game.processMove(move, discardOthers || gui.discardVariations())) {
            return false;
        }
        if (updateGui) {
            updateGUI(false, null, null, true, false);
        }
        return true;
    }

    /** 当前这条棋谱的简单 PGN：标签、空行、不含变着与注释的着法 */
    public String getSimplePGN() {
        return game.tree.toPGN(pgnOptions, true);
    }

    /**
     * 用给定的着法文本（如 "1. e4 e5 2. Nf3"，通常是走到当前局面的棋谱）代替着法部分的简单 PGN。
     */
    public String getSimplePGN(String moveText) {
        String simple = getSimplePGN();
        // The first blank line separates the tags from the moves; if there is none, or moveText is
        // null, the full simple PGN is returned unchanged.
        int split = simple.indexOf("\n\n");
        if (moveText == null || split < 0) {
            return simple;
        }
        String text = moveText.trim();
        String fullText = game.tree.moveText(pgnOptions, game.tree.lineLength());
        // The game's result is kept only when the text matches the whole line's move text; any
        // other text ends in * and the Result tag is changed to match. Example: result 1-0 and
        // moveText "1. e4 e5" for a longer game give the tags with [Result "*"], a blank line and
        // "1. e4 e5 *".
        String result = text.equals(fullText) ? game.tree.getResult() : "*";
        String header = simple.substring(0, split).replace("[Result \"" + game.tree.getResult() + "\"]",
                "[Result \"" + result + "\"]");
        // An empty text leaves only the result after the blank line.
        return header + "\n\n" + (text.length() > 0 ? text + " " : "") + result;
    }
}
