/*
 * Stand-in for org.petero.droidfish.ColorTheme (DroidFish library, not on Maven Central), written
 * from the app's callers: the colours the boards draw with, read from the preferences.
 */
package org.petero.droidfish;

import android.content.SharedPreferences;
import android.graphics.Color;

public class ColorTheme {
    public static final int DARK_SQUARE = 0;
    public static final int BRIGHT_SQUARE = 1;
    public static final int SELECTED_SQUARE = 2;
    public static final int BRIGHT_PIECE = 3;
    public static final int DARK_PIECE = 4;
    public static final int SQUARE_LABEL = 5;
    public static final int ARROW = 6;
    public static final int LAST_MOVE = 7;
    private static final int NUM_COLORS = 8;

    private static final String[] PREF_NAMES = {"darkSquare", "brightSquare", "selectedSquare",
            "brightPiece", "darkPiece", "squareLabel", "arrow", "lastMove"};
    private static final String[] DEFAULTS = {"#FF83A5D2", "#FFFFFFFA", "#FF3232D1",
            "#FFFFFFFF", "#FF000000", "#FF666666", "#A01F1FFF", "#6000C000"};

    private static ColorTheme inst;
    private final int[] colorTable = new int[NUM_COLORS];

    public static ColorTheme instance() {
        if (inst == null)
            inst = new ColorTheme();
        return inst;
    }

    private ColorTheme() {
        for (int i = 0; i < NUM_COLORS; i++)
            colorTable[i] = Color.parseColor(DEFAULTS[i]);
    }

    /** Takes each colour from the preference "color_<name>" ("#AARRGGBB"), or its default. */
    public void readColors(SharedPreferences settings) {
        for (int i = 0; i < NUM_COLORS; i++) {
            String s = settings.getString("color_" + PREF_NAMES[i], DEFAULTS[i]);
            try {
                colorTable[i] = Color.parseColor(s);
            } catch (IllegalArgumentException e) {
                colorTable[i] = Color.parseColor(DEFAULTS[i]);
            }
        }
    }

    public int getColor(int colorType) {
        return colorTable[colorType];
    }
}
