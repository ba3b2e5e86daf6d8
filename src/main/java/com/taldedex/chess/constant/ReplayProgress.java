package com.taldedex.chess.constant;

/**
 * Description: 申请复盘状态码
 */

public class ReplayProgress {

    /**教师申请状态*/
    public static final int TEA_APPLY_0 = 0;

    /**老师可以复盘*/
    public static final int TEA_CAN_REPLAY_1 = 1;

    /**老师正在发送复盘（防重复）*/
    public static final int TEA_SEND_REPLAY_2 = 2;

    /**老师复盘完成*/
    public static final int TEA_HAS_REPLAY_3 = 3;


    /**学生申请状态*/
    public static final int STU_APPLY_0 = 0;

    /**学生复盘中*/
    public static final int STU_REPLAYING_1 = 1;

    /**学生可以复盘*/
    public static final int STU_CAN_REVIEW_2 = 2;

    /**学生已经评论*/
    public static final int STU_HAS_REVIEW_3 = 3;

    /**学生返回CV*/
    public static final int STU_BACK_4 = 4;

}
