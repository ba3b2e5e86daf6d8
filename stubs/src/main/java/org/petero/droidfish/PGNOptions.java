/*
 * Stand-in for org.petero.droidfish.PGNOptions (DroidFish library, not on Maven Central), written
 * from the app's callers: what PGN import and export keep, and how pieces are shown.
 */
package org.petero.droidfish;

public class PGNOptions {
    public static class Viewer {
        /** 0: English piece letters in move text. */
        public int pieceType = 0;
    }

    public static class Import {
        public boolean variations = true;
        public boolean comments = true;
        public boolean nag = true;
    }

    public static class Export {
        public boolean variations = true;
        public boolean comments = true;
        public boolean nag = true;
    }

    public Viewer view = new Viewer();
    public Import imp = new Import();
    public Export exp = new Export();
}
