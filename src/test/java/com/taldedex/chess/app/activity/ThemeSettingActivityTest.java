/*
 * Tests the theme settings screen after the launcher has fetched the start-up templates from the
 * stub servers. The screen starts a download service, which the test creates by hand because
 * Robolectric only records the start. A touch on the downloadable piece set must then download and
 * unpack it and record it as the selected theme in ThemeMgr. Touching the built-in default pieces
 * and a built-in board afterwards must leave the chess board drawing the default piece drawables.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.adapter.ThemeListAdapter;
import com.taldedex.chess.manager.ThemeMgr;
import com.taldedex.chess.model.config.ThemeTmpl;
import com.taldedex.chess.net.download.DownLoadService;
import com.taldedex.chess.stub.StubServers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.petero.droidfish.ChessBoard;
import org.petero.droidfish.ThemeRes;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The theme screen with the themes of the start-up templates: the built-in and downloadable themes are listed, and a
 * tapped piece set is downloaded from the stand-in, unpacked and selected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ThemeSettingActivityTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        StubServers.stop();
    }

    @Test
    public void tappedPieceSetIsDownloadedAndSelected() throws Exception {
        // The launcher is given up to 20 s to download the templates that the theme lists are
        // built from.
        StartApp.rest(StartApp.launch(), 20000); // the launcher fetches the start-up templates
        Activity activity = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), ThemeSettingActivity.class));
        // the download service the screen starts, as the system creates it
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), service.getComponent().getClassName());
        // Only create() runs, which is evidently all the screen needs before downloads can go
        // through the service.
        Robolectric.buildService(DownLoadService.class, service).create();
        RecyclerView boards = activity.findViewById(R.id.list_board);
        assertEquals(3, boards.getAdapter().getItemCount()); // default, own board, the downloadable one
        RecyclerView pieces = activity.findViewById(R.id.list_piece);
        ThemeListAdapter adapter = (ThemeListAdapter) pieces.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // Index 1 is the downloadable set, after the built-in default at index 0.
        ThemeTmpl set = adapter.getItem(1);
        assertEquals("字母棋子", set.getName());

        View row = pieces.getChildAt(1);
        // getLeft and getTop are relative to the RecyclerView, so this is the row's centre in the
        // coordinates the list's touch events use.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The tap is sent as a real down and up pair so it goes through the list's touch handling,
        // just as a finger would.
        pieces.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        pieces.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        StandInSession.waitFor(() -> set.isDownload);
        // A new ThemeMgr reads the selection back from storage, proving it was saved and not just
        // shown.
        ThemeMgr themes = new ThemeMgr(activity);
        assertEquals(set.getId(), themes.getSelectedTheme(ThemeTmpl.THEME_PIECE));
        assertTrue(set.isSelected());
        // Twelve images: six piece kinds in each of two colours.
        assertEquals(12, themes.getThemePieces(set.getId()).size());

        // the default pieces, then the grey board (both built in, applied at once): the board keeps the default pieces
        for (RecyclerView list : new RecyclerView[]{pieces, boards}) {
            // The default piece set is index 0 in the piece list, and the grey board is index 1 in
            // the board list.
            int i = list == pieces ? 0 : 1;
            View item = list.getChildAt(i);
            x = item.getLeft() + item.getWidth() / 2f;
            y = item.getTop() + item.getHeight() / 2f;
            // The event times come after the first tap, so these do not look like a double tap.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_DOWN, x, y, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y, 0));
            StandInSession.waitFor(() -> ((ThemeListAdapter) list.getAdapter()).getItem(i).isSelected());
        }
        Field drawn = ChessBoard.class.getDeclaredField("pieceDrawables");
        drawn.setAccessible(true);
        // The very same static default piece map must be what the board draws with, checked by
        // identity through the private field.
        assertSame(ThemeRes.themePieces, drawn.get(activity.findViewById(R.id.chessBoard)));
    }
}
