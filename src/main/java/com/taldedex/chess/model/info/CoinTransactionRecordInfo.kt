/*
 * Adds a display title and coin amount to a transaction record, both filled lazily from the parsed
 * detail list and the record's query type. Callers must run initPrivateAttribute with a Context
 * before reading getTitle or getCoinAmount.
 */
package com.taldedex.chess.model.info

import android.content.Context
import com.taldedex.chess.R
import com.taldedex.chess.model.OrderQueryType

class CoinTransactionRecordInfo : TransactionRecordInfo() {
    /**
     * -1 marks the amount as not yet computed, and initPrivateAttribute recomputes while it is
     * zero or less.
     */
    private var coinAmount = -1
    private var title = ""

    fun getTitle(): String {
        return title
    }

    fun getCoinAmount(): Int {
        return coinAmount
    }

    fun initPrivateAttribute(context: Context): CoinTransactionRecordInfo {
        if (coinAmount <= 0) {
            val details = getRecordDetail()
            if (details != null && details.isNotEmpty()) {
                val detail = details[0]
                title = detail.title
                // Other query types keep the detail's own title and leave coinAmount at -1, so
                // every later call repeats this work.
                if (queryType == OrderQueryType.GOLDS_INC_REDEEM) {
                    title = context.getString(R.string.card_exchange_coin)
                    // The amount is param times num; for example, param 10 and num 3 give 30
                    // coins.
                    coinAmount = detail.param * detail.num
                } else if (queryType == OrderQueryType.GOLDS_INC_CHARGE) {
                    title = context.getString(R.string.coin_recharge)
                    coinAmount = detail.param * detail.num
                } else if (queryType == OrderQueryType.GOLDS_DEC_COURSE) {
                    title = context.getString(R.string.course_buy)
                    // Course purchases use the record's aidAmount truncated to Int, so 12.9
                    // becomes 12.
                    coinAmount = getAidAmount().toInt()
                }
            }
        }
        return this
    }


}
