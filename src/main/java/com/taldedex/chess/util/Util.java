/*
 * Static helpers for an Android chess client. They scale views from a 750-unit design width to a
 * chosen reference width, format times and numbers, and build resource and download URLs. They
 * also play sounds, read device and package info, reset login state and turn a finished game's
 * state into display text. Most layout setters pick the reference width sw from the screenWidth
 * argument and TDLayoutMgr in the same way, write scaled values into the view's current
 * LayoutParams, and then reapply them. getFileUrl is the shared URL builder behind loadImage and
 * loadZipUrl, and its authenticated branch, like playRingtone and clearLogin, reads or clears
 * values held in CacheUtil.
 */
package com.taldedex.chess.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.FilePath;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.FriendManager;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.widget.PhoneLayout;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.UITextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Every helper here is static except getMachineInfo, which needs an instance.
 */
public class Util {
    /**
     * Set lazily on the first playRingtone call and reused after that; getFileUrl and clearLogin
     * fetch their own CacheUtil instead of reading this field.
     */
    private static CacheUtil cacheUtil;
    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds to the
     * nearest pixel for non-negative input; at density 2.75, 10 dp gives 27.5 + 0.5 = 28 px.
     */
    public static int dp2px(Context context, int dp){
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dp * scale + 0.5f);
    }
    /**
     * Uses the same rounding as dp2px but with scaledDensity, so the result also follows the
     * user's font-size setting.
     */
    public static int sp2px(Context context, int sp){
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int)(sp * scale + 0.5f);
    }

    /**
     * True only when the external storage state is exactly MEDIA_MOUNTED; a read-only mount
     * reports a different state and counts as absent.
     */
    public static boolean hasSDCard(){
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    //设置layout比例
    public static void setLayoutRate(View view, float width, float height, float mL, float mT, float mR, float mB, float screenWidth){
        // Scales size and margins from 750-unit design space onto the reference width sw. A zero
        // argument leaves that field as it was rather than setting it to zero. A parent that is
        // not a FrameLayout, RelativeLayout or LinearLayout leaves the view untouched.
        if(view != null){
            ViewParent parent = view.getParent();
            float sw = 0f;
            // Picks the reference width: 1.0 means the full screen width, and 0 means the screen
            // width minus the phone padding on both sides. Any other value is a fraction of the
            // screen on a pad but is ignored on a phone; for example, screenW 2048 with 0.5 on a
            // pad gives sw 1024.
            if(screenWidth == 1.0f){
                sw = TDLayoutMgr.screenW;
            }else if(screenWidth == 0f){
                sw = TDLayoutMgr.screenW-PhoneLayout.getPhonePadding()*2f;
            }else{
                if(TDLayoutMgr.isPad){
                    sw = TDLayoutMgr.screenW*screenWidth;
                }else{
                    sw = TDLayoutMgr.screenW;
                }
            }
            // The cast must match the parent's type, since each LayoutParams subclass carries its
            // own margin fields. All three branches use the same arithmetic; for example, width
            // 375 with sw 1080 gives 375 / 750 * 1080 = 540 px.
            if(parent instanceof FrameLayout) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                if (width != 0f) {
                    lp.width = (int) ((width / 750f) *sw);
                }
                if (height != 0f) {
                    lp.height = (int) ((height / 750f) *sw);
                }
                if (mL != 0f) {
                    lp.leftMargin = (int) ((mL / 750f) *sw);
                }
                if (mT != 0f) {
                    lp.topMargin = (int) ((mT / 750f) *sw);
                }
                if (mR != 0f) {
                    lp.rightMargin = (int) ((mR / 750f) *sw);
                }
                if (mB != 0f) {
                    lp.bottomMargin = (int) ((mB / 750f) *sw);
                }
                // Reassigning the params requests a new layout pass so the changed values take
                // effect.
                view.setLayoutParams(lp);
            }else if(parent instanceof RelativeLayout){
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
                if (width != 0f) {
                    lp.width = (int) ((width / 750f) *sw);
                }
                if (height != 0f) {
                    lp.height = (int) ((height / 750f) *sw);
                }
                if (mL != 0f) {
                    lp.leftMargin = (int) ((mL / 750f) *sw);
                }
                if (mT != 0f) {
                    lp.topMargin = (int) ((mT / 750f) *sw);
                }
                if (mR != 0f) {
                    lp.rightMargin = (int) ((mR / 750f) *sw);
                }
                if (mB != 0f) {
                    lp.bottomMargin = (int) ((mB / 750f) *sw);
                }
                view.setLayoutParams(lp);
            }else if(parent instanceof LinearLayout){
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
                if (width != 0f) {
                    lp.width = (int) ((width / 750f) *sw);
                }
                if (height != 0f) {
                    lp.height = (int) ((height / 750f) *sw);
                }
                if (mL != 0f) {
                    lp.leftMargin = (int) ((mL / 750f) *sw);
                }
                if (mT != 0f) {
                    lp.topMargin = (int) ((mT / 750f) *sw);
                }
                if (mR != 0f) {
                    lp.rightMargin = (int) ((mR / 750f) *sw);
                }
                if (mB != 0f) {
                    lp.bottomMargin = (int) ((mB / 750f) *sw);
                }
                view.setLayoutParams(lp);
            }

        }
    }

    /**
     * Unlike setLayoutRate, only the width is scaled directly. The height keeps the design aspect
     * ratio, and zero margins are reset to 0. The view must already hold
     * RelativeLayout.LayoutParams for the cast to succeed.
     */
    public static void setRelativeViewSize(View view,float width,float height,float mL,float mT,float mR,float mB,float textSize,float bgWidth,float screenWidth){
        if(view != null){
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)view.getLayoutParams();
            float sw = 0f;
            if(screenWidth == 1.0f){
                sw = TDLayoutMgr.screenW;
            }else if(screenWidth == 0f){
                sw = TDLayoutMgr.screenW-PhoneLayout.getPhonePadding()*2f;
            }else{
                if(TDLayoutMgr.isPad){
                    sw = TDLayoutMgr.screenW*screenWidth;
                }else{
                    sw = TDLayoutMgr.screenW;
                }
            }
            // bw is the background width in pixels, so mL / bgWidth * bw reduces to mL / 750 * sw,
            // apart from the truncation of bw to an int.
            int bw = (int)((bgWidth / 750f) * sw);
            if(width != 0f){
                lp.width = (int)((width / 750f) * sw);
            }
            if(height != 0f){
                // The height follows the width's pixel size at the design aspect ratio: width 300
                // and height 150 with sw 1080 give lp.width 432 and lp.height 0.5 * 432 = 216.
                lp.height = (int)((height/width)*lp.width);
            }
            if(mL != 0f){
                lp.leftMargin = (int)((mL/bgWidth)*bw);
            }else{
                lp.leftMargin = 0;
            }
            if(mT != 0f){
                // The top margin is scaled by the same ratio as the height, not by bgWidth like
                // the other three margins.
                lp.topMargin = (int)((mT/height)*lp.height);
            }else{
                lp.topMargin = 0;
            }
            if(mR != 0f){
                lp.rightMargin = (int)((mR/bgWidth)*bw);
            }else{
                lp.rightMargin = 0;
            }
            if(mB != 0f){
                lp.bottomMargin = (int)((mB/bgWidth)*bw);
            }else{
                lp.bottomMargin = 0;
            }

            // With no horizontal margins, the view is centred horizontally in its parent.
            if(mL == 0 && mR == 0){
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
            }

            // Equal non-zero top and bottom margins also add vertical centring, on top of the
            // margins already set.
            if(mT != 0 && mB != 0 && mT == mB){
                lp.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
            }

            view.setLayoutParams(lp);

            // The TextView check alone already covers all three types. The text size keeps its
            // design proportion to the height: in the example above, textSize 30 on a design
            // height of 150 becomes 216 * 30 / 150 = 43.2 px.
            if(view instanceof StrokedTextView || view instanceof UITextView || view instanceof TextView){
                ((TextView)view).setTextSize(TypedValue.COMPLEX_UNIT_PX,lp.height*textSize/height);
            }

        }
    }

    /**
     * Uses the same arithmetic as setRelativeViewSize for a child of a LinearLayout, but without
     * the centring rules. Text size is updated only for StrokedTextView and UITextView, not for a
     * plain TextView.
     */
    public static void setLinearlayoutViewSize(View view,float width,float height,float mL,float mT,float mR,float mB,float textSize,float bgWidth,float screenWidth){
        if(view != null){
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)view.getLayoutParams();
            float sw = 0f;
            if(screenWidth == 1.0f){
                sw = TDLayoutMgr.screenW;
            }else if(screenWidth == 0f){
                sw = TDLayoutMgr.screenW-PhoneLayout.getPhonePadding()*2f;
            }else{
                if(TDLayoutMgr.isPad){
                    sw = TDLayoutMgr.screenW*screenWidth;
                }else{
                    sw = TDLayoutMgr.screenW;
                }
            }
            int bw = (int)((bgWidth / 750f) * sw);
            if(width != 0f){
                lp.width = (int)((width / 750f) * sw);
            }
            if(height != 0f){
                lp.height = (int)((height/width)*lp.width);
            }
            if(mL != 0f){
                lp.leftMargin = (int)((mL/bgWidth)*bw);
            }else{
                lp.leftMargin = 0;
            }
            if(mT != 0f){
                lp.topMargin = (int)((mT/height)*lp.height);
            }else{
                lp.topMargin = 0;
            }
            if(mR != 0f){
                lp.rightMargin = (int)((mR/bgWidth)*bw);
            }else{
                lp.rightMargin = 0;
            }
            if(mB != 0f){
                lp.bottomMargin = (int)((mB/bgWidth)*bw);
            }else{
                lp.bottomMargin = 0;
            }

            view.setLayoutParams(lp);

            if(view instanceof StrokedTextView || view instanceof UITextView){
                ((TextView)view).setTextSize(TypedValue.COMPLEX_UNIT_PX,lp.height*textSize/height);
            }

        }
    }
    //设置relativeLayout比例
    public static void setReleativeRate(View view,float width,float height,float screenWidth){
        // Sets only width and height, through the base LayoutParams, so it works under any parent
        // type and leaves existing margins as they are. sw is chosen as in setLayoutRate but
        // truncated to an int first. A zero height becomes WRAP_CONTENT, while a zero width gives
        // a width of 0.
        float w = width/750f;
        float h = height/750f;
        int sw = 0;
        if(screenWidth == 1.0f){
            sw = TDLayoutMgr.screenW;
        }else if(screenWidth == 0f){
            sw = TDLayoutMgr.screenW-PhoneLayout.getPhonePadding()*2;
        }else{
            if(TDLayoutMgr.isPad){
                sw = (int)(TDLayoutMgr.screenW*screenWidth);
            }else{
                sw = TDLayoutMgr.screenW;
            }
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = (int)(sw*w);
        lp.height = (int)(sw*h);
        if(h == 0){
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        view.setLayoutParams(lp);
    }
    /**
     * Builds fresh LinearLayout.LayoutParams, so any weight, gravity or margin already on the view
     * is replaced, and margins passed as zero stay at the default of 0.
     */
    public static void setLinearlayoutRate(View view,float width,float height,float mL,float mT,float mR,float mB,float textSize,float screenWidth){
        if(view != null){
            float w = width/750f;
            float h = height/750f;
            float l = mL/750f;
            float t = mT/750f;
            float r = mR/750f;
            float b = mB/750f;
            // Here screenWidth is a pixel width, not the fraction the other setters take. A value
            // of 0, or any phone, falls back to the full screen width, while on a pad a non-zero
            // value is used as the reference width itself.
            if(screenWidth == 0f){
                screenWidth = TDLayoutMgr.screenW;
            }else if(!TDLayoutMgr.isPad){
                screenWidth = TDLayoutMgr.screenW;
            }
            // The text size keeps its proportion to the design height. With height 0 the rate is 0
            // and the text size is left alone, which also avoids dividing by zero.
            float textRate = height != 0 ? textSize/height : 0;
            LinearLayout.LayoutParams lp;
            if(h != 0){
                lp = new LinearLayout.LayoutParams((int)(w*screenWidth),(int)(h*screenWidth));
            }else{
                // A zero design height gives WRAP_CONTENT, so the content decides the height.
                lp = new LinearLayout.LayoutParams((int)(w*screenWidth), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Only StrokedTextView gets its text resized here; for example, height 100, textSize
            // 28 and screenWidth 1500 give 100 / 750 * 1500 * 0.28 = 56 px.
            if(textRate != 0 && view instanceof StrokedTextView){
                ((StrokedTextView)view).setTextSize(TypedValue.COMPLEX_UNIT_PX,h*screenWidth*textRate);
            }
            if(l != 0){
                lp.leftMargin = (int)(l*screenWidth);
            }
            if(t != 0){
                lp.topMargin = (int)(t*screenWidth);
            }
            if(r != 0){
                lp.rightMargin = (int)(r*screenWidth);
            }
            if(b != 0){
                lp.bottomMargin = (int)(b*screenWidth);
            }

            view.setLayoutParams(lp);
        }
    }

    //获取文件存储根目录
    public static String getFilePath(){
        // Returns the external storage root when storage is mounted, otherwise a path under the
        // system data directory for this package. Both forms end in '/', so callers can append a
        // file name directly.
        return Util.hasSDCard() ? Environment.getExternalStorageDirectory().getAbsolutePath() + "/" : Environment.getDataDirectory().getAbsolutePath() + "/data/com.taldedex.chess/";
    }

    //缓存文件夹路径
    public static String getVoiceCachePath() {
        // A sub-folder of FilePath.RECORD_PATH, with no trailing slash added.
        return FilePath.RECORD_PATH + "/ilive";
    }

    /**
     * Null, empty or whitespace-only text returns false early; otherwise the loop stops at the
     * first char that isChinese accepts.
     */
    public static boolean containsChinese(String msg) {
        if (msg == null || "".equals(msg.trim())) {
            return false;
        }
        for (int i = 0; i < msg.length(); i++) {
            if (isChinese(msg.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Works on one UTF-16 code unit at a time, since containsChinese passes each char in turn.
     */
    public static boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x29FA5;
    }

    /**
     * Does nothing while TDApplication.voiceSwitch is off. Any exception from SoundUtil is caught
     * and dropped, so a failed sound does not propagate to the caller.
     */
    public static void playSound(Context context,int index,boolean isSelf){
        if(TDApplication.voiceSwitch){
            try {
                SoundUtil.getInstance(context).play(index, isSelf);
            }catch (Exception e){

            }
        }
    }

    /**
     * Plays the default notification sound only while the app is in the foreground and the cached
     * voice switch is on. This reads CacheUtil's setting, not TDApplication.voiceSwitch as
     * playSound does.
     */
    public static void playRingtone(){
        if(cacheUtil == null){
            cacheUtil = CacheUtil.get();
        }
        Context context = TDApplication.getContext();
        if(TDApplication.isAppOnForeground(context)){
            if(cacheUtil.getVoiceSwitch()){
                AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone mRingtone = RingtoneManager.getRingtone(context, alarmSound);
                mRingtone.play();
            }

        }
    }

    /**
     * Pattern.matches anchors the whole input, so the string must be exactly 11 digits starting
     * with 1; spaces, a plus sign or a country code make it fail.
     */
    public static boolean isValidPhoneNum(String phoneNum){
        String p = "^1[0-9]{10}$";
        return Pattern.matches(p, phoneNum);
    }

    /**
     * Rounds to two decimals with US symbols so the separator is '.', then strips '.00'. For
     * example, 12.0 becomes '12.00', then '12', then 12L. A value whose rounded form keeps a
     * fraction, such as 3.456 giving '3.46', leaves a decimal point that Long.valueOf rejects with
     * NumberFormatException.
     */
    public static Long formatE(double d){
        DecimalFormat df = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String frmStr = df.format(d);
        frmStr = frmStr.replace(".00", "");
        return Long.valueOf(frmStr);
    }

    /**
     * Formats with the default locale and time zone. Creating a new formatter on each call means
     * no SimpleDateFormat instance is shared between threads.
     */
    public static String formatTimestamp(String format,long timeStamp){
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(new Date(timeStamp));
    }

    /**
     * Chooses the unit by range. Exactly 24 hours shows '23' plus the hour string. More than a day
     * shows whole days rounded down (90,000,000 ms gives 1). More than one hour shows whole hours
     * rounded down (5,400,000 ms gives 1). One hour or less goes to formatMillisecond, so exactly
     * 3,600,000 ms shows '60:00'.
     */
    public static String getSurplusTime(Context context, long surplusTime){
        String time;
        if(surplusTime == 24*3600*1000){
            time = "23" + context.getResources().getString(R.string.hour);
        }else
        if(surplusTime > 24*3600*1000){
            time = surplusTime/24/60/60/1000 + context.getResources().getString(R.string.day);
        }else
        if(surplusTime == 3600*1000){
            time = formatMillisecond(surplusTime);
        }else
        if(surplusTime < 24*3600*1000 && surplusTime > 3600*1000){
            time = surplusTime/60/60/1000 + context.getResources().getString(R.string.hour);
        }else
        if(surplusTime < 3600*1000){
            time = formatMillisecond(surplusTime);
        }else{
            time = "";
        }
        return time;
    }

    /**
     * Pads minutes and seconds to two digits. Minutes are not wrapped into hours, so 125 gives
     * '02:05' and 6000 gives '100:00', while zero or negative input gives '00:00'.
     */
    public static String formatSecond(int second){
        String sec = "";
        if(second <= 0){
            sec = "00:00";
        }else{
            int min = second/60;
            int s = second - min*60;
            if(min <= 9){
                sec += "0"+min;
            }else{
                sec += min+"";
            }
            sec += ":";
            if(s <= 9){
                sec += "0"+s;
            }else{
                sec += s+"";
            }
        }
        return sec;
    }

    /**
     * Truncates to whole seconds and formats like formatSecond, but without the guard for
     * non-positive input; 61,999 ms gives 61 s, which becomes '01:01'.
     */
    public static String formatMillisecond(long millisecond){
        String sec = "";
        long second = millisecond/1000;
        long min = second/60;
        long s = second - min*60;
        if(min <= 9){
            sec += "0"+min;
        }else{
            sec += min+"";
        }
        sec += ":";
        if(s <= 9){
            sec += "0"+s;
        }else{
            sec += s+"";
        }
        return sec;
    }

    /**
     * 头像加载
     * @param url String
     * @param iv ImageView
     */
    public static void loadImage(ImageView iv, String url){
        // Treats the name as an avatar file (type 2 in getFileUrl) and loads it as a circle. The
        // view is made visible only on this path; a null or empty name just logs and leaves the
        // view unchanged.
        if(url != null && !"".equals(url) && iv != null){
            iv.setVisibility(View.VISIBLE);
            ImageLoaderUtil.getInstance().loadCircleImage(iv, getFileUrl(url, 2));
        }else{
            XCLog.debug("loadImage", "头像不存在");
        }
    }

    /**
     * Types 2, 5, 6, 7, 9 and 10 map to fixed folders under Urls.HTTP_RES; for example, type 2
     * with 'a.png' gives HTTP_RES + '/avatar/a.png'. Every other type builds an authenticated
     * download link from the cached user name and login token.
     */
    public static String getFileUrl(String fileName, int type){
        String imgUrl = "";
        switch (type){
            case 9:
                imgUrl = Urls.HTTP_RES + "/theme/"+fileName;
                break;
            case 5:
                imgUrl = Urls.HTTP_RES + "/replay/"+fileName;
                break;
            case 10:
                imgUrl = Urls.HTTP_RES + "/record/"+fileName;
                break;
            case 6:
                imgUrl = Urls.HTTP_RES + "/ilive/"+fileName;
                break;
            case 2:
                imgUrl = Urls.HTTP_RES + "/avatar/"+fileName;
                break;
            case 7:
                imgUrl = Urls.HTTP_RES + "/authen/"+fileName;
                break;
            default:
                CacheUtil cacheUtil = CacheUtil.get();
                String userName = cacheUtil.getLoginInfo().getUserName();
                String loginToken = cacheUtil.getStringValue("loginToken");
                // If the token or the user name is empty, an error is logged and '' is returned
                // instead of a link without credentials.
                if("".equals(loginToken) || "".equals(userName)) {
                    XCLog.error("getFileUrl", "loginTokenEmpty=" + "".equals(loginToken) + " userName=" + userName);
                } else {
                    // Values are appended as given, so the link has the form
                    // FILE_DOWNLOAD?username=U&filename=F&key=K&type=N.
                    imgUrl = Urls.FILE_DOWNLOAD + "?username=" + userName +
                            "&filename=" + fileName + "&key=" + loginToken +
                            "&type=" + type;
                }
                break;
        }
        return imgUrl;
    }
    /**
     * Zip files share the ilive folder, which is type 6 in getFileUrl.
     */
    public static String loadZipUrl(String fileName){
        return getFileUrl(fileName,6);
    }

    /**
     * Looks up this app's package by its fixed name. isName selects versionName, otherwise
     * versionCode as text; a failed lookup yields ''.
     */
    public static String getVersion(Context context,boolean isName) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo("com.taldedex.chess", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = "";
        if(info != null){
            if(isName){
                version = info.versionName;
            }else{
                version = info.versionCode + "";
            }
        }
        return version;
    }

    /**
     * Returns the platform SDK level of the running device.
     */
    public int getMachineInfo(){
        return Build.VERSION.SDK_INT;
    }

    /**
     * Joins the device model, OS release and version name with '#'; if the version lookup fails,
     * the string ends in a bare '#'.
     */
    public static String getInfo(Context context){
        return Build.MODEL + "#" + Build.VERSION.RELEASE + "#" + getVersion(context, true) ;
    }

    /**
     * Opens the system package installer on the given APK file through ACTION_VIEW with the APK
     * MIME type.
     */
    public static void installApk(Context context,File f) {
        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);

        // 从非Activity的Context启动需要新任务
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //执行的数据类型
        String type = "application/vnd.android.package-archive";
        intent.setDataAndType(Uri.fromFile(f),type);//设置文件路径
        context.startActivity(intent);
    }

    /**
     * Resets all the login-related values this class touches: the cached login info, time and
     * token, both friend stores, the socket, and the application's apply and friend id lists.
     */
    public static void clearLogin(Context context){
        XCLog.sout("login->>", "清除登陆信息");
        CacheUtil cacheUtil = CacheUtil.get();
        // The cached credentials are wiped before the socket is closed. An empty token is what
        // makes getFileUrl stop building authenticated links from then on.
        cacheUtil.setLoginInfo("");
        cacheUtil.setLongValue("loginTime", 0);
        cacheUtil.setStringValue("loginToken", "");
        FriendManager.getInstance().clear();
        com.taldedex.chess.manager.NewFriendDao.getInstance().clear();
        TDApplication.closeSocket();
        TDApplication.applyList.clear();
        TDApplication.friendIdList.clear();
    }

    /**
     * 获取游戏结束后的消息提示
     * @param context
     * @param isSelf 自己是否执白
     * @param top 白方名称
     * @param bottom 黑方名称
     * @param state 游戏结束状态
     * @param isWin 对局结果
     * @return 标题、信息、原因
     */
    public static String[] getMessage(Context context, boolean isSelf, String top, String bottom,
                                      int state, String isWin) {

        // Returns {winTitle, info, title}: the headline result, the line naming who won or who
        // cancelled, and the reason. title stays empty for state -1, and any state not listed
        // below leaves all three empty.
        String winTitle = "";
        String title = "";
        String info = "";
        String winStr = context.getString(R.string.white_win);;
        String loseStr = context.getString(R.string.black_win);;
        String winlose = context.getString(R.string.who_win);
        String draw = context.getString(R.string.end_with_draw);
        // State -1 reads the result text instead of a state code, checking '0-1' before '1-0' and
        // then '1/2-1/2'. When isSelf is true, '0-1' pairs the black-wins string with bottom and
        // '1-0' pairs white-wins with top; when it is false, both pairings are swapped. An
        // unmatched result leaves info as only the who-won suffix.
        if (state == -1) {
            if (isWin.contains("0-1")) {
                winTitle = isSelf ? loseStr : winStr;
                info = isSelf ? bottom : top;
            } else if (isWin.contains("1-0")) {
                winTitle = isSelf ? winStr : loseStr;
                info = isSelf ? top : bottom;
            } else if (isWin.contains("1/2-1/2")) {// 和棋
                winTitle = draw;
                info = top + "与" + bottom;
            }
            info = info + winlose;
        } else {

            // States 3 to 8 are draws, and each one sets its own reason string as title.
            if (state == 6 || state == 5 || state == 4 || state == 3 || state == 7 || state == 8) {// 和棋
                winTitle = context.getString(R.string.draw);
                info = top + " 与 " + bottom + " " + draw;

                if (state == 6) {
                    title = context.getString(R.string.draw_reason_50round);
                } else if (state == 5) {
                    title = context.getString(R.string.draw_reason_three_repeate);
                } else if (state == 4) {
                    title = context.getString(R.string.draw_reason_white_pull_mate);
                } else if (state == 3) {
                    title = context.getString(R.string.draw_reason_black_pull_mate);
                } else if (state == 7) {
                    title = context.getString(R.string.draw_reason_no_mate);
                } else if (state == 8) {
                    title = context.getString(R.string.draw_reason_agree_draw);
                }


            } else if (state == 1 || state == 12 || state == 10) {// 白方赢
                winTitle = winStr;
                info = top + winlose;

                if (state == 1) {
                    title = context.getString(R.string.win_or_lose_white_mate);
                } else if (state == 12) {
                    title = context.getString(R.string.win_or_lose_black_timeout);
                } else {
                    title = context.getString(R.string.win_or_lose_black_resign);
                }
            } else if (state == 2 || state == 11 || state == 9) {// 黑方赢
                winTitle = loseStr;
                info = bottom + winlose;

                if (state == 2) {
                    title = context.getString(R.string.win_or_lose_black_mate);
                } else if (state == 11) {
                    title = context.getString(R.string.win_or_lose_white_timeout);
                } else {
                    title = context.getString(R.string.win_or_lose_white_resign);
                }
            } else if (state == 13 || state == 14 || state == 15) {// 取消对局
                winTitle = context.getString(R.string.board_canceled);

               if(state == 13){
                   info = context.getString(R.string.system_canceled);
                   title  = context.getString(R.string.cancel_reason_system_cancel);
               }else if(state == 14){
                   info  = isSelf ? context.getString(R.string.you_canceled) : context.getString(R.string.he_canceled);
                   title = context.getString(R.string.cancel_reason_white_cancel);
               }else if(state == 15){
                   info  = isSelf ? context.getString(R.string.he_canceled) : context.getString(R.string.you_canceled);
                   title = context.getString(R.string.cancel_reason_black_cancel);
               }
            }

        }
        return new String[]{winTitle, info, title};
    }

    /**
     * Reads the whole asset into memory one byte at a time, then decodes it as UTF-8. Any failure,
     * such as a missing file, prints the stack trace and returns ''.
     */
    public static String getStringFromAssert(String fileName,Context context) {
        String jsonString = "";
        try {
            InputStream in = context.getResources().getAssets().open(fileName);
            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
            int ch;
            while ((ch = in.read())!=-1) {
                arrayOutputStream.write(ch);
            }
            byte[] data = arrayOutputStream.toByteArray();
            arrayOutputStream.close();
            in.close();
            jsonString = new String(data,"UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonString;
    }

    /**
     * 获取手机的唯一标识符
     * @param ctx Context
     * @return IMEI
     */
    public static String getIMEI(Context ctx) {
        // Returns null when no telephony service is available; otherwise it returns what
        // getDeviceId reports, which needs the phone-state permission.
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        if(tm != null){
            return tm.getDeviceId();
        }else{
            return null;
        }
    }

    /**
     * 获取手机的品牌
     * @return 品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }


    /*
     * 密码验证 1.不能为空 2.不能包含空格 3.长度3-20 4.不能包含特殊字符 5.不能包含中文
     */
    public static boolean tdCheckPwd(String pwd) {
        // Runs the checks in order and shows only the first failing alert: empty, contains a
        // space, length outside 3 to 20 inclusive, special characters, then Chinese text. For
        // example, 'ab' fails the length check, while 'abc' passes only if TextUtils finds no
        // special characters and containsChinese finds no Chinese text.
        boolean canNext = false;
        if (pwd.length() == 0) {
            Alert.show(R.string.no_pwd);
        } else if (pwd.contains(" ")) {
            Alert.show(R.string.pwd_no_empty);
        } else if (pwd.length() < 3 || pwd.length() > 20) {
            Alert.show(R.string.pwd_tip2);
        } else if (TextUtils.findSpecialCharacters(pwd)) {
            Alert.show(R.string.pwd_tip1);
        }
         else if (containsChinese(pwd)) {
            Alert.show(R.string.err_pwd_contain_chinese_char);
        } else {
            canNext = true;
        }

        return canNext;
    }
}
