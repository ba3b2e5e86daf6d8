/*
 * Lists famous games from three parallel string resource arrays (names, descriptions and PGN data)
 * and opens NameBoardActivity for the tapped game with its title and PGN. Empty header and footer
 * views pad the list, and taps on them are ignored because they yield a null item.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.FamousChessListAdapter;
import com.taldedex.chess.model.FamousChessInfo;
import com.taldedex.chess.widget.titlebar.UITitleView;

import java.util.ArrayList;

public class FamousChessActivity extends BaseActivity implements AdapterView.OnItemClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_famous_chess);
        ((UITitleView)getView(R.id.titleView)).setTitle(R.string.famous_chess);

        ListView listView = (ListView)getView(R.id.listView);
        listView.setOnItemClickListener(this);
        listView.addHeaderView(new View(this));
        listView.addFooterView(new View(this));

        FamousChessListAdapter adapter = new FamousChessListAdapter(this);
        adapter.refresh(getModuleData());
        listView.setAdapter(adapter);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
		// Because header and footer views were added, getItemAtPosition goes through the wrapping
		// adapter, so the position already counts the header, and the padding views return null.
		FamousChessInfo itemInfo=(FamousChessInfo)parent.getItemAtPosition(position);
		if(itemInfo!=null){
			Intent intent=new Intent(this,NameBoardActivity.class);
			intent.putExtra("title", itemInfo.getTitle());
			intent.putExtra("fileName", itemInfo.getPgn());
			startActivity(intent);
		}
    }

    /**
     * Builds the list from the last array element down to index 1, so the order is reversed and
     * element 0 is never shown; for example, four names give items 3, 2 and 1. The description and
     * PGN arrays must be at least as long as the name array.
     */
    private ArrayList<FamousChessInfo> getModuleData(){
        ArrayList<FamousChessInfo> list=new ArrayList<FamousChessInfo>();
        Resources res = getResources();
        String[] moduleNames = res.getStringArray(R.array.ChessGameName);
        String[] moduleDescs = res.getStringArray(R.array.ChessGameDesc);
        String[] pgns = res.getStringArray(R.array.ChessGamePGN);
        for(int i = moduleNames.length-1;i>0;i--){
            list.add(new FamousChessInfo(moduleNames[i],moduleDescs[i],pgns[i]));
        }
        return list;
    }
}
