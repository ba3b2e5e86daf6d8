/*
 * Loads a list of named games from the file named by the "fileName" extra and shows them in a list
 * titled by the "title" extra; tapping a row opens a detail screen with that game. onCreate shows
 * a loading view and runs ReadNamePGN on a new thread. Its result callback stores the list in
 * pgnList and sends message 0 to the handler, which builds the adapter and dismisses the loading
 * view on the main thread.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.NameBoardAdapter;
import com.taldedex.chess.model.NamePGN;
import com.taldedex.chess.runnable.ReadNamePGN;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.titlebar.UITitleView;

import java.util.List;

public class NameBoardActivity extends BaseActivity {
    private ListView listView;

    private List<NamePGN> pgnList;//链表对象
    private NameBoardAdapter nameBoardAdapter;
    private LoadingView dialog;
    private CommonLog commonLog=new CommonLog();

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_board);
        context=this;
        UITitleView titleBar = (UITitleView) getView(R.id.titleView);
        listView = (ListView) findViewById(R.id.listView);
        // All three gradient colours are the same half-transparent black (alpha 0x7f), so the
        // divider is a flat colour.
        GradientDrawable colorDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, new int[]{0x7f000000, 0x7f000000, 0x7f000000});
        listView.setDivider(colorDrawable);//记得这里是需要使用 画制颜色的Drawale
        listView.setDividerHeight(1);
        listView.setOnItemClickListener(onItemClickListener);
        dialog = new LoadingView(context);
        dialog.show();
        Intent intent = getIntent();
        titleBar.setTitle(intent.getStringExtra("title"));
        ReadNamePGN readNamePGN = new ReadNamePGN(this, intent.getStringExtra("fileName")) {
            @Override
            public void result(List<NamePGN> namePgnList) {
                // Store first, then signal: the handler reads pgnList only after message 0
                // arrives.
                commonLog.i("namePgnList size:"+namePgnList.size());
                pgnList=namePgnList;
                handler.sendEmptyMessage(0);
            }
        };
        Thread thread=new Thread(readNamePGN);
        thread.start();
    }
    /**
     * A no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage runs there rather than on the reader thread.
     */
    Handler handler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is the only one sent, by the reader's result callback.
            if(msg.what==0){
                nameBoardAdapter = new NameBoardAdapter(NameBoardActivity.this,listView,pgnList);
                listView.setAdapter(nameBoardAdapter);
                dialog.dismiss();
            }
        }
    };

    /**
     * 对局列表点击事件
     */
    AdapterView.OnItemClickListener onItemClickListener=new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            VdsAgent.onItemClick(this, adapterView, view, i, l);
            Intent intent=new Intent(context, WorldChampionGameDetailActivity.class);
            // The game comes from the adapter at the tapped position, and a null item opens
            // nothing.
            NamePGN game= (NamePGN) adapterView.getItemAtPosition(i);
            if(game!=null) {
                intent.putExtra("data", game);
                startActivity(intent);
            }
        }
    };
}
