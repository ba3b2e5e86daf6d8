/*
 * Holds one daily training entry: a train id, a raw difficulty value, the related TrainInfo and
 * TrainDiff objects, and a finished flag.
 */
package com.taldedex.chess.model;

import java.io.Serializable;

public class DailyTrainInfo implements Serializable {

    private int trainId;
    private int value;
    private TrainInfo trainInfo;
    private TrainDiff trainDiff;
    private boolean is_finished;

    private static final int EASYLY = 0;
    private static final int NORMAL = 1;
    private static final int HARDLY = 2;

    public int getTrainId() {
        return trainId;
    }

    public void setTrainId(int trainId) {
        this.trainId = trainId;
    }

    /**
     * Maps the raw value 1, 2 or 3 to the constants 0, 1 or 2, and any other value to -1. For
     * example, setTrainDiff(2) makes this return 1 (NORMAL).
     */
    public int getTrainDiff() {
        switch (value) {
            case 1:
                return EASYLY;
            case 2:
                return NORMAL;
            case 3:
                return HARDLY;
            default:
                return -1;
        }
    }

    public void setTrainDiff(int value) {
        this.value = value;
    }

    public TrainInfo getTrainInfo() {
        return trainInfo;
    }

    public void setTrainInfo(TrainInfo trainInfo) {
        this.trainInfo = trainInfo;
    }

    public boolean is_finished() {
        return is_finished;
    }

    public void setIs_finished(boolean is_finished) {
        this.is_finished = is_finished;
    }

}
