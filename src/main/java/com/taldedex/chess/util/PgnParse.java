/*
 * Builds a PGN from a FEN tag plus the move text after pgn's last "]", cut at the last "*": [Event
 * "x"] 1. e4 * gives [FEN "…"] 1. e4 followed by a space.
 */
package com.taldedex.chess.util;

public class PgnParse {
	public static String formatPgn(String fen, String pgn){
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("[FEN \"").append(fen).append("\"]");
		if(pgn.contains("*")){
			int start = pgn.lastIndexOf("]") + 1;
			int end = pgn.lastIndexOf("*");
			stringBuilder.append(pgn.substring(start, end));
		}else{
			stringBuilder.append(pgn.substring(pgn.lastIndexOf("]") + 1));
		}
		return stringBuilder.toString();
	}
}
