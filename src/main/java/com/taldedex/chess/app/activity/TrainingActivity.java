/*
 * A training screen that, when the network is available on load, shows the loading view, requests
 * the next item and enables the network tip view.
 */
package com.taldedex.chess.app.activity;

import com.taldedex.chess.util.NetworkUtil;

public class TrainingActivity extends BaseTrainActivity {
    @Override
    protected void onViewDidLoad() {
        super.onViewDidLoad();
        if (NetworkUtil.isNetworkAvailable(this)) {
            loadingView.show();
            requestNext(true);
        }
    }

    @Override
    protected boolean enableNetworkTipView() {
        return true;
    }
}
