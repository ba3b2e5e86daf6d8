/*
 * Builds the order body sent for a purchase from PayParamsInfo and the chosen pay channel. It
 * copies the order type, price, coupon and goods ids, and adds the coin amount for courses or the
 * redeem code for gold orders. Each goods id becomes one item with quantity 1.
 */
package com.taldedex.chess.model.info

import com.google.gson.annotations.SerializedName
import com.taldedex.chess.model.OrderType
import com.taldedex.chess.model.PayOption
import com.taldedex.chess.model.PayParamsInfo
import com.taldedex.chess.net.message.UserPrepayProto

class GoodsOrderInfo {
    var logisticsInfo: AddressInfo? = null

    /**
     * Starts at 3 and has a private setter; nothing in this class changes it.
     */
    var payMode: Int = 3
        private set

    var payType: Int = PayOption.NONE //支付方式

    /**
     * Serialized under the JSON key "orderMode".
     */
    @SerializedName("orderMode")
    var orderType: Int = 0

    var payAmount: Float = 0f //使用现金支付的纪元   ---- 购买商品的实际支付
    var aidAmount: Float = 0f //使用专题币（金币）支付的纪元  --- 购买商品的优惠抵用

    var couponItem: Int = 0 //优惠券id

    var goodsInfos: ArrayList<GoodsItem>? = null

    var redeemCode: String? = null// ----金币兑换的兑换码

    constructor() {

    }

    constructor(info: PayParamsInfo, pay: UserPrepayProto.PayType?) {
        orderType = info.orderType
        if (pay != null) {
            // Any channel other than WXPAY maps to ALI_PAY; a null channel keeps PayOption.NONE.
            payType = if (pay == UserPrepayProto.PayType.WXPAY) PayOption.WX_PAY else PayOption.ALI_PAY
        }
        if (info.orderType == OrderType.COURSE) {
            payAmount = info.actualPrice
            aidAmount = info.coinAmount
        } else if (info.orderType == OrderType.GOODS) {
            payAmount = info.actualPrice
        } else if (info.orderType == OrderType.GOLDS) {
            payAmount = info.actualPrice
            redeemCode = info.redeemCode
        } else {
            payAmount = info.actualPrice
        }
        // Every branch above assigns the same actualPrice, so the order types differ only in
        // aidAmount and redeemCode.
        payAmount = info.actualPrice
        couponItem = info.couponId
        goodsInfos = ArrayList()
        // Duplicate ids are not merged and give separate items, each with quantity 1.
        for (i in info.goodsId) {
            goodsInfos?.add(GoodsItem(i, 1))
        }
    }

    /**
     * Being an inner class, each item keeps a reference to its enclosing GoodsOrderInfo.
     */
    inner class GoodsItem(var goodsId: Int, var number: Int)
}
