package com.taldedex.chess.app;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.net.MessageHandler;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.DailyTaskProto;
import com.taldedex.chess.stub.StubServers;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;

/**
 * The daily task list: task templates from the stand-in data server, tasks from the game server's task reply.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DailyTaskActivityTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        StubServers.stop();
    }

    @Test
    public void listIsFilledFromTaskReply() throws Exception {
        DailyTaskActivity activity = (DailyTaskActivity) StartApp.start(new Intent(RuntimeEnvironment.getApplication(), DailyTaskActivity.class));
        // the first task template the stand-in hands out
        JSONObject tmpl;
        try (InputStream in = new URL("http://127.0.0.1:" + StubServers.DATA_PORT + "/Tmpts?uid=0&cmd=0").openStream()) {
            tmpl = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONArray("tmpts").getJSONObject(0);
        }
        DailyTaskProto.DailyTaskMessage reply = DailyTaskProto.DailyTaskMessage.newBuilder()
                .setTaskCmd(DailyTaskProto.DailyTaskCmd.TASK_LIST)
                .addTaskInfos(DailyTaskProto.DailyTaskInfoMessage.newBuilder().setTaskId(tmpl.getInt("id"))
                        .setValues(0).setStatus(DailyTaskProto.DailyTaskStatus.NOT_CMPLT))
                .build();
        new MessageHandler().dispatchMessage(new Packet((short) 0x340, reply));
        StartApp.rest(activity, 10000);

        ListView list = activity.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        TextView name = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_name);
        assertEquals(tmpl.getString("name"), name.getText().toString());
    }
}
