/*
 * Models a one-to-one replay order built from the server message by getInstance. It turns the
 * order's status into a progress step and background for either the teacher's or the student's
 * list. It also derives the local file path, the download address, the deadline checks and the
 * apply-time text, and it sorts orders newest first. A progress value other than -1 overrides the
 * status-based one, and setStatus clears it so the new status takes effect.
 */
package com.taldedex.chess.model.info;

import com.taldedex.chess.R;
import com.taldedex.chess.constant.FilePath;
import com.taldedex.chess.constant.ReplayProgress;
import com.taldedex.chess.net.message.UserReplayProto;
import com.taldedex.chess.util.Util;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 一对一复盘订单。字段名与服务器（复盘列表接口和 UserReplayProto.ReplayInfoMessage）一致，
 * applyTime、validTime 为毫秒，createTime 为开始录制复盘的时间（秒）。
 */
public class ReplayOrderInfo implements Serializable, Comparable<ReplayOrderInfo> {

    public int replayId;
    public String replayName;
    public int applyUserId;
    public String applyNickname;
    public String applyAvatar;
    public int replayUserId;
    public String teacherName;
    public String teacherAvatar;
    public String orderNo;
    public float price;
    public int manualId;
    public String manual;
    /**
     * Defaults to true and is overwritten by getInstance.
     */
    public boolean isWhite = true;
    private String notice;
    public String resource;
    private long applyTime;
    public long validTime;
    private UserReplayProto.ReplayStatus status;

    public long createTime;
    public boolean isLockTeacher;
    public boolean isHasReplayFile;
    /**
     * 列表显示的进度，-1 时由状态算出
     */
    public int progress = -1;

    public static ReplayOrderInfo getInstance(UserReplayProto.ReplayInfoMessage msg) {
        ReplayOrderInfo info = new ReplayOrderInfo();
        info.replayId = msg.getReplayId();
        info.replayName = msg.getReplayName();
        info.applyUserId = msg.getApplyUserId();
        info.replayUserId = msg.getReplayUserId();
        info.orderNo = msg.getOrderNo();
        info.price = msg.getPrice();
        info.manualId = msg.getManualId();
        info.manual = msg.getChessManual();
        info.isWhite = msg.getIsWhite();
        info.notice = msg.getMessages();
        info.resource = msg.getResource();
        info.applyTime = msg.getApplyTime();
        info.validTime = msg.getValidTime();
        info.status = msg.getStatus();
        // Nickname and avatar are filled only when the message carries a user view; otherwise they
        // stay null.
        if (msg.hasUserView()) {
            info.applyNickname = msg.getUserView().getNickName();
            info.applyAvatar = msg.getUserView().getAvatar();
        }
        // Checked once here, after replayId is set, since the path depends on it. A file added
        // later is not reflected in this flag.
        info.isHasReplayFile = new File(info.getReplayFilePath()).exists();
        return info;
    }

    public String getReplayName() {
        return replayName;
    }

    public float getPrice() {
        return price;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public UserReplayProto.ReplayStatus getStatus() {
        return status;
    }

    public void setStatus(UserReplayProto.ReplayStatus status) {
        this.status = status;
        this.progress = -1;
    }

    public String getApplyTime() {
        // Formats the millisecond timestamp in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(applyTime));
    }

    public boolean isComplete() {
        return status == UserReplayProto.ReplayStatus.REPLAY_COMPLETE
                || status == UserReplayProto.ReplayStatus.PRAISE_STATUS;
    }

    public boolean isHasReplayFile() {
        return isHasReplayFile;
    }

    /**
     * 已过了老师处理的期限
     */
    public boolean isOutOfDate() {
        // A validTime of 0 or less means no deadline, so the order never counts as late.
        return validTime > 0 && System.currentTimeMillis() > validTime;
    }

    /**
     * 距处理期限的剩余时间，时:分
     */
    public String getWaitTime() {
        // For example, 5,400,000 ms left gives 90 minutes and "01:30". Past the deadline the
        // difference is clamped to 0, giving "00:00".
        long left = Math.max(0, validTime - System.currentTimeMillis()) / 60000;
        return String.format(Locale.CHINA, "%02d:%02d", left / 60, left % 60);
    }

    /**
     * 复盘文件名（录制与下载共用）
     */
    public String getFileName() {
        return "replay_" + replayId;
    }

    public String getReplayFilePath() {
        return FilePath.REPLAY_PATH + File.separator + getFileName() + ".zip";
    }

    public String getDownloadUrl() {
        return Util.getFileUrl(resource, 5);
    }

    /**
     * 订单进度，老师与学生的进度值见 ReplayProgress，其他状态为 -1
     */
    public int getProgress(boolean isForTeacher) {
        // Returns the stored override as it is, without checking which view it was set for.
        if (progress != -1) {
            return progress;
        }
        if (status == null) {
            return -1;
        }
        // Teacher view: a replay in progress is split by whether the replay zip exists locally.
        // Statuses not listed, including APPLY_PRE, give -1.
        if (isForTeacher) {
            switch (status) {
                case APPLY_STATUS:
                    return ReplayProgress.TEA_APPLY_0;
                case REPLAY_STATUS:
                    return isHasReplayFile ? ReplayProgress.TEA_SEND_REPLAY_2 : ReplayProgress.TEA_CAN_REPLAY_1;
                case REPLAY_COMPLETE:
                case PRAISE_STATUS:
                    return ReplayProgress.TEA_HAS_REPLAY_3;
                default:
                    return -1;
            }
        }
        // Student view: both apply statuses share step 0, and any status not listed falls to
        // STU_BACK_4.
        switch (status) {
            case APPLY_PRE:
            case APPLY_STATUS:
                return ReplayProgress.STU_APPLY_0;
            case REPLAY_STATUS:
                return ReplayProgress.STU_REPLAYING_1;
            case REPLAY_COMPLETE:
                return ReplayProgress.STU_CAN_REVIEW_2;
            case PRAISE_STATUS:
                return ReplayProgress.STU_HAS_REVIEW_3;
            default:
                return ReplayProgress.STU_BACK_4;
        }
    }

    /**
     * 进度条背景
     */
    public int getProgressRes(boolean isForTeacher) {
        // Compares the raw progress number. 1 and 4 share one background, 2 and 3 each have their
        // own, and everything else, including -1 and 0, uses the base one.
        switch (getProgress(isForTeacher)) {
            case 1:
            case 4:
                return R.mipmap.bg_replay_progress_1;
            case 2:
                return R.mipmap.bg_replay_progress_2;
            case 3:
                return R.mipmap.bg_replay_progress_3;
            default:
                return R.mipmap.bg_replay_progress_0;
        }
    }

    /**
     * 列表按申请时间排序，新的在前
     */
    @Override
    public int compareTo(ReplayOrderInfo o) {
        // The arguments are swapped for descending order. For example, applyTime 2000 against 1000
        // compares 1000 with 2000 and gives -1, so the newer order comes first.
        return Long.compare(o.applyTime, applyTime);
    }
}
