/*
 * Integer permission ids held as companion constants, read without creating an instance; the
 * values are not consecutive.
 */
package com.taldedex.chess.constant

/**
 *
 * 用户权限类型
 */

class AuthorizationType {

    companion object {

        /** VIP金卡**/
        val WHEEL = 1
        /** 翻牌计时**/
        val RECORD = 3

        /** 国棋院直播需要购买的权限id**/
        val NORMAL_ILIVE = 4
        val COURSE_ILIVE = 5
        val VIDEOS_ILIVE = 6

        /** 打谱权限 **/
        val REPLAY = 7
    }
}
