/*
 * Lets the player pick a time control for a new match, remembers that pick, and sends a match or
 * room-creation request to the server. Each time button goes through onClick to setSelectState,
 * which stores the choice in the cache, moves the selected highlight, animates the custom-time
 * wheel open or closed, and sets initTime and overTime in milliseconds. On first resume the stored
 * choice is replayed through onClick, so the screen reopens in its last state. The start button
 * sends a ROOM_MATCH packet built from those two fields. The START_MATCH broadcast reply then
 * either shows a confirmation dialog or hands the match to MatchService and closes the screen.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ValueAnimator;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.interf.OnDialogClickListener;
import com.taldedex.chess.manager.MatchService;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.RoomMatchInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.RoomCreateProto;
import com.taldedex.chess.net.message.RoomMatchProto;
import com.taldedex.chess.net.message.RoomTypeProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.widget.WheelTimeView;
import com.taldedex.chess.widget.dialog.AlertDialog1;
import com.taldedex.chess.widget.dialog.CreatBattleNoticeDialog;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

import org.greenrobot.eventbus.EventBus;

public class CreateBattleActivity extends BaseActivity implements View.OnClickListener {
    private ViewGroup rlCustomTime;
    private ViewGroup rlTimeGame;
    private WheelTimeView timeView;
    /**
     * The button currently drawn as selected; it is deselected on the next pick so only one button
     * stays highlighted.
     */
    private View lastView;
    /**
     * Created anew on each MATCH_START reply in COMMUNICATE mode; the dialog listener dismisses it
     * as dialog id 1.
     */
    private AlertDialog1 inviteDialog2;
    private StrokedTextView oneZero;
    private StrokedTextView threeTwo;
    private StrokedTextView fiveThree;
    private StrokedTextView tenFive;
    private StrokedTextView fifteenTen;
    private StrokedTextView btnXx;
    private StrokedTextView custom;
    private StrokedTextView oneDay;
    private StrokedTextView threeDay;
    private StrokedTextView fiveDay;
    private StrokedTextView sevenDay;
    /**
     * Built lazily on the first tap of the help button and reused after that.
     */
    private CreatBattleNoticeDialog noticeDialog;

    @Override
    protected boolean enableNetworkTipView() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_battle);
        // The layout must be set before initViews, because getView looks views up inside it.
        setScreenKeepOn();
        initViews();
    }

    /**
     * Binds each time button and the start and invite buttons to this activity's onClick; the
     * wheel view gets no listener because its values are read only when needed.
     */
    private void initViews() {
        TDTitleView titleView = (TDTitleView) getView(R.id.titleView);
        int[] btn = {R.mipmap.creat_battle_help};
        // The title bar's single help button opens the notice dialog.
        titleView.addOptionBtn(btn, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(noticeDialog == null) {
                    noticeDialog = new CreatBattleNoticeDialog(CreateBattleActivity.this);
                }
                noticeDialog.show();
            }
        });
        oneZero = (StrokedTextView) getView(R.id.btn_one_zero);
        oneZero.setOnClickListener(this);
        threeTwo = (StrokedTextView) getView(R.id.btn_three_two);
        threeTwo.setOnClickListener(this);
        fiveThree = (StrokedTextView) getView(R.id.btn_five_three);
        fiveThree.setOnClickListener(this);
        tenFive = (StrokedTextView) getView(R.id.btn_ten_five);
        tenFive.setOnClickListener(this);
        fifteenTen = (StrokedTextView) getView(R.id.btn_fifteen_ten);
        fifteenTen.setOnClickListener(this);
        btnXx = (StrokedTextView) getView(R.id.btn_xx);
        btnXx.setOnClickListener(this);
        custom = (StrokedTextView) getView(R.id.btn_custom);
        custom.setOnClickListener(this);
        timeView = (WheelTimeView) getView(R.id.view_custom_time);
        oneDay = (StrokedTextView) getView(R.id.btn_one_day);
        oneDay.setOnClickListener(this);
        threeDay = (StrokedTextView) getView(R.id.btn_three_day);
        threeDay.setOnClickListener(this);
        fiveDay = (StrokedTextView) getView(R.id.btn_five_day);
        fiveDay.setOnClickListener(this);
        sevenDay = (StrokedTextView) getView(R.id.btn_seven_day);
        sevenDay.setOnClickListener(this);
        ZoomButton startBattle = (ZoomButton) getView(R.id.btn_start_battle);
        startBattle.setOnClickListener(this);
        View inviteBattle = findViewById(R.id.btn_invite_battle);
        inviteBattle.setOnClickListener(this);
        rlTimeGame = (ViewGroup) getView(R.id.rl_time_game);
        rlCustomTime = (ViewGroup) getView(R.id.rl_custom_time);
    }

    @Override
    public void onFirstResume() {
        super.onFirstResume();
        // Runs after initViews, so all button fields are bound before the stored selection is
        // replayed.
        setlastSelectState();
    }

    /**
     * Maps the cached selection, an R.id.battle_* id rather than a button id, back to its button
     * and simulates a click, so the highlight, panel height and time fields are restored together;
     * any id not listed falls back to the X_X button.
     */
    private void setlastSelectState() {
        int id = cacheUtil.getCreatBattleCheck();
        View view = getView(id);
        switch (id) {
            case R.id.battle_1_0:
                view = oneZero;
                break;
            case R.id.battle_3_2:
                view = threeTwo;
                break;
            case R.id.battle_5_3:
                view = fiveThree;
                break;
            case R.id.battle_10_5:
                view = tenFive;
                break;
            case R.id.battle_15_10:
                view = fifteenTen;
                break;
            case R.id.battle_X_X:
                view = btnXx;
                break;
            case R.id.battle_customize:
                view = custom;
                break;
            case R.id.battle_1_day:
                view = oneDay;
                break;
            case R.id.battle_3_day:
                view = threeDay;
                break;
            case R.id.battle_5_day:
                view = fiveDay;
                break;
            case R.id.battle_7_day:
                view = sevenDay;
                break;
            default:
                view = btnXx;
                break;
        }
        if (view != null) {
            onClick(view);
        }
    }

    @Override
    public String[] configBroadcastAddress() {
        // START_MATCH carries the server's match reply; finish.match is received but handled as a
        // no-op.
        return new String[]{"com.taldedex.chess.START_MATCH", "com.taldedex.chess.finish.match"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        switch (intent.getAction()) {
            case "com.taldedex.chess.START_MATCH":
                // The reply is a RoomMatchInfo stored under the "data" extra.
                RoomMatchInfo info = (RoomMatchInfo) intent.getSerializableExtra("data");
                GameModeProto.GameMode gameMode = info.getGameMode();
                RoomMatchProto.MatchType matchType = info.getMatchType();
                // A MATCH_START reply in COMMUNICATE mode only confirms with a dialog, while
                // TIMELY mode moves matching into MatchService, passing the current initTime and
                // overTime, and closes this screen.
                if (matchType == RoomMatchProto.MatchType.MATCH_START) {
                    if (GameModeProto.GameMode.COMMUNICATE == gameMode) {
                        inviteDialog2 = new AlertDialog1(context, 1, onDialogClickListener, TDLayoutMgr.screenW);
                        inviteDialog2.setCancelable(false);
                        inviteDialog2.setMessage(getString(R.string.start_success));
                        inviteDialog2.setButtonText(getString(R.string.sure));
                        inviteDialog2.show();
                    } else if (GameModeProto.GameMode.TIMELY == gameMode) {
                        // Set before starting the service, so the start button on this screen acts
                        // as a cancel button while matching runs.
                        MatchService.isActive = true;
                        Intent startIntent = new Intent(context, MatchService.class);
                        startIntent.putExtra("matchId", info.getMatchRoomId());
                        startIntent.putExtra("initTime", initTime);
                        startIntent.putExtra("overTime", overTime);
                        startService(startIntent);
                        Alert.show(getString(R.string.matching_background2));
                        finish();
                    }
                } else if (matchType == RoomMatchProto.MatchType.UPPER_STOP) {
                    // UPPER_STOP shows the room-limit message; a TIMEOUT_STOP reply does nothing
                    // here.
                    Alert.show(getString(R.string.communicate_roomlist_limit));
                } else if (matchType == RoomMatchProto.MatchType.TIMEOUT_STOP) {

                }
                break;
            case "com.taldedex.chess.finish.match":
                break;
        }
    }

    /**
     * Only the cancel button acts, and only on dialog id 1, which is the inviteDialog2
     * confirmation.
     */
    OnDialogClickListener onDialogClickListener = new OnDialogClickListener() {
        @Override
        public void onClick(int dialogId, int buttonId) {
            switch (buttonId) {
                case R.id.textView_cancel:
                    switch (dialogId) {
                        case 0:
                            break;
                        case 1:
                            inviteDialog2.dismiss();
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * selectId is the battle id that gets stored and mapped to times, and v is the button pressed;
     * the steps run in order: cache, highlight, panel, time fields.
     */
    private void setSelectState(int selectId, View v) {
        cacheUtil.setCreatBattleCheck(selectId);
        if (lastView != null)
            lastView.setSelected(false);
        v.setSelected(true);
        lastView = v;
        setCustomTimeViewState(selectId == R.id.battle_customize);
        initNewGameParams(selectId);
    }

    /**
     * Full pixel height of the custom wheel panel, computed once on first use.
     */
    int timeViewHeight;
    /**
     * Pixel height of the time block without the wheel panel.
     */
    int rlTimeGameHeight;
    /**
     * Current animated panel height: 0 when closed, equal to timeViewHeight when fully open.
     */
    int tempTimeViewHeight;

    private void setCustomTimeViewState(boolean isShow) {
        // Animates only on a real state change: from closed (0) when showing, or from fully open
        // when hiding. Heights in mid-animation match neither case, so a click during the 200 ms
        // run starts no second animation. Example: closed, pick customize gives 0 and show, so it
        // opens; then pick 3_2 gives full height and hide, so it closes.
        if ((tempTimeViewHeight == 0) ? isShow : (!isShow && tempTimeViewHeight == timeViewHeight)) {
            if (timeViewHeight == 0) {
                // Design sizes of 240 and 430 are scaled to screen pixels by
                // TDLayoutMgr.getActualPX.
                timeViewHeight = (int) TDLayoutMgr.getActualPX(240.0F);
                rlTimeGameHeight = (int) TDLayoutMgr.getActualPX(430.0F);
            }
            // Runs from 0 to full height when opening, or the reverse when closing.
            ValueAnimator animator = ValueAnimator.ofInt(isShow ? 0 : timeViewHeight, isShow ? timeViewHeight : 0);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator value) {
                    ViewGroup.LayoutParams lp = rlTimeGame.getLayoutParams();
                    // The outer time block grows by the same amount as the panel, so its height is
                    // always base plus the current panel height.
                    lp.height = (int) value.getAnimatedValue() + rlTimeGameHeight;
                    rlTimeGame.setLayoutParams(lp);

                    ViewGroup.LayoutParams vlp = rlCustomTime.getLayoutParams();
                    vlp.height = (int) value.getAnimatedValue();
                    rlCustomTime.setLayoutParams(vlp);

                    ViewGroup.MarginLayoutParams tlp = (ViewGroup.MarginLayoutParams) timeView.getLayoutParams();
                    // The wheel keeps full height and is shifted up by the hidden part, so it
                    // slides in instead of squashing. With timeViewHeight 240 and a panel height
                    // of 60, topMargin is -180.
                    tlp.topMargin = -(timeViewHeight - vlp.height);
                    tlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    timeView.setLayoutParams(tlp);
                    // Recorded for the state-change test at the top of this method.
                    tempTimeViewHeight = vlp.height;
                }
            });
            AnimatorSet set = new AnimatorSet();
            set.setDuration(200L);
            set.play(animator);
            set.start();
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Time buttons map to battle ids; the start button either cancels or matches; the invite
        // button creates a room.
        int id = view.getId();
        switch (id) {
            case R.id.btn_one_zero:
                setSelectState(R.id.battle_1_0, view);
                break;
            case R.id.btn_three_two:
                setSelectState(R.id.battle_3_2, view);
                break;
            case R.id.btn_five_three:
                setSelectState(R.id.battle_5_3, view);
                break;
            case R.id.btn_ten_five:
                setSelectState(R.id.battle_10_5, view);
                break;
            case R.id.btn_fifteen_ten:
                setSelectState(R.id.battle_15_10, view);
                break;
            case R.id.btn_xx:
                setSelectState(R.id.battle_X_X, view);
                break;
            case R.id.btn_custom:
                setSelectState(R.id.battle_customize, view);
                break;
            case R.id.btn_one_day:
                setSelectState(R.id.battle_1_day, view);
                break;
            case R.id.btn_three_day:
                setSelectState(R.id.battle_3_day, view);
                break;
            case R.id.btn_five_day:
                setSelectState(R.id.battle_5_day, view);
                break;
            case R.id.btn_seven_day:
                setSelectState(R.id.battle_7_day, view);
                break;
            case R.id.btn_start_battle:
                // While MatchService is active, this button cancels: it clears the flag and
                // broadcasts CANCEL_MATCH instead of sending a new request.
                if (MatchService.isActive) {
                    MatchService.isActive = false;
                    sendBroadcast(new Intent("com.taldedex.chess.CANCEL_MATCH"));
                    Alert.show(R.string.match_canceled);
                } else {
                    match();
                }
                break;
            case R.id.btn_invite_battle:
                // The sticky share event is removed again in release.
                EventBus.getDefault().postSticky(new EventInfo(EventId.INVITE_BATTLE_SHARE));
                // The room is named after the user's nickname, allows viewing, has an empty
                // password and map 0, and uses a fixed TIMELY 15-minute (900000 ms) initial time
                // with 10000 ms overtime, whatever time button is selected.
                LoginUserInfo loginInfo = CacheUtil.get().getLoginInfo();
                RoomCreateProto.RoomCreateMessage.Builder builder = RoomCreateProto.RoomCreateMessage.newBuilder();
                builder.setRoomName(loginInfo.getNickname());
                builder.setIsViewing(true);
                builder.setPassWord("");
                builder.setMapId(0);
                builder.setRoomType(RoomTypeProto.RoomType.MATCH);
                builder.setGameMode(GameModeProto.GameMode.TIMELY);
                builder.setInitTimes(15 * 60 * 1000);
                builder.setOverTimes(10 * 1000);
                Packet packet = new Packet(UserMsgId.ROOM_START, builder.build());
                TDApplication.send(packet);
                break;
        }
    }

    @Override
    public void release() {
        super.release();
        // Sticky events stay in EventBus until removed, so this keeps the invite event from
        // reaching later subscribers.
        if (EventBus.getDefault().getStickyEvent(EventInfo.class) != null) {
            EventBus.getDefault().removeStickyEvent(EventInfo.class);
        }
    }

    /**
     * 提交匹配信息
     */
    private void match() {
        // Without a network nothing is sent and only an alert is shown.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            Alert.show(R.string.net_error_lose_connect);
            return;
        }

        // 自定义的时间
        if (custom.isSelected()) {
            // The wheel is read again at send time, because initNewGameParams read it only when
            // customize was picked and the user may have scrolled since.
            initTime = timeView.getInitTime();
            overTime = timeView.getOverTimes();

			/*
             *  保存最后一次选择的数据
			 */
            timeView.saveCurItem();
        }

        RoomMatchProto.RoomMatchMessage.Builder build = RoomMatchProto.RoomMatchMessage.newBuilder();
        build.setMatchType(RoomMatchProto.MatchType.MATCH_START);
        // Below one day (86400000 ms) the game is TIMELY, otherwise COMMUNICATE. For example,
        // 900000 / 86400000 = 0 gives TIMELY, 259200000 gives 3 and so COMMUNICATE, and X_X with 0
        // gives TIMELY.
        if (initTime / 86400000 <= 0) {
            build.setGameMode(GameModeProto.GameMode.TIMELY);
        } else {
            build.setGameMode(GameModeProto.GameMode.COMMUNICATE);
        }
        build.setInitTimes(initTime);
        build.setOverTimes(overTime);

        Packet p = new Packet(UserMsgId.ROOM_MATCH, build.build());
        TDApplication.send(p);
    }

    /**
     * Both values are in milliseconds; initNewGameParams sets them, match refreshes them for
     * customize, and match and the START_MATCH handler read them.
     */
    private int initTime;
    private int overTime;

    /**
     * Sets preset times per battle id, e.g. 3_2 gives 180000 ms initial time and 2000 ms overtime.
     * Day presets use whole days (86400000 ms per day) with no overtime, which makes match send
     * COMMUNICATE. An id not listed leaves both fields unchanged.
     */
    public void initNewGameParams(int resId) {
        switch (resId) {
            case R.id.battle_1_0:
                initTime = 60000;
                overTime = 0;
                break;
            case R.id.battle_3_2:
                initTime = 180000;
                overTime = 2000;
                break;
            case R.id.battle_5_3:
                initTime = 300000;
                overTime = 3000;
                break;
            case R.id.battle_10_5:
                initTime = 600000;
                overTime = 5000;
                break;
            case R.id.battle_15_10:
                initTime = 900000;
                overTime = 10000;
                break;
            case R.id.battle_X_X:
                initTime = 0;
                overTime = 0;
                break;
            case R.id.battle_customize:
                initTime = timeView.getInitTime();
                overTime = timeView.getOverTimes();
                break;
            case R.id.battle_1_day:
                initTime = 86400000;
                overTime = 0;
                break;
            case R.id.battle_3_day:
                initTime = 259200000;
                overTime = 0;
                break;
            case R.id.battle_5_day:
                initTime = 432000000;
                overTime = 0;
                break;
            case R.id.battle_7_day:
                initTime = 604800000;
                overTime = 0;
                break;
        }
    }

}
