/*
 * Lets the user pick scene, piece and chessboard themes from three one-row lists and previews the
 * choice on a chessboard and on the screen background. onCreate starts the download service and
 * builds each list through getThemeData, which puts the built-in entries first, appends the
 * configured themes and marks the stored selection. A click goes to onItemClick, which saves the
 * choice and then either applies it through onThemeSelect or queues a download on the
 * DownLoadManager that initDownloadMgr fetches lazily. onDestroy stops the service and calls
 * updateCacheTheme(false).
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.ThemeListAdapter;
import com.taldedex.chess.interf.RecyclerItemClickListener;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.manager.ThemeMgr;
import com.taldedex.chess.model.config.ThemeConfigInfo;
import com.taldedex.chess.model.config.ThemeTmpl;
import com.taldedex.chess.net.download.DownLoadManager;
import com.taldedex.chess.net.download.DownLoadService;
import com.taldedex.chess.widget.chessboard.UIChessBoard;

import java.util.ArrayList;

public class ThemeSettingActivity extends BaseActivity implements RecyclerItemClickListener.OnItemClickListener, ThemeListAdapter.OnThemeSelectListener {

    private UIChessBoard chessBoard;
    private ThemeListAdapter pieceListAdapter;
    private ThemeListAdapter sceneListAdapter;
    private ThemeListAdapter boardListAdapter;
    private ThemeMgr themeMgr;
    private View bgView;
    private DownLoadManager manager;

    /**
     * Filled lazily from ThemeConfigInfo.getInstance() on the first getThemeData call, then shared
     * by all three lists.
     */
    private ThemeConfigInfo themeConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_setting);

        // Must exist before the lists are built, because getThemeData reads and may rewrite the
        // stored selection through it.
        themeMgr = new ThemeMgr(this);
        Intent intent = new Intent(this, DownLoadService.class);
        // Stopped again in onDestroy; initDownloadMgr takes its manager from
        // DownLoadService.getDownLoadManager().
        startService(intent);

        chessBoard = (UIChessBoard) findViewById(R.id.chessBoard);
        chessBoard.setFen("", true);
        // Assigned before the lists are built, because getThemeData for the scene list sets this
        // view's background.
        bgView = getView(R.id.parent);

        // theme types: 1 = scene, 2 = piece, 3 = chessboard
        pieceListAdapter = initRecycleView(R.id.list_piece, 2);
        boardListAdapter = initRecycleView(R.id.list_board, 3);
        sceneListAdapter = initRecycleView(R.id.list_scene, 1);

        resetLayoutParams();
    }

    private ThemeListAdapter initRecycleView(int recycleViewId, int themeType) {
        RecyclerView rv = (RecyclerView) getView(recycleViewId);

        // A span count of 1 with horizontal orientation gives a single row that scrolls sideways.
        rv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        ThemeListAdapter adapter = new ThemeListAdapter(getThemeData(themeType), this);
        rv.setAdapter(adapter);
        // onItemClick finds the adapter through the item view's R.id.adapter tag, so this one
        // listener can serve all three lists.
        rv.addOnItemTouchListener(new RecyclerItemClickListener(this, this));
        adapter.setOnThemeSelectListener(this);

        return adapter;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // All three lists redraw with their current item state each time the window regains focus.
        if (hasFocus) {
            pieceListAdapter.notifyDataSetChanged();
            boardListAdapter.notifyDataSetChanged();
            sceneListAdapter.notifyDataSetChanged();
        }
    }

    private void resetLayoutParams() {
        // The cast requires the board's parent to be a LinearLayout; only the width is changed, to
        // getActualPX(750).
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) chessBoard.getLayoutParams();
        lp.width = (int) TDLayoutMgr.getActualPX(750);
        chessBoard.setLayoutParams(lp);
    }

    /**
     * Returns null if any step throws, and the caller passes that result straight to the adapter.
     */
    private ArrayList<ThemeTmpl> getThemeData(int themeType) {
        try {
            ArrayList<ThemeTmpl> themes = new ArrayList<>();
            if (themeConfig == null) {
                themeConfig = ThemeConfigInfo.getInstance();
            }

            // id -1 = default theme, id -2 = own chessboard theme
            themes.add(new ThemeTmpl(getResources().getString(R.string.default_theme), -1, themeType));
            // Only the chessboard list gets the extra entry with id -2, so it sits at index 1
            // there.
            if (themeType == 3) {
                themes.add(new ThemeTmpl("", -2, themeType));
            }

            switch (themeType) {
                case 2:
                    themes.addAll(themeConfig.getPieceThemes());
                    break;
                case 3:
                    themes.addAll(themeConfig.getBoardThemes());
                    break;
                case 1:
                    themes.addAll(themeConfig.getBackgroundThemes());
                    break;
            }

            // Only the first entry whose id matches is handled. If none matches, no entry is
            // selected.
            int themeId = themeMgr.getSelectedTheme(themeType);
            for (ThemeTmpl theme : themes) {
                if (theme.getId() == themeId) {
                    if (themeId == -1 || themeId == -2) {
                        theme.setIsSelected(true);
                    } else if (theme.isDownload) {
                        theme.setIsSelected(true);
                    } else {
                        themeMgr.saveSelectedTheme(themeType, -1);
                        themes.get(0).setIsSelected(true);
                    }

                    // For the scene list, the background is set to the scene preview that themeMgr
                    // stores, whichever branch above ran.
                    if (theme.getType() == 1) {
                        bgView.setBackgroundDrawable(themeMgr.getThemeScenePreview());
                    }
                    break;
                }
            }

            return themes;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            ThemeListAdapter adapter = (ThemeListAdapter) view.getTag(R.id.adapter);
            ThemeTmpl theme = adapter.getItem(position);
            // A click on the entry that is already selected does nothing.
            if (theme != null && !theme.isSelected()) {
                // clearSelect returns the index of the entry that was selected before, or a
                // negative value if there was none. Only a valid index is redrawn.
                int i = adapter.clearSelect();
                if (i >= 0) {
                    adapter.notifyItemChanged(i);
                }
                theme.setIsSelected(true);
                // The choice is saved before any download finishes. If the file is still missing
                // on the next getThemeData, the selection falls back to the default.
                themeMgr.saveSelectedTheme(theme.getType(), theme.getId());

                // Makes sure the manager exists and is attached to the clicked list's adapter
                // before a task is added.
                initDownloadMgr(theme.getType());
                if (theme.isDownload || theme.getId() == -1 || theme.getId() == -2) {
                    onThemeSelect(theme);
                } else {
                    theme.isDownloading = true;
                    // The theme id doubles as the task key. Stopping and deleting any old task
                    // under that key lets a repeated click start the download again.
                    manager.stopTask(theme.getId() + "");
                    manager.deleteTask(theme.getId() + "");
                    manager.addTask(theme.getId() + "", theme.getDownloadUrl(), theme.getFileName(), theme.getFilePath(), true);
                }

                adapter.notifyItemChanged(position);
                adapter.scrollToPosition(position);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onThemeSelect(ThemeTmpl theme) {
        if (theme.getType() == 1) {
            bgView.setBackgroundDrawable(themeMgr.getThemeScenePreview());
        } else {
            chessBoard.refreshTheme(theme);
        }
    }

    @Override
    protected void onDestroy() {
        Intent intent = new Intent(this, DownLoadService.class);
        stopService(intent);

        super.onDestroy();
        themeMgr.updateCacheTheme(false);
    }

    /**
     * The manager is fetched, and breakpoint support is set, only on the first call. Each call
     * attaches it to the adapter for the given type only.
     */
    private void initDownloadMgr(int themeType) {
        if (manager == null) {
            manager = DownLoadService.getDownLoadManager();
            manager.setSupportBreakpoint(true);
        }
        switch (themeType) {
            case 1:
                sceneListAdapter.setDownloadManager(manager);
                break;
            case 2:
                pieceListAdapter.setDownloadManager(manager);
                break;
            case 3:
                boardListAdapter.setDownloadManager(manager);
                break;
        }
    }
}
