/*
 * Reports connectivity: whether Wi-Fi is on with an address assigned, and whether any active
 * network is available, optionally alerting the user when it is not.
 */
package com.taldedex.chess.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.taldedex.chess.R;

public class NetworkUtil {
	  public static boolean isWiFiActive(Context inContext) {
	      WifiManager mWifiManager = (WifiManager) inContext
	              .getSystemService(Context.WIFI_SERVICE);
	      WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
	      // An IP of 0 means no address is assigned, so Wi-Fi that is switched on but not
	      // connected counts as inactive.
	      int ipAddress = wifiInfo == null ? 0 : wifiInfo.getIpAddress();
	      if (mWifiManager.isWifiEnabled() && ipAddress != 0) {
	          return true;
	      }
	      return false;	 
	  }

	//是否有网络连接
	public static boolean isNetworkAvailable(Context context) {
		return isNetworkAvailable(context,false);
	}

	/**
	 * Returns false when the connectivity service or the active network info is missing, or when
	 * the network is unavailable; showTip adds an alert only in that case.
	 */
	public static boolean isNetworkAvailable(final Context context, final boolean showTip) {
		boolean isNetworkReady = false;
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		if (cm != null) {
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
			if (networkInfo != null && networkInfo.isAvailable()) {
				isNetworkReady = true;
			}
		}

		if (showTip && !isNetworkReady) {
			Alert.show(R.string.the_network_is_not_very_good);
		}

		return isNetworkReady;
	}
}
