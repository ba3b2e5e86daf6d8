/*
 * Represents one transaction record, with its amount, order type, pay time and a detail field
 * stored as a JSON string. The detail string is parsed on demand into RecordDetail objects and
 * cached for later calls.
 */
package com.taldedex.chess.model.info

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.taldedex.chess.util.GsonUtil
import com.taldedex.chess.util.TimeStamp

open class TransactionRecordInfo {
    /**
     * These Kotlin vals keep their defaults unless reflection-based JSON parsing writes the
     * fields.
     */
    private val aidAmount: Float = 0f
    /**
     * Read from the JSON key "orderType".
     */
    @SerializedName("orderType")
    var queryType: Int = 0
        private set
    private val payTime: String = ""
    private val detail: String = ""

    fun getPayTime(): String {
        return payTime
    }

    /**
     * Parses payTime in the "yyyy-MM-dd HH:mm:ss" pattern; on any exception it prints the stack
     * trace and returns 0.
     */
    fun getOrderTime(): Long {
        return try {
            TimeStamp.date2TimeStamp(payTime, "yyyy-MM-dd HH:mm:ss")
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

    }

    fun getAidAmount(): Float {
        return aidAmount
    }

    private var recordDetail: ArrayList<RecordDetail>? = null

    /**
     * Parses detail at most once while the result is non-null; a null result is parsed again on
     * the next call.
     */
    fun getRecordDetail(): ArrayList<RecordDetail>? {
        if (recordDetail == null) {
            val type = object : TypeToken<ArrayList<RecordDetail>>() {

            }.type
            recordDetail = GsonUtil.fromJson(detail, type)
        }
        return recordDetail
    }

    /**
     * Maps the short JSON keys N, P and T to num, param and title.
     */
    open class RecordDetail {
        @SerializedName("N")
        var num: Int = 0
            private set
        @SerializedName("P")
        var param: Int = 0
            private set
        @SerializedName("T")
        var title: String = ""
            private set
    }
}
