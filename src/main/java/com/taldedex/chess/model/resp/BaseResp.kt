/*
 * Parses the common envelope of a server JSON reply (integer status, message, and a data payload
 * kept as raw text) so callers can check success first and then decode the payload with Gson into
 * a type they pass in.
 */
package com.taldedex.chess.model.resp

import com.taldedex.chess.constant.Constant
import com.taldedex.chess.constant.ReturnCode
import com.taldedex.chess.util.Alert
import com.taldedex.chess.util.GsonUtil
import java.lang.reflect.Type
import org.json.JSONObject

open class BaseResp(json: String) {

    /**
     * Stays -1 when the reply cannot be parsed.
     */
    var status: Int = -1
        private set
    var msg: String = ""
        private set
    var data: String = ""
        private set

    // 构造器,解析公共部分
    init {
        try {
            val obj = JSONObject(json)
            status = obj.getInt("status")
            msg = obj.getString("msg")
            // Any JSON value is kept as text, so the payload can be parsed again later.
            data = obj.get("data").toString()
        } catch (e: Exception) {
            e.printStackTrace()
            if (Constant.LOG_SWITCH) {
                msg = "status = $status data = $data error parse json"
            }
        }

    }

    // 解析具体对象,传入指定的类型
    fun <T> parseObject(typeOfT: Type): T? {
        return GsonUtil.fromJson<T>(this.data, typeOfT)
    }

    fun isSuccess(isShowMsg: Boolean = true): Boolean {
        // A non-success status raises an alert only when showing is requested and the server sent
        // a message.
        if (status != ReturnCode.C_SUCCESS && isShowMsg && msg != "") {
            Alert.show(msg)
        }
        return status == ReturnCode.C_SUCCESS
    }

}
