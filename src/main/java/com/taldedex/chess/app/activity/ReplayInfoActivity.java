/*
 * Collects the name, side and notice for a replay order passed in as the "replayInfo" extra, then
 * sends it on to payment. The fields start from that order, and the next-step button checks them
 * before building a PayParamsInfo for PayTypeActivity. The create-return broadcast closes the
 * screen, and finish() copies whatever is on screen back into the order so the caller gets the
 * edits as the result.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.model.OrderType;
import com.taldedex.chess.model.PayParamsInfo;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.StringUtil;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIImageView;

public class ReplayInfoActivity extends BaseActivity implements View.OnClickListener {

    private EditText etChessName, etNotice;
    private UIImageView ivSelectWhite, ivSelectBlack;
    private ReplayOrderInfo replayInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_replay_info);
        initViews();
        onViewDidLoad();
    }

    /**
     * description : 全部数据请求就绪
     */
    private void onViewDidLoad() {
        // Without this extra the fields keep their layout defaults and finish() returns no result
        // data.
        replayInfo = (ReplayOrderInfo) getIntent().getSerializableExtra("replayInfo");
        if (replayInfo != null) {
            // The order is stamped with the logged-in user's id before any edit, so both the
            // payment path and the returned result carry it.
            replayInfo.applyUserId = CacheUtil.get().getLoginInfo().getUserId();

            etChessName.setText(replayInfo.replayName);
            ivSelectWhite.setSelected(replayInfo.isWhite);
            // Black is always set to the opposite of white, so exactly one side starts selected.
            ivSelectBlack.setSelected(!ivSelectWhite.isSelected());
            etNotice.setText(replayInfo.getNotice());
        }
    }

    private void initViews() {
        TDTitleView titleView = getView(R.id.titleView);
        titleView.addOptionBtn(new int[]{R.mipmap.ic_next_step}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etChessName.getText().toString().trim();
                // Both limits are checked against the text after trim and StringUtil.replaceBlank,
                // not the raw input. For example, a 17-character name shows words_limit_num and
                // nothing is saved.
                name = StringUtil.replaceBlank(name);
                if (TextUtils.isEmpty(name))//棋局名称不能为空
                    Alert.show(R.string.fill_chess_name);
                else if (name.length() > 16)
                    Alert.show(R.string.words_limit_num);
                else {
                    String notice = etNotice.getText().toString().trim();
                    notice = StringUtil.replaceBlank(notice);

                    // The notice is only checked after the name passes, so at most one alert is
                    // shown per tap.
                    if (notice.length() > 200)
                        Alert.show(R.string.words_limit_num2);
                    else {
                        // The order is changed only after both checks pass, and the stored name
                        // and notice are the cleaned strings.
                        replayInfo.replayName = name;
                        replayInfo.setNotice(notice);
                        replayInfo.isWhite = ivSelectWhite.isSelected();

                        PayParamsInfo params = new PayParamsInfo();
                        params.setOrderType(OrderType.Companion.getREPLAY(), null);
                        params.setGoodsName(getString(R.string.one_to_one_replay));
                        params.setCouponType(0);
                        // The price is cast to int before it is put into the payment parameters.
                        params.setGoodsPrice((int) replayInfo.getPrice());
                        params.replayInfo = replayInfo;

                        //下单前，先进行支付
                        Intent intent = new Intent(activity, PayTypeActivity.class);
                        intent.putExtra("payParam", params);
                        startActivity(intent);
                    }
                }
            }
        });

        etChessName = getView(R.id.et_chess_name);
        etNotice = getView(R.id.et_notice);

        ivSelectWhite = getView(R.id.iv_select_white);
        ivSelectBlack = getView(R.id.iv_select_black);
        ivSelectWhite.setOnClickListener(this);
        ivSelectBlack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each tap flips the tapped side and forces the other to the opposite state. Tapping a
        // selected white deselects it and selects black, so one side always stays chosen.
        switch (v.getId()) {
            case R.id.iv_select_white://我执白子
                ivSelectWhite.setSelected(!ivSelectWhite.isSelected());
                ivSelectBlack.setSelected(!ivSelectWhite.isSelected());
                break;
            case R.id.iv_select_black://我执黑子
                ivSelectBlack.setSelected(!ivSelectBlack.isSelected());
                ivSelectWhite.setSelected(!ivSelectBlack.isSelected());
                break;
        }
    }

    @Override
    public String[] configBroadcastAddress() {
        return new String[]{
                "com.taldedex.chess.create.replay.return",
        };
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        // The payment flow sends this broadcast so the screen closes without the user pressing
        // back.
        if (intent.getAction().equals("com.taldedex.chess.create.replay.return"))
            finish();
    }

    @Override
    public void finish() {
        // Unlike the next-step path, this saves the raw untrimmed text so the caller sees exactly
        // what was typed. The result code is 0, the same value as Activity.RESULT_CANCELED.
        if (replayInfo != null) {
            replayInfo.setNotice(etNotice.getText().toString());
            replayInfo.replayName = etChessName.getText().toString();
            replayInfo.isWhite = ivSelectWhite.isSelected();
            Intent intent = new Intent();
            intent.putExtra("replayInfo", replayInfo);
            setResult(0, intent);
        }
        super.finish();
    }

}
