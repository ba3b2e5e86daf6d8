/*
 * Exercises the class group screens against StubServers, logging in through Session either as the
 * coach's student or as OTHER, starting screens with StartApp and polling with
 * OnlinePlayer.waitFor until lists show the loaded data. The tests cover the task list with its
 * daily group and its coach group, daily rows that lead to lessons and to an online game, where a
 * solved lesson updates the user's dailyConditions in the stub state, a search for a group and an
 * application to it, which records the application but not membership, and an invitation code
 * refused by a toast. toast() reads the text of the latest toast's custom layout. Each test starts
 * and stops the servers.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.StartApp;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.stub.StubServers;
import com.taldedex.chess.stub.StubState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static com.taldedex.chess.app.activity.Session.OTHER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Class groups (班群) of the stand-in's coach: the student's group tasks, joining a group, and the coach's invitation code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClassGroupJobsTest {

    @Before
    public void start() throws Exception {
        StubServers.start();
    }

    @After
    public void stop() {
        TDApplication.closeSocket();
        StubServers.stop();
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    private static String toast() {
        // Toasts here use a layout with tv_content; returning null while no toast exists lets
        // callers compare with a constant first, as in "申请成功".equals(toast()), without a null
        // check.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_content)).getText().toString();
    }

    /** The task list shows today's daily task and the coach's released task; a task row opens its training screen. */
    @Test
    public void groupTasksAreListedAndARowOpensItsScreen() throws Exception {
        Session.login();
        Activity tasks = StartApp.start(intent(TaskActivity.class));
        final ExpandableListView list = tasks.findViewById(R.id.listView);
        // The list fills in asynchronously, so the test polls until both groups exist and the
        // coach group holds its four tasks.
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getExpandableListAdapter().getGroupCount() == 2
                        && list.getExpandableListAdapter().getChildrenCount(1) == 4;
            }
        });
        assertEquals("每日练习", ((TextView) list.getExpandableListAdapter().getGroupView(0, false, null, list)
                .findViewById(R.id.tv_title)).getText().toString());
        assertEquals("象棋教练", ((TextView) list.getExpandableListAdapter().getGroupView(1, false, null, list)
                .findViewById(R.id.tv_title)).getText().toString());

        Session.frames(tasks, 500); // the screen opens the first group itself
        // ListView keeps only the visible rows as children, so a flat position is turned into a
        // child index by subtracting getFirstVisiblePosition(); clicking the coach group's header
        // expands it.
        int group = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1));
        list.performItemClick(list.getChildAt(group - list.getFirstVisiblePosition()), group, 1);
        Session.frames(tasks, 1000);
        int row = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0));
        // Scrolling the row into view makes sure getChildAt returns it rather than null.
        list.setSelection(row);
        Session.frames(tasks, 300);
        View child = list.getChildAt(row - list.getFirstVisiblePosition());
        assertEquals("完成3次波尔加训练", ((TextView) child.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("完成:0%", ((TextView) child.findViewById(R.id.tv_progress)).getText().toString());
        android.widget.ProgressBar bar = child.findViewById(R.id.pb_progress);
        // The bar's maximum of 3 matches the task's count of three trainings.
        assertTrue(!bar.isIndeterminate() && bar.getMax() == 3 && bar.getWidth() > 0); // the progress, not a spinner
        assertTrue(child.getHeight() > 0);
        list.performItemClick(child, row, 0);
        assertTrue(OnlinePlayer.started(BoerjiaListActivity.class) != null);
    }

    /**
     * The daily class task's rows lead to the daily lessons and to an online game; a lesson solved there counts for
     * its row (the online game's count: OnlineBattleJobsTest#quickMatchOpensTimedGameWithMovesRelayed).
     */
    @Test
    public void dailyRowsLeadToWorkThatCounts() throws Exception {
        Session.login();
        Activity tasks = StartApp.start(intent(TaskActivity.class));
        ExpandableListView list = tasks.findViewById(R.id.listView);
        // Row 0 of the daily group is clicked only after it shows its title and 0% progress, which
        // proves the data is bound.
        list.performItemClick(dailyRow(tasks, 0, "完成1次每日一课", "完成:0%"), list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        Activity lessons = OnlinePlayer.started(DailyTrainListActivity.class);

        final android.widget.GridView grid = lessons.findViewById(R.id.gridView);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return grid.getAdapter() != null && grid.getChildCount() > 0;
            }
        });
        // The first lesson in the grid is opened; the next wait treats a board that has left the
        // start position as a loaded puzzle.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        final org.petero.droidfish.ChessBoardPlay board = OnlinePlayer.started(DailyTrainingDetailActivity.class).findViewById(R.id.chessBoard);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !org.petero.droidfish.gamelogic.TextIO.startPosFEN.equals(org.petero.droidfish.gamelogic.TextIO.toFEN(board.pos));
            }
        });
        TrainingJobsTest.tap(board, 7, 4);
        // The tap on (7, 4) is h5 and the tap on (5, 6) is f7, so the queen goes from h5 to f7.
        TrainingJobsTest.tap(board, 5, 6); // Qxf7#, the first lesson's answer
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Comparing with Integer.valueOf(1) first also handles a missing entry, which
                // gives null until the stub has counted the solved lesson under key 2.
                return Integer.valueOf(1).equals(Session.user(Session.ME).dailyConditions.get(2));
            }
        });
        // A new TaskActivity is started so the list is loaded again and must show the lesson row
        // at 100%.
        tasks = StartApp.start(intent(TaskActivity.class));
        dailyRow(tasks, 0, "完成1次每日一课", "完成:100%");
        list = tasks.findViewById(R.id.listView);
        list.performItemClick(dailyRow(tasks, 1, "完成1次在线对局", "完成:0%"), list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)), 1);
        assertTrue(OnlinePlayer.started(CreateBattleActivity.class) != null);
    }

    /** The row of the daily class task (the first group, which the screen opens itself) once it shows the title and progress. */
    private static View dailyRow(final Activity tasks, final int child, final String title, final String progress) throws Exception {
        final ExpandableListView list = tasks.findViewById(R.id.listView);
        final View[] row = new View[1];
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // Returning false keeps the poll going until the first group exists with exactly
                // its two daily rows.
                if (list.getExpandableListAdapter().getGroupCount() < 1 || list.getExpandableListAdapter().getChildrenCount(0) != 2) {
                    return false;
                }
                // Frames are run inside the poll so that rows bound from newly arrived data are
                // laid out before they are looked up.
                Session.frames(tasks, 100);
                int pos = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, child));
                row[0] = list.getChildAt(pos - list.getFirstVisiblePosition());
                // A null title or progress skips that check, so callers can wait on either field
                // alone.
                return row[0] != null && (title == null || title.equals(((TextView) row[0].findViewById(R.id.tv_title)).getText().toString()))
                        && (progress == null || progress.equals(((TextView) row[0].findViewById(R.id.tv_progress)).getText().toString()));
            }
        });
        // A positive height shows the row was really laid out, not just created.
        assertTrue(row[0].getHeight() > 0);
        return row[0];
    }

    /** A user outside the coach's group finds it by name and applies; the group holds the application. */
    @Test
    public void groupIsFoundByNameAndApplied() throws Exception {
        Session.login("13800000002", OTHER);
        Activity ask = StartApp.start(intent(AskTeacherActivity.class));
        // The search view's first child is taken as its text field, and the search is started from
        // it.
        EditText search = (EditText) ((android.view.ViewGroup) ask.findViewById(R.id.searchView)).getChildAt(0);
        search.setText("象棋");
        // This sends the keyboard's search action, as pressing search on the soft keyboard would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final ListView list = ask.findViewById(R.id.lv_list);
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getChildCount() == 1;
            }
        });
        assertEquals("象棋教练的班级", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        View apply = list.getChildAt(0).findViewById(R.id.btn_accept);
        // A positive width shows the apply button is laid out and visible before it is clicked.
        assertTrue(apply.getWidth() > 0);
        apply.performClick();
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "申请成功".equals(toast());
            }
        });
        StubState.Group group = StubServers.state().groups().get(0);
        // The application is recorded under OTHER, while membership still waits on the coach.
        assertTrue(group.applies.containsKey(OTHER));
        assertFalse(group.members.contains(OTHER));
    }

    /** The stand-in holds no invitation code: a code gets the app's refusal and the live-class screen stays closed. */
    @Test
    public void invitationCodeIsRefused() throws Exception {
        Session.login();
        Activity code = StartApp.start(intent(ClassInviteCodeActivity.class));
        ((EditText) code.findViewById(R.id.et_code)).setText("ABC123");
        View button = code.findViewById(R.id.button_authen);
        assertTrue(button.isEnabled());
        button.performClick();
        OnlinePlayer.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "无效的邀请码".equals(toast());
            }
        });
        // After the refusal the screen must stay open so the user can enter another code.
        assertFalse(code.isFinishing());
    }
}
