/*
 * Inflates the board list layout and looks up its UIChessBoard into cb, doing nothing further.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.os.Bundle;

import com.taldedex.chess.R;
import com.taldedex.chess.widget.chessboard.UIChessBoard;

public class BoardListActivity extends Activity {

    private UIChessBoard cb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_board_list);

        cb = (UIChessBoard) findViewById(R.id.eb_chessboard);
    }
}
