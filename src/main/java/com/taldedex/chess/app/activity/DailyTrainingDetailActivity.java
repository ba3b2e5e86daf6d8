/*
 * Opens one daily lesson and steps through the unfinished ones. onViewDidLoad reads the lesson id
 * and the list from the intent, works out curIndex and requests the lesson. requestNext sends the
 * id of the next unfinished lesson, and trainRedo requests the current one again. Each request is
 * a TRAIN_NEXT packet carrying the pgn id.
 */
package com.taldedex.chess.app.activity;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.DailyTrainInfo;
import com.taldedex.chess.model.TrainInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.UserTrainProto;
import com.taldedex.chess.util.Alert;

import java.util.ArrayList;

/**
 * 每日一讲
 */
public class DailyTrainingDetailActivity extends BaseTrainActivity {
    /**
     * Index in the unfinished list of the next item: the first unfinished entry after the opened
     * item when it is found in the list, otherwise it stays at 1.
     */
    private int curIndex = 1;
    ArrayList<DailyTrainInfo> trainInfoList;

    @Override
    protected void onViewDidLoad() {
        super.onViewDidLoad();

        int id = getIntent().getIntExtra("id", 0);
        trainInfoList = (ArrayList<DailyTrainInfo>) getIntent().getSerializableExtra("data");

        pgnId = id + "";
        // Example: for the list [A unfinished, B finished, C unfinished and opened, D unfinished],
        // n runs 1, 1, 2, 2, so curIndex becomes 2. In the unfinished list [A, C, D], index 2 is
        // D.
        for (int i = 0, n = 0; trainInfoList != null && i < trainInfoList.size(); i++) {
            DailyTrainInfo info = trainInfoList.get(i);
            if (!info.is_finished()) {
                n++;
            }
            if ((info.getTrainInfo().getPgn_id() + "").equals(pgnId)) {
                curIndex = n;
            }
        }
        sendTrainInfo(id);
    }

    protected void sendTrainInfo(int id) {
        UserTrainProto.TrainNextMessage.Builder builder = UserTrainProto.TrainNextMessage.newBuilder();
        // An id of 0, the default when the "id" extra is missing, leaves the pgn id unset in the
        // message.
        if (id != 0) {
            builder.setTrainPgnId(id);
        }
        Packet packet = new Packet(UserMsgId.TRAIN_NEXT, builder.build());
        TDApplication.send(packet);
    }

    @Override
    protected void requestNext(boolean isInit) {
        //过滤出未学习的讲
        ArrayList<DailyTrainInfo> temp = new ArrayList<>();
        // The unfinished list is rebuilt from trainInfoList on each call, and curIndex indexes
        // this fresh list.
        for (int i = 0; i < trainInfoList.size(); i++) {
            DailyTrainInfo dailyTrainInfo = trainInfoList.get(i);
            if (!dailyTrainInfo.is_finished()) {
                temp.add(dailyTrainInfo);
            }
        }
        int size = temp.size();
        // Once curIndex reaches the number of unfinished lessons, a last-lesson tip is shown and
        // no request is sent.
        if (curIndex >= size) {
            Alert.show(R.string.last_train_info);
        } else {
            DailyTrainInfo dailyTrainInfo = temp.get(curIndex);
            TrainInfo trainInfo = dailyTrainInfo.getTrainInfo();
            pgnId = trainInfo.getPgn_id() + "";
            curIndex++;
            sendTrainInfo(Integer.valueOf(pgnId));
        }
    }

    @Override
    protected void next() {
        super.next();
    }

    @Override
    protected void trainRedo() {
        super.trainRedo();
        // The current pgnId is sent again so that the same lesson is requested after the base
        // redo.
        sendTrainInfo(Integer.valueOf(pgnId));
    }
}
