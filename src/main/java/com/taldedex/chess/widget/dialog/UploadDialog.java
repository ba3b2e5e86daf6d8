/*
 * Shows a non-cancelable upload dialog with a frame animation and a progress bar. The constructor
 * adds up the frame durations of the layout's initial background animation into animTime. show()
 * starts anim_course_upload and posts this Runnable to run after animTime, and run() then switches
 * to anim_course_upload2 if the dialog is still visible. Callers pass byte counts to setProgress
 * during the upload. dismiss() stops the animation, drops pending posts and clears the stored
 * total, so the next upload sets a fresh maximum.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.taldedex.chess.R;
import com.taldedex.chess.widget.BaseDialog;

public class UploadDialog extends BaseDialog implements Runnable
{
    AnimationDrawable drawable;
    ImageView ivBg;
    private Handler handler;
    int animTime;
    /**
     * Size of the current upload; zero means the bar's maximum has not been set yet.
     */
    protected int totalProgress;
    private ProgressBar progressBar;
    
    private CancelCallback cancelCallback;
    
    public interface CancelCallback{
        void onDialogCancel();
    }

    public UploadDialog(Context context)
    {
        super(context, R.style.LoadingDialog);
        setShowAnimEnable(false);
        setCancelable(false);
        setContentView(R.layout.dialog_class_upload);

        resetLayoutParams();
    }

    private void resetLayoutParams()
    {
        ivBg = (ImageView) findViewById(R.id.iv_bg);
        ProgressBar pb = (ProgressBar) findViewById(R.id.pb_progress);
        drawable = (AnimationDrawable) ivBg.getBackground();
        // Runs once, from the constructor; for example, five frames of 100 ms each give animTime
        // 500, the delay before run() swaps animations.
        for(int i = 0; i < drawable.getNumberOfFrames(); i++){
            animTime += drawable.getDuration(i);
        }
        progressBar = pb;
    }

    @Override
    public void show()
    {
        super.show();
        ivBg.setBackgroundResource(R.drawable.anim_course_upload);
        drawable = (AnimationDrawable) ivBg.getBackground();
        if (drawable != null && !drawable.isRunning())
        {
            drawable.start();
            if (handler == null)
            {
                // Created lazily on the first show and bound to the looper of the thread that
                // calls show().
                handler = new Handler();
            }
            handler.postDelayed(this, animTime);
        }
        progressBar.setProgress(0);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        
        // The callback fires only if the dialog is still showing after the superclass has handled
        // the back press.
        if (isShowing() && cancelCallback != null) {
            cancelCallback.onDialogCancel();
        }
    }
    
    public void setCancelCallback(CancelCallback cancelCallback)
    {
        this.cancelCallback = cancelCallback;
    }

    @Override
    public void dismiss()
    {
        super.dismiss();
        try
        {
            if (drawable != null && drawable.isRunning()) {
                drawable.stop();
            }
            
            if (handler != null) {
                // Passing null removes every pending post, including the delayed run() queued by
                // show().
                handler.removeCallbacksAndMessages(null);
            }
            
            totalProgress = 0;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    @Override
    public void run()
    {
        // A post that arrives after the dialog has been hidden does nothing, so no animation
        // restarts on a hidden dialog.
        if (isShowing())
        {
            ivBg.setBackgroundResource(R.drawable.anim_course_upload2);
            drawable = (AnimationDrawable) ivBg.getBackground();
            drawable.start();
        }
    }

    public void setProgress(final int bytesWritten, final int totalSize)
    {
        if (progressBar != null)
        {
            // The maximum is fixed by the first call after construction or dismiss(); later
            // totalSize values only affect the clamp below.
            if (totalProgress == 0)
            {
                totalProgress = totalSize;
                progressBar.setMax(totalProgress);
            }
           
            // Clamped so the bar never passes the total: setProgress(150, 100) shows 100.
            int progress = bytesWritten >= totalSize ? totalSize : bytesWritten;
            progressBar.setProgress(progress);
        } 
    }
}
