/*
 * Presents a fixed menu of five training modes and opens the matching list or training screen when
 * a row is tapped. The icons, titles and subtitles are parallel arrays, so index i of each
 * describes the same row. A spacer header shifts every row down by one, which is why click
 * positions run from 1 to 5. Position 0 (the header) and position 6 (the footer) do nothing.
 */
package com.taldedex.chess.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.BaseActivity;
import com.taldedex.chess.app.activity.BoerjiaListActivity;
import com.taldedex.chess.app.activity.OpeningListActivity;
import com.taldedex.chess.app.activity.PractiseListActivity;
import com.taldedex.chess.app.activity.TrainingActivity;
import com.taldedex.chess.app.activity.WrongListActivity;
import com.taldedex.chess.app.adapter.TrainListAdapter;
import com.taldedex.chess.manager.TDLayoutMgr;

/**
 * @描述 对弈训练界面的类
 */
public class GameTrainActivity extends BaseActivity {
    public static boolean isTraining = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_layout);
        ListView listView = findViewById(R.id.listView_left);
        listView.setOnItemClickListener(itemClickListener);
        // Empty header row whose height is 30 scaled by TDLayoutMgr. It takes position 0, so the
        // first menu row is at position 1.
        View view = new View(activity);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) TDLayoutMgr.getActualPX(30)));
        listView.addHeaderView(view);
        listView.addFooterView(new View(activity));
        listView.setDividerHeight((int) TDLayoutMgr.getActualPX(20));
        // The three arrays must keep the same length and order, or the adapter pairs an icon with
        // the wrong title or subtitle.
        int[] icons = new int[]{R.mipmap.tactical_training_icon, R.mipmap.start_training_icon,
                R.mipmap.boerjia_title_icon, R.mipmap.kill_king_icon, R.mipmap.wrong_title_icon};
        String[] titles = new String[]{getString(R.string.training), getString(R.string.opening),
                getString(R.string.practice_title), getString(R.string.pocket_title),  getString(R.string.wrong_title_practise)};
        String[] sTitles = new String[]{getString(R.string.so_much_practice), getString(R.string.opening_msg),
                getString(R.string.practice_msg), getString(R.string.pocket_msg),getString(R.string.wrong_title_desc)};
        TrainListAdapter practiceListAdapter = new TrainListAdapter(activity, icons, titles, sTitles);
        listView.setAdapter(practiceListAdapter);
    }

    /**
     * A field initializer, so the listener exists before onCreate attaches it to the list.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
            VdsAgent.onItemClick(this, parent, view, pos, id);
            // Position 1 is array index 0 (training) because of the header row; each later branch
            // is likewise one more than its array index.
            if (pos == 1) {
                startActivity(new Intent(GameTrainActivity.this.activity, TrainingActivity.class));
            } else if (pos == 2) {
                startActivity(new Intent(GameTrainActivity.this.activity, OpeningListActivity.class));
            } else if (pos == 3) {//博尔佳
                Intent intent = new Intent(GameTrainActivity.this.activity,BoerjiaListActivity.class);
                startActivity(intent);
            } else if(pos == 4){//口袋残杀
                // The pocket entry reuses PractiseListActivity and tells it which mode to use
                // through the name and boolean extras.
                Intent intent = new Intent(GameTrainActivity.this.activity, PractiseListActivity.class);
                intent.putExtra("name", getString(R.string.pocket_title));
                intent.putExtra("boolean",true);
                startActivity(intent);
            }else if (pos == 5) {
                Intent intent = new Intent(GameTrainActivity.this.activity, WrongListActivity.class);
                startActivity(intent);
            }
        }
    };
}
