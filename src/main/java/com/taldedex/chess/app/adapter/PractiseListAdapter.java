/*
 * Supplies grid cells for a list of CustomOpenning exercises, each a single label showing the
 * item's id, with a background and text colour picked by whether the exercise is complete. The
 * first UIGridView parent seen is remembered, and each bound cell is handed to its initCallBack
 * together with this adapter and the position.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldedex.chess.R;
import com.taldedex.chess.model.CustomOpenning;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.ui.UIGridView;
import com.taldedex.chess.widget.ui.UITextView;

public class PractiseListAdapter extends TDBaseAdapter<CustomOpenning> {

    /**
     * Text colour for labels of exercises not yet complete; colorPass is used once isComplete is
     * true.
     */
    private int colorNormal = Color.parseColor("#a8d8ff");
    private int colorPass   = Color.parseColor("#ffffff");

    public PractiseListAdapter(Context context) {
        super(context);
    }

    private UIGridView gridView;

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // The grid is captured only from the first call whose parent is a UIGridView; later
        // parents are not checked again.
        if(parent instanceof UIGridView && gridView == null) gridView = (UIGridView) parent;

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_boerjia_exercise, parent, false);
        }

        UITextView tvName = SparseViewHolder.getView(view, R.id.tv_name);
        CustomOpenning customOpenning = getItem(position);
        // A null item leaves a recycled cell showing its previous contents and skips the grid
        // callback.
        if (customOpenning != null) {
            if (customOpenning.isComplete) {
                tvName.setBackgroundResource(R.mipmap.boerjia_pass_bg);
                tvName.setTextColor(colorPass);
            } else {
                tvName.setBackgroundResource(R.mipmap.boerjia_new_bg);
                tvName.setTextColor(colorNormal);
            }
            tvName.setSelected(true);
            // Appending an empty string makes the id text, so setText does not treat the number as
            // a string resource id.
            tvName.setText(customOpenning.getId() + "");
            if(gridView!=null) gridView.initCallBack(this, view, position);
        }


        return view;
    }
}
