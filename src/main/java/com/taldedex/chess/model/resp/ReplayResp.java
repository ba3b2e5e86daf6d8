/*
 * Parses replay packets and rebroadcasts them: order commands go out as one ReplayOrderInfo, and
 * REPLAY_USERS goes out as the matching teacher templates from the loaded config. Other commands
 * are ignored and parse errors reach the caller.
 */
package com.taldedex.chess.model.resp;

import android.content.Intent;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.net.message.UserReplayProto;

import java.util.ArrayList;

public class ReplayResp {

    public ReplayResp() {
    }


    public void parse(byte[] bytes) throws Exception {

        UserReplayProto.UserReplayMessage message = UserReplayProto.UserReplayMessage.parseFrom(bytes);
        // The five order commands are handled the same way; the command travels in "proto_cmd" so
        // receivers can tell them apart.
        switch (message.getReplayCmd()) {
            case APPLY:
            case ACCEPT:
            case REFUSE:
            case DELETE:
            case COMPLETE:
                ReplayOrderInfo info = ReplayOrderInfo.getInstance(message.getReplayInfo());
                Intent intent = new Intent("com.taldedex.chess.replay.apply");
                intent.putExtra("data", info);
                intent.putExtra("proto_cmd", message.getReplayCmd());
                TDApplication.getContext().sendBroadcast(intent);
                break;
            case REPLAY_USERS:
                // the teachers who take replay orders, as the catalogue holds them
                ArrayList<TeacherTemplate> teachers = new ArrayList<>();
                for (UserReplayProto.ReplayUserMessage user : message.getReplayUsersList()) {
                    // Each user id is checked against every template, so the result follows the
                    // order of the users list; a repeated user id adds the teacher twice and an id
                    // with no template adds nothing.
                    for (TeacherTemplate template : ExLiveConfigInfo.getInstance().getTeacherTemplate()) {
                        if (template.getId() == user.getReplayUserId()) teachers.add(template);
                    }
                }
                Intent users = new Intent("com.taldedex.chess.replay.users");
                users.putExtra("data", teachers);
                TDApplication.getContext().sendBroadcast(users);
                break;
        }

    }
}
