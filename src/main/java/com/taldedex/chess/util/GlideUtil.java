/*
 * Keeps one lazily created shared instance holding the Context from the first getInstance call;
 * later contexts are ignored.
 */
package com.taldedex.chess.util;

import android.content.Context;

public class GlideUtil {

    private static GlideUtil glide;
    Context context;
    private int round;

    public static GlideUtil getInstance(Context context) {
        if (glide == null) {
            glide = new GlideUtil(context);
        }
        return glide;
    }

    public GlideUtil(Context context) {
        this.context = context;

    }

}
