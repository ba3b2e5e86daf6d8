/*
 * Integer goods category codes held as companion constants: negative codes are virtual items,
 * positive codes physical goods.
 */
package com.taldedex.chess.model

/**
 *
 * 商品类型
 */

class GoodsType {

    companion object {

        /** 虚拟币（金币）类**/
        val VIR_CHESS_GOLDS = -1
        /** 优惠券**/
        val VIR_COUPONS = -2
        /** VIP课程(阿修罗)**/
        val VIR_VIP_COURSE = -3
        /** 围棋**/
        val PHY_CHESS = 1
        /** 棋书**/
        val PHY_BOOKS = 2
        /** 钟表**/
        val PHY_CLOCK = 3
        /** 棋配件**/
        val PHY_PARTS = 4

    }
}
