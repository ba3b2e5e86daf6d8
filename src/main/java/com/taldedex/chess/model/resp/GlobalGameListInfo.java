/*
 * Converts a live-game list message into serializable GlobalGameInfo entries plus the total round
 * count. setGameList copies the protobuf fields into a new entry per game; player names are not in
 * the message and are derived lazily from the game slug on first read, and the live page address
 * is assembled from the three slugs.
 */
package com.taldedex.chess.model.resp;

import com.taldedex.chess.net.message.SceneLiveProto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GlobalGameListInfo implements Serializable{
	
	private int totalRound;
	private ArrayList<GlobalGameInfo> list;

	public ArrayList<GlobalGameInfo> getList() {
		return list;
	}

	public int getTotalRound() {
		return totalRound;
	}
	
	public void setTotalRound(int totalRound) {
		this.totalRound = totalRound;
	}

	/**
	 * Rebuilds the list in place; calling it again discards the previous entries.
	 */
	public void setGameList(SceneLiveProto.LiveGameListMessage gameList){
		
		list = new ArrayList<>();
		totalRound = gameList.getTotalRound();
		List<SceneLiveProto.LiveGameInfoMessage> goomInfosList = gameList.getGoomInfosList();
		for(int i=0;i<goomInfosList.size();i++)
		{
			SceneLiveProto.LiveGameInfoMessage message = goomInfosList.get(i);
			GlobalGameInfo info = new GlobalGameInfo();
			info.roomId = message.getRoomId();
			info.gameId = message.getGameId();
			info.gameName = message.getGameName();
			info.whiteId = message.getWhiteId();
			info.blackId = message.getBlackId();
			info.white_elo = message.getWhiteElo();
			info.black_elo = message.getBlackElo();
			info.whiteTeam = message.getWhiteTeam();
			info.blackTeam = message.getBlackTeam();
			info.whiteShortTeam = message.getWhiteShortTeam();
			info.blackShortTeam = message.getBlackShortTeam();
			info.startTime = message.getStartTime();
			info.endTime = message.getEndedTime();
			info.result = message.getResult();
			info.gameSlug = message.getGameSlug();
			info.roomSlug = message.getRoomSlug();
			info.roundSlug = message.getRoundSlug();
			list.add(info);
		}
	}
	
	/**
	 * As a non-static inner class, each entry holds a reference to its GlobalGameListInfo, so
	 * serializing an entry also serializes the enclosing list.
	 */
	public class GlobalGameInfo implements Serializable{
		
		private int roomId;
		private int gameId;
		private String gameName;
		private int whiteId;
		private int blackId;
		private String whiteName;
		private String blackName;
		private int white_elo;
		private int black_elo;
		private String whiteTeam;
		private String blackTeam;
		private String whiteShortTeam;
		private String blackShortTeam;
		private long startTime;
		private long endTime;
		private String result;
		
		private String gameSlug;
		private String roomSlug;
		private String roundSlug;
		
		public int getRoomId() {
			return roomId;
		}
		
		public void setRoomId(int roomId) {
			this.roomId = roomId;
		}
		
		public int getGameId() {
			return gameId;
		}

		public void setGameId(int gameId) {
			this.gameId = gameId;
		}

		/**
		 * Returns the elo rating that setGameList copied, not a game score.
		 */
		public int getWhiteScore() {
			return white_elo;
		}

		public int getBlackScore() {
			return black_elo;
		}
		
		public String getResult() {
			// The draw result is rewritten in the field itself, so later reads and serialization
			// see "½-½" too.
			if("1/2-1/2".equals(result))
				result = "½-½";
			return result;
		}
		
		public String getGameLiveUrl(){
			
			String liveUrl = "http://www.chessbomb.com/arena/";
			// For room slug "r", round slug "5" and game slug "a-b" the tail is "r/5-a-b"; a null
			// slug appears as the text "null".
			return liveUrl + roomSlug + "/" + roundSlug + "-" + gameSlug;
		}
		
		public String getGameSlug() {
			return gameSlug;
		}

		public String getWhiteName() {
			if (whiteName == null)
				formatName();
			return whiteName;
		}

		// Player names are taken from the game slug, "white-black"
		private void formatName() {
			// A null slug leaves both names null, so the split is retried on every getter call.
			// For "alpha-beta" white is "alpha" and black "beta"; parts after a second hyphen are
			// dropped, and a slug with no hyphen leaves black null.
			if (gameSlug != null) {
				String[] rs = gameSlug.split("-");
				whiteName = rs[0];
				if (rs.length > 1)
					blackName = rs[1];
			}
		}

		public String getBlackName() {
			if (blackName == null)
				formatName();
			return blackName;
		}
		
		public void setGameSlug(String gameSlug) {
			this.gameSlug = gameSlug;
		}

		public String getRoomSlug() {
			return roomSlug;
		}

		public void setRoomSlug(String roomSlug) {
			this.roomSlug = roomSlug;
		}

		public String getRoundSlug() {
			return roundSlug;
		}

		public void setRoundSlug(String roundSlug) {
			this.roundSlug = roundSlug;
		}
	}
}
