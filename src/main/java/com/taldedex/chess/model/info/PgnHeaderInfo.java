/*
 * Parses a stored game record into its tag values and a single-line move string, keeping the full
 * original text for loading onto a board. getInstance is the only way the fields get filled, and
 * every getter just returns what was stored. Missing tags leave "" or 0.
 */
package com.taldedex.chess.model.info;

import java.io.Serializable;

/**
 * 服务器保存的对局棋谱（PGN）的标签与着法。
 * 除标准标签外，对局棋谱带有 [GameId]、[GameMode]、[ChessType]（GameChessType 的编号）和 [State]（GameState 的编号）。
 */
public class PgnHeaderInfo implements Serializable {
    private String pgnAndFen = "";
    private String pgn = "";
    private String date = "";
    private String result = "";
    private String state = "";
    private String gameId = "";
    private int gameMode;
    private int chessType;

    public static PgnHeaderInfo getInstance(String manual) {
        PgnHeaderInfo info = new PgnHeaderInfo();
        // A null record returns an instance whose strings are all empty and whose numbers are
        // zero, so the getters never return null.
        if (manual == null) {
            return info;
        }
        info.pgnAndFen = manual;
        StringBuilder moves = new StringBuilder();
        String text = manual.contains("\n") ? manual : manual.replace("]", "]\n");
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.startsWith("[") && line.endsWith("]")) {
                int space = line.indexOf(' ');
                // A bracketed line with no space has no value and is skipped.
                if (space < 0) {
                    continue;
                }
                String tag = line.substring(1, space);
                // For [Result "1-0"] the tag is Result and the value is 1-0: the text between the
                // first space and the closing bracket, trimmed, with quotes removed. Unlisted tags
                // such as FEN are ignored.
                String value = line.substring(space + 1, line.length() - 1).trim().replace("\"", "");
                if ("Date".equals(tag)) {
                    info.date = value;
                } else if ("Result".equals(tag)) {
                    info.result = value;
                } else if ("State".equals(tag)) {
                    info.state = value;
                } else if ("GameId".equals(tag)) {
                    info.gameId = value;
                } else if ("GameMode".equals(tag)) {
                    info.gameMode = toInt(value);
                } else if ("ChessType".equals(tag)) {
                    info.chessType = toInt(value);
                }
            } else if (!line.isEmpty()) {
                // Move lines are joined with single spaces, so multi-line move text becomes one
                // line.
                if (moves.length() > 0) {
                    moves.append(' ');
                }
                moves.append(line);
            }
        }
        info.pgn = moves.toString();
        return info;
    }

    /**
     * Non-numeric or empty values become 0 instead of throwing.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 着法部分（含结果），例如 "1.e4 e5 2.Nf3 1-0"
     */
    public String getPgn() {
        return pgn;
    }

    /**
     * 完整的棋谱（标签、起始局面与着法），可直接载入棋盘
     */
    public String getPgnAndFen() {
        return pgnAndFen;
    }

    public String getDate() {
        return date;
    }

    public String getResult() {
        return result;
    }

    public String getState() {
        return state;
    }

    public String getGameId() {
        return gameId;
    }

    public int getGameMode() {
        return gameMode;
    }

    public int getChessType() {
        return chessType;
    }
}
