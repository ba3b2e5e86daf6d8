/*
 * Stores one app-wide font name in a static field.
 */
package com.taldedex.chess.widget.ui;

public class FontCustomizator {
    static String font;

    public static void setGlobalFont(String Font) {
        font = Font;
    }
}
