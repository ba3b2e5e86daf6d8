/*
 * Holds a goods template: ids, texts, images, prices, stock and display flags. Every property has
 * a private setter, so only this class can change values after construction.
 */
package com.taldedex.chess.model.info

class GoodsTmpInfo {
    var id: Int = 0
        private set
    var name: String = ""
        private set
    var tmptId: Int = 0
        private set
    var params: Int = 0
        private set
    var ctgrsId: Int = 0
        private set
    var keyWords: String = ""
        private set
    var goodsBrief: String = ""//商品简介
        private set
    var goodsDesc: String = ""
        private set
    var thumbImg: String = ""
        private set
    var goodsImg: String = ""
        private set
    var realPrice: Float = 0f
        private set
    var bestPrice: Float = 0f
        private set
    var goodsNum: Int = 0
        private set
    var sellsNum: Int = 0
        private set
    var show: Int = 0
        private set
    var sort: Int = 2
        private set
    var status: Int = 1
        private set
    var updateTime: String = "0"
        private set

    /**
     * The gap between realPrice and bestPrice, truncated toward zero; for example, 19.5 and 10.0
     * give 9. It is negative when bestPrice is higher.
     */
    val maxUseCoin: Int get() = (realPrice - bestPrice).toInt()
}
