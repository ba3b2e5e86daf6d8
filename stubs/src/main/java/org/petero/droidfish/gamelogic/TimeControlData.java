/*
 * Stand-in for org.petero.droidfish.gamelogic.TimeControlData (DroidFish chess library, not on
 * Maven Central), written from the app's callers: the time control both players use.
 */
package org.petero.droidfish.gamelogic;

/**
 * Holds one period shared by both sides, unlike DroidFish, which keeps period lists for white and
 * black.
 */
public class TimeControlData {
    /** Time per period in milliseconds. */
    int timeControl = 5 * 60 * 1000;
    /** Moves per period, 0 for the whole game. */
    int movesPerSession = 60;
    /** Increment per move in milliseconds. */
    int increment = 0;

    public TimeControlData() {
    }

    /** Both players get time ms for every moves moves (0: the whole game), plus inc ms per move. */
    public void setTimeControl(int time, int moves, int inc) {
        timeControl = time;
        movesPerSession = moves;
        increment = inc;
    }
}
