/*
 * Shows a list of ThemeTmpl themes as thumbnail cards in a RecyclerView. The first and last
 * positions get their own view types, so they can take wider outer margins than the middle cards.
 * Binding reads each theme's selection and download fields to set the highlight, top padding,
 * thumbnail and progress bar. onThemeSelect passes only selected themes to the registered
 * listener. setDownloadManager points the download manager's task callbacks at a
 * ThemeDownloadManagerListener that wraps this adapter. The RecyclerView is captured on the first
 * onCreateViewHolder, so scrollToPosition does nothing until a holder has been created.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.viewholder.ThemeViewHolder;
import com.taldedex.chess.interf.ThemeDownloadManagerListener;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.config.ThemeTmpl;
import com.taldedex.chess.net.download.DownLoadManager;
import com.taldedex.chess.util.TDImageUtil;

import java.util.ArrayList;
import java.util.Iterator;

public class ThemeListAdapter extends RecyclerView.Adapter<ThemeViewHolder> {
    private ArrayList<ThemeTmpl> themes;
    private RecyclerView recyclerView;
    private Context context;
    private OnThemeSelectListener listener;

    public ThemeListAdapter(ArrayList<ThemeTmpl> themes, Context context) {
        this.themes = themes == null ? new ArrayList<ThemeTmpl>() : themes;
        this.context = context;
    }

    public ArrayList<ThemeTmpl> getThemes() {
        return themes;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 5 themes: position 0 gives 0, position 4 gives 2, and positions 1 to 3 give
        // 1. With one theme, position 0 gives 0 because the first test wins.
        return position == 0 ? 0 : (position == themes.size() - 1 ? 2 : 1);
    }

    public void scrollToPosition(int position) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.scrollToPosition(position);
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is kept once, for scrollToPosition; later calls keep the first reference.
        if (parent instanceof RecyclerView && recyclerView == null) {
            this.recyclerView = (RecyclerView) parent;
        }
        ThemeViewHolder viewHolder = new ThemeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_theme, parent, false));
        // The first card gets 25 on the left and the last card 25 on the right. All other sides
        // get 5, and top and bottom get 0.
        int left = 5;
        int right = 5;
        if (viewType == 0) {
            left = 25;
        } else if (viewType == 2) {
            right = 25;
        }
        TDLayoutMgr.setViewMargin(viewHolder.itemView, left, right, 0, 0);
        return viewHolder;
    }


    public void setOnThemeSelectListener(OnThemeSelectListener listener) {
        this.listener = listener;
    }

    public void onThemeSelect(ThemeTmpl theme) {
        // Nothing is forwarded while no listener is set, or when the theme is not marked selected.
        if (listener != null && theme.isSelected()) {
            listener.onThemeSelect(theme);
        }
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder holder, int position) {
        // Any exception is printed and dropped, so a failing bind leaves the holder with whatever
        // was set before the throw.
        try {
            ThemeTmpl t = themes.get(position);
            holder.itemView.setTag(R.id.adapter, this);
            holder.viewSelect.setVisibility(t.isSelected() ? View.VISIBLE : View.INVISIBLE);
            holder.ivTheme.setBackgroundResource(t.isSelected() ? R.mipmap.ic_theme_bg_select : R.mipmap.ic_theme_bg);
            // Unselected cards are pushed down by 12 scaled through getActualPX, so the selected
            // card sits higher.
            holder.itemView.setPadding(0, (!t.isSelected() ? (int) TDLayoutMgr.getActualPX(12.0F) : 0), 0, 0);
            int id = t.getId();
            holder.pbLoad.setVisibility(View.INVISIBLE);
            // Ids -1 and -2 use bundled images chosen by type 1, 2 or 3; for type 3 the id picks
            // between two board images. Any other type leaves the image as it was. Other ids load
            // a thumbnail by id and type.
            if (id == -1 || id == -2) {
                switch (t.getType()) {
                    case 1:
                        holder.ivTheme.setImageResource(R.mipmap.ic_def_scene);
                        break;
                    case 2:
                        holder.ivTheme.setImageResource(R.mipmap.white_pawn);
                        break;
                    case 3:
                        holder.ivTheme.setImageResource(id == -2 ? R.mipmap.ic_def_board : R.mipmap.ic_def_board_2);
                        break;
                }
                holder.pbLoad.setVisibility(View.INVISIBLE);
            } else {
                TDImageUtil.showThemeThumb(holder.ivTheme, t.getId(), t.getType());
            }
            // The bar is shown only while isDownloading is set and the download is not complete;
            // progress 100 or isDownload hides it.
            if (t.progress == 100 || t.isDownload) {
                holder.pbLoad.setVisibility(View.INVISIBLE);
            } else {
                if (t.isDownloading) {
                    holder.pbLoad.setVisibility(View.VISIBLE);
                    holder.pbLoad.setProgress(t.progress);
                }
            }
            // Id -1 never shows the bar, whatever its download fields say.
            if (t.getId() == -1) {
                holder.pbLoad.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    /**
     * Only the first selected theme is cleared; its index is returned so the caller can refresh
     * that row, or -1 when none is selected.
     */
    public int clearSelect() {
        int position = -1;
        for (ThemeTmpl t : themes) {
            ++position;
            if (t.isSelected()) {
                t.setIsSelected(false);
                return position;
            }
        }
        return -1;
    }

    public ThemeTmpl getItem(int position) {
        // Returns null past the end instead of throwing.
        if (themes == null || position > themes.size() - 1) {
            return null;
        }
        return themes.get(position);
    }

    public interface OnThemeSelectListener {
        void onThemeSelect(ThemeTmpl theme);
    }

    /**
     * Replaces the manager's all-task listener with one bound to this adapter.
     */
    public void setDownloadManager(DownLoadManager downLoadManager) {
        downLoadManager.setAllTaskListener(new ThemeDownloadManagerListener(this));
    }
}
