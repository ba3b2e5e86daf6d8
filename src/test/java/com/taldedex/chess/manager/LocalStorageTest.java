/*
 * Exercises the app's local SQLite storage under Robolectric: each test builds DAOs or managers on
 * the application context, writes rows, then reads them back to check that queries filter by user
 * id and that updates change existing rows instead of adding new ones. setUp clears the static
 * singletons of DBOpenHelper, NewFriendDao and FriendManager before any database is touched, so
 * each test opens a fresh database in its own app's files directory. It also stores a login with
 * user id ME, so CacheUtil reports ME as the logged-in user. The last test opens a bundled
 * database by name instead of the shared schema.
 */
package com.taldedex.chess.manager;

import android.content.Context;

import com.taldedex.chess.R;
import com.taldedex.chess.model.CustomOpenning;
import com.taldedex.chess.model.NewFriendInfo;
import com.taldedex.chess.model.PgnCollect;
import com.taldedex.chess.model.info.MachineBattleInfo;
import com.taldedex.chess.util.CacheUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The DAOs write and read back through the one DBOpenHelper schema; the puzzle database opens
 * from the assets.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalStorageTest {

    /**
     * Id of the logged-in user stored in setUp; tests use ME + 1 as a second user whose queries
     * must come back empty.
     */
    private static final int ME = 7;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // every test has a fresh app and files dir, so drop the helpers bound to the last one
        setStatic(DBOpenHelper.class, "instance", null);
        setStatic(NewFriendDao.class, "newFriendDao", null);
        setStatic(FriendManager.class, "instance", null);
        // CacheUtil must be initialised on this test's context before setLoginInfo, which stores a
        // JSON login holding only userId.
        CacheUtil.init(context);
        CacheUtil.get().setLoginInfo("{\"userId\":" + ME + "}");
    }

    /**
     * Writes a static field by reflection, private ones included, through setAccessible;
     * getDeclaredField throws NoSuchFieldException if the name is not declared on that exact
     * class, which fails setUp.
     */
    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Test
    public void collectedPgnIsReadBackForItsUserOnly() {
        CollectDao dao = new CollectDao(context);
        PgnCollect coll = new PgnCollect();
        coll.userId = ME;
        coll.pgn = "1.e4 c5 2.Nf3 d6";
        coll.fen = "";
        coll.collectName = "Najdorf";
        coll.playWhite = false;
        coll.gameId = 42;
        // insert must return a value above zero for a stored row.
        assertTrue(dao.insert(coll) > 0);

        List<PgnCollect> mine = dao.getByUserId(ME);
        assertEquals(1, mine.size());
        assertEquals("1.e4 c5 2.Nf3 d6", mine.get(0).pgn);
        assertEquals("Najdorf", mine.get(0).getCollectName());
        assertFalse(mine.get(0).playWhite);
        // isContain is keyed by both gameId and user, so the same game 42 is not found for ME + 1.
        assertTrue(dao.isContain(42, ME));
        assertFalse(dao.isContain(42, ME + 1));
        assertTrue(dao.getByUserId(ME + 1).isEmpty());
    }

    @Test
    public void newFriendRequestIsStoredOnceAndListedUntilHandled() {
        NewFriendInfo request = new NewFriendInfo();
        request.setUserId(9);
        request.setNickname("Bobby");
        request.setVertifyMsg("hi");
        request.setStatu(0);
        request.setTime("" + System.currentTimeMillis());
        NewFriendDao dao = NewFriendDao.getInstance();
        assertTrue(dao.insert(request) > 0);
        // A second insert of the same request returns 0 and adds nothing; the later getAll size of
        // 1 confirms only one row exists.
        assertEquals(0, dao.insert(request));

        // A request with status 0 is listed as not yet handled, and it comes back with isRead
        // false.
        ArrayList<NewFriendInfo> open = dao.getNoDealNews();
        assertEquals(1, open.size());
        assertEquals("Bobby", open.get(0).getNickname());
        assertFalse(open.get(0).isRead);

        NewFriendInfo handled = open.get(0);
        // Status 2 takes it off the open list while getAll still finds the row, so update changes
        // the row rather than deleting it.
        handled.setStatu(2);
        dao.update(handled);
        assertTrue(dao.getNoDealNews().isEmpty());
        assertEquals(1, dao.getAll().size());
    }

    @Test
    public void machineGameIsResumedWhereItStopped() {
        // With nothing stored for ME, find returns null rather than an empty record.
        assertNull(new MachineBattleInfoMgr(context).find(ME));
        MachineBattleInfo info = new MachineBattleInfo();
        info.userId = ME;
        info.levelIndex = 3;
        info.playWhite = false;
        info.pgn = "1.e4 e5";
        // Each call uses a new MachineBattleInfoMgr, so what carries over lives in the database,
        // not in a manager. The second updateOrInsert must update the first row, because
        // resumed.id has to equal info.id.
        new MachineBattleInfoMgr(context).updateOrInsert(info);
        info.pgn = "1.e4 e5 2.Nf3";
        new MachineBattleInfoMgr(context).updateOrInsert(info);

        MachineBattleInfo resumed = new MachineBattleInfoMgr(context).find(ME);
        assertNotNull(resumed);
        assertEquals(info.id, resumed.id);
        assertEquals("1.e4 e5 2.Nf3", resumed.pgn);
        assertEquals(3, resumed.levelIndex);
        assertFalse(resumed.playWhite);
        assertNull(new MachineBattleInfoMgr(context).find(ME + 1));
    }

    @Test
    public void openingStarsAreKeptPerUserAndOwnOpeningsOnlyTheirOwnerCanDelete() {
        CustomOpenningDao dao = new CustomOpenningDao(context);
        // After this one four-argument insert, getCountByType(0) counts it, and getListByType(0)
        // still returns it at the end, after the user's own opening is deleted.
        dao.insert(1, "Italian Game", "", "1.e4 e5 2.Nf3 Nc6 3.Bc4");
        assertEquals(1, dao.getCountByType(0));

        // Adds a star row for opening 1 and ME with star 4; updateCacheStar replaces it with 5, so
        // getStarCacheList(ME) returns one entry with id 1 and star 5, and ME + 1 gets none.
        dao.insert(1, ME, 4, 0);
        dao.updateCacheStar(1, ME, 5);
        ArrayList<CustomOpenning> stars = dao.getStarCacheList(ME);
        assertEquals(1, stars.size());
        assertEquals(1, stars.get(0).getId());
        assertEquals(5, stars.get(0).getStar());
        assertTrue(dao.getStarCacheList(ME + 1).isEmpty());

        CustomOpenning own = new CustomOpenning();
        own.setUserId(ME);
        own.setType(1);
        own.setName("London System");
        own.setPgn("1.d4 d5 2.Bf4");
        // The user's own opening gets its id from insert; deleteById checks the owner, so ME + 1
        // deletes 0 rows and ME deletes 1.
        int id = (int) dao.insert(own);
        dao.updateStar(id, ME, 3);
        assertEquals(3, dao.getCustomByUserId(ME).get(0).getStar());
        assertEquals(0, dao.deleteById(id, ME + 1));
        assertEquals(1, dao.deleteById(id, ME));
        assertTrue(dao.getCustomByUserId(ME).isEmpty());
        assertEquals(1, dao.getListByType(0).size());
    }

    @Test
    public void puzzleDatabaseOpensFromAssetsAndListsItsPuzzles() {
        // Opens the database named boerjia from the app's assets and reads puzzles from the
        // TDPolgarSubject table.
        ArrayList<CustomOpenning> puzzles = new BoerjiaDao(context, "boerjia")
                .getPratiseByType(1, 1, "TDPolgarSubject");
        assertFalse(puzzles.isEmpty());
        for (CustomOpenning puzzle : puzzles) {
            // Every puzzle returned must be named with the one_step_kill string and have a
            // non-blank manual.
            assertEquals(context.getString(R.string.one_step_kill), puzzle.getName());
            assertFalse(puzzle.getManual().trim().isEmpty());
        }
    }
}
