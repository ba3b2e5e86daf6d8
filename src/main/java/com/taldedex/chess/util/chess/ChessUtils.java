/*
 * Normalises chess move text into plain space-separated move numbers and SAN moves, and reads the
 * last move of a game from a ChessController. cleanMoveString works in two passes. A character
 * pass drops comments and variations; a token pass then drops annotations and results and
 * separates move numbers from moves. getLastCmd relies on that clean form to take the final token.
 */
package com.taldedex.chess.util.chess;

import guibase.ChessController;

/**
 * 棋谱文本工具
 */
public class ChessUtils {

    /**
     * 整理棋谱着法文本：去掉注释 {...} 和 ;...、变着 (...)、$n 注解、!? 标记与结果，
     * 把 "1.e4" 拆成 "1. e4"，空白合并为单个空格。例如 "1.e4 {好} e5 (1...c5) 2.Nf3! 1-0" 变为 "1. e4 e5 2. Nf3"。
     */
    public static String cleanMoveString(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int depth = 0;
        boolean inComment = false;
        boolean inLineComment = false;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (inLineComment) {
                if (c == '\n') {
                    inLineComment = false;
                    // A space replaces the removed comment so the text on both sides doesn't merge
                    // into one token.
                    sb.append(' ');
                }
                continue;
            }
            if (inComment) {
                if (c == '}') {
                    inComment = false;
                    sb.append(' ');
                }
                continue;
            }
            if (c == '{') {
                inComment = true;
            } else if (c == ';') {
                inLineComment = true;
            } else if (c == '(') {
                // Characters inside variations are dropped, nested ones included, until the depth
                // returns to 0.
                depth++;
            } else if (c == ')') {
                // An unmatched ')' never drives the depth below zero.
                if (depth > 0) {
                    depth--;
                }
                sb.append(' ');
            } else if (depth == 0) {
                sb.append(c);
            }
        }
        StringBuilder out = new StringBuilder();
        for (String token : sb.toString().trim().split("\\s+")) {
            if (token.isEmpty() || token.startsWith("$") || token.equals("1-0") || token.equals("0-1")
                    || token.equals("1/2-1/2") || token.equals("*")) {
                continue;
            }
            // 步数与着法连写时拆开："12.Nf3" -> "12." "Nf3"，"3...e5" -> "3..." "e5"
            int k = 0;
            while (k < token.length() && Character.isDigit(token.charAt(k))) {
                k++;
            }
            // Only digits followed by a dot count as a move number; "3...e5" splits into "3..."
            // and "e5", while a lone "3..." adds just the number.
            if (k > 0 && k < token.length() && token.charAt(k) == '.') {
                int e = k;
                while (e < token.length() && token.charAt(e) == '.') {
                    e++;
                }
                out.append(token, 0, e).append(' ');
                token = token.substring(e);
                if (token.isEmpty()) {
                    continue;
                }
            }
            // Trailing marks are stripped after the split, e.g. "2.Nf3!" becomes "2." and "Nf3".
            token = token.replaceAll("[!?]+$", "");
            if (!token.isEmpty()) {
                out.append(token).append(' ');
            }
        }
        return out.toString().trim();
    }

    /** 棋局控制器中最后一步的着法文本（SAN），还没有走棋时为 "" */
    public static String getLastCmd(ChessController chessController) {
        String str = cleanMoveString(chessController.getMoveListString());
        if (str.equals("")) {
            return "";
        }
        String[] strs = str.split(" ");
        String last = strs[strs.length - 1];
        // A final token ending in a dot is a move number with no move after it, so no move is
        // returned.
        return last.endsWith(".") ? "" : last;
    }
}
