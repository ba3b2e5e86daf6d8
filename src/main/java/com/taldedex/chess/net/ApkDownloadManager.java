/*
 * Checks for an app update and installs it through the system DownloadManager. start fetches the
 * version list and compares the first entry's version with the running version name; any
 * difference shows an UpdateDialog. Confirming the dialog calls download, which enqueues the APK
 * and registers a one-shot receiver that opens the installer when that download completes. The
 * Activity hosts the HTTP call and the dialog. The download and the receiver use the application
 * context, so they are not tied to the Activity.
 */
package com.taldedex.chess.net;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.dialog.UpdateDialog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 应用版本更新：从 Urls.VERSION_UPDATE 取最新版本（[{"version","url","desc"}]），
 * 与当前版本名不同时提示，确认后由系统下载器下载安装包，下载完成后打开安装界面
 */
public class ApkDownloadManager {
    private static final String TAG = "ApkDownloadManager";

    private Activity activity;

    public ApkDownloadManager(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        TDHttp.get(activity, Urls.VERSION_UPDATE + "?dev=" + TDApplication.dev, null, new AsyncResponseListener(true) {
            @Override
            public void onResponse(String json) {
                super.onResponse(json);
                try {
                    JSONArray array = new JSONArray(json);
                    // An empty array means there is no release info, so nothing is shown.
                    if (array.length() == 0) {
                        return;
                    }
                    JSONObject latest = array.getJSONObject(0);
                    String version = latest.getString("version");
                    // Versions are compared only for string equality, so any difference, higher or
                    // lower, shows the dialog.
                    if (!version.equals(Util.getVersion(activity, true))) {
                        // desc falls back to the version string when it is missing, while a
                        // missing url throws and is logged below.
                        showUpdateDialog(latest.getString("url"), latest.optString("desc", version));
                    }
                } catch (Exception e) {
                    // Malformed JSON or a missing version or url key ends here, so a bad response
                    // shows no dialog.
                    XCLog.error(TAG, "version info error: " + e.getMessage());
                }
            }
        });
    }

    private void showUpdateDialog(final String apkUrl, String desc) {
        // The response can arrive after the Activity has started finishing, and no dialog is shown
        // on a finishing Activity.
        if (activity.isFinishing()) {
            return;
        }
        UpdateDialog dialog = new UpdateDialog(activity, 0, new UpdateDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(Dialog dialog, int which) {
                dialog.dismiss();
                // The dialog is dismissed for either button, but only the positive one starts the
                // download.
                if (which == UpdateDialog.POSITIVE_BUTTON) {
                    download(apkUrl);
                }
            }
        }, TDLayoutMgr.screenW);
        dialog.setTitle(R.string.tip);
        dialog.setMessage(desc);
        dialog.setButtonNegative(R.string.back);
        dialog.setbuttonPositive(R.string.download);
        dialog.show();
    }

    private void download(String apkUrl) {
        final Context context = activity.getApplicationContext();
        final DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
        // Every update is written to the same file name under the app-specific external Downloads
        // directory.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "taldedex_chess.apk");
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The receiver captures the id from enqueue to pick this download out of all completion
        // broadcasts.
        final long downloadId = dm.enqueue(request);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                // DOWNLOAD_COMPLETE is sent for downloads of any id; other ids are ignored and the
                // receiver stays registered.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                    return;
                }
                // The receiver unregisters on the first matching broadcast, so each call opens the
                // installer at most once.
                ctx.unregisterReceiver(this);
                Uri apk = dm.getUriForDownloadedFile(downloadId);
                // DownloadManager gives a null Uri when the download did not finish successfully;
                // this is reported through Alert instead of opening the installer.
                if (apk == null) {
                    Alert.show(R.string.fail_download);
                    return;
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(apk, "application/vnd.android.package-archive");
                // NEW_TASK is needed because ctx is not an Activity; READ_URI_PERMISSION lets the
                // installer read the downloaded file's content Uri.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                ctx.startActivity(install);
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // the broadcast comes from the system's download provider, another app
        if (Build.VERSION.SDK_INT >= 26) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
