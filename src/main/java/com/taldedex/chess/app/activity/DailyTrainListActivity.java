/*
 * Shows the daily lessons in a grid. onCreate shows a loading view and sends a TRAIN_LIST request.
 * The list then arrives through the TRAIN_DAILY broadcast handled in onReceiveMessage, which fills
 * data, creates the adapter on first use and dismisses the loading view. A TRAIN_DAILY_SYCN
 * broadcast copies a lesson's finished flag into the matching entry, and tapping a lesson opens
 * DailyTrainingDetailActivity with its id and the whole list.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.DailyTrainListAdapter;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.model.DailyTrainInfo;
import com.taldedex.chess.model.TrainInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.DailyTrainProto;
import com.taldedex.chess.widget.dialog.LoadingView;

import java.util.ArrayList;

/**
 * 每日一讲
 */
public class DailyTrainListActivity extends BaseChessActivity {

    private GridView gridView;
    private DailyTrainListAdapter adapter;
    private LoadingView loadingView;
    /**
     * Shared by the adapter, the click listener and the sync branch; it stays null until the first
     * TRAIN_DAILY broadcast creates it.
     */
    ArrayList<DailyTrainInfo> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_list);
        loadingView = new LoadingView(this);
        loadingView.show();
        gridView = (GridView) findViewById(R.id.gridView);
        gridView.setOnItemClickListener(onItemClickListener);
        getData();
    }

    @Override
    public String[] configBroadcastAddress() {
        return new String[]{"com.taldedex.chess.TRAIN_DAILY", "com.taldedex.chess.TRAIN_DAILY_SYCN"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        String action = intent.getAction();
        if (action.equals("com.taldedex.chess.TRAIN_DAILY")) {
            // The list and adapter are created on the first broadcast only. Each broadcast appends
            // its entries to the same list without checking for entries already present.
            if (adapter == null) {
                data = new ArrayList<>();
                adapter = new DailyTrainListAdapter(context, data);
                gridView.setAdapter(adapter);
            }
            ArrayList<DailyTrainInfo> tempData = (ArrayList<DailyTrainInfo>) intent.getSerializableExtra("data");
            data.addAll(tempData);
            adapter.notifyDataSetChanged();

            if (loadingView != null) {
                loadingView.dismiss();
            }
        } else if (action.equals("com.taldedex.chess.TRAIN_DAILY_SYCN")) {
            DailyTrainInfo dailyTrainInfo = (DailyTrainInfo) intent.getSerializableExtra("data_sycn");
            for (int i = 0; i < data.size(); i++) {
                TrainInfo trainInfo = data.get(i).getTrainInfo();
                TrainInfo trainInfoSycn = dailyTrainInfo.getTrainInfo();
                // Entries are matched by pgn id, and only the finished flag is copied. The grid is
                // not redrawn here; onResume notifies the adapter when the screen comes back.
                if (trainInfo.getPgn_id() == trainInfoSycn.getPgn_id()) {
                    data.get(i).setIs_finished(dailyTrainInfo.is_finished());
                }
            }
        }
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
            VdsAgent.onItemClick(this, adapterView, view, position, arg3);
            // The whole list is passed along so the detail screen can work out the next unfinished
            // lesson.
            DailyTrainInfo dailyTrainInfo = data.get(position);
            if (dailyTrainInfo != null) {
                Intent intent = new Intent(activity, DailyTrainingDetailActivity.class);
                intent.putExtra("id", dailyTrainInfo.getTrainId());
                intent.putExtra("data", data);
                startActivity(intent);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on resume shows any finished flags changed by sync broadcasts since the last
        // redraw.
        if (data != null && data.size() > 0 && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void getData() {
        DailyTrainProto.DailyTrainMessage.Builder builder = DailyTrainProto.DailyTrainMessage.newBuilder();
        builder.setTrainCmd(DailyTrainProto.DailyTrainCmd.TRAIN_LIST);
        Packet packet = new Packet(UserMsgId.DAILY_TRAIN, builder.build());
        TDApplication.send(packet);
    }
}
