/*
 * Common base for the app's screens. It makes the window full screen, gives subclasses the shared
 * cache and socket request objects, and manages a broadcast receiver, an optional EventBus
 * subscription, transition animations and the network error tip. Setup happens in onCreate, and
 * release, called from finish, undoes it: it unregisters the receiver and EventBus, releases the
 * share SDK and cancels the HTTP requests the subclass names. Subclasses change behaviour by
 * overriding hooks such as configBroadcastAddressWithList, onReceiveMessage,
 * getReleaseHttpRequest, isCanSetAudio, enableNetworkTipView and enableCustomActivityAnim.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.manager.DailyTaskMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.util.SocketReq;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.NetErrorTipView;
import com.umeng.socialize.UMShareAPI;

import java.lang.ref.SoftReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

/**
 * Activity基类
 */

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Stays false until the first window focus change, so the first focus event does not reapply
     * the full-screen flags already set in onCreate.
     */
    private boolean isCanFullScreen;
    protected Activity activity;
    public CacheUtil cacheUtil;
    //链接服务
    protected SocketReq socketReq;
    private NetErrorTipView netErrorTipView;

    /**
     * Makes onFirstResume run once per instance, not each time the screen returns to the
     * foreground.
     */
    private boolean isFirstResume = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TDApplication.initScreenInfo(this);
        hideBottomUIMenu(this);
        activity = this;
        cacheUtil = CacheUtil.get();
        // Registration depends on isEventBusEnable, which by default follows enableNetworkTipView
        // and is false.
        if (isEventBusEnable()) EventBus.getDefault().register(this);
        socketReq = TDApplication.getContext().getSocketReq();

        // Runs after the fields above are set, so hook overrides called from here can use them.
        addBroadcast();
    }

    private MessageReceiver receiver;

    /**
     * 广播
     */
    public void addBroadcast() {

        String[] address = configBroadcastAddress();
        // With the default hooks the array is empty rather than null, so a receiver is still
        // registered and listens only for the finish action; a configBroadcastAddress override
        // returning null skips registration.
        if (address != null && address.length >= 0) {

            IntentFilter filter = new IntentFilter();
            boolean isContainFinishActivity = false;
            for (String action : address) {
                filter.addAction(action);
                isContainFinishActivity = action.equals("com.taldedex.chess.FINISH_ACTIVITY");
            }

            //增加关闭广播
            if (!isContainFinishActivity) filter.addAction("com.taldedex.chess.FINISH_ACTIVITY");

            receiver = new MessageReceiver(this);
            // From API 33 the receiver is registered as not exported, so only broadcasts from this
            // app reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(receiver, filter);
            }
        }
    }

    /**
     * 配置监听
     */
    public String[] configBroadcastAddress() {
        // Copies the list into a String array; a null list gives an empty array, and an element
        // that is not a String throws ClassCastException.
        List<String> list = configBroadcastAddressWithList();
        if (list == null) {
            return new String[0];
        } else {
            Object[] array = list.toArray();
            String[] config = new String[array.length];
            for (int i = 0; i < array.length; i++) {
                config[i] = (String) array[i];
            }
            return config;
        }
    }

    public List<String> configBroadcastAddressWithList() {
        return null;
    }

    public <V extends View> V getView(int id) {
        // Unchecked cast: the type is inferred from the assignment, so a mismatched view type
        // fails with ClassCastException at the call site.
        return (V) super.findViewById(id);
    }

    /**
     * 释放资源
     */
    public void release() {
        // The receiver is set to null after unregistering, so a repeated release does not
        // unregister it twice.
        if (receiver != null) {
            XCLog.debug(getClass().getName(), "注销广播");
            unregisterReceiver(receiver);
            receiver = null;
        }
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);

        //取消http请求
        String[] httpReqs = getReleaseHttpRequest();
        // Each returned URL is passed to TDHttp.cancelRequest; the default hook returns null and
        // cancels nothing.
        if (httpReqs != null) {
            for (String url : httpReqs) {
                TDHttp.cancelRequest(url);
            }
        }
    }

    public String[] getReleaseHttpRequest() {
        return null;
    }

    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
    }

    /**
     * 是否可调整音量
     */
    public boolean isCanSetAudio() {
        return false;
    }

    /**
     * 点击实体按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // When enabled, volume keys change the music stream by one step, show the system volume UI
        // and consume the event by returning true; other keys get the default handling.
        if (isCanSetAudio()) {

            AudioManager mAudioManager = (AudioManager) this
                    .getSystemService(Context.AUDIO_SERVICE);
            int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (currentVolume + 1),
                            AudioManager.FLAG_SHOW_UI);
                    break;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (currentVolume - 1),
                            AudioManager.FLAG_SHOW_UI);
                    break;
                default:
                    return super.onKeyDown(keyCode, event);
            }

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void setScreenKeepOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
            onFirstResume();
        }
    }

    /**
     * 第一次resume
     */
    public void onFirstResume() {
        // Sets the initial tip state from current connectivity, since later changes only arrive as
        // events.
        boolean networkAvailable = NetworkUtil.isNetworkAvailable(this);
        onNetworkStatus(networkAvailable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TDLayoutMgr.initCutoutHeight(this);
    }

    @Override
    public void finish() {
        // Every plain finish goes through release and the custom exit animation.
        finish(true);
    }

    public void finish(boolean isAnim) {
        // Resources are released before the activity finishes.
        release();
        super.finish();

        // With a null intent, enableCustomActivityAnim returns true unless it is overridden, so
        // the exit animation plays whenever isAnim is true.
        if (isAnim && enableCustomActivityAnim(null)) {
            overridePendingTransition(R.anim.anim_act_enter_to, R.anim.anim_act_exit_to);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so its callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //监听窗口聚焦时保持全屏
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && isCanFullScreen) {
            hideBottomUIMenu(activity);
        }
        isCanFullScreen = true;
    }

    /**
     * 隐藏底部导航
     */
    public static void hideBottomUIMenu(Activity activity) {
        //隐藏虚拟按键，并且全屏
        Window window = activity.getWindow();
        // API 12 to 18 only add the full-screen flag. From API 19 the status and navigation bars
        // become translucent, and hide-navigation with immersive-sticky keeps the bar hidden
        // except briefly after a swipe. API 11 and below are left unchanged.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = activity.getWindow().getDecorView();
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            int uiFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            window.getDecorView().setSystemUiVisibility(uiFlags);
        }
    }

    public boolean isEventBusEnable() {
        return enableNetworkTipView();
    }

    /**
     * Sticky subscription delivered on the main thread: the last posted EventInfo is also
     * delivered on registration, so a network status posted before this screen opened still
     * reaches it. Exceptions from onEventMsg are caught and logged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBusMsg(EventInfo info) {
        if (isEventBusEnable()) {
            try {
                onEventMsg(info);
            } catch (Exception e) {
                e.printStackTrace();
                XCLog.throwError(e.getMessage());
            }
        }
    }

    public void onEventMsg(EventInfo info) {
        switch (info.eventId) {

            case EventId.SYSTEM_NETWORK_STATUS:

                if (info.getParam() != null) {
                    // The param is expected to be a Boolean; any other type throws
                    // ClassCastException, which receiveEventBusMsg catches.
                    boolean netEnable = (boolean) info.getParam();
                    onNetworkStatus(netEnable);
                }
                break;
        }
    }

    /**
     * 是否开启网络异常提示
     */
    protected boolean enableNetworkTipView() {
        return false;
    }

    /**
     * @param netEnable 是否可用网络
     */
    protected void onNetworkStatus(boolean netEnable) {
        try {

            // The tip view is looked up lazily and cached once found; layouts without net_tip_view
            // are left untouched, and the lookup repeats on each call.
            if (netErrorTipView == null) {

                netErrorTipView = getView(R.id.net_tip_view);
            }

            // Hidden when the network is available, shown otherwise.
            if (netErrorTipView != null) netErrorTipView.setVisibility(netEnable ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 每日任务接口
     */
    public void commitDailyTask(int event, int param) {

        // The task is sent over the socket only when DailyTaskMgr allows this event.
        if (DailyTaskMgr.get().isCanDoTaskEvent(event)) {

            socketReq.commitDailyTask(event, param);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);

        // The enter animation is skipped for the excluded target activities or when the intent
        // carries activityAnim=false; the extra defaults to true.
        if (enableCustomActivityAnim(intent) && intent.getBooleanExtra("activityAnim", true)) {
            overridePendingTransition(R.anim.anim_act_enter_from, R.anim.anim_act_exit_from);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);

        if (enableCustomActivityAnim(intent) && intent.getBooleanExtra("activityAnim", true)) {
            overridePendingTransition(R.anim.anim_act_enter_from, R.anim.anim_act_exit_from);
        }
    }

    /**
     * 是否启动自定义动画
     */
    public boolean enableCustomActivityAnim(Intent intent) {

        // A null intent or an implicit intent without a component gets the custom animation here;
        // only the three listed activities use the system animation.
        if (intent != null && intent.getComponent() != null) {

            //检测某些activity使用系统动画
            String className = intent.getComponent().getClassName();
            if (MainActivity.class.getName().equals(className)) {

                return false;
            } else if (ILiveRoomActivity.class.getName().equals(className)) {

                return false;
            } else if (ILiveRoomWidthVideoActivity.class.getName().equals(className)) {

                return false;
            }
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        try {

            //当前正在loading页面，不能执行注销动作
            if (getView(R.id.td_loading) == null) super.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class MessageReceiver extends BroadcastReceiver {
        /**
         * Held softly so the registered receiver does not keep the activity strongly reachable;
         * once the reference is cleared, broadcasts are dropped.
         */
        private SoftReference<BaseActivity> reference;

        public MessageReceiver(BaseActivity activity) {
            reference = new SoftReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            BaseActivity activity = reference.get();
            if (activity != null) {

                // The finish action closes the activity through finish, and so through release;
                // every other action goes to onReceiveMessage, and any exception it throws is
                // caught.
                if (intent.getAction().equals("com.taldedex.chess.FINISH_ACTIVITY")) {

                    XCLog.sout("activity finish @" + activity.getClass().getName());

                    activity.finish();
                } else {

                    try {

                        activity.onReceiveMessage(context, intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
