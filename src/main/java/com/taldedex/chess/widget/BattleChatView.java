/*
 * Inflates a chat layout and gives its list an adapter filled with 50 generated strings. Each row
 * is inflated from item_test without binding its string, so every row shows only that layout's own
 * content.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.TDBaseAdapter;

public class BattleChatView extends RelativeLayout {

    private ListView listView;

    public BattleChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_battle_chat, this);
        listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(new MyAdapter(getContext()));
    }

    class MyAdapter extends TDBaseAdapter<String> {

        public MyAdapter(Context context) {
            super(context);
            // Fills the inherited entities list with "ahha0" through "ahha49".
            for (int i = 0; i < 50; i++) {
                entities.add("ahha" + i);
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled convertView is returned as it is, so a new row is inflated only when the
            // list has none to reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(BattleChatView.this.getContext()).inflate(R.layout.item_test, parent, false);
            }
            return convertView;
        }
    }
}
