/*
 * Fills a public static id-to-type map once, at class load, for the 32 pieces of the starting
 * position. The map is mutable, so other code can add ids.
 */
package com.taldedex.chess.unit.chess;

import java.util.HashMap;

/**
 * 棋子 View 的 id 与棋子类型的对应。
 * A piece view's id is 200 plus the square it starts on, so in the starting position id 204 (e1)
 * is the white king (1) and 260 (e8) the black king (7); pawns are 6 (white) and 12 (black).
 * Boards that rebuild a piece under a new id record its type here too.
 */
public class BoardPositionManager {

    public static HashMap<Integer, Integer> pieceTypeHashMap = new HashMap<>();

    static {
        // Indexed by file a–h; white back-rank ids 200–207 take these types directly.
        int[] backRank = {3, 5, 4, 2, 1, 4, 5, 3};
        for (int file = 0; file < 8; file++) {
            pieceTypeHashMap.put(200 + file, backRank[file]);
            // White pawns use ids 208–215 and black pawns use ids 248–255.
            pieceTypeHashMap.put(200 + 8 + file, 6);
            pieceTypeHashMap.put(200 + 48 + file, 12);
            // Black types are the white ones plus 6. For example, file 4 gives 1 + 6 = 7 at id
            // 260.
            pieceTypeHashMap.put(200 + 56 + file, backRank[file] + 6);
        }
    }
}
