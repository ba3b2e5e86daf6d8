/*
 * Stand-in for chess.Position (the older chess library the first boards use, not on Maven Central),
 * written from the app's callers: a board position, the same as the DroidFish-style one.
 */
package chess;

public class Position extends org.petero.droidfish.gamelogic.Position {

    public Position(org.petero.droidfish.gamelogic.Position other) {
        super(other);
    }
}
