/*
 * Caches a theme row's thumbnail, selection marker and loading spinner as public fields, looked up
 * once through SparseViewHolder when the holder is created, so the binding code can set them
 * directly.
 */
package com.taldedex.chess.app.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.taldedex.chess.R;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.ui.UIImageView;

public class ThemeViewHolder extends RecyclerView.ViewHolder {

    public UIImageView ivTheme;

    public View viewSelect;

    public ProgressBar pbLoad;


    public ThemeViewHolder(View itemView) {
        super(itemView);

        viewSelect = SparseViewHolder.getView(itemView, R.id.iv_select);
        ivTheme = SparseViewHolder.getView(itemView, R.id.iv_theme_thumb);
        pbLoad = SparseViewHolder.getView(itemView, R.id.pb_load);
    }
}
