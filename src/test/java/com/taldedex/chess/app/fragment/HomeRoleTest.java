/*
 * Logs in a new student and then a new coach through HomeJobsTest.home() and compares the names on
 * the Home tiles grid, which tiles() collects in grid order.
 */
package com.taldedex.chess.app.fragment;

import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.widget.FunctionView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The Home tab's module list follows the role of the login: a coach gets the coach tiles, a student does not.
 * (Its own class: a coach session left open would answer a later student login of the same run.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeRoleTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StubServers.start();
    }

    @AfterClass
    public static void stopServers() {
        StubServers.stop();
    }

    @Test
    public void coachAndStudentGetTheirOwnTiles() throws Exception {
        // The order is student then coach; no student tile may carry the name 教练, while the
        // coach's tiles must start with it at index 0.
        assertFalse(tiles(HomeJobsTest.home(false)).contains("教练"));
        assertEquals("教练", tiles(HomeJobsTest.home(true)).get(0));
    }

    private static List<String> tiles(ViewGroup content) {
        // Reads the tv_desc label of every grid child in grid order, so index 0 is the first tile.
        GridLayout grid = HomeJobsTest.child(content, FunctionView.class).findViewById(R.id.grid);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.tv_desc)).getText().toString());
        }
        return names;
    }
}
