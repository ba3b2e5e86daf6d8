/*
 * Stand-in for org.petero.droidfish.Util (DroidFish library, not on Maven Central), written from the
 * app's callers: the material balance shown beside the board.
 */
package org.petero.droidfish;

import org.petero.droidfish.gamelogic.Piece;
import org.petero.droidfish.gamelogic.Position;

public final class Util {
    /** Pieces one side has more of, as piece letters, e.g. white "QP" and black "". */
    public static class MaterialDiff {
        public final CharSequence white;
        public final CharSequence black;

        MaterialDiff(CharSequence white, CharSequence black) {
            this.white = white;
            this.black = black;
        }
    }

    /** What material each side has in excess of the other. */
    public static MaterialDiff getMaterialDiff(Position pos) {
        int[] cnt = new int[Piece.nPieceTypes];
        for (int sq = 0; sq < 64; sq++)
            cnt[pos.getPiece(sq)]++;
        StringBuilder w = new StringBuilder();
        StringBuilder b = new StringBuilder();
        String letters = "KQRBNP";
        for (int p = Piece.WQUEEN; p <= Piece.WPAWN; p++) {
            int d = cnt[p] - cnt[p + 6];
            for (int i = 0; i < d; i++)
                w.append(letters.charAt(p - 1));
            for (int i = 0; i < -d; i++)
                b.append(letters.charAt(p - 1));
        }
        return new MaterialDiff(w.toString(), b.toString());
    }
}
