/*
 * Shows a full-screen launch ad loaded by Glide from the local file named in the intent's
 * "file_path" extra, then runs a short skip countdown and closes itself. Glide's listener starts
 * the countdown either at once for a still image or after one full GIF loop, and `showTimes` then
 * ticks on the shared `TDApplication.handler`. `isTimeStop` is the state shared between the
 * countdown and the click handlers: once a skip or ad click sets it, pending ticks do nothing, so
 * `finish` is not called a second time. Every exit path goes through the overridden `finish`, and
 * `onDestroy` always sends a broadcast.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.manager.AdManager;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.manager.UriJumpIntentMgr;
import com.taldedex.chess.model.ADTemplate;
import com.taldedex.chess.widget.RoundDrawable;

import java.io.File;

public class LaunchAdActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivAd;
    private TextView tvTime;
    /**
     * Seconds left in the countdown; `showTimes` sets it to 3 and each tick decrements it.
     */
    private int times;
    private String redirectUrl;
    private boolean isTimeStop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lanuch_ad);

        initView();

        // If no template is available, `redirectUrl` stays null and tapping the ad does nothing.
        AdManager adManager=new AdManager(this);
        ADTemplate adTemplate = adManager.getAdTemplate();
        if(adTemplate!=null)
            redirectUrl=adTemplate.getRedirectUrl();

        // The extra must be present, because `new File(null)` in `showAdImage` throws a
        // NullPointerException.
        String filePath = getIntent().getStringExtra("file_path");
        showAdImage(ivAd, filePath);
    }

    private void initView() {
        ivAd=(ImageView)getView(R.id.iv_ad);
        tvTime=(TextView)getView(R.id.tv_time);
        tvTime.setVisibility(View.GONE);

        // Sizes are in raw pixels scaled to the screen height; for example, screenH 1920 gives
        // 38px text, a badge height of 68 (38 × 1.8 = 68.4, truncated), margins of 68, and a
        // corner radius and side padding of 34.
        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(TDLayoutMgr.screenH*0.02));

        //设置倒计时的长宽
        RelativeLayout.LayoutParams timeLp=(RelativeLayout.LayoutParams)tvTime.getLayoutParams();
        timeLp.height=(int)(tvTime.getTextSize()*1.8);
        timeLp.rightMargin= timeLp.height;
        timeLp.topMargin= timeLp.height;
        tvTime.setLayoutParams(timeLp);

        //计算背景
        tvTime.setBackgroundDrawable(new RoundDrawable(Color.parseColor("#80000000"), timeLp.height/2));

        //设置宽
        int pad=timeLp.height/2;
        tvTime.setPadding(pad,0,pad,0);

        tvTime.setOnClickListener(this);

    }

    /**
     * The placeholder decodes the same file synchronously, so the image is on screen while Glide
     * is still loading it.
     */
    private void showAdImage(final ImageView imageViewAd, String filePath) {
        Glide.with(this)
                .load(new File(filePath))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new RequestListener<File, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, File model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // A load failure closes the ad straight away instead of leaving a blank
                        // screen. Returning false lets Glide's target carry on with its normal
                        // error handling.
                        finish();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, File model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (resource instanceof GifDrawable) {
                            GifDrawable drawable = (GifDrawable) resource;
                            GifDecoder decoder = drawable.getDecoder();
                            // The countdown waits for one GIF loop, which is the sum of all frame
                            // delays; for example, 10 frames at 100 ms each delay it by 1000 ms.
                            // This matches the target's max loop count of 1, so the GIF plays only
                            // once.
                            int duration = 0;
                            for (int i = 0; i < drawable.getFrameCount(); i++) {
                                duration += decoder.getDelay(i);
                            }

                            TDApplication.handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showTimes();
                                }
                            }, duration);
                        } else {
                            showTimes();
                        }

                        // Returning false lets the target set the drawable itself.
                        return false;
                    }
                })
                .placeholder(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(filePath)))
                .into(new GlideDrawableImageViewTarget(imageViewAd, 1));
    }

    private void showTimes(){
        // Tapping the ad is enabled only once the countdown starts.
        ivAd.setOnClickListener(this);

        times=3;
        //开始倒计时
        TDApplication.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isTimeStop) {
                    if(times>0) {
                        tvTime.setVisibility(View.VISIBLE);
                        tvTime.setText(getString(R.string.time_skip, times));
                    }
                    times--;

                    if (times>0) {
                        TDApplication.handler.postDelayed(this, 1000);
                    } else {
                        if(!isTimeStop){
                            finish();
                        }
                    }
                }
            }
        }, 0);
    }

    @Override
    public void finish() {
        super.finish();
        // This runs on every exit (skip, ad click, countdown end, load error), so all of them
        // share the same transition animation.
        overridePendingTransition(R.anim.enter_alpha, R.anim.exit_1);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.iv_ad:{
                if(redirectUrl!=null){
                    try {
                        // Setting this first stops any pending countdown tick from calling
                        // `finish` again. If the jump throws, the exception is only printed and
                        // the ad still closes.
                        isTimeStop=true;

                        UriJumpIntentMgr jumpIntentMgr=new UriJumpIntentMgr();
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(redirectUrl));
                        jumpIntentMgr.jumpFromIntent(this, intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    finish();
                }
                break;
            }
            case R.id.tv_time:{
                isTimeStop=true;
                finish();
                break;
            }
        }
    }

    /**
     * Back is ignored, so the ad can only be left through skip, an ad tap, the countdown or a load
     * error.
     */
    @Override
    public void onBackPressed(){
        //屏蔽返回
    }

    @Override
    protected void onDestroy() {
        // The broadcast is sent however the activity ended, including a failed image load.
        super.onDestroy();
        sendBroadcast(new Intent("com.taldedex.chess.start.deal.with.delay.msg"));
    }
}
