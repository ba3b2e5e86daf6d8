/*
 * Routes to a live room screen and closes itself. Given a "data" scene whose host is the logged-in
 * user, it forwards the same intent to ILiveRoomActivity. Otherwise, or without data, it forwards
 * the intent to ILiveRoomWidthVideoActivity. The static isActive flag is true from onCreate until
 * onDestroy.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;

import com.taldedex.chess.model.SceneEnterInfo;

public class ILiveCenterActivity extends BaseActivity {

    /**
     * Static, so other classes can see whether this activity is between onCreate and onDestroy.
     */
    public static boolean isActive = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive = true;
        // Any exception here, such as one from reading the login info or the scene, is printed,
        // and the activity then finishes without opening a room.
        try {
            int userId = cacheUtil.getLoginInfo().getUserId();
            Intent intent = getIntent();
            if (intent.hasExtra("data")) {
                SceneEnterInfo enterInfo = (SceneEnterInfo) intent.getSerializableExtra("data");
                if (enterInfo.getSceneInfo().getHostViewInfo().getUserId() == userId) {// 自己的直播
                    // Changing the class of the received intent forwards all of its extras,
                    // including "data", to the chosen room screen.
                    intent.setClass(this, ILiveRoomActivity.class);
                } else {
                    intent.setClass(this, ILiveRoomWidthVideoActivity.class);
                }
            } else {
                intent.setClass(this, ILiveRoomWidthVideoActivity.class);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called on both the success and the exception path, so this activity never stays on the
        // back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
    }
}
