/*
 * Stand-in for org.petero.droidfish.GameMode (DroidFish library, not on Maven Central), written from
 * the app's callers: who plays which side.
 */
package org.petero.droidfish;

public class GameMode {
    public static final int PLAY_WHITE = 1;
    public static final int PLAY_BLACK = 2;
    public static final int TWO_PLAYERS = 3;
    public static final int ANALYSIS = 4;
    public static final int TWO_COMPUTERS = 5;
    public static final int EDIT_GAME = 6;

    private final int modeNr;

    public GameMode(int modeNr) {
        this.modeNr = modeNr;
    }

    public int getModeNr() {
        return modeNr;
    }

    /** True if the user plays white. */
    public boolean playerWhite() {
        return modeNr == PLAY_WHITE || modeNr == TWO_PLAYERS || modeNr == ANALYSIS || modeNr == EDIT_GAME;
    }

    /** True if the user plays black. */
    public boolean playerBlack() {
        return modeNr == PLAY_BLACK || modeNr == TWO_PLAYERS || modeNr == ANALYSIS || modeNr == EDIT_GAME;
    }

    /** True if the machine analyses the positions the user reaches. */
    public boolean analysisMode() {
        return modeNr == ANALYSIS;
    }

    /** True if the user moves for the given side. */
    public boolean humansTurn(boolean whiteMove) {
        return whiteMove ? playerWhite() : playerBlack();
    }

    /** True if the clocks run. */
    public boolean clocksActive() {
        return modeNr == PLAY_WHITE || modeNr == PLAY_BLACK || modeNr == TWO_COMPUTERS;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GameMode && ((GameMode) o).modeNr == modeNr;
    }

    @Override
    public int hashCode() {
        return modeNr;
    }
}
