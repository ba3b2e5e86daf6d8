/*
 * Receives a link intent and hands it on: if the main screen is at the bottom of the task, the
 * whole intent is posted on the default EventBus as event 19; otherwise WelcomeActivity starts
 * with the link string in "uriData". It closes itself on every path.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.taldedex.chess.manager.SocketConnManager;
import com.taldedex.chess.model.info.EventInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * 外部链接（com.taldedex.chess://course?id=...、battle、voucher）的中转页：主页已打开时交给主页跳转
 * （event 19），否则从启动页启动应用，链接随"uriData"带到主页；本页不显示界面
 */
public class WebJumpTempAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String data = getIntent().getDataString();
        // An intent without a data string does nothing.
        if (data != null) {
            if (SocketConnManager.isBottomTaskMain(this)) {
                EventBus.getDefault().post(new EventInfo(19, getIntent()));
            } else {
                Intent intent = new Intent(this, WelcomeActivity.class);
                intent.putExtra("uriData", data);
                startActivity(intent);
            }
        }
        // Reached on every path, including when no link was present.
        finish(false);
    }
}
