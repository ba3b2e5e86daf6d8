/*
 * Declares an empty class with no fields or methods; GoodsOrderInfo holds one as its
 * logisticsInfo.
 */
package com.taldedex.chess.model.info

class AddressInfo
