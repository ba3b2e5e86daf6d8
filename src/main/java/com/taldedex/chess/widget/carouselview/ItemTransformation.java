package com.taldedex.chess.widget.carouselview;

/**
 * Stores current parameters of items. Used for post processing of child view.
 *
 */
public class ItemTransformation {

    final float mScaleX;

    final float mScaleY;

    final float mTranslationX;

    final float mTranslationY;

    /**
     * An immutable holder for per-axis scale and translation, applied to a child after layout.
     */
    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        mTranslationX = translationX;
        mTranslationY = translationY;
    }
}
