package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's client. The machine's place is a setting: the system
 * property "location.fix" = "latitude,longitude[,country,province,city]" (bd09ll degrees; the
 * address only when the option asks for it). start() hands each registered listener one result on
 * the main thread, unless stop() came first: that fix, or "no fix" when the property is not set.
 */
public class LocationClient {

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = fix();
            for (BDLocationListener l : new ArrayList<>(listeners)) {
                l.onReceiveLocation(location);
            }
        }
    };

    /**
     * The context is ignored; the SDK's client needs it to reach its location service.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private BDLocation fix() {
        String setting = System.getProperty("location.fix");
        if (setting == null || setting.trim().length() == 0) {
            return new BDLocation();
        }
        String[] parts = setting.split(",");
        // Only needAddress is read: the degrees come back as set whatever coorType asks, while the
        // SDK converts to the requested type.
        boolean address = option.needAddress && parts.length >= 5;
        return new BDLocation(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()),
                address ? parts[2].trim() : null, address ? parts[3].trim() : null, address ? parts[4].trim() : null);
    }
}
