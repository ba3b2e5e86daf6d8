/*
 * Shows the end-of-game result dialog for a chess match and handles the follow-up actions from its
 * buttons. A host sets it up with setChallengeParams, setPgnShareInfo and setScore; setScore fills
 * in names, avatars and the result icon, then starts the animation and score roll-up after a
 * delay. The buttons and the public wrappers all go through performClick, which can queue a new
 * match, send a rematch challenge, share the game record or open a replay screen. The host must
 * pass its broadcasts to onReceiveMessage, which stores the saved game record, closes the waiting
 * dialog and reacts to match results.
 */
package com.taldedex.chess.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.SelectTeacherActivity;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.interf.OnDialogClickListener;
import com.taldedex.chess.manager.MatchService;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.GameOverInfo;
import com.taldedex.chess.model.GamePlayerResultInfo;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.PgnShareInfo;
import com.taldedex.chess.model.RoomMatchInfo;
import com.taldedex.chess.model.RoomUserInfo;
import com.taldedex.chess.model.UserManualInfo;
import com.taldedex.chess.model.UserViewInfo;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.model.info.UserChallengeInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.GameModeProto;
import com.taldedex.chess.net.message.GameStateProto;
import com.taldedex.chess.net.message.GameTeamProto;
import com.taldedex.chess.net.message.RoomMatchProto;
import com.taldedex.chess.net.message.UserChallengeProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.dialog.AlertDialog1;
import com.taldedex.chess.widget.dialog.ApplyWaitingDialog;
import com.taldedex.chess.widget.dialog.UmShareDialog;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UIImageView;

import java.util.ArrayList;

import org.petero.droidfish.ChessBoardPlay;

/**
 * 对弈结束后的结果弹框
 */
public class BattleResultDialog extends BaseDialog implements View.OnClickListener {

	/**
	 * 胜利
	 */
	public static final int WIN = 0;

	/**
	 * 失败
	 */
	public static final int LOSE = 1;

	/**
	 * 平局
	 */
	public static final int DRAW = 3;

	/**
	 * Outcome of the finished game; setScore sets it, and isCanSharePgn reads it to block sharing
	 * of cancelled games.
	 */
	private GameStateProto.GameState gameState;

	private ChessBoardPlay chessBoardView;
	/**
	 * Stored by setPgnShareInfo; the share URL takes its manual id from manualInfo instead.
	 */
	private int manualId;
	private String sharePgn;
	private String receiveName;
	/**
	 * receiveId, receiveName, gameTeam, initTime, overTime and isTimely are all set together by
	 * setChallengeParams and are read when a rematch challenge or a new match is sent.
	 */
	private int receiveId;
	private GameTeamProto.GameTeam gameTeam;
	private int initTime;
	private int overTime;
	private boolean isTimely;
	/**
	 * Created on the first rematch request and reused on later ones, so its cancel listener is
	 * attached only once.
	 */
	private ApplyWaitingDialog alertDialog;
	private int myUserId;
	// 胜败的提示。开始播放切换动画
	private AnimationDrawable newAnim;
	private TDAvatarView headMine;
	private TDAvatarView headHim;
	private TextView tvMyNickname;
	private TextView tvHimNickname;
	private UIImageView vBattleResult;
	private SlotNumView numView;
	private View pbWinBg;
	/**
	 * Filled only by the manual-add broadcast in onReceiveMessage; sharing and replay both depend
	 * on it.
	 */
	private UserManualInfo manualInfo;

	private UmShareDialog shareDialog;

	/**
	 * The player's score plus the score change from this game; challenge sends it as the host's
	 * Elo.
	 */
	private int myTotalScore;

	/**
	 * When true, the new-game and play-again buttons show a notice instead of acting.
	 */
	private boolean isWheelGame;

	private Activity activity;

	public BattleResultDialog(Context context) {
		super(context, R.style.TipDialog);
		// The context must be an Activity, because the match handlers finish it and the share
		// dialog is built on it.
		activity = (Activity) context;
		setContentView(R.layout.dialog_battle_result);
		setCanceledOnTouchOutside(false);
		initViews();
		// Caches the logged-in user id, which setScore and the replay and share paths compare
		// against player ids.
		onViewDidLoad();
	}

	private void initViews() {
		pbWinBg = findViewById(R.id.pb_win);
		numView = (SlotNumView) findViewById(R.id.slotNumView);
		vBattleResult = (UIImageView) findViewById(R.id.iv_battle_result);

		findViewById(R.id.btn_new_game).setOnClickListener(this);
		findViewById(R.id.btn_game_analyze).setOnClickListener(this);
		findViewById(R.id.btn_game_share).setOnClickListener(this);
		findViewById(R.id.btn_game_again).setOnClickListener(this);
		findViewById(R.id.btn_game_replay).setOnClickListener(this);
		findViewById(R.id.btn_game_exit).setOnClickListener(this);

		headMine = (TDAvatarView) findViewById(R.id.head_mine);
		headHim = (TDAvatarView) findViewById(R.id.head_him);

		tvMyNickname = (TextView) findViewById(R.id.tv_my_nickname);
		tvHimNickname = (TextView) findViewById(R.id.tv_him_nickname);
		//胜败图切换动画
		UIImageView ivNew = (UIImageView) getView(R.id.iv_tip_new);
		// The tip image's background must be an AnimationDrawable, or this cast fails.
		newAnim = (AnimationDrawable) ivNew.getBackground();
	}

	@Override
	public void show() {
		super.show();
		if (newAnim!=null){
			// AnimationDrawable.start does nothing while the animation is already running, so
			// stopping it here lets the delayed start in setScore replay it from the first frame.
			newAnim.stop();
		}
	}

	private void onViewDidLoad() {
		myUserId = CacheUtil.get().getLoginInfo().getUserId();
	}

	/**
	 * Expects at least two entries in getAllResults. The entry whose user id matches the logged-in
	 * user supplies that player's base score and the score change. If neither entry matches, the
	 * second one is used.
	 */
	public void setScore(final GameOverInfo gameOverInfo, RoomUserInfo mineInfo, RoomUserInfo himInfo) {
		this.gameState = gameOverInfo.getGameState();

		UserViewInfo mineViewInfo = mineInfo.getUserView();
		UserViewInfo himViewInfo = himInfo.getUserView();

		ArrayList<GamePlayerResultInfo> results = gameOverInfo.getAllResults();
		GamePlayerResultInfo resultInfo = results.get(0);
		GamePlayerResultInfo resultInfo2 = results.get(1);

		int myScore = 0, winScore = 0;
		if (resultInfo.getUserId() == myUserId) {
			myScore = (int) resultInfo.getUserScore();
			winScore = (int) resultInfo.getTotalScore();
		} else {
			myScore = (int) resultInfo2.getUserScore();
			winScore = (int) resultInfo2.getTotalScore();
		}

		// Example: a user score of 1500 and a total score of 12 give myTotalScore 1512.
		myTotalScore = myScore + winScore;

		// A user position of 0 means this player has the white pieces.
		boolean playWhite = mineInfo.getUserPos() == 0 ? true : false;
		int state = formatGameState(gameState, playWhite);
		boolean isShowWin;

		// Hidden until the delayed task runs, so the winner background appears together with the
		// animation.
		pbWinBg.setVisibility(View.GONE);
		switch (state) {
			case WIN:
				isShowWin = true;
				RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) pbWinBg.getLayoutParams();
				// Each branch clears the opposite alignment rule first. RelativeLayout keeps rules
				// from earlier calls, and keeping both left and right would stretch the view.
				lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
				lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				pbWinBg.setLayoutParams(lp);
				break;
			case LOSE:
				isShowWin = true;

				lp = (RelativeLayout.LayoutParams) pbWinBg.getLayoutParams();
				lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);

				pbWinBg.setLayoutParams(lp);
				break;
			// Draws and cancelled games both fall here, and no winner background is shown for
			// them.
			default:
				isShowWin = false;
				break;
		}

		tvMyNickname.setText(mineViewInfo.getNickname());
		tvHimNickname.setText(himViewInfo.getNickname());

		headMine.showHead(mineViewInfo.getAvatar(), mineViewInfo.isVip());
		headHim.showHead(himViewInfo.getAvatar(), himViewInfo.isVip());

		// A zero score from the result falls back to the chess score in the player's profile, so
		// the counter does not start at zero.
		if (myScore == 0) {
			myScore = (int) mineInfo.getUserView().getChessScore();
		}

		numView.setCurr(myScore);
		// getGameResultIcon returns -1 for states it does not map, and that value is passed
		// straight to setImageResource.
		vBattleResult.setImageResource(getGameResultIcon(gameState, playWhite));

		final boolean showWinBg = isShowWin;
		final int scoreToAdd = winScore;
		// After one second the counter starts at the base score and rolls up by the change, for
		// example from 1500 to 1512. The winner background and the animation start at the same
		// time.
		TDApplication.handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (showWinBg) {
					pbWinBg.setVisibility(View.VISIBLE);
				}

				newAnim.start();
				numView.addCount(scoreToAdd);
			}
		}, 1000);

	}

	/**
	 * Reduces a game state to WIN, LOSE or DRAW from this player's side. A black timeout while
	 * playing white is a WIN; played as black, the same state is a LOSE. Any state that is not a
	 * mate, timeout or resignation, including cancellations, counts as DRAW.
	 */
	private int formatGameState(GameStateProto.GameState gameState, boolean isPlayWhite) {
		int result;

		switch (gameState) {
			case WHITE_MATE:
			case BLACK_TIMEOUT:
			case RESIGN_BLACK:
				result = isPlayWhite ? WIN : LOSE;
				break;
			case BLACK_MATE:
			case WHITE_TIMEOUT:
			case RESIGN_WHITE:
				result = isPlayWhite ? LOSE : WIN;
				break;
			default:
				result = DRAW;
				break;
		}

		return result;
	}

	/**
	 * 将gameState转换成对应的图标
	 *
	 * @param gameState
	 *            游戏状态
	 * @param playWhite
	 *            是否执白
	 * @return 对应的图标id，如果没有则返回-1
	 */
	protected int getGameResultIcon(GameStateProto.GameState gameState, boolean playWhite) {
		// Win and loss states are mirrored on playWhite in the same way as formatGameState. The
		// draw and cancel icons do not depend on color.
		int iconRes;

		switch (gameState) {
			case WHITE_MATE:
			case BLACK_TIMEOUT:
			case RESIGN_BLACK:
				iconRes = playWhite ? R.mipmap.result_win : R.mipmap.result_fail;
				break;
			case BLACK_MATE:
			case WHITE_TIMEOUT:
			case RESIGN_WHITE:
				iconRes = playWhite ? R.mipmap.result_fail : R.mipmap.result_win;
				break;
			case DRAW_50:
			case DRAW_AGREE:
			case DRAW_NO_MATE:
			case DRAW_REP:
			case BLACK_STALEMATE:
			case WHITE_STALEMATE:
				iconRes = R.mipmap.result_deuce;
				break;
			case SYS_CANCEL:
			case WHITE_CANCEL:
			case BLACK_CANCEL:
				iconRes = R.mipmap.result_system_cancel;
				break;
			default:
				iconRes = -1;
				break;
		}

		return iconRes;
	}

	/**
	 * 将gameState转换成对应的描述
	 * 
	 * @param gameState
	 *            游戏状态
	 * @return 对应的描述，如果没有则返回-1
	 */
	protected int getGameResult(GameStateProto.GameState gameState) {
		// Unlike the icon lookup, this returns one message per state and does not depend on which
		// color the player had.
		int stringRes;
		switch (gameState) {
			case WHITE_MATE:
				stringRes = R.string.win_or_lose_white_mate;
				break;
			case BLACK_TIMEOUT:
				stringRes = R.string.win_or_lose_black_timeout;
				break;
			case RESIGN_BLACK:
				stringRes = R.string.win_or_lose_black_resign;
				break;
			case BLACK_MATE:
				stringRes = R.string.win_or_lose_black_mate;
				break;
			case WHITE_TIMEOUT:
				stringRes = R.string.win_or_lose_white_timeout;
				break;
			case RESIGN_WHITE:
				stringRes = R.string.win_or_lose_white_resign;
				break;
			case DRAW_50:
				stringRes = R.string.draw_reason_50round;
				break;
			case DRAW_AGREE:
				stringRes = R.string.draw_reason_agree_draw;
				break;
			case DRAW_NO_MATE:
				stringRes = R.string.draw_reason_no_mate;
				break;
			case DRAW_REP:
				stringRes = R.string.draw_reason_three_repeate;
				break;
			case BLACK_STALEMATE:
				stringRes = R.string.draw_reason_white_pull_mate;
				break;
			case WHITE_STALEMATE:
				stringRes = R.string.draw_reason_black_pull_mate;
				break;
			case SYS_CANCEL:
				stringRes = R.string.system_canceled;
				break;

			case WHITE_CANCEL:
				stringRes = R.string.cancel_reason_white_cancel;
				break;
			case BLACK_CANCEL:
				stringRes = R.string.cancel_reason_black_cancel;
				break;
			default:
				stringRes = -1;
				break;
		}

		return stringRes;
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		// Reports the click to the analytics agent before the action runs.
		VdsAgent.onClick(this, v);
		performClick(v.getId());
		// Every button click closes this dialog after its action, even when the action opens
		// another dialog or screen.
		dismiss();
	}

	private void performClick(int id) {
		switch (id) {
			// Starts a new random match through match(); wheel games are refused first.
			case R.id.btn_new_game:
				if (isWheelGame) {
					Alert.show(R.string.wheel_game_not_new_game);
					dismiss();
					return;
				}
				match();
				break;
			case R.id.btn_game_analyze:
				Alert.show(R.string.no_function);

				break;
			case R.id.btn_game_share:
				sharePgn();

				break;

			case R.id.btn_game_again:
				if (isWheelGame) {
					Alert.show(R.string.wheel_game_not_game_again);
					dismiss();
					return;
				}
				// The waiting dialog cannot be cancelled by touch. Its cancel listener sends a
				// CANCEL challenge, so the request and its withdrawal go out as a pair.
				if (alertDialog == null) {
					alertDialog = new ApplyWaitingDialog(getContext(), new DialogInterface.OnCancelListener() {

						@Override
						public void onCancel(DialogInterface dialog) {

							challenge(false);
						}
					});

					alertDialog.setCancelable(false);
					alertDialog.setTitle(R.string.challenge_apply);
				}
				String str1 = getString(R.string.wait_challenge_accept1);
				String str2 = getString(R.string.wait_challenge_accept2);
				// The message is rebuilt on each click, so it always shows the current receiveName
				// in quotes.
				alertDialog.setMessage(str1 + "\"" + receiveName + "\"" + str2);

				alertDialog.show();
				challenge(true);

				break;

			case R.id.btn_game_replay:
				// Needs manualInfo from the manual-add broadcast. The replay is marked as white
				// when this user played the white side of the stored game.
				ReplayOrderInfo info = new ReplayOrderInfo();
				info.manual = manualInfo.getChessPgn();
				info.manualId = manualInfo.getManualId();
				info.isWhite = myUserId == manualInfo.getWhiteUserId();

				Intent intent = new Intent(getContext(), SelectTeacherActivity.class);
				intent.putExtra("replayInfo", info);
				getContext().startActivity(intent);

				break;
			default:
				break;

		}
	}

	/**
	 * The host must call this from its own onPause so that the share dialog can pause too.
	 */
	public void onPause() {

		if (shareDialog != null) {
			shareDialog.onPause();
		}
	}

	/**
	 * Supplies the game record text and the board view whose bitmap is attached to a share.
	 */
	public void setPgnShareInfo(int manualId, String sharePgn, ChessBoardPlay chessBoardView) {
		this.sharePgn = sharePgn;
		this.chessBoardView = chessBoardView;
		this.manualId = manualId;

	}

	private void sharePgn() {
		// Does nothing until both the saved game record and the board view are available.
		if (manualInfo == null || chessBoardView == null)
			return;

		if (!isCanSharePgn()) {
			Alert.show(R.string.pgn_share_hint);
			return;
		}

		PgnShareInfo info = new PgnShareInfo(manualInfo);
		String title = getString(R.string.share_, info.getShareNickname(myUserId));
		// PGN separates the tag section from the movetext with a blank line. Only a string that
		// splits into exactly two parts is shared, and its second part, the moves, becomes the
		// share text.
		String[] split = sharePgn.split("\\n\\n");

		if (split.length == 2) {
			String pgn = split[1];
			// The query string names the white player, the black player and the manual id, and is
			// appended to the share base URL.
			String parms = "wuid=" + info.getWhiteUserId() + "&buid=" + info.getBlackUserId() + "&manualid="
					+ info.getManualId() ;
			String shareUrl = Urls.PGN_SHARE + parms;

			if (shareDialog == null) {
				// Created once on the host Activity and reused, so onPause and reset can reach it.
				shareDialog = new UmShareDialog(activity, true);
			}

			shareDialog.setShareContent(title, pgn, shareUrl, chessBoardView.getPgnBitmap());
			shareDialog.setAppShareInfo(info);

			shareDialog.show();
		}
	}

	/**
	 * 判断当前对局结果是否能分享pgn.<br>
	 * 被取消的对局不能分享.
	 *
	 * @return 对局未被取消就返回true
	 */
	private boolean isCanSharePgn() {
		// A null gameState, before setScore has run, counts as shareable.
		if (gameState != null) {
			switch (gameState) {
				case SYS_CANCEL:
				case WHITE_CANCEL:
				case BLACK_CANCEL:
					return false;
				default:
					break;
			}
		}

		return true;
	}

	/**
	 * Dismiss the dialog
	 */
	@Override
	public void dismiss() {
		super.dismiss();
	}

	/**
	 * Must be called before a rematch or a new match, because challenge and match read these
	 * fields.
	 */
	public void setChallengeParams(int receiveId, String receiveName, GameTeamProto.GameTeam gameTeam, int initTime,
			int overTime, boolean isTimely) {
		this.receiveId = receiveId;
		this.receiveName = receiveName;
		this.gameTeam = gameTeam;
		this.initTime = initTime;
		this.overTime = overTime;
		this.isTimely = isTimely;

	}

	/**
	 * Builds a challenge message with the logged-in user as host. true sends CHALLENGE and false
	 * sends CANCEL. The challenge also carries the stored time settings and game mode, and the
	 * host's total score as Elo.
	 */
	private void challenge(boolean isChallenge) {
		UserChallengeProto.UserChallengeMessage.Builder builder = UserChallengeProto.UserChallengeMessage.newBuilder();
		LoginUserInfo loginInfo = CacheUtil.get().getLoginInfo();

		builder.setHosterId(loginInfo.getUserId());
		builder.setHosterName(loginInfo.getNickname());
		builder.setHosterAvatar(loginInfo.getAvatar());
		builder.setReceiverId(receiveId);
		builder.setChallengeCmd(isChallenge ? UserChallengeProto.UserChallengeMessage.ChallengeCmd.CHALLENGE
				: UserChallengeProto.UserChallengeMessage.ChallengeCmd.CANCEL);
		builder.setInitTimes(initTime);
		builder.setOverTimes(overTime);
		builder.setGameMode(isTimely ? GameModeProto.GameMode.TIMELY : GameModeProto.GameMode.COMMUNICATE);
		// The team sent in the challenge is the opposite of the stored gameTeam.
		builder.setGameTeam(gameTeam == GameTeamProto.GameTeam.WHITE ? GameTeamProto.GameTeam.BLACE
				: GameTeamProto.GameTeam.WHITE);
		builder.setHosterElo(myTotalScore);

		Packet packet = new Packet(UserMsgId.USER_CHALLENGE, builder.build());
		TDApplication.send(packet);
		// Records the outgoing challenge state in the application-wide flag, so a cancel sets it
		// back to false.
		TDApplication.challengeState = isChallenge;

	}

	private void match() {
		// Shows a notice and sends nothing when the network is down.
		if (!NetworkUtil.isNetworkAvailable(getContext())) {
			Alert.show(R.string.net_error_lose_connect);
			return;
		}
		RoomMatchProto.RoomMatchMessage.Builder builder = RoomMatchProto.RoomMatchMessage.newBuilder();
		builder.setMatchType(RoomMatchProto.MatchType.MATCH_START);

		// Timely matches send zero for both times. Correspondence matches send the stored initial
		// time and zero extra time.
		if (isTimely) {
			builder.setGameMode(GameModeProto.GameMode.TIMELY);
			builder.setInitTimes(0);
			builder.setOverTimes(0);
		} else {
			builder.setGameMode(GameModeProto.GameMode.COMMUNICATE);
			builder.setInitTimes(initTime);
			builder.setOverTimes(0);
		}

		Packet packet = new Packet(UserMsgId.ROOM_MATCH, builder.build());
		TDApplication.send(packet);
	}

	/**
	 * Every failure inside the switch, such as a missing extra or a wrong cast, is caught and
	 * logged, so a bad broadcast cannot crash the host.
	 */
	public void onReceiveMessage(Context context, Intent intent) {
		try {
			switch (intent.getAction()) {
				case "com.taldedex.chess.user.manual.add":
					manualInfo = (UserManualInfo) intent.getSerializableExtra("data");
					break;


				case "com.taldedex.chess.CHALLENGE_CANCELED":
					UserChallengeInfo info = (UserChallengeInfo) intent.getSerializableExtra("data");
					// Only closes the waiting dialog when the cancelled challenge was sent to the
					// same receiver.
					if (info.getReceiverId() == receiveId) {
						if (alertDialog != null) {
							alertDialog.dismiss();
						}
					}
					break;
				case "com.taldedex.chess.HE_ACCEPT":
				case "com.taldedex.chess.HE_REFUSE":
				case "com.taldedex.chess.cancel.dialog.on.challenge.coming":
					//对方已应答或收到挑战，关闭等待框
					if (alertDialog != null) {
						alertDialog.dismiss();
					}
					break;
				case "com.taldedex.chess.START_MATCH":
					parseBattleMatch(intent);
					break;
				default:
					break;
			}
		}catch (Exception e){
			e.printStackTrace();
			XCLog.throwError(e.getMessage());
		}
	}

	/**
	 * Handles the server's reply to match(). Only MATCH_START acts on the game mode; UPPER_STOP
	 * and TIMEOUT_STOP only show the text the server sent.
	 */
	private void parseBattleMatch(Intent intent) {
		RoomMatchInfo info = (RoomMatchInfo) intent.getSerializableExtra("data");
		GameModeProto.GameMode gameMode = info.getGameMode();
		RoomMatchProto.MatchType matchType = info.getMatchType();

		// 开始匹配
		if (matchType == RoomMatchProto.MatchType.MATCH_START) {
			// 通信对局
			if (GameModeProto.GameMode.COMMUNICATE == gameMode) {
				// A started correspondence match needs the user's confirmation. Its button closes
				// this dialog and finishes the host Activity.
				AlertDialog1 inviteDialog = new AlertDialog1(getContext(), 1, new OnDialogClickListener() {

					@Override
					public void onClick(int btnNumber, int v) {
						dismiss();
						activity.finish();
					}
				}, TDLayoutMgr.screenW);

				inviteDialog.setCancelable(false);
				inviteDialog.setMessage(R.string.start_success);
				inviteDialog.setButtonText(R.string.sure);
				inviteDialog.show();
			}
			// 即时对局
			else if (GameModeProto.GameMode.TIMELY == gameMode) {
				// A timely match continues in MatchService under the returned room id, and the
				// background-matching flag is set for the rest of the app. The host Activity is
				// then finished right away.
				TDApplication.isBackgroundMatching = true;
				Intent i = new Intent(getContext(), MatchService.class);
				i.putExtra("matchId", info.getMatchRoomId());
				i.putExtra("initTime", initTime);
				i.putExtra("overTime", overTime);

				getContext().startService(i);
				Alert.show(R.string.matching_background2);

				activity.finish();
			}
		} else if (matchType == RoomMatchProto.MatchType.UPPER_STOP) {// 匹配等级范围
			String infos = info.getInfos();
			Alert.show(infos);
		} else if (matchType == RoomMatchProto.MatchType.TIMEOUT_STOP) {// 匹配等待超时
			String infos = info.getInfos();
			Alert.show(infos);
		}
	}

	/**
	 * Runs the same action as the button but does not dismiss this dialog afterwards, unlike
	 * onClick.
	 */
	public void gameAgain() {
		performClick(R.id.btn_game_again);
	}

	public void newGame() {
		performClick(R.id.btn_new_game);
	}

	public void gameShare() {
		performClick(R.id.btn_game_share);
	}

	public void gameAnalyze() {
		performClick(R.id.btn_game_analyze);

	}

	public void setWheelGame(boolean isWheelGame) {
		this.isWheelGame = isWheelGame;
	}

	/**
	 * Closes both child dialogs, if they exist, without closing the result dialog itself.
	 */
	public void reset() {
		if (alertDialog != null) {
			alertDialog.dismiss();
		}

		if (shareDialog != null) {
			shareDialog.dismiss();
		}

	}
}
