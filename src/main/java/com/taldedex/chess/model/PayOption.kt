/*
 * Integer payment option codes: NONE is 0, and the others are 2 and 4.
 */
package com.taldedex.chess.model

/**
 *
 * 支付选项
 */

class PayOption {

    companion object {

        val NONE = 0
        val WX_PAY = 2
        val ALI_PAY = 4
    }
}
