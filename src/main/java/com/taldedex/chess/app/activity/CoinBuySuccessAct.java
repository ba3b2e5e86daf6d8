/*
 * Confirms a coin purchase and shows the balance. The cached value is shown first, then a fresh
 * user-info request is sent, and its answer arrives as a USER_INFO broadcast. Only a broadcast for
 * the logged-in user's id updates the text. The confirm button just closes the page.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.model.UserInfo;
import com.taldedex.chess.widget.titlebar.TDTitleView;

/**
 * 金币充值成功：显示充值后的金币余额；返回时支付页随之关闭
 */
public class CoinBuySuccessAct extends BaseActivity implements View.OnClickListener {

    private TextView tvCoinCount;
    /**
     * Read once at creation so that info for other users can be ignored.
     */
    private int myUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_buy_success);
        TDTitleView titleView = getView(R.id.titleView);
        titleView.setTitle(R.string.coin_recharge);
        ((TextView) getView(R.id.tv_success)).setText(R.string.coin_buy_success);
        tvCoinCount = getView(R.id.tv_coin_count);
        TextView btnBack = getView(R.id.btn_back);
        btnBack.setText(R.string.confirm);
        btnBack.setOnClickListener(this);
        myUserId = cacheUtil.getLoginInfo().getUserId();
        showCoinCount(cacheUtil.getLoginInfo().getChessCoin());
        // 余额以服务器为准
        socketReq.reqUserInfo(String.valueOf(myUserId));
    }

    private void showCoinCount(int count) {
        tvCoinCount.setText(getString(R.string.coin_balance_, count));
    }

    @Override
    public String[] configBroadcastAddress() {
        // Subscribes this page to the USER_INFO action that carries the requested user info.
        return new String[]{"com.taldedex.chess.USER_INFO"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        switch (intent.getAction()) {
            case "com.taldedex.chess.USER_INFO":
                UserInfo info = (UserInfo) intent.getSerializableExtra("data");
                // A missing extra, or info for another user, leaves the shown balance unchanged.
                if (info != null && info.getUserId() == myUserId) {
                    showCoinCount(info.getChessCoin());
                }
                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        finish();
    }
}
