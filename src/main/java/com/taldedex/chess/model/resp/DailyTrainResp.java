/*
 * Turns daily-training packets into DailyTrainInfo objects and sends them out as Android
 * broadcasts. A TRAIN_SYNC packet yields one item on the sync action, while a TRAIN_LIST packet
 * yields the whole list on the list action; other commands are dropped. Parse errors reach the
 * caller as InvalidProtocolBufferException.
 */
package com.taldedex.chess.model.resp;

import android.content.Intent;

import com.google.protobuf.InvalidProtocolBufferException;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.DailyTrainInfo;
import com.taldedex.chess.model.TrainInfo;
import com.taldedex.chess.net.message.DailyTrainProto;
import com.taldedex.chess.net.message.UserTrainProto;

import java.util.ArrayList;
import java.util.List;

public class DailyTrainResp {
	
	public static void send(byte[] data) throws InvalidProtocolBufferException {

		DailyTrainProto.DailyTrainMessage dailyTrainMessage = DailyTrainProto.DailyTrainMessage.parseFrom(data);
		DailyTrainProto.DailyTrainCmd trainCmd = dailyTrainMessage.getTrainCmd();
		if (trainCmd == DailyTrainProto.DailyTrainCmd.TRAIN_SYNC) {
			DailyTrainProto.DailyTrainInfoMessage infoMessage = dailyTrainMessage.getTrainSync();
			DailyTrainInfo dailyTrainInfo = new DailyTrainInfo();
			// A sync carries only the train id and the finished flag, so the id is stored as the
			// TrainInfo's pgn_id and every other TrainInfo field keeps its default.
			TrainInfo trainInfo=new TrainInfo();
			trainInfo.setPgn_id(infoMessage.getTrainId());
			dailyTrainInfo.setIs_finished(infoMessage.getIsFinished());
			dailyTrainInfo.setTrainInfo(trainInfo);
			// An id of -1 suppresses the broadcast.
			if(trainInfo != null&&trainInfo.getPgn_id() != -1)
			sendBroadCast1(dailyTrainInfo);
		} else if (trainCmd == DailyTrainProto.DailyTrainCmd.TRAIN_LIST) {
			List<DailyTrainProto.DailyTrainInfoMessage> dailyTrainList = dailyTrainMessage.getTrainListList();
			// An empty list still gets past this check and is broadcast as an empty ArrayList.
			if(dailyTrainList != null && !"".equals(dailyTrainList)){
				DailyTrainInfo dailyTrainInfo;
				ArrayList<DailyTrainInfo> dailyTrainInfos = new ArrayList<>();
				for(int i = 0; i < dailyTrainList.size(); i++){
					DailyTrainProto.DailyTrainInfoMessage infoMessage = dailyTrainList.get(i);
					 dailyTrainInfo = new DailyTrainInfo();
					TrainInfo trainInfo=new TrainInfo();
					UserTrainProto.TrainInfoMessage  userTrainInfo = infoMessage.getTrainInfo();
					trainInfo.setFen(userTrainInfo.getFen());
					trainInfo.setPgn_id(userTrainInfo.getPgnId());
					trainInfo.setDe_popularity(userTrainInfo.getDePopularity());
					trainInfo.setFailure_count(userTrainInfo.getFailureCount());
					trainInfo.setGiveup_count(userTrainInfo.getGiveupCount());
					trainInfo.setSuccess_count(userTrainInfo.getSuccessCount());
					trainInfo.setTotal_count(userTrainInfo.getTotalCount());
					trainInfo.setIn_popularity(userTrainInfo.getInPopularity());
					trainInfo.setPopularity(userTrainInfo.getPopularity());
					dailyTrainInfo.setTrainInfo(trainInfo);
					dailyTrainInfo.setTrainId(infoMessage.getTrainId());
					dailyTrainInfo.setIs_finished(infoMessage.getIsFinished());
					// The difficulty enum is stored as its protobuf wire number, so receivers
					// compare ints rather than enum values.
					dailyTrainInfo.setTrainDiff(infoMessage.getTrainDiff().getNumber());
					dailyTrainInfos.add(dailyTrainInfo);
				}
				sendBroadCast(dailyTrainInfos);
			}
		}
	}


	private static void sendBroadCast(ArrayList<DailyTrainInfo> dailyTrainInfoList) {
		Intent intent = new Intent("com.taldedex.chess.TRAIN_DAILY");
		intent.putExtra("data", dailyTrainInfoList);
		TDApplication.getContext().sendBroadcast(intent);
	}
	/**
	 * Sync items use a separate action and the extra key "data_sycn", so receivers of the list
	 * action never see them.
	 */
	private static void sendBroadCast1(DailyTrainInfo dailyTrainInfo) {
		Intent intent = new Intent("com.taldedex.chess.TRAIN_DAILY_SYCN");
		intent.putExtra("data_sycn", dailyTrainInfo);
		TDApplication.getContext().sendBroadcast(intent);
	}
}
