package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.manager.ThemeMgr;
import com.taldedex.chess.model.config.ThemeConfigInfo;
import com.taldedex.chess.model.config.ThemeTmpl;
import com.taldedex.chess.net.download.DownLoadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Board theme selection: with the server's theme list in place, a tapped built-in board becomes
 * the selected board theme.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ThemeSettingActivityTest {

    @Test
    public void tappedBoardThemeIsSelected() throws Exception {
        // the theme list as the server's template delivers it: one downloadable board and one piece set
        ThemeConfigInfo.setData("{\"ThemeTemplate\":[{\"name\":\"wood\",\"id\":7,\"type\":3,\"version\":1},"
                + "{\"name\":\"classic\",\"id\":8,\"type\":2,\"version\":1}]}");
        Activity activity = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), ThemeSettingActivity.class));
        // the download service the screen starts, as the system creates it
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DownLoadService.class, service).create();
        RecyclerView boards = activity.findViewById(R.id.list_board);
        assertEquals(3, boards.getAdapter().getItemCount()); // default, own board, "wood"
        ThemeMgr themes = new ThemeMgr(activity);
        assertEquals(-1, themes.getSelectedTheme(ThemeTmpl.THEME_BOARD));

        View own = boards.getChildAt(1);
        float x = own.getLeft() + own.getWidth() / 2f;
        float y = own.getTop() + own.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        boards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        boards.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(-2, themes.getSelectedTheme(ThemeTmpl.THEME_BOARD));
    }
}
