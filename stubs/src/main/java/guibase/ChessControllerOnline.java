/*
 * Stand-in for guibase.ChessControllerOnline (the older chess library the first boards use, not on
 * Maven Central), written from the app's callers: the controller of a game against another person,
 * whose moves arrive from outside; it only checks and records the moves.
 */
package guibase;

public class ChessControllerOnline extends ChessController {

    public ChessControllerOnline(GUIInterface gui) {
        super(gui);
    }
}
