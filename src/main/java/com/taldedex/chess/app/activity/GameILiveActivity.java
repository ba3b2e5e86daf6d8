/*
 * Shows a live or finished chess game driven by a web page and keeps the server's live scene in
 * step with it. setLiveInfo builds the layout, board engine and move list once. Then, for each
 * game, it sets history mode, collect state and title, loads the game URL with this object as the
 * page's script bridge, and sends SCENE_ENTER. The page pushes moves and clocks through pgnChange
 * and timeChange. Broadcasts feed chat, room entry and exit results to the message list, and
 * leaving sends SCENE_EXIT followed by a delayed finish.
 */
package com.taldedex.chess.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.CmdMoveListAdapter;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.interf.ILiveGlobalGameMenuCallback;
import com.taldedex.chess.manager.CmdMoveListMgr;
import com.taldedex.chess.manager.CollectDao;
import com.taldedex.chess.manager.GameViewLayoutMgr;
import com.taldedex.chess.model.PgnCollect;
import com.taldedex.chess.model.SceneChatInfo;
import com.taldedex.chess.model.SceneEnterInfo;
import com.taldedex.chess.model.SceneExitInfo;
import com.taldedex.chess.model.resp.GlobalGameListInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.dialog.TipNoTitleDialog;

import java.io.Serializable;

import org.petero.droidfish.PgnScreenText;
import org.petero.droidfish.gamelogic.Move;

public class GameILiveActivity extends BaseChessActivity implements
		ILiveGlobalGameMenuCallback, CmdMoveListAdapter.CmdClickCallback, PgnScreenText.DynamicPgnStrListener {
	private GlobalGameListInfo.GlobalGameInfo gameInfo;

	private GameViewLayoutMgr layoutMgr;
	/**
	 * Set by exitRoom; only when true does an ONLINE_CLASS_EXIT broadcast close the screen.
	 */
	private boolean isExitAndFinish;
	private CmdMoveListMgr cmdListMgr;
	private CollectDao dao;
	private int myUserId;
	private PgnCollect pgnCollect;
	private TipNoTitleDialog tipDialog;

	/**
	 * Latest PGN text from onDynamicPgnStr, saved by onCollectPgn; null until that callback first
	 * fires.
	 */
	private String dynamicPgn;
	/**
	 * Index of this game in the caller's list, changed by onChangeGame and sent back in its
	 * broadcast.
	 */
	private int currPos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_ilive);
		setLiveInfo(getIntent());
	}

	// 进入新的直播
	private void setLiveInfo(Intent intent) {
		GlobalGameListInfo.GlobalGameInfo info = (GlobalGameListInfo.GlobalGameInfo) intent.getSerializableExtra("data");
		currPos = intent.getIntExtra("position", 0);
		this.gameInfo = info;
		// Built on the first call only, so later games reuse the same layout, engine and
		// listeners; startGame with an empty PGN shows a blank board until the page sends moves.
		if (layoutMgr == null) {
			layoutMgr = new GameViewLayoutMgr(this, R.id.parent);
			cb = layoutMgr.cb;
			layoutMgr.gameIliveMenu.setMenuCallback(this);
			initChessEngine(3, 0);
			gameTextListener.setPGNListener(this);
			startGame("", true, false);
		}
		// An unfinished result "*" or an empty one falls through to live mode; any other result,
		// such as "1-0", marks a finished game, and both modes enable message refresh.
		switch (info.getResult().trim()) {
		case "*":
			// 直播
		case "":
			layoutMgr.gameIliveMenu.setHistoryGame(false);
			layoutMgr.msgListView.setRefreshEnable(true);
			break;
		default:
			// 精彩对局
			layoutMgr.gameIliveMenu.setHistoryGame(true);
			layoutMgr.msgListView.setRefreshEnable(true);
			break;

		}

		// The dao and the logged-in user id are loaded together once and reused for every game.
		if (dao == null) {
			dao = new CollectDao(this);
			myUserId = cacheUtil.getLoginInfo().getUserId();
		}
		// The collect icon shows whether this user has already stored this gameId.
		boolean contain = dao.isContain(gameInfo.getGameId(), myUserId);
		layoutMgr.gameIliveMenu.setCollect(contain);
		layoutMgr.titleView.setInfo(info);

		if (cmdListMgr == null) {
			cmdListMgr = new CmdMoveListMgr(layoutMgr.recyclerView);
			cmdListMgr.setCallback(this);
		}
		// Passing this exposes the @JavascriptInterface methods below to the loaded page.
		layoutMgr.loadUrl(info.getGameLiveUrl(), this);
		enter(info.getGameId());

	}

	@Override
	public void onBackPressed() {
		// super is not called, so back only hides the message list; the screen closes through
		// onExit or the broadcasts.
		if (layoutMgr.msgListView != null) {
			layoutMgr.msgListView.show(false, null);
		}
		if (layoutMgr.msgListView != null) {
			layoutMgr.msgListView.show(false, null);
		}

	}

	/**
	 *
	 * @param pgn
	 *            走棋记录
	 */
	@JavascriptInterface
	public void pgnChange(final String pgn) {
		// Script bridge calls arrive off the UI thread, so board and view updates are posted to
		// it.
		runOnUIThread(new Runnable() {
			@Override
			public void run() {
				if (layoutMgr.loadingView.isShowing()) {
					layoutMgr.loadingView.dismiss();
				}
				// Each call replaces the whole game with the received PGN, then rebuilds the move
				// list and the side-to-move marker from it.
				startGame(pgn, true, true);
				cmdListMgr.addList(ctrl.getSimplePGN());
				layoutMgr.titleView.setTurn(ctrl.getCurrPosition().whiteMove);

			}
		});

	}

	/**
	 * 刷新时间
	 */
	@JavascriptInterface
	public void timeChange(final String whiteTime, final String blackTime) {
		runOnUIThread(new Runnable() {
			@Override
			public void run() {
				layoutMgr.titleView.setTime(whiteTime, blackTime);
			}
		});
	}

	@Override
	public void onExit() {
		// The dialog is built once and reused; which 1 triggers exitRoom(true).
		if (tipDialog == null) {
			tipDialog = new TipNoTitleDialog(getContext());
			tipDialog.setContent(R.string.is_exit_live_room);
			tipDialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_confirm_out, new DialogCallback() {
				@Override
				public void onCallback(Dialog dialog, int which, Object extra) {
					if (which == 1) {
						exitRoom(true);
					}
				}
			});
		}
		tipDialog.show();
	}

	private void exitRoom(boolean isExitAndFinish) {
		// The flag is stored before sending so that the exit broadcast can check it when it
		// arrives.
		this.isExitAndFinish = isExitAndFinish;
		SceneBaseProto.SceneBaseMessage.Builder builder = SceneBaseProto.SceneBaseMessage.newBuilder();
		builder.setSceneCmd(SceneBaseProto.SceneCmd.SCENE_EXIT);
		SceneBaseProto.SceneKeyMessage.Builder sceneKey = SceneBaseProto.SceneKeyMessage
				.newBuilder();
		sceneKey.setSceneId(gameInfo.getGameId());
		sceneKey.setSceneType(SceneBaseProto.SceneType.LIVE_SCENE);
		builder.setSceneKey(sceneKey);
		SceneBaseProto.SceneExitMessage.Builder exitBuilder = SceneBaseProto.SceneExitMessage
				.newBuilder();
		builder.setSceneExit(exitBuilder);
		Packet p = new Packet(UserMsgId.SCENE_BASE, builder.build());
		TDApplication.send(p);
		// The finish runs 1500 ms later whatever the server answers, including when called with
		// false.
		TDApplication.handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		}, 1500);
	}

	/**
	 * 下一步
	 */
	@Override
	public void onNext() {
		if (ctrl != null) {
			ctrl.redoMove();
		}
	}

	/**
	 * 上一步
	 */
	@Override
	public void onPrevious() {
		if (ctrl != null) {
			ctrl.undoMove();
		}
	}

	@Override
	public String[] configBroadcastAddress() {
		// Every action listed here is passed to msgListView; actions not handled in the
		// onReceiveMessage switch are left to it and to super.
		return new String[] { "com.taldedex.chess.return.the.game.live",
				"com.taldedex.chess.ONLINE_CLASS_CHAT_MSG",
				"com.taldedex.chess.game.live.enter", "com.taldedex.chess.ONLINE_CLASS_EXIT",
				"com.taldedex.chess.live.msg.list", "com.taldedex.chess.USER_INFO",
				"com.taldedex.chess.USER_MODULE_CHESS_DATA" };
	}

	@Override
	protected void onReceiveMessage(Context context, Intent intent)
			throws Exception {
		super.onReceiveMessage(context, intent);
		// Every broadcast reaches the message list before the action-specific handling below.
		if (layoutMgr.msgListView != null) {
			layoutMgr.msgListView.onReceiveMessage(intent);
		}
		switch (intent.getAction()) {
		case "com.taldedex.chess.game.live.enter":
			// 接收进入直播间的人数
			SceneEnterInfo detail = (SceneEnterInfo) intent
					.getSerializableExtra("data");
			layoutMgr.msgListView.setSceneEnterInfo(detail);
			// Loads the message history from 0 once the room entry info arrives.
			layoutMgr.msgListView.getMessageList(0);// 加载历史消息记录
			break;
		case "com.taldedex.chess.return.the.game.live":
			// 重新刷新界面
			exitRoom(false);
			intent.setClass(activity, GameILiveActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.enter_alpha, R.anim.exit_1);
			finish(false);
			break;

		case "com.taldedex.chess.ONLINE_CLASS_CHAT_MSG": {
			SceneChatInfo msg = (SceneChatInfo) intent.getSerializableExtra(
					"data");
			if (layoutMgr.msgListView != null) {
				layoutMgr.msgListView.addMessage(msg);
			}
		}
			break;
		case "com.taldedex.chess.ONLINE_CLASS_EXIT":
			// 退出聊天室
			if (isExitAndFinish) {
				Serializable extra = intent.getSerializableExtra("data");
				if (extra == null) {
					break;
				}
				SceneExitInfo info = (SceneExitInfo) extra;
				if (info.getStatus() != SceneBaseProto.SceneExitMessage.ExitStatus.SELF) {

					Alert.show(info.getExitTip(), 1);
				}
				finish();
			}

			break;

		default:
			break;
		}
	}

	@Override
	public void onChangeGame(boolean isNext) {
		// currPos has no bounds here; going back from position 0 broadcasts -1.
		if (isNext) {
			currPos++;
		} else {
			currPos--;
		}
		Intent intent = new Intent("com.taldedex.chess.get.the.game.live.by.index");
		intent.putExtra("position", currPos);
		sendBroadcast(intent);
	}

	// 人下的回调
	@Override
	public void humanMoveMade(Move m, boolean immediateUpdate,
							  boolean setFocus) {
		super.humanMoveMade(m, immediateUpdate, setFocus);
		// With setFocus, the list highlights the entry before currMoveIndex, e.g. 2 when it is 3;
		// otherwise the move's command text is added at currMoveIndex.
		if (setFocus) {
			cmdListMgr.goOrBack(ctrl.getCurrMoveIndex() - 1);
		} else {
			cmdListMgr.add(ctrl.getMoveCmd(m, ctrl.getLastPosition()),
					ctrl.getCurrMoveIndex(), false);
		}

	}

	// 点击走棋记录的回调
	@Override
	public void onCmdClick(int halfCount) {
		// halfCount comes from the clicked move-list entry, and the board jumps to that half move.
		ctrl.goToHalfMove(halfCount);

	}

	@Override
	public void onCollectPgn(boolean isCollect) {
		// User, title and gameId are set on the first call only, with player names A and B giving
		// the title "A vs B"; fen and pgn are refreshed on every call so a save holds the current
		// board.
		if (pgnCollect == null) {
			pgnCollect = new PgnCollect();
			pgnCollect.userId = myUserId;
			pgnCollect.collectName = gameInfo.getWhiteName() + " vs " + gameInfo.getBlackName();
			pgnCollect.gameId = gameInfo.getGameId();
		}
		pgnCollect.fen = ctrl.getFEN();
		pgnCollect.pgn = dynamicPgn;
		if (isCollect) {
			dao.insert(pgnCollect);
		} else {
			// Removal is keyed on gameId and user only, the same pair setLiveInfo checks with
			// isContain.
			dao.delete(pgnCollect.gameId, myUserId);
		}
		layoutMgr.gameIliveMenu.setCollect(isCollect);
		Alert.showCollectTip(getContext(), isCollect);
	}

	@Override
	public void onDynamicPgnStr(String dynamicPgn, String sourcePgn) {
		this.dynamicPgn = dynamicPgn;
	}
	/**
	 * @param id
	 *            直播房间id
	 */
	private void enter(int id) {
		// Mirrors exitRoom, using the same LIVE_SCENE key for this id but an empty SCENE_ENTER
		// body.
		SceneBaseProto.SceneBaseMessage.Builder builder = SceneBaseProto.SceneBaseMessage.newBuilder();
		builder.setSceneCmd(SceneBaseProto.SceneCmd.SCENE_ENTER);
		SceneBaseProto.SceneKeyMessage.Builder sceneKey = SceneBaseProto.SceneKeyMessage
				.newBuilder();
		sceneKey.setSceneId(id);
		sceneKey.setSceneType(SceneBaseProto.SceneType.LIVE_SCENE);
		builder.setSceneKey(sceneKey);
		SceneBaseProto.SceneEnterMessage.Builder enterBuilder = SceneBaseProto.SceneEnterMessage
				.newBuilder();
		builder.setSceneEnter(enterBuilder);
		Packet p = new Packet(UserMsgId.SCENE_BASE, builder.build());
		TDApplication.send(p);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Forwards the pause to the live menu once the layout exists.
		if (layoutMgr != null) {
			layoutMgr.gameIliveMenu.onPause();
		}
	}

}
