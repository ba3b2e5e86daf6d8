/*
 * Watches the app's activity lifecycle to decide when the app goes to the background and comes
 * back, and shows a connection status bar on whichever activity is current. The started-activity
 * counter drives foreground and background changes. Going to the background posts an event on the
 * default EventBus, may clear the image caches, and schedules a delayed socket close that the next
 * started activity cancels. A weak reference to the latest created or resumed activity is what
 * onEventMsg uses as the target for the status view when login or reconnect events arrive. The
 * clipboard flag is set on each return to the foreground and cleared by the first resumed activity
 * that actually parses the clipboard.
 */
package com.taldedex.chess.interf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.CouponListActivity;
import com.taldedex.chess.app.activity.ILiveRoomActivity;
import com.taldedex.chess.app.activity.ILiveRoomWidthVideoActivity;
import com.taldedex.chess.app.activity.MainActivity;
import com.taldedex.chess.app.activity.ReceiveChallengeActivity;
import com.taldedex.chess.app.activity.WebJumpTempAct;
import com.taldedex.chess.app.activity.WelcomeActivity;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.manager.UriJumpIntentMgr;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.ConnectStatusView;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TDActivityLifecycle implements Application.ActivityLifecycleCallbacks
{

    /**
     * Registering here means onEventMsg receives login and reconnect events on the main thread
     * from the moment the callbacks object exists.
     */
    public TDActivityLifecycle()
    {
        EventBus.getDefault().register(this);
    }

    /**
     * Number of activities between onActivityStarted and onActivityStopped; zero means nothing is
     * visible, which this class treats as being in the background.
     */
    private int activityCount = 0;
    /**
     * Armed when the count goes from 0 to 1 and cleared only when a resumed activity parses the
     * clipboard, so the clipboard is read once per return to the foreground.
     */
    private boolean isCheckClipBoard;
    /**
     * Written only by appEnterForeground: true after the last activity stops, false once one
     * starts again.
     */
    public static boolean isEnterBackground;
    private UriJumpIntentMgr jumpIntentMgr = new UriJumpIntentMgr();
    /**
     * One instance is reused for every background post instead of building a new event each time.
     */
    private EventInfo eventInfo = new EventInfo(EventId.APP_ENTER_BACKGROUND);
    private Timer timer = new Timer();
    /**
     * Holds the pending socket-close task so that onActivityStarted can cancel it.
     */
    private TimerTask timerTask;
    /**
     * Weak, so a finished activity can still be garbage collected while it is referenced here.
     */
    private WeakReference<Activity> currActivity;

    /**
     * With isInit true, the reference is replaced only when a different activity arrives, so
     * resuming the same activity keeps it. With false, the reference is cleared and set to null,
     * which the checks in onEventMsg rely on.
     */
    private void initActivityRef(Activity activity, boolean isInit)
    {
        if (isInit)
        {
            if (currActivity != null)
            {
                //不是按一样的
                if (activity != currActivity.get())
                {
                    currActivity.clear();
                    currActivity = new WeakReference<>(activity);
                }
            }
            else
            {
                currActivity = new WeakReference<>(activity);
            }
        }
        else
        {
            if (currActivity != null)
            {
                currActivity.clear();
                currActivity = null;
            }
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        initActivityRef(activity, true);
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        // A count of zero before the increment means this is the first start after launch or after
        // the background, so the foreground switch and the clipboard check are armed here.
        if (activityCount == 0)
        {
            isCheckClipBoard = true;
            appEnterForeground(true);
        }
        activityCount++;
        //添加任务栈
        TDApplication.getContext().getActivityTask()
                .put(activity.getClass(), 0);
        // A start within the delay cancels the pending close, so the socket stays open when the
        // user returns in time.
        if (timerTask != null)
        {
            timerTask.cancel();
            timerTask = null;
        }
    }


    @Override
    public void onActivityResumed(Activity activity)
    {
        initActivityRef(activity, true);
        // Welcome and live-room activities leave the flag set, so the check moves on to a later
        // resumed activity.
        if (isCheckClipBoard)
        {
            if (activity instanceof ILiveRoomActivity || activity instanceof WelcomeActivity
                    || activity instanceof ILiveRoomWidthVideoActivity)
            {
                XCLog.sout("---> ignore clip board");
            }
            else
            {
                XCLog.sout("----> resume act=" + activity.getClass().getSimpleName());
                // The clipboard is parsed only when MainActivity is in the activity task; until
                // then the flag stays set and each later resume tries again.
                boolean isAfterLogin = jumpIntentMgr.isContainActivityTask(activity, MainActivity.class.getName());
                if (isAfterLogin)
                {
                    isCheckClipBoard = false;
                    XCLog.sout("---> check clip board");
                    jumpIntentMgr.parseClipBoardCouponCode(activity, activity instanceof CouponListActivity);
                }
            }
        }

        // Every resume except the welcome screen asks for a fresh network status event.
        if (!(activity instanceof WelcomeActivity))
        {
            EventBus.getDefault().post(new EventInfo(EventId.SYSTEM_NETWORK_STATUS));
        }
        CacheUtil.get().setPushSwitch(false);
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        // Only a finishing activity drops the reference; an activity that is merely paused keeps
        // it until another one resumes and replaces it.
        if (activity.isFinishing())
        {
            initActivityRef(activity, false);
        }
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        // The decrement comes before the zero checks below, so the last stop sees a count of 0.
        activityCount--;
        //结束任务
        if (activity.isFinishing())
        {
            // An activity that is stopped but not finishing stays in the task map.
            TDApplication.getContext().getActivityTask().remove(activity.getClass());
        }
        //退出后台
        if (activityCount == 0)
        {
            appEnterForeground(false);
        }

        if (activityCount == 0)
        {
            //清理图片缓存
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) + 1;
            int day = cal.get(Calendar.DATE);
            // Month and day are not zero-padded; month 3 and day 9 give "-3-9" after the year, and
            // the same format must be stored and compared.
            String dateStr = year + "-" + month + "-" + day;
            String clearCacheDay = CacheUtil.get().getClearCacheDay();
            // The stored date limits clearing to once per day, and clearing happens only on days
            // 3, 6, 9 and so on. On other days nothing is stored, so the check runs again at each
            // later background entry.
            if (dateStr.equals(clearCacheDay))
            {
                //当前日期已经清理过，当前日期不重复清理
            }
            else
            {
                //否则则说明新的一天，需要清理
                if (day % 3 == 0)
                {
            //日期为3的倍数时清理
                    CacheUtil.get().setClearCacheDay(dateStr);
                    //获取ImageLoader 单例
                    ImageLoader.getInstance().clearDiskCache();
                    ImageLoader.getInstance().clearMemoryCache();
                }
            }
        }

        if (activityCount == 0)
        {
            // Closes the socket 1800000 milliseconds (thirty minutes) after the last activity
            // stops. The task runs on the Timer's own thread, not the main thread.
            timer.schedule(timerTask = new TimerTask()
            {
                @Override
                public void run()
                {
                    XCLog.debug("app socket was closed");
                    TDApplication.closeSocket();
                }
            }, 1800000);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {

    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {

    }

    /**
     * 判断是否显示网络View
     *
     * @param status
     */
    private void showNetworkView(Activity activity, ConnectStatusView.ConnectStatus status)
    {
        // Challenge and web-jump activities never get the bar and are only logged. For connecting
        // and error states, an empty cached user name or MD5 password returns early, so no bar
        // appears when no saved login exists.
        if (activity != null && !(activity instanceof ReceiveChallengeActivity)
                && (!(activity instanceof WebJumpTempAct)))
        {
            if (status == ConnectStatusView.ConnectStatus.LOGIN_CONNECTING ||
                    status == ConnectStatusView.ConnectStatus.LOGIN_ERROR)
            {
                LoginUserInfo loginInfo = CacheUtil.get().getLoginInfo();
                String userName = loginInfo.getUserName();
                String pwd = CacheUtil.get().getMD5Pwd();
                if ("".equals(userName) || "".equals(pwd))
                {
                    return;
                }
            }

            // The bar is found by its fixed id, so repeated events update one view instead of
            // stacking new ones on the decor view.
            FrameLayout root = (FrameLayout) activity.getWindow().getDecorView();
            View findView = root.findViewById(R.id.connect_status_view);
            switch (status)
            {
                case NET_BREAK:
                case LOGIN_CONNECTING:
                case LOGIN_ERROR:
                    if (findView == null)
                    {
                        ConnectStatusView statusView = new ConnectStatusView(activity);
                        statusView.setId(R.id.connect_status_view);
                        root.addView(statusView);
                        findView = statusView;
                    }
                    ((ConnectStatusView) findView).setConnectStatus(status);
                    break;
                case LOGIN_SUCCESS:
                    // A successful login removes the bar only when the socket also reports it is
                    // connected; otherwise the bar stays.
                    if (TDApplication.isSocketConnect() && findView != null)
                    {
                        root.removeView(findView);
                    }
                    break;
                // Any other status removes the bar if it is present.
                default:
                    if (findView != null)
                    {
                        root.removeView(findView);
                    }
            }
        }
        else if (activity != null)
        {
            XCLog.sout("----> enter activity == " + activity.getClass().getSimpleName());
        }
    }


    /**
     * The main thread is required because the handler adds and removes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(EventInfo event)
    {
        switch (event.eventId)
        {
            case EventId.LOGIN_RECONN_LOADING:
                //设置显示网络View
                XCLog.sout("login->>", "set network view status");
                // The event parameter must be a ConnectStatus; any other type throws at this cast.
                ConnectStatusView.ConnectStatus status = (ConnectStatusView.ConnectStatus) event.getParam();
                // currActivity is null once the last finishing activity has paused, so it is
                // checked before get().
                if (currActivity != null && currActivity.get() != null)
                {
                    showNetworkView(currActivity.get(), status);
                }
                break;
            case EventId.LOGIN_SUCCESS:
                if (currActivity != null && currActivity.get() != null)
                {
                    showNetworkView(currActivity.get(), ConnectStatusView.ConnectStatus.LOGIN_SUCCESS);
                }
                break;
        }
    }


    /**
     * true switches to the foreground. false switches to the background and posts the shared
     * APP_ENTER_BACKGROUND event; the static flag is always set to the opposite of b.
     */
    private void appEnterForeground(boolean b)
    {
        isEnterBackground = !b;
        if (b)
        {
            XCLog.sout("----> enter 前台");
        }
        else
        {
            XCLog.sout("----> enter 后台");
            EventBus.getDefault().post(eventInfo);
        }
    }

}
