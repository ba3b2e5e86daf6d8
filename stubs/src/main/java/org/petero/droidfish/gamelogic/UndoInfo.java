/*
 * Stand-in helper for the DroidFish chess library (not on Maven Central): what Position.makeMove
 * changes that Position.unMakeMove needs to restore.
 */
package org.petero.droidfish.gamelogic;

public class UndoInfo {
    int capturedPiece;
    int castleMask;
    int epSquare;
    int halfMoveClock;
}
