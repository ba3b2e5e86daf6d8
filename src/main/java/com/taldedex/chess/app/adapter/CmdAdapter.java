/*
 * Shows a move string as a grid of tokens taken from the inherited entities list, with the newest
 * token highlighted.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.util.SparseViewHolder;

import java.util.Collections;

public class CmdAdapter extends TDBaseAdapter<String> {

    public CmdAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cmd_grid, parent, false);
        }
        TextView tvCmd = (TextView) SparseViewHolder.getView(convertView, R.id.tv_cmd);
        tvCmd.setText(entities.get(position));
        // Only the last entry is white and all others are gray. Both colours are set because
        // convertView is reused between cells.
        if (position == getCount() - 1) {
            tvCmd.setTextColor(Color.WHITE);
        } else {
            tvCmd.setTextColor(Color.GRAY);
        }
        return convertView;
    }

    public void addItem(String cmd){
        entities.add(cmd);
        notifyDataSetChanged();
    }

    /**
     * Splits on single spaces, so a double space leaves an empty token. A leading "1..." becomes
     * two cells: "1... e5 2. Nf3" yields "1.", "..", "e5", "2.", "Nf3".
     */
    public void refresh(String cmds) {
        entities.clear();
        String[] split = cmds.split(" ");
        Collections.addAll(entities, split);
        if(split[0].equals("1...")){
            entities.remove(0);
            entities.add(0,"1.");
            entities.add(1,"..");
        }
        notifyDataSetChanged();
    }
}
