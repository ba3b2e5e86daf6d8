/*
 * Parses a paged reply in two passes. BaseResp reads the outer envelope, then its data text is
 * parsed again for index, count and an inner data list, which is kept as text for Gson decoding.
 */
package com.taldedex.chess.model.resp

import com.taldedex.chess.util.GsonUtil
import java.lang.reflect.Type
import org.json.JSONObject

class PaginationResp(json: String) {

    private var baseResp: BaseResp? = null
    var data: String = ""
        private set
    // 分页数据区
    var index: Int = 0
        private set
    var count: Int = 0
        private set

    init {
        try {
            baseResp = BaseResp(json)
            // If the payload is not a JSON object, the exception is caught and index and count
            // stay 0.
            val obj = JSONObject(baseResp?.data)
            index = obj.getInt("index")
            count = obj.getInt("count")
            data = obj.get("data").toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // 解析具体对象,传入指定的类型
    fun <T> parseObject(typeOfT: Type): T? {
        return GsonUtil.fromJson<T>(this.data, typeOfT)
    }

    // 是否分页成功返回
    fun isSuccess(): Boolean {
        return baseResp?.isSuccess()?:false
    }

    // 是否更新页码
    val isUpdatePageIndex: Boolean
        get() = if (index + 1 == count) {
            false
        } else {
            index < count
        }


}
