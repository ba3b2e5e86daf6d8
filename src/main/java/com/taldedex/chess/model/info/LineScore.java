/*
 * Pairs a score with a time value.
 */
package com.taldedex.chess.model.info;

public class LineScore {
    public int score;
    public long time;

    public LineScore(int score, long time) {
        this.score = score;
        this.time = time;
    }

}
