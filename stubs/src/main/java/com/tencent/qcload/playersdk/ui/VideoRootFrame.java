package com.tencent.qcload.playersdk.ui;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.tencent.qcload.playersdk.util.PlayerListener;
import com.tencent.qcload.playersdk.util.VideoInfo;

import java.util.List;

/**
 * Stand-in for the Tencent video player SDK's player view: a FrameLayout that plays the first
 * source of the list through the platform's VideoView, shows its state in a label (loading,
 * paused, ended, error) and has a full-screen toggle in the corner. State changes and errors go
 * to the PlayerListener.
 */
public class VideoRootFrame extends FrameLayout {

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_COMPLETED = 4;
    public static final int STATE_ERROR = 5;

    private final VideoView videoView;
    private final TextView stateView;
    private final TextView toggleView;
    private PlayerListener listener;
    private UiChangeInterface fullScreenHandler;
    private boolean fullScreen;
    private boolean hasSource;
    private boolean prepared;
    private int state = STATE_IDLE;

    public VideoRootFrame(Context context) {
        this(context, null);
    }

    public VideoRootFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        stateView = new TextView(context);
        stateView.setTextColor(Color.WHITE);
        addView(stateView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        toggleView = new TextView(context);
        toggleView.setTextColor(Color.WHITE);
        toggleView.setPadding(20, 10, 20, 10);
        toggleView.setText("全屏");
        toggleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullScreen();
            }
        });
        addView(toggleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                if (state == STATE_PREPARING) {
                    videoView.start();
                    setState(STATE_PLAYING);
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setState(STATE_COMPLETED);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setState(STATE_ERROR);
                if (listener != null) {
                    listener.onError(new Exception("media player error " + what + "/" + extra));
                }
                return true;
            }
        });
        setState(STATE_IDLE);
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void setToggleFullScreenHandler(UiChangeInterface handler) {
        this.fullScreenHandler = handler;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /** Plays the first source with a URL; an empty list shows the error state. */
    public void play(List<VideoInfo> sources) {
        String url = null;
        if (sources != null) {
            for (VideoInfo info : sources) {
                if (info != null && info.url != null) {
                    url = info.url;
                    break;
                }
            }
        }
        if (url == null) {
            setState(STATE_ERROR);
            if (listener != null) {
                listener.onError(new IllegalArgumentException("no playable source"));
            }
            return;
        }
        hasSource = true;
        prepared = false;
        setState(STATE_PREPARING);
        videoView.setVideoURI(Uri.parse(url));
    }

    /** Resumes the current source; does nothing before play(list) or while already playing. */
    public void play() {
        if (!hasSource || state == STATE_PLAYING || state == STATE_PREPARING) {
            return;
        }
        if (prepared) {
            videoView.start();
            setState(STATE_PLAYING);
        } else {
            setState(STATE_PREPARING);
        }
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            videoView.pause();
            setState(STATE_PAUSED);
        }
    }

    public void release() {
        videoView.stopPlayback();
        hasSource = false;
        prepared = false;
        setState(STATE_IDLE);
    }

    private void toggleFullScreen() {
        if (fullScreenHandler != null) {
            fullScreenHandler.OnChange();
        }
        fullScreen = !fullScreen;
        toggleView.setText(fullScreen ? "退出全屏" : "全屏");
    }

    private void setState(int newState) {
        state = newState;
        switch (newState) {
            case STATE_PREPARING:
                stateView.setText("加载中…");
                break;
            case STATE_PAUSED:
                stateView.setText("已暂停");
                break;
            case STATE_COMPLETED:
                stateView.setText("播放结束");
                break;
            case STATE_ERROR:
                stateView.setText("播放失败");
                break;
            default:
                stateView.setText("");
                break;
        }
        if (listener != null) {
            listener.onStateChanged(newState);
        }
    }
}
