/*
 * Shows the screen that follows registration, with one start button sized from the screen height.
 * Pressing the button opens the novice game page in GameWebActivity for the logged-in user and
 * closes this screen.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.NoviceGameMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.widget.zoom.ZoomButton;

public class RegisterSuccessActivity extends BaseActivity implements View.OnClickListener{

    private ZoomButton btnStart;
    private View rlParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_success);
        btnStart = (ZoomButton) findViewById(R.id.btn_start_soon);
        btnStart.setOnClickListener(this);
        rlParent = findViewById(R.id.rl_parent);
        resetLayoutParams();
    }

    private void resetLayoutParams() {
        // Pads get a different background image; other devices keep the one from the layout.
        if(TDLayoutMgr.isPad) {
            rlParent.setBackgroundResource(R.mipmap.bg_register_success_pad);
        }
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) btnStart.getLayoutParams();
        // The width is 51% of TDLayoutMgr.screenH, and the height comes from MathUtil.getImgRate
        // for the button image so the image keeps its proportions. A screenH of 1000 gives a width
        // of 510 and a bottom margin of 22.
        lp.width = (int)(TDLayoutMgr.screenH * 0.51);
        lp.height = (int)(lp.width * MathUtil.getImgRate(this, R.mipmap.btn_start_soon));
        lp.bottomMargin = (int)(TDLayoutMgr.screenH * 0.022);
        btnStart.setLayoutParams(lp);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.btn_start_soon:
                Intent intent = new Intent(this,GameWebActivity.class);
                // Urls.GAME_TUTORIAL is set to the novice URL before launch. The page opened is
                // that URL with the cached login user id appended.
                Urls.GAME_TUTORIAL = NoviceGameMgr.getUrl();
                WebIntentInfo intentInfo = new WebIntentInfo(NoviceGameMgr.getUrl() + cacheUtil.getLoginInfo().getUserId());
                intent.putExtra("data",intentInfo);
                startActivity(intent);
                finish();
                break;
        }
    }
}
