/*
 * Replays a finished game manual on a chess board that the user steps through with next and
 * previous, and shows the game result when the last move is reached. onCreate and onNewIntent both
 * feed the intent to onViewDidLoad, which reads the manual, picks the side from the user id,
 * strips the result token from the PGN and starts the game. Opening without a userId extra marks a
 * result confirmation: the logged-in user is used, a ONE_TIMELY_OVERED broadcast and a
 * MANUAL_SHOW_REPLY packet go out, and the result dialog shows at once. Menu callbacks cover
 * sharing, saving and starting a replay order in SelectTeacherActivity.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.manager.BaseBattleMenuViewMgr;
import com.taldedex.chess.manager.HeadViewMgr;
import com.taldedex.chess.model.PgnShareInfo;
import com.taldedex.chess.model.UserManualInfo;
import com.taldedex.chess.model.info.PgnHeaderInfo;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.UserManualProto;
import com.taldedex.chess.widget.BattleSceneView;
import com.taldedex.chess.widget.TipDialog;
import com.taldedex.chess.widget.dialog.UmShareDialog;

import org.petero.droidfish.ChessBoardPlay;
import org.petero.droidfish.ChessTouchListener;
import org.petero.droidfish.ThemeRes;
import org.petero.droidfish.gamelogic.Move;
import org.petero.droidfish.gamelogic.TDChessController;

public class RecentManualActivity extends BaseChessActivity implements BaseBattleMenuViewMgr.OnMenuClickListener {

	protected BattleSceneView sceneView;

	private UserManualInfo manualInfo;
	/**
	 * 对手的头像视图
	 */
	private HeadViewMgr sideHeadMgr;
	/**
	 * 我的头像视图
	 */
	private HeadViewMgr minHeadMgr;

	private BaseBattleMenuViewMgr menuViewMgr;
	/**
	 * Whether the viewer played white; it sets the board side and which user each head view shows.
	 */
	private boolean playerWhite = true;
	private String shareUrl;
	private UmShareDialog shareDialog;
	/**
	 * Lets showResult rebuild the dialog text once per manual, then reuse it on later displays.
	 */
	private boolean isUpdateResult = true;
	private TipDialog resultDialog;
	private ReplayOrderInfo orderInfo;
	private int myUserId;
	/**
	 * True when the intent carried no userId extra; it changes the result text and triggers the
	 * confirmation packet.
	 */
	private boolean isGameResultConfirm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base_battle);
		initViews();
		onViewDidLoad(getIntent());
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (shareDialog != null) {
			shareDialog.onPause();
		}
	}

	private void initViews() {
		sceneView = (BattleSceneView) getView(R.id.view_scene);
		cb = sceneView.getChessView();
		sceneView.scaleEnd();

		int color = getResources().getColor(R.color.white);
		cb.setChessLabelColor(color, color);

		sideHeadMgr = new HeadViewMgr(this, R.id.view_user_head, R.mipmap.bg_battle_user_yellow);
		minHeadMgr = new HeadViewMgr(this, R.id.view_my_head);

		menuViewMgr = new BaseBattleMenuViewMgr(this);
		menuViewMgr.setBattleState(15);
		menuViewMgr.setOnMenuClickListener(this);
	}

	@Override
	@Instrumented
	protected void onNewIntent(Intent intent) {
		VdsAgent.onNewIntent(this, intent);
		super.onNewIntent(intent);
		setIntent(intent);
		// A new manual needs a fresh result text, share link and replay order, so the caches are reset.
		isUpdateResult = true;
		shareDialog = null;
		orderInfo = null;
		onViewDidLoad(intent);
	}

	private void onViewDidLoad(Intent intent) {
		// A shared manual arrives as PgnShareInfo and is converted; otherwise a UserManualInfo is
		// expected under manual.
		if (intent.hasExtra("shareInfo")) {
			PgnShareInfo shareInfo = (PgnShareInfo) intent.getSerializableExtra("shareInfo");
			manualInfo = UserManualInfo.getInstance(shareInfo);
		} else {
			manualInfo = (UserManualInfo) intent.getSerializableExtra("manual");
		}
		PgnHeaderInfo headerInfo = manualInfo.getHeaderInfo();
		myUserId = intent.getIntExtra("userId", -1);
		// -1 is the default for a missing userId extra, which selects the confirmation mode.
		isGameResultConfirm = myUserId == -1;
		if (myUserId == -1) {
			myUserId = cacheUtil.getLoginInfo().getUserId();
			Intent oneTimelyOver = new Intent("com.taldedex.chess.ONE_TIMELY_OVERED");
			oneTimelyOver.putExtra("manual", intent.getSerializableExtra("manual"));
			sendBroadcast(oneTimelyOver);
		}
		// The trailing result token is removed before replay, so "1. e4 e5 1-0" becomes "1. e4
		// e5"; if no listed token appears, the text stays empty and the board starts without
		// moves.
		String pgn = "";
		if (headerInfo.getPgn().contains("(d)")) {
			pgn = headerInfo.getPgn().replace(" (d)", "");
		} else {
			if (headerInfo.getPgn().contains("0-1")) {
				pgn = headerInfo.getPgn().replace(" 0-1", "");
			} else if (headerInfo.getPgn().contains("1-0")) {
				pgn = headerInfo.getPgn().replace(" 1-0", "");
			} else if (headerInfo.getPgn().contains("1/2-1/2")) {
				pgn = headerInfo.getPgn().replace(" 1/2-1/2", "");
			} else if (headerInfo.getPgn().contains("*")) {
				pgn = headerInfo.getPgn().replace(" *", "");
			}
		}
		playerWhite = manualInfo.getWhiteUserId() == myUserId;
		// The opponent's head view gets the other colour's user id, and the bottom one gets the
		// viewer's.
		sideHeadMgr.setInfo(manualInfo, playerWhite ? manualInfo.getBlackUserId() : manualInfo.getWhiteUserId());
		minHeadMgr.setInfo(manualInfo, playerWhite ? manualInfo.getWhiteUserId() : manualInfo.getBlackUserId());
		initChessEngine(3, 0);
		setChessBoardTouchListener(new ChessTouchListener(cb, ctrl));
		startGame(pgn, playerWhite, false);

		if (isGameResultConfirm) {
			sendGameConfirm(manualInfo.getManualId());
			showResult();
		} else {
			// With no moves to step through, the result is shown immediately, since there is no
			// move to step to.
			if ("".equals(pgn.trim())) {
				showResult();
			}
		}
	}

	@Override
	public String[] configBroadcastAddress() {
		return new String[]{"com.taldedex.chess.timely.battle.coming"};
	}

	@Override
	protected void onReceiveMessage(Context context, Intent intent) throws Exception {
		super.onReceiveMessage(context, intent);
		switch (intent.getAction()) {
			case "com.taldedex.chess.timely.battle.coming":
				finish();
				break;
		}
	}

	/**
	 * Sends a MANUAL_SHOW_REPLY packet naming the single manual id; being static, it can be called
	 * without an instance.
	 */
	public static void sendGameConfirm(int manualId) {
		UserManualProto.UserManualMessage.Builder builder = UserManualProto.UserManualMessage.newBuilder();
		builder.setManualCmd(UserManualProto.ManualCmd.MANUAL_SHOW_REPLY);

		UserManualProto.UserManualShowReplyMessage.Builder msg = UserManualProto.UserManualShowReplyMessage.newBuilder();
		msg.addManualIds(manualId);
		builder.setManualShowReply(msg);
		Packet packet = new Packet(UserMsgId.USER_MANUAL, builder.build());
		TDApplication.send(packet);
	}

	@Override
	public void humanMoveMade(Move move, boolean isGo, boolean isNextOrBack) {
		super.humanMoveMade(move, isGo, isNextOrBack);
		// No redo left means stepping reached the last recorded move, which is when the result
		// appears.
		if (!ctrl.canRedoMove()) {
			showResult();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Posted 100 ms later so that the bottom UI is hidden after onResume has returned.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				BaseActivity.hideBottomUIMenu(activity);
			}
		}, 100);
	}

	private void showResult() {
		try {
			// A dialog already on screen is not shown again, which also avoids replaying the
			// sound.
			if (resultDialog == null || !resultDialog.isShowing()) {
				if (resultDialog == null) {
					resultDialog = new TipDialog(this);
					resultDialog.setButton(R.mipmap.btn_confirm, null);
					resultDialog.setCanceledOnTouchOutside(false);
				}
				if (isUpdateResult) {
					String[] res = manualInfo.getMessage(this, playerWhite, isGameResultConfirm);
					resultDialog.setTitle(res[0]);
					resultDialog.setContent(res[1]);
					// res holds a title, the content and an optional third note; a non-empty note
					// is appended in parentheses on a new line.
					if (!res[2].equals("")) {
						resultDialog.setContent(res[1] + "\n(" + res[2] + ")");
					}
				}
				resultDialog.show();
				// A new MediaPlayer is created for every display and released when it completes.
				playSound(R.raw.game_over);
				isUpdateResult = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onNext(boolean isShowSecondConfirmButton) {
		if (ctrl != null) {
			ctrl.redoMove();
		}
	}

	@Override
	public void onPrevious(boolean isShowSecondConfirmButton) {
		if (ctrl != null) {
			ctrl.undoMove();
		}
	}

	@Override
	public void onExit() {
		onBackPressed();
	}

	@Override
	public void onManualShare() {
		String title = getString(R.string.share_, cacheUtil.getLoginInfo().getNickname());
		// The PGN is expected as header and move text separated by one blank line; any other split
		// count skips sharing.
		String[] splitRecentPGN = ctrl.getPGN().split("\\n\\n");
		if (splitRecentPGN.length == 2 && manualInfo != null) {
			// The dialog and link are built once per manual; onNewIntent clears shareDialog so a
			// new manual gets its own link, while the content and board image are refreshed on
			// every share.
			if (shareDialog == null) {
				String parm = "wuid=" + manualInfo.getWhiteUserId() + "&buid=" + manualInfo.getBlackUserId() + "&manualid=" + manualInfo.getManualId();
				shareUrl = Urls.PGN_SHARE + parm;
				shareDialog = new UmShareDialog(this, true);
				shareDialog.setAppShareInfo(new PgnShareInfo(manualInfo));
			}

			shareDialog.setShareContent(title, manualInfo.getHeaderInfo().getPgn(), shareUrl, cb.getPgnBitmap());
			shareDialog.show();
		}
	}

	@Override
	public void onSaveManual() {
		collectPgn(playerWhite, ctrl.getSimplePGN());
	}

	@Override
	public void themeUpdate() {
		try {
			minHeadMgr.updateTheme(ThemeRes.playerBottom);
			sideHeadMgr.updateTheme(ThemeRes.playerTop);
			sceneView.updateTheme(ThemeRes.sceneBg, ThemeRes.themePieces, themeMgr.getThemeBoard());
			menuViewMgr.updateTheme(ThemeRes.btnNext, ThemeRes.btnPrevious);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onReplay() {
		Intent intent = new Intent(getContext(), SelectTeacherActivity.class);
		// orderInfo is kept across taps; it comes from the intent's replayInfo when present,
		// otherwise it is built from this manual and the viewer's colour.
		if (orderInfo == null) {
			orderInfo = (ReplayOrderInfo) getIntent().getSerializableExtra("replayInfo");
			if (orderInfo == null) {
				orderInfo = new ReplayOrderInfo();

				orderInfo.manual = manualInfo.getChessPgn();
				orderInfo.manualId = manualInfo.getManualId();
				orderInfo.isWhite = myUserId == manualInfo.getWhiteUserId();
			}
		}
		intent.putExtra("replayInfo", orderInfo);
		getContext().startActivity(intent);
	}

	@Override
	public ChessBoardPlay getChessBoardView() {
		return cb;
	}

	@Override
	public TDChessController getChessController() {
		return ctrl;
	}
}
