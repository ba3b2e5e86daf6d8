/*
 * Takes one location fix, caches it, sends it to the server as an edit of the user's info, then
 * notifies an optional listener. submitLocation builds and starts the client, and the first
 * callback stops it, so each submitLocation gives at most one report. setListener must be called
 * before the fix arrives, or the notice is missed.
 */
package com.taldedex.chess.manager;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.GsonUtil;

/**
 * 定位一次并把坐标上报给服务器（修改资料中的 coordinate），用于附近的人、俱乐部和教练
 */
public class LocationManager implements BDLocationListener {

    private LocationClient client;
    private LocationInterface listener;

    public void submitLocation(Context context) {
        // A new client is built on every call; the application context keeps the client from
        // holding on to an activity.
        client = new LocationClient(context.getApplicationContext());
        client.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        // GPS is off, so the fix comes from network positioning; "bd09ll" asks for latitude and
        // longitude in that coordinate type.
        option.setOpenGps(false);
        option.setCoorType("bd09ll");
        client.setLocOption(option);
        client.start();
    }

    public void setListener(LocationInterface listener) {
        this.listener = listener;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (client != null) {
            // Stopping first keeps this a single fix, even when the fix is then thrown away as
            // failed.
            client.stop();
        }
        // 定位失败时经纬度为 Double.MIN_VALUE
        if (location == null || location.getLatitude() == Double.MIN_VALUE
                || location.getLongitude() == Double.MIN_VALUE) {
            return;
        }
        // The constructor is given longitude first, then latitude.
        Coordinate coordinate = new Coordinate(location.getLongitude(), location.getLatitude());
        CacheUtil.get().setCoordinate(coordinate);
        UserInfoProto.UserEditInfoMessage.Builder builder = UserInfoProto.UserEditInfoMessage.newBuilder();
        builder.setCoordinate(GsonUtil.toJson(coordinate));
        // Only the coordinate field of the edit message is set, as JSON.
        TDApplication.send(new Packet(UserMsgId.USER_EDIT_INFO, builder.build()));
        if (listener != null) {
            // The listener hears only about fixes that were sent; a failed fix ends silently.
            listener.receiveLocation();
        }
    }

    public interface LocationInterface {
        void receiveLocation();
    }
}
