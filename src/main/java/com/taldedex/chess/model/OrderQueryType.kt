/*
 * Integer order query codes 10 to 13 for gold-coin records, split into full, increase and decrease
 * queries.
 */
package com.taldedex.chess.model

/**
 *
 *  查询订单类型
 */

class OrderQueryType {

    companion object {
        /** 金币（完全）**/
        val GOLDS =  10
        /** 金币（增加部分）**/
        val GOLDS_INC_CHARGE = 11
        /** 金币（增加部分）--兑换**/
        val GOLDS_INC_REDEEM = 12
        /** 金币（减少部分）**/
        val GOLDS_DEC_COURSE = 13
    }
}
