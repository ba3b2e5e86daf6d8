/*
 * Stand-in for org.petero.droidfish.ThemeRes (DroidFish-style library, not on Maven Central),
 * written from the app's callers: the drawables of the chosen theme, shared by every board. A null
 * field means the default look.
 */
package org.petero.droidfish;

import android.graphics.drawable.Drawable;

import java.util.HashMap;

public class ThemeRes {
    /** Piece images keyed by piece code (1..12). */
    public static HashMap<Integer, Drawable> themePieces;
    /** Board image of the big boards. */
    public static Drawable themeBoard;
    /** Board image of the small preview boards. */
    public static Drawable smallThemeBoard;
    /** Background of the battle scene. */
    public static Drawable sceneBg;
    /** Background of the player panel at the top. */
    public static Drawable playerTop;
    /** Background of the player panel at the bottom. */
    public static Drawable playerBottom;
    /** Next and previous buttons. */
    public static Drawable btnNext;
    public static Drawable btnPrevious;
}
