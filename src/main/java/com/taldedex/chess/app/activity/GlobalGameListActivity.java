/*
 * Shows the games of one room, one round at a time. initViews reads the room from the "data" extra
 * and sets up the list, and getList asks for that room's games in the current roundId. The
 * GAME_LIST broadcast hands the games to the adapter and records totalRound, which caps the
 * next-round button. A second broadcast lets another screen request a game by index; this activity
 * answers with a broadcast carrying the wrapped index and the game, so the two screens exchange
 * data only through broadcasts.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.GlobalChessListAdapter;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.resp.GlobalGameListInfo;
import com.taldedex.chess.model.resp.GlobalRoomInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.SceneLiveProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UIListView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;

public class GlobalGameListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {


    /**
     * Round currently requested; onClick keeps it between 1 and totalRound.
     */
    private int roundId = 1;
    /**
     * Stays 0 until the first reply arrives, so pressing next before then only shows the
     * no-more-rounds alert.
     */
    private int totalRound;

    private UITextView tvTurn;
    private GlobalRoomInfo data;
    private View noData;
    private GlobalChessListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_global_chess_list);
        initViews();
        getList();
    }

    private void initViews() {
        data = (GlobalRoomInfo) getIntent().getSerializableExtra("data");
        TDTitleView titleView = getView(R.id.titleView);
        titleView.setTitle(data.getRoomName());
        View ivNext = getView(R.id.iv_next);
        ivNext.setOnClickListener(this);
        View ivLast = getView(R.id.iv_last);
        ivLast.setOnClickListener(this);
        tvTurn = getView(R.id.tv_turn);
        noData = getView(R.id.tv_no_data);
        UIListView listView = getView(R.id.listView);
        listView.addAssistHeaderView(null, 0);
        listView.setOnItemClickListener(this);
        View emptyView = new View(this);
        // Width -1 is MATCH_PARENT; the height of 100 is converted by TDLayoutMgr.getActualPX into
        // a blank spacer below the last game.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(-1, (int) TDLayoutMgr.getActualPX(100));
        emptyView.setLayoutParams(params);
        // A footer added without data makes getItemAtPosition return null for that row, which
        // onItemClick checks for.
        listView.addFooterView(emptyView);
        adapter = new GlobalChessListAdapter(this);
        listView.setAdapter(adapter);
    }


    @Override
    public String[] configBroadcastAddress() {
        return new String[] { "com.taldedex.chess.GAME_LIST", "com.taldedex.chess.get.the.game.live.by.index" };
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        switch (intent.getAction()) {
            case "com.taldedex.chess.GAME_LIST":
                GlobalGameListInfo info = (GlobalGameListInfo) intent.getSerializableExtra("data");
                // Refreshed on every reply, so the upper bound for next tracks what the server
                // last reported.
                totalRound = info.getTotalRound();
                ArrayList<GlobalGameListInfo.GlobalGameInfo> list = info.getList();
                if (list != null && list.size() != 0) {
                    noData.setVisibility(View.GONE);
                } else {
                    noData.setVisibility(View.VISIBLE);
                }
                adapter.refresh(list);
                break;
            case "com.taldedex.chess.get.the.game.live.by.index":
                // Wraps the requested index into the adapter's range: with 5 games, -1 becomes 5 -
                // 1 = 4 and 7 becomes 7 % 5 = 2. The adapter must hold at least one game, because
                // the modulo divides by getCount().
                int pos = intent.getIntExtra("position", 0);
                if (pos < 0) {
                    pos = Math.abs(adapter.getCount() + pos);
                }
                pos = pos % adapter.getCount();
                // The answer carries the wrapped position, so the requesting screen can keep its
                // own index in step with this list.
                Intent refreshIntent = new Intent("com.taldedex.chess.return.the.game.live");
                refreshIntent.putExtra("position", pos);
                refreshIntent.putExtra("data", adapter.getItem(pos));
                sendBroadcast(refreshIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a GAME_LIST request for the room id and the current roundId; the games arrive later
     * through the GAME_LIST broadcast.
     */
    public void getList() {
        SceneLiveProto.SceneLiveMessage.Builder sceneLiveMessageBuilder = SceneLiveProto.SceneLiveMessage.newBuilder();
        SceneLiveProto.LiveGameListMessage.Builder liveGameListMessageBuilder = SceneLiveProto.LiveGameListMessage
                .newBuilder();

        liveGameListMessageBuilder.setRoomId(data.getRoomId());
        liveGameListMessageBuilder.setRoundId(roundId);
        sceneLiveMessageBuilder.setGameList(liveGameListMessageBuilder);
        sceneLiveMessageBuilder.setLiveCmd(SceneLiveProto.SceneLiveCmd.GAME_LIST);

        Packet packet = new Packet(UserMsgId.SCENE_LIVE, sceneLiveMessageBuilder.build());
        TDApplication.send(packet);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_last:
                // Stops at round 1; the round label is updated as soon as the request is sent,
                // before its reply arrives.
                if (roundId > 1) {
                    roundId--;
                    getList();
                    tvTurn.setText(getString(R.string.round_num, roundId));
                }
                break;
            case R.id.iv_next:
                // Allowed only below the total the last reply reported; at or past it, an alert is
                // shown and no request is sent.
                if (roundId < totalRound) {
                    roundId++;
                    getList();
                    tvTurn.setText(getString(R.string.round_num, roundId));
                } else {
                    Alert.show(R.string.no_more_round);
                }
                break;
        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // getItemAtPosition accounts for the header and footer rows, and returns null for the
        // spacer footer, so only real games open GameILiveActivity.
        GlobalGameListInfo.GlobalGameInfo data = (GlobalGameListInfo.GlobalGameInfo) parent.getItemAtPosition(position);
        if (data != null) {
            Intent intent = new Intent(this, GameILiveActivity.class);
            intent.putExtra("data", data);
            startActivity(intent);
        }
    }
}
