/*
 * Parses a user course packet and broadcasts a CourseInfoMsg for it under the "data" extra. A
 * malformed packet only prints its stack trace and sends nothing.
 */
package com.taldedex.chess.model.resp;

import android.content.Intent;

import com.google.protobuf.InvalidProtocolBufferException;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.CourseInfoMsg;
import com.taldedex.chess.net.message.UserCourseProto;
import com.taldedex.chess.util.CacheUtil;

public class UserCourseResp {

    public static void send(byte[] data) {

        try {
            UserCourseProto.UserCourseMessage userCourseMessage = UserCourseProto.UserCourseMessage.parseFrom(data);
            parseCourse(userCourseMessage);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    private static void parseCourse(UserCourseProto.UserCourseMessage msg) {

        Intent intent = new Intent("com.taldedex.chess.USER_COURSE");
        CourseInfoMsg courseInfoMsg;
        // A course VIP login gets a fixed VIP course object, so the received message is not read
        // on that path; other users get one built from the message.
        if (CacheUtil.get().getLoginInfo().hasCourseVip()) {
            courseInfoMsg = CourseInfoMsg.createVipCourse();
        } else {
            courseInfoMsg = new CourseInfoMsg(msg);
        }
        intent.putExtra("data", courseInfoMsg);
        TDApplication.getContext().sendBroadcast(intent);
    }
}
