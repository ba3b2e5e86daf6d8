/*
 * Keeps each user's purchased course ids in the purchased_course table through the helper returned
 * by DBOpenHelper.getInstance. addOrUpdate replaces a user's rows: it deletes them, then inserts
 * one row per course inside a single transaction. getPurchaseCourse reads the rows back as
 * UserCourseInfo objects. Both userId and courseId are bound and read as strings.
 */
package com.taldedex.chess.manager

import android.content.Context
import android.database.Cursor

import com.taldedex.chess.model.UserCourseInfo

/**
 *
 * 已购课程表
 */

class PurchasedCourseMgr(var context: Context) {

    private val helper: DBOpenHelper = DBOpenHelper.getInstance(context)

    fun addOrUpdate(data: ArrayList<UserCourseInfo>, userId: Int): Boolean {
        val db = helper.writableDatabase
        // 先清空上次数据
        db.delete("purchased_course", "userId=?", arrayOf(userId.toString() + ""))
        return try {
            val sql = "insert into purchased_course(userId, courseId) values(?,?)"
            // Compiled once and rebound for each row. With an empty list nothing is inserted and
            // the method returns true.
            val statement = db.compileStatement(sql)
            db.beginTransaction()
            var success = true
            for (bean in data) {
                // 绑定数据
                statement.bindString(1, userId.toString() + "")
                statement.bindString(2, bean.courseId.toString() + "")
                val ret = statement.executeInsert()
                // executeInsert returns -1 on failure. The first failure stops the loop and skips
                // setTransactionSuccessful, so endTransaction rolls back the rows inserted so far.
                if (ret < 0) {
                    // 插入失败
                    success = false
                    break
                }
            }
            if (success) {
                // 成功则提交
                db.setTransactionSuccessful()
            }
            success
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            try {
                db.endTransaction()
            } catch (e: Exception) {
            }

        }
    }

    fun getPurchaseCourse(userId: Int): ArrayList<UserCourseInfo> {
        val data: ArrayList<UserCourseInfo> = ArrayList()
        var cursor: Cursor? = null
        val db = helper.readableDatabase
        try {
            cursor = db.query("purchased_course", null, "userId=?", arrayOf(userId.toString() + ""), null, null, null)
            while (cursor!!.moveToNext()) {
                // The value is parsed as an integer. A non-numeric value throws, and the exception
                // is caught, so only the courses read up to that row are returned.
                val courseId = cursor.getString(cursor.getColumnIndex("courseId"))
                val courseBean = UserCourseInfo(Integer.parseInt(courseId))
                data.add(courseBean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                cursor?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return data
    }
}
