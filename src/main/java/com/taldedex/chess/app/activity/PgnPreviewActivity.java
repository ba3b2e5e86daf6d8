/*
 * Previews a saved game from the PgnCollect passed as "data". The board is played out from its PGN
 * text, or from its FEN when the PGN is null or empty, oriented by playWhite, and the title shows
 * the collection name. Tapping the select view returns "isSelect" true to the caller and closes
 * the screen.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.model.PgnCollect;
import com.taldedex.chess.widget.titlebar.TDTitleView;

import org.petero.droidfish.ChessBoardPlay;

public class PgnPreviewActivity extends BaseChessActivity implements View.OnClickListener {

    private boolean playerWhite = true;
    private String fen = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pgn_preview);
        TDTitleView titleView = getView(R.id.titleView);
        cb = (ChessBoardPlay) getView(R.id.chessBoard);
        findViewById(R.id.tv_select).setOnClickListener(this);

        PgnCollect pgnCollect = (PgnCollect) getIntent().getSerializableExtra("data");
        titleView.setTitle(pgnCollect.collectName);
        playerWhite = pgnCollect.playWhite;
        fen = pgnCollect.pgn;
        // An empty or missing PGN falls back to the stored FEN, so either form can start the
        // board.
        if (fen == null || "".equals(fen)) {
            fen = pgnCollect.fen;
        }
        // The engine is set up with touch moves before startGame loads the position into cb.
        initChessEngineWithTouchMove(3, 0, null);
        startGame(fen, playerWhite, true);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        Intent it = new Intent();
        it.putExtra("isSelect", true);
        // The result code stays RESULT_CANCELED even for a selection, so callers must check the
        // "isSelect" extra rather than the code.
        setResult(RESULT_CANCELED, it);
        finish();
    }
}
