package com.taldedex.chess.model

/**
 *
 * 订单类型
 */

class OrderType  {

    companion object {

        /** 常规课程订单**/
        val COURSE = 1
        /** 围棋商城订单**/
        val GOODS = 2
        /** V金币订单**/
        val GOLDS = 3
        /** 联赛兑换订单**/
        val REDEEM = 4
        /** 录像打谱订单**/
        val REPLAY = 5
    }
}
