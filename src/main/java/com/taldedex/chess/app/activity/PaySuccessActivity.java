/*
 * Shows the payment-success screen and handles its three exits: the title-bar back, the back
 * button and the detail button. Each exit first broadcasts
 * "com.taldedex.chess.create.replay.return" and then closes the screen. The detail button also
 * opens ReplayStuOrderActivity, passing on the "data" extra this screen was started with.
 * PayTypeActivity starts this screen with RQ_EXIT and closes itself when it returns.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.widget.titlebar.TDTitleView;

public class PaySuccessActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        initViews();
    }

    private void initViews() {
        TDTitleView titleView = getView(R.id.titleView);
        // The title-bar back sends the same broadcast as the buttons, so listeners hear it
        // whichever way the user leaves.
        titleView.setOnBackListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent it = new Intent("com.taldedex.chess.create.replay.return");
                sendBroadcast(it);
                finish();
            }
        });

        getView(R.id.btn_back).setOnClickListener(this);
        getView(R.id.btn_detail).setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        Intent it = new Intent(PaySuccessActivity.this, ReplayStuOrderActivity.class);
        // The broadcast goes out before the switch, so it fires for any view routed to this
        // listener, not only the two matched ids.
        Intent it1 = new Intent("com.taldedex.chess.create.replay.return");
        sendBroadcast(it1);
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_detail:
                // 跳转到订单详情页面
                it.putExtra("data", getIntent().getSerializableExtra("data"));
                // finish runs right after startActivity, so the detail page replaces this screen
                // and back from it skips the success page.
                startActivity(it);
                finish();
                break;
        }
    }

    /**
     * The result code 0 (RESULT_CANCELED) carries no data. The caller's RQ_EXIT handling looks
     * only at the request code, so it closes either way.
     */
    @Override
    public void finish() {
        super.finish();
        setResult(0);
    }
}
