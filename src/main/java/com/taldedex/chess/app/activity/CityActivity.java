/*
 * List screen that shows the city names from the "city" extra and returns the tapped one to the
 * caller. The result carries the name, its list position as "id" and the province id that came in
 * as "data". The province id is echoed back so the caller can match the answer to its request.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.CityListAdapter;

import java.util.ArrayList;

public class CityActivity extends BaseActivity {
    private RecyclerView recycleView;
    private CityListAdapter cityListAdapter;
    private ArrayList<String> city;
    /**
     * Received from the caller and only echoed back in the result; it defaults to 0 when absent.
     */
    private int provinceid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        city = getIntent().getStringArrayListExtra("city");
        provinceid = getIntent().getIntExtra("data", 0);
        recycleView = (RecyclerView) findViewById(R.id.recycleView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        initData();
    }

    private void initData() {
        cityListAdapter = new CityListAdapter(city, CityActivity.this);
        cityListAdapter.setOnItemClickListener(new CityListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent();
                // A position of -1 is ignored, so the screen stays open with no result set.
                if (position != -1) {
                    intent.putExtra("result", city.get(position));
                    // The returned id is the index in the passed list; for example, tapping the
                    // third name returns 2.
                    intent.putExtra("id", position);
                    intent.putExtra("data", provinceid);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onLongClick(int position) {

            }
        });
        recycleView.setAdapter(cityListAdapter);
        // The adapter is attached first and then notified, so the full passed list is drawn.
        cityListAdapter.notifyDataSetChanged();
    }
}
