/*
 * Lets the user choose between user and coach registration. A background image is sized to the
 * full screen width, with its height set from the image's rate, and tablets get the pad artwork.
 * Either button opens AccountCheckActivity with the isCoachRegister flag and then closes this
 * chooser.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.MathUtil;

public class SelectRegisterActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_register);
        findViewById(R.id.btn_user_register).setOnClickListener(this);
        findViewById(R.id.btn_coach_register).setOnClickListener(this);

        //初始化背景
        View bg = getView(R.id.rl_bg);
        // Example: a 1080-wide screen and a rate of 1.5 give a background height of 1620. The rate
        // comes from the same drawable that is shown.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bg.getLayoutParams();
        lp.width = TDLayoutMgr.screenW;
        if(TDLayoutMgr.isPad){
            // Only the pad branch sets the background here; phones keep the drawable set in the
            // layout and only use it to compute the height.
            bg.setBackgroundResource(R.mipmap.bg_select_register_pad);
            lp.height = (int) (lp.width * MathUtil.getImgRate(this, R.mipmap.bg_select_register_pad));
        }else{
            lp.height = (int) (lp.width * MathUtil.getImgRate(this, R.mipmap.bg_select_register));
        }
        bg.setLayoutParams(lp);

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // One Intent serves both buttons; the switch only sets the isCoachRegister flag.
        Intent intent = new Intent(this, AccountCheckActivity.class);
        switch (v.getId()) {
            //用户注册
            case R.id.btn_user_register:
                intent.putExtra("isCoachRegister", false);
                break;

            //教练注册
            case R.id.btn_coach_register:
                intent.putExtra("isCoachRegister", true);
                break;
        }
        startActivity(intent);
        // Closes this chooser after starting the account check, so going back does not return
        // here.
        finish(false);
    }
}
