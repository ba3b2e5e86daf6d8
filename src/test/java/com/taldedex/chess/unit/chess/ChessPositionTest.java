/*
 * Checks ChessPosition's mapping between square indexes and board pixels on an 800 px board with
 * either colour at the bottom: fixed corners, a round trip for all 64 squares both exactly and
 * with an offset, the scaled variants, the getxy mirror and the circle rectangle. The circle box
 * comes from a1's centre (50, 750) minus and plus 125 px (half of 2.5 squares), giving -75, 625,
 * 175, 875.
 */
package com.taldedex.chess.unit.chess;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * Squares to board pixels and back, with either side at the bottom.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChessPositionTest {

    @Test
    public void squaresMapToPixelsAndBackForEitherSide() {
        ChessPosition cp = new ChessPosition(RuntimeEnvironment.getApplication());
        cp.setWidth(800); // squares of 100 px

        // White at the bottom: a1 bottom-left, h8 top-right. Black at the bottom: turned round.
        assertArrayEquals(new int[]{0, 700}, cp.getSqurePosition(true, 0));
        assertArrayEquals(new int[]{700, 0}, cp.getSqurePosition(true, 63));
        assertArrayEquals(new int[]{700, 0}, cp.getSqurePosition(false, 0));
        // Squares count from a1 = 0 along each rank, so e5 is 4 * 8 + 4 = 36. Turned round, its
        // file lands in column 7 - 4 = 3 (x 300) and its rank in row 4 (y 400).
        assertArrayEquals(new int[]{300, 400}, cp.getSqurePosition(false, 36)); // e5

        for (boolean white : new boolean[]{true, false}) {
            for (int sq = 0; sq < 64; sq++) {
                int[] p = cp.getSqurePosition(white, sq);
                // getSquareFromXY must invert getSqurePosition for every square and colour. It
                // must also accept a point 40 px right and 40 px up, under half of a 100 px
                // square.
                assertEquals(sq, cp.getSquareFromXY(white, p[0], p[1]));
                // a piece dropped a little off its square still lands on it
                assertEquals(sq, cp.getSquareFromXY(white, p[0] + 40, p[1] - 40));
                // The scaled pair is checked only against its own inverse, not against the plain
                // pixels.
                int[] scaled = cp.getSqurePositionScale(white, sq);
                assertEquals(sq, cp.getSquareFromXYScale(white, scaled[0], scaled[1]));
                // the same place on the turned board is the square getxy names
                assertArrayEquals(p, cp.getSqurePosition(!white, cp.getxy(sq)));
            }
        }
        // the circle is 2.5 squares wide, centred on the square
        assertArrayEquals(new int[]{-75, 625, 175, 875}, cp.getCirclePosition(true, 0));
    }
}
