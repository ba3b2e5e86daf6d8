/*
 * Lets the user search for a teacher's group by name and apply to join. onSearch sends a
 * GROUP_LIST request with the query through TDApplication.send. Replies come as broadcasts on the
 * two actions from configBroadcastAddress and are handled in onReceiveMessage, which refreshes the
 * list or shows the result of an application. Back and finish close the search keyboard first.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.TeacherListAdapter;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.GroupApplyInfo;
import com.taldedex.chess.model.TeacherInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.GroupBaseProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.AskTeacherSearchView;

import java.util.ArrayList;

/**
 * 申请加老师
 */
public class AskTeacherActivity extends BaseActivity implements AskTeacherSearchView.OnSearchListener, AskTeacherSearchView.OnCancelListener {

    private ListView listView;

    private TeacherListAdapter adapter;

    private AskTeacherSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_teacher);
        initViews();
        onViewsDidLoad();
    }

    public void initViews() {
        searchView = (AskTeacherSearchView) getView(R.id.searchView);
        searchView.setOnSearchListener(this);
        searchView.setOnCancelListener(this);
        listView = (ListView) getView(R.id.lv_list);
        adapter = new TeacherListAdapter(this);
        listView.setAdapter(adapter);
    }


    @Override
    public String[] configBroadcastAddress() {
        // The broadcast actions this screen listens for; onReceiveMessage compares against the
        // same strings, so both places must change together.
        return new String[]{"com.taldedex.chess.GET_GROUPLIST_NAME",
                "com.taldedex.chess.GET_RESULT_TEACHER"};
    }

    public void onViewsDidLoad() {

    }

    @Override
    public void onBackPressed() {
        // While the keyboard is up, back only hides it; a second back leaves the screen.
        if (searchView != null && searchView.isSoftInputShow()) {
            searchView.handSoftInputState(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // Hides the keyboard before finishing, whatever path reaches finish.
        if (searchView != null && searchView.isSoftInputShow()) {
            searchView.handSoftInputState(false);
        }
        super.finish();
    }

    @Override
    public void onSearch(String query) {
        // The outer message selects the GROUP_LIST command and carries an inner list message whose
        // only field set here is the group name.
        GroupBaseProto.GroupBaseMessage.Builder builder = GroupBaseProto.GroupBaseMessage.newBuilder();
        builder.setGroupCmd(GroupBaseProto.GroupBaseCmd.GROUP_LIST);
        GroupBaseProto.GroupListMessage.Builder build = GroupBaseProto.GroupListMessage.newBuilder();
        build.setGroupName(query);

        builder.setGroupList(build.build());
        Packet p = new Packet(UserMsgId.GROUP_BASE, builder.build());
        TDApplication.send(p);
    }

    @Override
    public void onCancel() {
        // Cancelling the search clears all rows from the list.
        adapter.clearAll();
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) {
        if (intent.getAction().equals("com.taldedex.chess.GET_GROUPLIST_NAME")) {
            ArrayList<TeacherInfo> data = (ArrayList<TeacherInfo>) intent.getSerializableExtra("data");
            // A missing or empty result shows the no_class alert but is still passed to refresh,
            // replacing the earlier rows.
            if (data == null || data.size() <= 0) {
                Alert.show(R.string.no_class);
            }
            adapter.refresh(data);
        } else if (intent.getAction().equals("com.taldedex.chess.GET_RESULT_TEACHER")) {
            GroupApplyInfo applyInfo = (GroupApplyInfo) intent.getSerializableExtra("data");
            // Shows success, failure, group full, group not found, or already your teacher; any
            // other result shows nothing.
            switch (applyInfo.getEditResult()) {
                case EDIT_SUCCESS:
                    Alert.show("申请成功");
                    break;
                case EDIT_FAILURE:
                    Alert.show("申请失败");
                    break;
                case GROUP_FULLED:
                    Alert.show("群组已满");
                    break;
                case NOT_FIND_GROUP_ID:
                    Alert.show("未找到群组");
                    break;
                case ALREADY_IN_GROUP:
                    Alert.show("已经是你的老师");
                    break;
            }
        }
    }

}
