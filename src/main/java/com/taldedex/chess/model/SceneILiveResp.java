/*
 * Decodes a live-room protocol message and reacts to two commands. Vote results are turned into a
 * broadcast. Praise notifications are posted as an EventBus event with no payload. Other commands
 * are ignored. Any parsing or handling exception is caught and only printed.
 */
package com.taldedex.chess.model;

import android.content.Intent;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.net.message.SceneILiveProto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SceneILiveResp {
	/**
	 * parse is an instance method, unlike SceneBaseResp.send, so callers need an object to call
	 * it.
	 */
	public void parse(byte[] bytes) {
		try {
			SceneILiveProto.SceneILiveMessage es = SceneILiveProto.SceneILiveMessage.parseFrom(bytes);
			switch (es.getIliveCmd()) {
			case ILIVE_VOTE:
				parseILiveVote(es);
				break;
			case ILIVE_SHINE:
				EventBus.getDefault().post(new EventInfo(EventId.RECEIVE_ILIVE_PRAISE));
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds one vote-result broadcast carrying the scene id and "is_vote_req" set to false. FREED
	 * mode sends the list of free-vote results. FIXED mode sends separate yes and no counts. Any
	 * other mode sends nothing.
	 */
	private void parseILiveVote(SceneILiveProto.SceneILiveMessage es) {
		Intent intent=new Intent("com.taldedex.chess_ilive_vote");
		SceneILiveProto.SceneILiveVoteMessage vote= es.getIliveVote();
		
		int sceneId = es.getSceneId();
		SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode voteMode = vote.getVoteMode();
		switch(voteMode) {
			case FREED:
				intent.putExtra("type", SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode.FREED);
				intent.putExtra("is_vote_req", false);

				ArrayList<FreedVoteResultInfo> data=new ArrayList<FreedVoteResultInfo>();
				List<SceneILiveProto.SceneILiveVoteMessage.ILiveFreedVoteItem> freedVoteItemsList = vote.getFreedVoteItemsList();
				for (SceneILiveProto.SceneILiveVoteMessage.ILiveFreedVoteItem item :freedVoteItemsList){
					data.add(FreedVoteResultInfo.getInstance(item));
				}
				
				intent.putExtra("data", data);
				intent.putExtra("id", sceneId);
				TDApplication.getContext().sendBroadcast(intent);
				break;
			case FIXED:
				List<SceneILiveProto.SceneILiveVoteMessage.ILiveFixedVoteItem> list = vote.getFixedVoteItemsList();
				for (SceneILiveProto.SceneILiveVoteMessage.ILiveFixedVoteItem item : list) {
					// An item that is neither AFFIRM nor NEGATE is skipped. If one side has no
					// item, its extra is absent. If a type repeats, the last count overwrites the
					// earlier ones.
					if (item.getVoteType()== SceneILiveProto.SceneILiveVoteMessage.ILiveFixedVoteType.AFFIRM) {
						intent.putExtra("result_yes", item.getVoteCount());
					} else if (item.getVoteType()== SceneILiveProto.SceneILiveVoteMessage.ILiveFixedVoteType.NEGATE) {
						intent.putExtra("result_no", item.getVoteCount());
					}
				}
				intent.putExtra("type", SceneILiveProto.SceneILiveVoteMessage.ILiveVoteMode.FIXED);
				intent.putExtra("is_vote_req", false);
				intent.putExtra("id", sceneId);
				TDApplication.getContext().sendBroadcast(intent);
				break;
		}

	}
}
