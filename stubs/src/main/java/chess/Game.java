/*
 * Stand-in for chess.Game (the older chess library the first boards use, not on Maven Central),
 * written from the app's callers: the states a game can be in.
 */
package chess;

public class Game {
    public enum GameState {
        ALIVE,
        WHITE_MATE,         // White mates
        BLACK_MATE,         // Black mates
        WHITE_STALEMATE,    // White is stalemated
        BLACK_STALEMATE,    // Black is stalemated
        DRAW_REP,           // Draw by threefold repetition
        DRAW_50,            // Draw by the 50 move rule
        DRAW_NO_MATE        // Draw: neither side can mate
    }
}
