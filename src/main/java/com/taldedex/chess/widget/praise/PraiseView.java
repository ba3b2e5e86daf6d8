/*
 * Shows floating hearts for likes. Taps go through sendPraise, which throttles the local animation
 * and the server request separately. Likes from others are queued by receivePraise and drained by
 * a background thread that starts with the first one. That thread posts one heart animation per
 * queued item to the main handler, pausing between items, and it stops when the view is detached.
 * While praise is forbidden, both entry points return without doing anything.
 */
package com.taldedex.chess.widget.praise;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.SceneILiveProto;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 类描述：点赞的控件
 */
public class PraiseView extends LinearLayout implements Runnable {

    private boolean isForbidPraise;
    private PeriscopeLayout viewReceive;
    private int sceneId;
    /** 主动赞的时间 */
    private long praiseTime;
    /** 发送请求的时间 */
    private long sendTime;
    private List<Byte> praiseList;
    private Thread thread;
    private boolean isRun;


    public PraiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_praise_view, this);
        viewReceive = (PeriscopeLayout) findViewById(R.id.praiseReceive);
    }

    /**
     * 是否禁止点赞
     *
     * @param isInMic
     */
    public void setIsForbidPraise(boolean isInMic) {
        isForbidPraise = isInMic;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    /**
     * 手动从按钮触发赞
     */
    public void sendPraise() {
        if (isForbidPraise) {
            return;
        }
        // 做限制，0.2秒内只能被赞一次
        boolean isTime = System.currentTimeMillis() - praiseTime < 200;
        if (isTime) {
            return;
        }
        // praiseTime is updated only for accepted taps. A steady tap every 150 ms therefore
        // alternates: 0 accepted, 150 dropped, 300 accepted.
        praiseTime = System.currentTimeMillis();
        //随机去几种赞去飘
        this.viewReceive.addHeart(false);

        // 做限制，1秒内只能发送一个请求
        isTime = System.currentTimeMillis() - sendTime < 1000;
        if (isTime) {
            return;
        }
        // The heart has already been shown by this point, so a tap inside the one-second window
        // still animates but sends no packet. For example, accepted taps at 0, 300 and 1000 ms
        // send at 0 and 1000.
        sendTime = System.currentTimeMillis();
        SceneILiveProto.SceneILiveMessage.Builder builder = SceneILiveProto.SceneILiveMessage.newBuilder();
        builder.setIliveCmd(SceneILiveProto.SceneILiveCmd.ILIVE_SHINE);
        builder.setSceneId(sceneId);
        Packet p = new Packet(UserMsgId.SCENE_iLIVE, builder.build());
        TDApplication.send(p);
    }

    /**
     * 接收到对方赞 缓存起来
     */
    public void receivePraise() {
        if (isForbidPraise) {
            return;
        }
        // The list also acts as the started flag: it is created and the consumer thread started
        // once per view instance, and later calls only append.
        if (praiseList == null) {
            // The list is synchronized because the caller's thread adds entries while the worker
            // thread reads and removes them.
            praiseList = Collections.synchronizedList(new LinkedList<Byte>());
            isRun = true;
            thread = new Thread(this);
            thread.start();
        }
        praiseList.add((byte) 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (thread != null) {
            try {
                // Clearing isRun ends the loop after its current pass, and join waits for that
                // pass, including any 100 ms sleep in progress.
                isRun = false;
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void run() {
        while (isRun) {
            if (praiseList.size() == 0) {
                continue;
            }
            // Each queued entry yields one heart, and the byte value is never read. The animation
            // is posted to the main handler so the view is touched on the UI thread.
            praiseList.remove(0);
            TDApplication.handler.post(new Runnable() {
                @Override
                public void run() {
                    //随机去几种赞去飘
                    viewReceive.addHeart(true);
                }
            });
            try {
                // The 100 ms spacing caps received hearts at about ten per second, so a burst of
                // 30 likes takes about three seconds to show.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
