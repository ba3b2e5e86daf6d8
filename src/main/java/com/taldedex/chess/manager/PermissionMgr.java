/*
 * Handles runtime permissions for one Activity: it checks a permission and requests it when it is
 * missing, requests several permissions at once, and shows a long toast saying a permission was
 * refused and must be turned on in settings. Every request uses PERMISSION_REQ_CODE, so the
 * activity's permission-result callback receives 100 for each of them.
 */
package com.taldedex.chess.manager;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;

public class PermissionMgr {
    private Activity activity;
    public static final int PERMISSION_REQ_CODE = 100;

    public PermissionMgr(Activity context) {
        this.activity = context;
    }

    /**
     * Returns true below API level 23, where permissions are granted at install time, and also
     * when the permission is already granted. Otherwise it starts a request and returns false at
     * once; the outcome arrives later in the activity's callback. Both rationale branches request
     * in the same way.
     */
    public boolean checkPermission(String permission){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionResult = ContextCompat.checkSelfPermission(activity, permission);
            if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    ActivityCompat.requestPermissions(activity, new String[]{permission},PERMISSION_REQ_CODE);
                    return false;
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{permission},PERMISSION_REQ_CODE);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Does nothing below API level 23, since no runtime request exists there.
     */
    public void requestPermissions(String[] permissionArray){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(activity, permissionArray,PERMISSION_REQ_CODE);
        }
    }

    /**
     * Only RECORD_AUDIO maps to a name. Any other permission leaves tip empty, so the message
     * names no permission.
     */
    public void showTip(String permission){
        String tip = "";
        switch (permission){
            case Manifest.permission.RECORD_AUDIO:
                tip = "录音";
                break;
        }
        Toast toast = Toast.makeText(activity,"你已经拒绝了该应用的" + tip + "权限功能，请在设置界面进行权限打开",Toast.LENGTH_LONG);
        VdsAgent.showToast(toast);
    }
}
