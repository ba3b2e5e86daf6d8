/*
 * Live room variant that differs from BaseILiveActivity only by using the layout with video; its
 * initViews and onViewDidLoad just call the base versions.
 */
package com.taldedex.chess.app.activity;

import com.taldedex.chess.R;

public class ILiveRoomWidthVideoActivity extends BaseILiveActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_ilive_room_with_video;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void onViewDidLoad() {
        super.onViewDidLoad();
    }
}
