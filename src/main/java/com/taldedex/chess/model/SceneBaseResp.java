/*
 * Decodes a scene protocol message from raw bytes, switches on its command, and turns each payload
 * into model objects that are announced as app-wide broadcasts with fixed action strings, most of
 * them carrying the model under the "data" extra. The public send is the only entry point, and
 * each private helper handles one command. Enter responses take their own route. A live-scene
 * entry gets a dedicated broadcast. Any other entry clears the shared audio stream cache, posts a
 * failure alert, and then either broadcasts to an active screen or launches a room activity
 * directly. Any exception is caught and only printed, so a message that fails to parse produces no
 * broadcast.
 */
package com.taldedex.chess.model;

import android.content.Intent;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.BaseILiveActivity;
import com.taldedex.chess.app.activity.CourseDetailActivity;
import com.taldedex.chess.app.activity.ILiveCreateActivity;
import com.taldedex.chess.app.activity.ILiveListActivity;
import com.taldedex.chess.app.activity.ILiveRoomActivity;
import com.taldedex.chess.app.activity.ILiveRoomWidthVideoActivity;
import com.taldedex.chess.app.activity.SecretaryActivity;
import com.taldedex.chess.model.info.ILiveVideoInfo;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.SceneTypeProto;
import com.taldedex.chess.net.message.SceneUserProto;
import com.taldedex.chess.unit.recordaudio.stream.AudioStream;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.XCLog;

import java.util.ArrayList;
import java.util.List;

public class SceneBaseResp {

	// 从服务器接收到消息
	public static void send(byte[] bytes) {

		// A single try covers the parsing and every handler, so an exception inside a helper
		// (parseRoomList declares one) also ends here.
		try {
			SceneBaseProto.SceneBaseMessage baseMsg = SceneBaseProto.SceneBaseMessage.parseFrom(bytes);
			SceneBaseProto.SceneCmd sceneCmd = baseMsg.getSceneCmd();  //得到消息内部命令

			// A command with no case falls through the switch and is ignored.
			switch (sceneCmd) {
				case SCENE_LIST:
					parseRoomList(baseMsg);
					break;
				case SCENE_CREATE:
					parseRoomCreateInfo(baseMsg);
					break;
				case SCENE_ENTER:
					SceneBaseProto.SceneType sceneType = baseMsg.getSceneKey().getSceneType();
					// The flag is true only for LIVE_SCENE, which sends the entry down the
					// game-live branch instead of the class or room path.
					parseRoomEnterInfo(baseMsg, sceneType == SceneBaseProto.SceneType.LIVE_SCENE); //如果是直播间进入，则不同的广播
					break;
				case SCENE_EXIT:
					parsRoomExitInfo(baseMsg);
					break;
				case SCENE_CLOSE:
					parsRoomCloseInfo(baseMsg);
					break;
				case SCENE_SHOW_USER:
					parseRoomAudienceUpdate(baseMsg);
					break;
				case SCENE_ACTION_LIST:

					// Each action is wrapped as a SceneChatInfo in the server's order. The
					// resulting ArrayList goes into the intent through the Serializable overload
					// of putExtra.
					List<SceneBaseProto.SceneActionInfoMessage> actionList = baseMsg.getActionList().getActionInfosList();
					ArrayList<SceneChatInfo> temps = new ArrayList<>();
					for (SceneBaseProto.SceneActionInfoMessage msg : actionList) {
						temps.add(new SceneChatInfo(msg));
					}

					Intent intent = new Intent("com.taldedex.chess.live.msg.list");
					intent.putExtra("data", temps);
					TDApplication.getContext().sendBroadcast(intent);

					break;
				case SCENE_SYNC:
					parseRoomInfoSync(baseMsg);
					break;

				case SCENE_ACTION_INFO:
					// Single action updates are handled entirely by SceneActionInfoResp. No
					// broadcast is sent here.
					SceneActionInfoResp.parse(baseMsg);
					break;
				case SCENE_SAME_USERS:
					parseSceneSameUsers(baseMsg);
					break;
				case SCENE_SEARCH:
					parseSceneSearchInfo(baseMsg);
					break;
                
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void parseSceneSearchInfo(SceneBaseProto.SceneBaseMessage baseMsg) {
		SceneInfo info = SceneInfo.getInstance(baseMsg);
		Intent intent = new Intent("com.taldedex.chess.scene.search");
		intent.putExtra("data", info);
		TDApplication.getContext().sendBroadcast(intent);
	}

	/**
	 * The broadcast action is chosen by action type: CHESS_MOVE goes to the control-chess list and
	 * CHESS_LIVE to the link-mic list. Any other type leaves intent null and nothing is sent.
	 */
	private static void parseSceneSameUsers(SceneBaseProto.SceneBaseMessage baseMsg) {
		SceneBaseProto.SceneSameUsersMessage sceneSameUsers = baseMsg.getSameUsers();
		SceneSameUserInfo userInfo = SceneSameUserInfo.getInstance(sceneSameUsers);
		Intent intent=null;
		switch (userInfo.getActionType()) {
			case CHESS_MOVE:
				intent = new Intent("com.taldedex.chess_control_chess_list");
				break;
			case CHESS_LIVE:
				intent = new Intent("com.taldedex.chess_link_mic_list");
				break;
		}
		if (intent != null) {
			intent.putExtra("data", userInfo);
			TDApplication.getContext().sendBroadcast(intent);
		}
	}

	/**
	 * The "count" extra comes from the message's own user count rather than the list size, so
	 * receivers get the total even when the list holds fewer users.
	 */
	private static void parseRoomAudienceUpdate(SceneBaseProto.SceneBaseMessage baseMsg) {

		SceneBaseProto.SceneShowUserMessage showMessage = baseMsg.getSceneShowUser();
		List<SceneUserProto.SceneUserInfoMessage> infos = showMessage.getUserInfoList();
		ArrayList<SceneUserInfo> list=new ArrayList<SceneUserInfo>();
		for (int i=0;i<infos.size();i++){
			SceneUserProto.SceneUserInfoMessage info = infos.get(i);
			SceneUserInfo u=new SceneUserInfo(info);
			list.add(u);
		}

		Intent intent = new Intent("com.taldedex.chess.ONLINE_CLASS_AUDIENCE_UPDATE");
		intent.putExtra("data", list);
		intent.putExtra("count", showMessage.getUserCount()); //总人数
		TDApplication.getContext().sendBroadcast(intent); //发送广播
	}

	/**
	 * Only the scene result is forwarded, wrapped as a SceneClassResultInfo.
	 */
	private static void parsRoomCloseInfo(SceneBaseProto.SceneBaseMessage baseMsg) {
		SceneBaseProto.SceneCloseMessage sceneClose = baseMsg.getSceneClose();
		SceneClassResultInfo closeInfo = SceneClassResultInfo.getInstance(sceneClose.getSceneResult());
		Intent intent = new Intent("com.taldedex.chess.ONLINE_CLASS_CLOSE");
		intent.putExtra("data", closeInfo);
		TDApplication.getContext().sendBroadcast(intent);
	}

	/**
	 * Forwards the synced video info so live screens can refresh their state.
	 */
	private static void parseRoomInfoSync(SceneBaseProto.SceneBaseMessage baseMsg) {
		SceneBaseProto.SceneSyncMessage syncMsg = baseMsg.getSceneSync();
		ILiveVideoInfo liveInfo = ILiveVideoInfo.getInstance(syncMsg.getVideoInfo());
		Intent intent = new Intent("com.taldedex.chess.scene.sync");
		intent.putExtra("data", liveInfo);
		TDApplication.getContext().sendBroadcast(intent);
        XCLog.debug("scene sync", "接收到直播场景同步协议");
	}

	/**
	 * Forwards the exit status. Receivers read it through SceneExitInfo.
	 */
	private static void parsRoomExitInfo(SceneBaseProto.SceneBaseMessage baseMsg) {
		SceneExitInfo info = SceneExitInfo.getInstance(baseMsg.getSceneExit());
		Intent intent = new Intent("com.taldedex.chess.ONLINE_CLASS_EXIT");
		intent.putExtra("data", info);
		TDApplication.getContext().sendBroadcast(intent);
	}

	/**
	 * Every enter response first cancels any pending match. After that, the isGameLive flag
	 * decides between the game-live broadcast and the class or room handling below.
	 */
	private static void parseRoomEnterInfo(SceneBaseProto.SceneBaseMessage baseMsg,boolean isGameLive) {
		SceneBaseProto.SceneEnterMessage enterMessage = baseMsg.getSceneEnter();
		final SceneEnterInfo enterInfo = SceneEnterInfo.getInstance(enterMessage);

		TDApplication.getContext().sendBroadcast(new Intent("com.taldedex.chess.CANCEL_MATCH"));
		if(isGameLive){
			Intent intent=new Intent("com.taldedex.chess.game.live.enter");
			intent.putExtra("data",enterInfo);
			TDApplication.getContext().sendBroadcast(intent);
		}else{

			//清空原先缓存下来的音频流
            AudioStream.actionInfoList.clear();
            // The failure tip is posted to the application handler, so Alert.show runs on that
            // handler's thread rather than the network thread. A null enterInfo gets the generic
            // unknown-error text.
            if (enterInfo == null || enterInfo.getResult() != SceneTypeProto.SceneResult.SUCCESS) {
                TDApplication.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (enterInfo == null) {
                            Alert.show(TDApplication.getContext().getString(R.string.error_unknown), 1);
                        } else {
                            Alert.show(enterInfo.getResultTip(TDApplication.getContext()), 1);
                        }
                    }
                });
            }
            // If any of these screens is active, the result is handed to it by broadcast, failures
            // included, and no activity is started here.
            if (BaseILiveActivity.isActive||ILiveListActivity.isActive||CourseDetailActivity.isActive||SecretaryActivity.isActive||ILiveCreateActivity.isActive) {
                Intent intent = new Intent("com.taldedex.chess.ONLINE_CLASS_ENTER");
                intent.putExtra("data", enterInfo);

                TDApplication.getContext().sendBroadcast(intent);

            } else {


                // This path starts a room activity only for a successful enter; the tip above tells a
                // failure.
                if (enterInfo == null || enterInfo.getResult() != SceneTypeProto.SceneResult.SUCCESS) {
                    return;
                }
                Intent intent = new Intent();
                // For a video scene, the logged-in user is compared with the host. The host opens
                // ILiveRoomActivity and anyone else opens ILiveRoomWidthVideoActivity. Non-video
                // scenes always open ILiveRoomActivity.
                if (enterInfo.isVideo()) {
                    int id = CacheUtil.get().getLoginInfo().getUserId();
                    if (id == enterInfo.getSceneInfo().getHostViewInfo().getUserId()) {
                        intent.setClass(TDApplication.getContext(), ILiveRoomActivity.class);
                    } else {
                        intent.setClass(TDApplication.getContext(), ILiveRoomWidthVideoActivity.class);
                    }
                } else {
                    intent.setClass(TDApplication.getContext(), ILiveRoomActivity.class);
                }
                intent.putExtra("data", enterInfo);
                // NEW_TASK is needed because the activity is started from the application context,
                // not from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                TDApplication.getContext().startActivity(intent);
            }
        }



	}

	private static void parseRoomCreateInfo(SceneBaseProto.SceneBaseMessage baseMsg) {
		SceneBaseProto.SceneCreateMessage createMsg = baseMsg.getSceneCreate();
		SceneTypeProto.SceneResult result = createMsg.getResult();
		Intent intent = new Intent("com.taldedex.chess.ONLINE_CLASS_CREATE");
		// Only a success flag is broadcast. Every non-SUCCESS result, whatever its kind, becomes
		// false.
		intent.putExtra("is_success", result == SceneTypeProto.SceneResult.SUCCESS);
		TDApplication.getContext().sendBroadcast(intent);
	}

	/**
	 * Converts each scene entry in list order. An exception raised here propagates to send and is
	 * only printed there.
	 */
	private static void parseRoomList(SceneBaseProto.SceneBaseMessage baseMsg) throws Exception {
		SceneBaseProto.SceneListMessage sceneList = baseMsg.getSceneList();
		List<SceneBaseProto.SceneInfoMessage> sInfoList = sceneList.getSceneInfosList();


		ArrayList<SceneInfo> list = new ArrayList<SceneInfo>();
		for (int i = 0; i < sInfoList.size(); i++) {
			SceneBaseProto.SceneInfoMessage info = sInfoList.get(i);
			SceneInfo sInfo = SceneInfo.getInstance(info);
			list.add(sInfo);
		}


		Intent intent = new Intent("com.taldedex.chess.ONLINE_CLASS_LIST");
		intent.putExtra("data", list);
		TDApplication.getContext().sendBroadcast(intent);

	}

}
