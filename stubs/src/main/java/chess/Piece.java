/*
 * Stand-in for chess.Piece (the older chess library the first boards use, not on Maven Central),
 * written from the app's callers: the same piece codes as org.petero.droidfish.gamelogic.Piece.
 */
package chess;

public class Piece extends org.petero.droidfish.gamelogic.Piece {
}
