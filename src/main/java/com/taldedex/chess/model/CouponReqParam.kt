/*
 * Serializable coupon request parameters whose goods ids and type can only be set inside the
 * class.
 */
package com.taldedex.chess.model

import com.taldedex.chess.net.message.ShopProto

import java.io.Serializable

/**
 *
 * 优惠券请求参数
 */

class CouponReqParam : Serializable {

    var goodIds: ArrayList<Int>? = null
        private set
    var type = 3
        private set

    /**
     * Converted from type on every read.
     */
    val shopType: ShopProto.ShopType
        get() = ShopProto.ShopType.valueOf(type)
}
