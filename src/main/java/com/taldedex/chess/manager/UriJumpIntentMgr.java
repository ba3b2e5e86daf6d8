/*
 * Routes a link string, taken from an "uriData" extra or else from the intent's data, either into
 * an app screen or into the in-app web view. A link containing the scheme is split into a type and
 * key=value parameters. "course" opens the course detail screen. "battle" posts a sticky reconnect
 * event and sends a room-enter packet. A prefixed coupon code is also read from the clipboard and
 * handed to the coupon list, by broadcast when that list is already showing, otherwise by starting
 * it after one second.
 */
package com.taldedex.chess.manager;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.CouponListActivity;
import com.taldedex.chess.app.activity.CourseDetailActivity;
import com.taldedex.chess.app.activity.TDWebViewActivity;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.RoomEnterProto;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.XCLog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UriJumpIntentMgr {

    /**
     * Any link that contains this text anywhere counts as an in-app link.
     */
    public static final String SCHEME = "com.taldedex.chess";

    public static final String TYPE_COURSE = "course";
    public static final String TYPE_VOUCHER = "voucher";
    public static final String TYPE_BATTLE = "battle";

    /**
     * The extra takes priority over the data string, and a null or blank link does nothing. Parse
     * errors such as a bad index or a non-numeric id are caught here and printed.
     */
    public void jumpFromIntent(Context context, Intent intent) {
        String data;
        try {
            if (intent.hasExtra("uriData")) {
                data = intent.getStringExtra("uriData");
            } else {
                data = intent.getDataString();
            }
            if (null != data && !"".equals(data.trim())) {
                if (data.contains(SCHEME)) {
                    jumpToApp(context, data);
                } else {
                    jumpToWeb(context, data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jumpToApp(Context context, String data) throws Exception {
        String[] dataArray = data.split("//");
        String[] paramsArray;
        String type = null;

        if (dataArray[1].contains("?")) {
            dataArray = dataArray[1].split("[?]");
            type = dataArray[0];
            paramsArray = dataArray[1].split("[&]");
        } else {
            type = dataArray[1];
            paramsArray = dataArray;
        }

        // Types with no case here, voucher included, do nothing.
        switch (type) {
            case TYPE_COURSE:
                // Uses the value of the first parameter as the course id, whatever its key is.
                String courseId = paramsArray[0].split("=")[1];
                Intent intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("id", Integer.valueOf(courseId));
                context.startActivity(intent);
                break;
            case TYPE_BATTLE:
                UserInfoProto.ModeType modeType = CacheUtil.get().getLoginInfo().getModeType();
                XCLog.sout("a--> modeType=" + modeType);
                // When the user is in one of these modes, the method returns without joining a
                // room.
                switch (modeType) {
                    case C_GAME:
                    case T_GAME:
                    case W_GAME:
                    case SCENE_LIVE:
                        return;
                }
                String str;

                str = null;
                // Parameters are read by position: "battle?roomId=5&pwd=ab" gives roomId "5" and
                // pwd "ab". A missing or key-only pair leaves the value null, and a null roomId
                // makes Integer.valueOf throw.
                if (paramsArray.length > 0) {
                    String[] keyValueArray = paramsArray[0].split("=");
                    if (keyValueArray.length >= 2) {
                        str = keyValueArray[1];
                    }
                }
                String roomId = str;

                str = null;
                if (paramsArray.length > 1) {
                    String[] keyValueArray = paramsArray[1].split("=");
                    if (keyValueArray.length >= 2) {
                        str = keyValueArray[1];
                    }
                }
                String pwd = str;

                // Sticky, so subscribers that register later still receive it; it is posted before
                // the packet is sent.
                EventBus.getDefault().postSticky(new EventInfo(EventId.INVITE_BATTLE_RECONNECT));

                RoomEnterProto.RoomEnterMessage.Builder builder = RoomEnterProto.RoomEnterMessage.newBuilder();
                builder.setRoomId(Integer.valueOf(roomId));
                // A blank password is left out of the message.
                if (null != pwd && !"".equals(pwd.trim())) {
                    builder.setPassWord(pwd);
                }
                Packet packet = new Packet(UserMsgId.ROOM_ENTER, builder.build());
                TDApplication.send(packet);
                break;
        }
    }

    /**
     * Broadcasts the code when the caller says the target is on top or the list is the current top
     * activity; otherwise starts the list with the code as an extra.
     */
    private void enterCouponList(final Context context, final String code, boolean targetIsTop) {
        if (targetIsTop || isContainActivityTask(context, CouponListActivity.class.getName(), true)) {
            XCLog.sout("----> is contain voucher list");
            Intent intent = new Intent("com.taldedex.chess.paste.redeem.code");
            intent.putExtra("redeemCode", code);
            context.sendBroadcast(intent);
        } else {
            XCLog.sout("----> is not contain voucher list");
            // The one-second delay goes through TDApplication.handler, and the captured context
            // starts the activity.
            TDApplication.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, CouponListActivity.class);
                    intent.putExtra("redeemCode", code);
                    context.startActivity(intent);
                }
            }, 1 * 1000);
        }
    }

    private void jumpToWeb(Context context, String linkUrl) {
        Intent intent = new Intent(context, TDWebViewActivity.class);
        WebIntentInfo data = new WebIntentInfo(linkUrl, true);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    /**
     * 判断栈顶的 Activity
     *
     * @param isTop     true：判断 top；false：判断 baseActivity
     */
    public boolean isContainActivityTask(Context context, String className, Boolean isTop) {
        // Inspects only the current task, from getRunningTasks(1). A null isTop matches when
        // either the top or the base activity has the class name.
        boolean isTask = false;
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (null != mActivityManager) {
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = mActivityManager.getRunningTasks(1);
            if (null != runningTaskInfo) {
                ActivityManager.RunningTaskInfo runningInfo = runningTaskInfo.get(0);
                XCLog.sout("----> topAct=" + runningInfo.topActivity.getClassName()
                        + " baseAct=" + runningInfo.baseActivity.getClassName());
                if (null == isTop) {
                    isTask = runningInfo.topActivity.getClassName().equals(className)
                            || runningInfo.baseActivity.getClassName().equals(className);
                } else {
                    String classNameStr = isTop ? runningInfo.topActivity.getClassName()
                            : runningInfo.baseActivity.getClassName();
                    isTask = classNameStr.equals(className);
                }
            }
        }
        return isTask;
    }

    /**
     * 判断栈顶和最底层的 Activity
     */
    public boolean isContainActivityTask(Context context, String className) {
        // Passes null, so the check matches at either end of the current task.
        return isContainActivityTask(context, className, null);
    }

    public void parseClipBoardCouponCode(Context context, boolean targetIsTop) {
        // Example: "pasted-iqy-voucher:ABC" splits to ["pasted-iqy-voucher", "ABC"] and "ABC" is
        // passed on. A non-matching clip returns "", whose split has length 1, so nothing happens.
        String str = getClipBoardText(context, true, "pasted-iqy-voucher");
        String[] strs = str.split(":");
        if (strs.length > 1) {
            enterCouponList(context, strs[1], targetIsTop);
        }
    }

    /**
     * 获取粘贴板内容：从粘贴板中获取格式为【targetText】前缀的内容
     *
     * @param isClear  true 匹配成功后，清除当前粘贴板内容
     */
    private String getClipBoardText(Context context, boolean isClear, String targetTxt) {
        // Reads only the first item of the primary clip. Returns its text when it starts with the
        // prefix, otherwise "", and any exception also gives "".
        try {
            ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (null != clip) {
                if (clip.hasPrimaryClip()) {
                    ClipData primaryClip = clip.getPrimaryClip();
                    ClipData.Item item = primaryClip.getItemAt(0);
                    CharSequence text = item.getText();
                    if (null != text && !"".equals(text.toString().trim())) {
                        // Clears only a matching clip; the text was read beforehand, so it is
                        // still returned below.
                        if (isClear && text.toString().startsWith(targetTxt)) {
                            // 清除粘贴板内容
                            clip.setPrimaryClip(ClipData.newPlainText("", ""));
                        }
                    }
                    if (null != text && text.toString().startsWith(targetTxt)) {
                        return text.toString();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
