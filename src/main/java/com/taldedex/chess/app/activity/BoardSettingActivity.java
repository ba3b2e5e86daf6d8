/*
 * Shows the board setting layout on top of BaseActivity, with no logic of its own.
 */
package com.taldedex.chess.app.activity;

import android.os.Bundle;

import com.taldedex.chess.R;

public class BoardSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_board_setting);
    }

}
