/*
 * Robolectric tests of finding nearby players and clubs and of choosing a city, each run with
 * local servers started before it and stopped after. The nearby test first leaves a second
 * account's position with the data server through a raw HTTP request. It then logs the app in with
 * a fixed location taken from a system property and waits until the user's coordinate is stored.
 * From there it walks from the Find tab into NearByActivity, checks the distance shown and that
 * taps open InfoActivity, and checks the order of the clubs tab. The city test opens
 * PersonalInfoActivity, picks a row in the location screen, hands the result back by hand and
 * waits for the user's position to match.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.util.CacheUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.util.concurrent.Callable;

import static com.taldedex.chess.app.activity.FriendJobsTest.rows;
import static com.taldedex.chess.app.activity.FriendJobsTest.texts;
import static com.taldedex.chess.app.activity.Session.ME;
import static com.taldedex.chess.app.activity.Session.OTHER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Nearby people and clubs (from the location the main screen reports) and picking one's city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NearByJobsTest {

    @Before
    public void start() throws Exception {
        StubServers.start();
    }

    @After
    public void stop() {
        // Cleared so that a later test in the same JVM does not inherit this test's location fix.
        System.clearProperty("location.fix");
        TDApplication.closeSocket();
        StubServers.stop();
    }

    /** The other player's phone asks for nearby people from its own place, which leaves its location with the server. */
    private static void otherPlayerNearby(double lat, double lng) throws Exception {
        // The token is set for this request only, so that the Cookie header below carries it.
        Session.user(OTHER).token = "0123456789abcdef0123456789abcdef";
        // a plain socket: the app's cookie store must not add its own session to this request
        java.net.Socket socket = new java.net.Socket("127.0.0.1", StubServers.DATA_PORT);
        // HTTP/1.0 is used with no keep-alive header, so the server closes the connection after
        // answering and the read loop below reaches end of stream.
        socket.getOutputStream().write(("GET /Nears?type=0&lat=" + lat + "&lng=" + lng + " HTTP/1.0\r\nHost: 127.0.0.1\r\n"
                + "Cookie: cookie_key=" + Session.user(OTHER).token + "\r\n\r\n").getBytes("UTF-8"));
        InputStream in = socket.getInputStream();
        // Reads and discards the whole response up to -1, so the server has handled the request
        // and stored the position before the app logs in.
        while (in.read() >= 0) {
        }
        socket.close();
        // no session left behind for the stand-in to join the app's socket login to
        Session.user(OTHER).token = null;
    }

    @Test
    public void myLocationIsReportedThenNearbyPeopleAndClubsAreListedByDistance() throws Exception {
        // This point is 0.01° north and 0.01° east of the app's fix asserted below (39.90,
        // 116.40). 0.01° of latitude is about 1.11 km and 0.01° of longitude here about 0.85 km,
        // so the distance is about √(1.11² + 0.85²) ≈ 1.40 km, the "1.4千米" his row must show.
        otherPlayerNearby(39.91, 116.41);
        // this machine's place, as the start command (README) gives it to the location stand-in
        System.setProperty("location.fix", StartApp.startSetting("location.fix"));
        Activity main = Session.login();
        // the main screen's location report: stored for the nearby lists and left with the server
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Session.user(ME).coordinate.length() > 0;
            }
        });
        // Latitude is read from getY and longitude from getX of the cached coordinate.
        assertEquals(39.90, CacheUtil.get().getCoordinate().getY(), 1e-9);
        assertEquals(116.40, CacheUtil.get().getCoordinate().getX(), 1e-9);

        // Find page, the nearby tile
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(3).performClick();
        // Lets about a second of frames run so the Find page is laid out; before that the tile's
        // width and height can still be 0.
        Session.frames(main, 1000);
        View tile = main.findViewById(R.id.rl_secretary);
        assertTrue(tile.getWidth() > 0 && tile.getHeight() > 0);
        tile.performClick();
        // started() takes the NearByActivity intent the tile's click queued, and StartApp.start
        // builds the screen from it.
        Activity nearby = StartApp.start(started(NearByActivity.class));
        final ListView list = nearby.findViewById(R.id.listView);
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return rows(list).contains("黑方棋友");
            }
        });
        int row = 0;
        // Finds the adapter position of his row by building each row's view in turn; it relies on
        // the wait above having seen his name.
        while (!texts(list.getAdapter().getView(row, null, list)).contains("黑方棋友")) {
            row++;
        }
        // about 1401 m away
        assertTrue(texts(list.getAdapter().getView(row, null, list)).contains("1.4千米"));
        // a finger's tap on his row, in its middle and at its right end (the challenge button's place), opens his profile
        View his = list.getChildAt(row - list.getFirstVisiblePosition());
        for (View at : new View[]{his, his.findViewById(R.id.iv_challenge)}) {
            // Empties the record of started activities so the peek below sees only what this tap
            // starts.
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            }
            Session.tap(nearby, at);
            // Peeks rather than pops, so started() on the next line can still take the intent.
            JobsSession.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            assertEquals("" + OTHER, started(InfoActivity.class).getStringExtra("userId"));
        }

        // the clubs tab, nearest first
        final ListView clubs = ((NearByActivity) nearby).getAdapter().getItem(1).getView().findViewById(R.id.listView);
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return clubs.getAdapter() != null && clubs.getAdapter().getCount() >= 2;
            }
        });
        String shown = rows(clubs);
        // The rows are passed as the failure message so a wrong order shows the whole list. The
        // first index must also be non-negative, so a missing club does not count as nearest.
        assertTrue(shown, shown.indexOf("城东国际象棋俱乐部") >= 0 && shown.indexOf("城东国际象棋俱乐部") < shown.indexOf("海淀少儿棋院"));
    }

    /**
     * Pops intents from Robolectric's record of started activities until one names cls. Intents
     * for other classes met on the way are consumed and lost, and the assertion fails if the
     * record runs out.
     */
    private static Intent started(Class<?> cls) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && !cls.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        return next;
    }

    @Test
    public void cityPickedInTheProfileIsSaved() throws Exception {
        Session.login();
        Activity personal = StartApp.start(new Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity.class));
        personal.findViewById(R.id.rl_city).performClick();
        // The city row starts the location screen for a result; its intent is kept so the result
        // can be delivered against the same request.
        Intent open = shadowOf(personal).getNextStartedActivityForResult().intent;
        Activity location = StartApp.start(open);
        RecyclerView provinces = location.findViewById(R.id.recycleView);
        // row 0 is the header with the located city; row 1 the first municipality
        RecyclerView.ViewHolder first = provinces.findViewHolderForAdapterPosition(1);
        final String city = ((TextView) first.itemView.findViewById(R.id.name)).getText().toString();
        first.itemView.findViewById(R.id.rl_item).performClick();
        assertTrue(location.isFinishing());
        // Robolectric does not route a finished activity's result back by itself, so the code and
        // intent the location screen set are handed to the profile screen here.
        shadowOf(personal).receiveResult(open, shadowOf(location).getResultCode(), shadowOf(location).getResultIntent());
        Session.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The wait ends when Session's record of the user holds the picked city's name as
                // its position.
                return city.equals(Session.user(ME).position);
            }
        });
    }
}
