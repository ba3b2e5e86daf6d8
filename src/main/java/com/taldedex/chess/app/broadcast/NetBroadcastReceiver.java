/*
 * Turns each received broadcast into a network-status check, whatever its action. It asks
 * NetworkUtil whether a network is available and re-broadcasts an app-specific connected or
 * disconnected action. It then posts a SYSTEM_NETWORK_STATUS EventInfo with the same boolean on
 * the default EventBus, so both broadcast receivers and EventBus subscribers learn the result.
 */
package com.taldedex.chess.app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.util.XCLog;

import org.greenrobot.eventbus.EventBus;

public class NetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        EventInfo eventInfo;
        if (NetworkUtil.isNetworkAvailable(context)) {
            XCLog.sout("login reconn --> net Success");
            eventInfo = new EventInfo(EventId.SYSTEM_NETWORK_STATUS, true);

            context.sendBroadcast(new Intent("com.taldedex.chess.NETWORK_CONNECTED"));
        } else {
            XCLog.sout("login reconn --> net Error");
            eventInfo = new EventInfo(EventId.SYSTEM_NETWORK_STATUS, false);

            context.sendBroadcast(new Intent("com.taldedex.chess.NETWORK_DISCONNECTED"));
        }
        EventBus.getDefault().post(eventInfo);
    }
}
