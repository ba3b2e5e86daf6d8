/*
 * Fills one player's header in a battle or spectator screen: avatar, name and score from room
 * data, a clock through the inherited chessTimeViewMgr, and a hint that replaces the score when
 * the player is offline or the network is weak. The setRoomInfo overloads pick which room user
 * this header shows and set userId, which setGameInfo and the clock use afterwards. For timely
 * games an offline hint counts down once per second on a Timer, through OfflineTimeTask and
 * runDownTimerTask, until cancelOfflineHint runs or the countdown ends. The score text is also
 * kept as a view tag so the clock's cancel countdown can append to it and restore it.
 */
package com.taldedex.chess.manager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.InfoActivity;
import com.taldedex.chess.model.GamePlayerInfo;
import com.taldedex.chess.model.GameReconnectInfo;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.RoomInfo;
import com.taldedex.chess.model.RoomUserInfo;
import com.taldedex.chess.model.UserViewInfo;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.XCLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 对战（观战）页-头像Render
 */
public class BattleHeadViewMgr extends HeadViewMgr implements ChessTimeViewMgr.OnChessCancelCountdownCallback {
    /**
     * True when the shown user sits at position 0.
     */
    private boolean isPlayWhite = true;
    private int userId;
    /**
     * Logged-in user's id, read once at construction and compared against room users to choose the
     * header's side.
     */
    private int myUserId;
    /**
     * Zero until the first setGameInfo for a played game, so the login-time correction is applied
     * only once.
     */
    private long loginTimestamp;
    private int whiteUserId;
    private RoomUserInfo currUserInfo;
    /**
     * Remaining offline time in the same units as keepTime; each tick lowers it by 1000.
     */
    private int offlineKeepTime;
    private Timer timer;
    OfflineTimeTask offlineTimeTask;
    private String weakNetHint;
    private LoginUserInfo loginInfo;

    public BattleHeadViewMgr(Activity activity, int rootId, int bgResId) {
        super(activity, rootId, bgResId);
        chessTimeViewMgr.setVisibility(View.VISIBLE);
        // Kept to recognise the weak-network text, which an offline countdown may replace.
        weakNetHint = activity.getString(R.string.battle_week_net_hint);
        loginInfo = CacheUtil.get().getLoginInfo();
        myUserId = loginInfo.getUserId();
        chessTimeViewMgr.setOnChessCancelCountdownCallback(this);
    }

    public BattleHeadViewMgr(Activity activity, int rootId) {
        this(activity,rootId,-1);
    }

    public int getWhiteUserId(){
        return whiteUserId;
    }

    /**
     * isMyPos true shows the logged-in user and false shows the other one. The first user is kept
     * unless it is on the wrong side. In that case the second user is used, or null when there is
     * only one; with null the header keeps its old texts, but the initial time is still set.
     */
    public void setRoomInfo(boolean isMyPos,RoomInfo roomInfo){
        if(roomInfo==null) {
            return;
        }
        ArrayList<RoomUserInfo> userInfos = roomInfo.getAllUsers();
        if (userInfos == null || userInfos.isEmpty()) {
            return;
        }
        RoomUserInfo userInfo = userInfos.get(0);
        if (isMyPos) {
            if (userInfo.getUserView().getUserId() != myUserId) {
                userInfo = userInfos.size() > 1 ? userInfos.get(1) : null;
            }
        } else if (userInfo.getUserView().getUserId() == myUserId) {
            userInfo = userInfos.size() > 1 ? userInfos.get(1) : null;
        }

        currUserInfo = userInfo;
        if(userInfo!=null){
            this.isPlayWhite = userInfo.getUserPos() == 0;
            UserViewInfo userView = userInfo.getUserView();
            vipHead.showHead(userView.getAvatar(), userView.isVip());
            tvName.setText(userView.getNickname());
            tvScore.setText(String.valueOf((int)userView.getChessScore()));
            // The score text is copied into a tag so onChessCancelCountdown can rebuild it after
            // appending a countdown.
            tvScore.setTag(R.id.score,tvScore.getText());
            userId = userView.getUserId();
            chessTimeViewMgr.setUserId(userId);
        }

        chessTimeViewMgr.setInitTime(roomInfo.getInitTimes());
    }


    /**
     * Needs exactly two users, otherwise nothing changes. isPlayWhitePos true shows the user at
     * position 0; false shows the other one. With one user at position 0, whiteUserId becomes that
     * user's id in both branches.
     */
    public void setRoomInfo(RoomInfo roomInfo,boolean isPlayWhitePos) {
        if(roomInfo==null) {
            return;
        }
        ArrayList<RoomUserInfo> userInfos = roomInfo.getAllUsers();
        if (userInfos != null && userInfos.size() == 2) {
            RoomUserInfo userInfo = userInfos.get(0);
            if (isPlayWhitePos) {
                if (userInfo.getUserPos() != 0) {
                    userInfo = userInfos.get(1);
                }
                whiteUserId = userInfo.getUserView().getUserId();
            } else {
                if (userInfo.getUserPos() == 0) {
                    whiteUserId = userInfo.getUserView().getUserId();
                    userInfo = userInfos.get(1);
                } else {
                    RoomUserInfo whiteUserInfo = userInfos.get(1);
                    whiteUserId = whiteUserInfo.getUserView().getUserId();
                }
            }
            currUserInfo = userInfo;
            this.isPlayWhite = userInfo.getUserPos() == 0;
            UserViewInfo userView = userInfo.getUserView();
            vipHead.showHead(userView.getAvatar(), userView.isVip());
            tvName.setText(userView.getNickname());
            tvScore.setText("" + (int)userView.getChessScore());
            chessTimeViewMgr.setChessTime(roomInfo.getUserSurplusTime());
            userId = userView.getUserId();
            chessTimeViewMgr.setUserId(userId);
            chessTimeViewMgr.setChessTime(roomInfo.getInitTimes());
        }
    }

    public void setRoomInfo(GamePlayerInfo playerInfo){
        if(playerInfo!=null) {
            chessTimeViewMgr.setChessTime(playerInfo.getTurnSurplusTime());
        }
    }

    /**
     * Needs exactly two players, and uses the entry matching this header's userId, otherwise the
     * second entry.
     */
    public void setGameInfo(GameReconnectInfo data,boolean isStartTimer,boolean isViewGame) {
        if(data==null){return;}
        ArrayList<GamePlayerInfo> playInfos = data.getPlayerInfos();
        if (playInfos ==null || playInfos.size() != 2){return;}
        GamePlayerInfo playerInfo = playInfos.get(0);
        if(playerInfo.getUserId()!=userId){
            playerInfo = playInfos.get(1);
        }
        chessTimeViewMgr.setChessTime(playerInfo.getTurnSurplusTime());

        // Only the first call for a played game deducts the time since login from the turn time.
        // For example, a turn time of 30000 with login 5000 ago leaves 25000. If more than the
        // turn time has passed, nothing is deducted. Later calls, and spectating, pass the turn
        // time unchanged.
        if(loginTimestamp == 0 && !isViewGame){
            loginTimestamp = loginInfo.getLoginTimestamp();
            long loginStamp = System.currentTimeMillis() - loginTimestamp;
            if(loginStamp > data.getTurnTime()) loginStamp = 0;
            setMoveTurn(data.getTurnUserId(),data.getTurnTime()-loginStamp,isStartTimer);
        }else {
            setMoveTurn(data.getTurnUserId(),data.getTurnTime(),isStartTimer);
        }

    }

    public void setMoveTurn(int moveUserId,long moveTime,boolean isStartTimer){
        chessTimeViewMgr.setMoveTurn(moveUserId,moveTime,isStartTimer);
    }

    public void setStartGame(boolean isStart){
        chessTimeViewMgr.setStartGame(isStart);
    }

    public RoomUserInfo getCurrUserInfo(){
        return currUserInfo;
    }

    public boolean isPlayWhite(){
        return isPlayWhite;
    }


    public void exit() {
        chessTimeViewMgr.exit();
        cancelOfflineHint(false);
    }

    public void reset() {
        chessTimeViewMgr.reset();
        cancelOfflineHint(false);
    }

    /**
     * Stops the countdown task, zeroes the remaining time and shows the score again; the Timer
     * itself is kept for later hints.
     */
    private void cancelOfflineHint(boolean isKeepLiveOver){
        if(offlineTimeTask!=null) {
            offlineTimeTask.cancel();
        }
        offlineKeepTime = 0;

        tvScore.setVisibility(View.VISIBLE);
        tvOfflineKeepTime.setVisibility(View.GONE);
        XCLog.debug("game offline","取消对战断线提示");
    }

    public void setIsTimelyGame(boolean b){
        chessTimeViewMgr.setIsTimelyGame(b);
    }

    public void setIsPlayTimeDownSound(boolean isPlayTimeDownSound) {
        chessTimeViewMgr.setIsPlayTimeDownSound(isPlayTimeDownSound);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to VdsAgent before opening the profile.
        VdsAgent.onClick(this, v);
        if(currUserInfo!=null){
            UserViewInfo userView = currUserInfo.getUserView();
            if(userView!=null) {
                Intent intent = new Intent(activity, InfoActivity.class);
                // The user id is passed as a string.
                intent.putExtra("userId", "" + userView.getUserId());
                intent.putExtra("nickname", userView.getNickname());
                activity.startActivity(intent);
            }
        }
    }

    /**
     * @param isGoOffline true 显示对战者掉线提示 false 取消掉线提示
     * */
    public void setOfflineHint(boolean isGoOffline,int userId,int keepTime,boolean isCommGame){
        // Hints for other users are ignored; currUserInfo must already be set by setRoomInfo, or
        // this line throws.
        if(userId!=currUserInfo.getUserView().getUserId())return;
        if(isGoOffline){
            // Communicate games show a fixed text with no countdown and return early.
            if(isCommGame){
                if(tvScore.getVisibility()!=View.GONE) {
                    tvScore.setVisibility(View.GONE);
                    tvOfflineKeepTime.setText(R.string.battle_offline_hint3);
                    tvOfflineKeepTime.setVisibility(View.VISIBLE);
                }
                return;
            }
            // While a hint other than the weak-network one is showing, a repeated offline call is
            // ignored, so a running countdown is not restarted. A weak-network hint may be
            // replaced.
            if(tvScore.getVisibility() == View.GONE && !tvOfflineKeepTime.getText().toString().equals(weakNetHint)){
                return;
            }
            if(timer==null) {
                timer = new Timer();
            }
            // A cancelled TimerTask cannot be scheduled again, so each countdown gets a new
            // OfflineTimeTask while the Timer is reused.
            if(offlineTimeTask!=null) {
                offlineTimeTask.cancel();
            }
            // With no remaining time, the previous task is stopped and the hint is left as it was.
            if(keepTime <= 0)return;
            tvScore.setVisibility(View.GONE);
            tvOfflineKeepTime.setVisibility(View.VISIBLE);
            tvOfflineKeepTime.setText(getOfflineHintText(userId,keepTime));
            offlineKeepTime = keepTime;
            // The first tick runs at once, with a period of 1000. For example, keepTime 60000 is
            // shown as "1分钟" and then immediately as 59000, which reads as "59秒".
            timer.scheduleAtFixedRate(offlineTimeTask = new OfflineTimeTask(this), 0, 1000);
        }else{
            if(isCommGame){
                if(tvScore.getVisibility() != View.VISIBLE) {
                    tvScore.setVisibility(View.VISIBLE);
                    tvOfflineKeepTime.setVisibility(View.GONE);
                }
                return;
            }
            // Going online while the score is already visible has nothing to cancel.
            if(tvScore.getVisibility() == View.VISIBLE){
                return;
            }
            cancelOfflineHint(false);
        }

        XCLog.debug("game offline","对战断线提示 = "+isGoOffline);
    }

    /**
     * Uses one text for the logged-in user's own disconnect and another for the opponent's; both
     * are filled with millToPeriodTime of keepTime.
     */
    public String getOfflineHintText (int userId, int keepTime){
        String offLineTxt;
        if(userId == myUserId){
            offLineTxt=activity.getString(R.string.battle_offline_hint,millToPeriodTime(keepTime));
        }else {
            offLineTxt=activity.getString(R.string.battle_offline_hint2,millToPeriodTime(keepTime));
        }
        return offLineTxt;
    }

    /**
     * Runs on the Timer thread; the decrement happens here, and only the text update is posted to
     * the UI thread.
     */
    public void runDownTimerTask() {
        offlineKeepTime -= 1000;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvOfflineKeepTime.setText(getOfflineHintText(userId, offlineKeepTime));
                // At 1000 or less the task stops, but the last text stays visible and the score
                // stays hidden until setOfflineHint(false) or cancelOfflineHint runs.
                if(offlineKeepTime <= 1000){
                    if(offlineTimeTask!=null) {
                        offlineTimeTask.cancel();
                    }
                    offlineKeepTime = 0;
                    XCLog.debug("game offline","停止对战断线提示");
                }
            }
        });
    }

    static class OfflineTimeTask extends TimerTask {

        /**
         * A weak reference so the scheduled task does not keep the header manager alive; once the
         * manager is collected, the ticks do nothing.
         */
        private WeakReference<BattleHeadViewMgr> weakReference;

        public OfflineTimeTask(BattleHeadViewMgr offlineHintMgr) {
            weakReference = new WeakReference<>(offlineHintMgr);
        }

        @Override
        public void run() {
            BattleHeadViewMgr offlineHintMgr = weakReference.get();
            if (offlineHintMgr != null) {
                offlineHintMgr.runDownTimerTask();
            }
        }
    }

    /**
     * The tag is true while the weak-network text is shown and null after it is cleared. Showing
     * is skipped when that text is already up. Clearing happens only when the score is hidden, and
     * it also hides any offline hint.
     */
    public void setWeakNetHint(boolean isWeakNet) {
        if(isWeakNet){
            if(tvScore.getVisibility() != View.GONE || !tvOfflineKeepTime.getText().toString().equals(weakNetHint)) {
                tvScore.setVisibility(View.GONE);
                tvOfflineKeepTime.setText(R.string.battle_week_net_hint);
                tvOfflineKeepTime.setVisibility(View.VISIBLE);
                tvOfflineKeepTime.setTag(true);
            }
        }else{
            if(tvScore.getVisibility() != View.VISIBLE) {
                tvScore.setVisibility(View.VISIBLE);
                tvOfflineKeepTime.setVisibility(View.GONE);
                tvOfflineKeepTime.setTag(null);
            }
        }
    }

    @Override
    public void onChessCancelCountdown(int countdown) {
        // Nothing happens before the score tag has been stored by setRoomInfo.
        if(tvScore==null||tvScore.getTag(R.id.score)==null){
            return;
        }
        String score = (String) tvScore.getTag(R.id.score);
        if(countdown==0){
            tvScore.setText(score);
        }else {
            // The countdown is padded to two digits, so 7 becomes "07" and 12 stays "12"; a
            // countdown of 0 restores the plain score.
            tvScore.setText(activity.getString(R.string.score_and_countdown, score, countdown > 9 ? "" + countdown : "0" + countdown));
        }
    }

    /**
     * 毫秒转化为最大的整数时间单位（天、小时、分钟或秒）
     */
    public String millToPeriodTime(long ms) {
        // Only the largest non-zero unit is returned, truncated. For example, 5400000 gives 5400
        // seconds, so hour is 1 and the result is "1小时"; 90000000 gives "1天"; anything under 1000
        // gives "0".
        String time = "";

        // Integer division drops the sub-second part before any unit is computed.
        long millis = ms/1000;
        long day = Math.round(millis/86400);
        long hour = Math.round(millis/3600);
        long minute = Math.round(millis/60);
        long second = Math.round(millis);

        if(day>0){
            time += day + "天";
        } else {
            if(hour>0){
                time += hour + "小时";
            } else {
                if(minute>0){
                    time += minute + "分钟";
                } else {
                    if(second>0){
                        time += second + "秒";
                    } else {
                        time += "0";
                    }
                }
            }

        }
        return time;
    }
}
