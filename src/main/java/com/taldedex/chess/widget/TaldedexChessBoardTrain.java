/*
 * Training board that keeps all TaldedexChessBoardOnline behaviour except requestMove. Its
 * override has an empty body, so move requests are ignored here.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;

import chess.Move;

import com.taldedex.chess.util.CommonLog;

/**
 * 对弈训练
 */
public class TaldedexChessBoardTrain extends TaldedexChessBoardOnline {

    private CommonLog commonLog = new CommonLog();
    
    public TaldedexChessBoardTrain(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void requestMove(Move m, int from, int to) {
    }
}
