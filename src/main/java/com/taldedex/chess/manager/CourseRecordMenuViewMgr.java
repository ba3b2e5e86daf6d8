/*
 * Routes clicks from the recording menu to an OnRecordMenuClickListener and keeps two pieces of
 * state: the recording state and the mark toggle. initViews, called through BaseViewMgr with the
 * root view, caches the record and mark buttons and makes this object the click handler of every
 * menu button. onClick then either forwards the click directly or, for record, stop and mark,
 * checks or updates state first. setListener must be called before any click has effect, because
 * onClick drops every click while the listener is null.
 */
package com.taldedex.chess.manager;

import android.app.Activity;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;

/**
 * 录播（复盘）页的菜单。录制状态：0 未开始，2 录制中，1 暂停；录制按钮在三者间切换，
 * 第一次开始前先检查录音权限。根视图中：btn_record、btn_stop_record、btn_mark、btn_select_pgn、
 * iv_next、iv_previous、btn_course_test、btn_board_flip、btn_exit。
 */
public class CourseRecordMenuViewMgr extends BaseViewMgr implements View.OnClickListener {

    /**
     * These values are passed unchanged to onRecordStateChange, so listeners compare against these
     * constants.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_PAUSE = 1;
    public static final int STATE_RECORDING = 2;

    private OnRecordMenuClickListener listener;
    private int recordState = STATE_IDLE;
    /**
     * Starts false, flips on every mark click and is never reset by this class.
     */
    private boolean isMark;
    private View btnRecord;
    private View btnMark;

    public CourseRecordMenuViewMgr(Activity activity, int rootId) {
        super(activity, rootId);
    }

    @Override
    protected void initViews(View mParent) {
        // Kept in fields because their selected state changes later; the other buttons only need
        // the click handler.
        btnRecord = mParent.findViewById(R.id.btn_record);
        btnMark = mParent.findViewById(R.id.btn_mark);
        // Every id must exist under the root view, since findViewById would return null and the
        // loop would throw.
        int[] ids = {R.id.btn_record, R.id.btn_stop_record, R.id.btn_mark, R.id.btn_select_pgn, R.id.iv_next,
                R.id.iv_previous, R.id.btn_course_test, R.id.btn_board_flip, R.id.btn_exit};
        for (int id : ids) {
            mParent.findViewById(id).setOnClickListener(this);
        }
    }

    public void setListener(OnRecordMenuClickListener listener) {
        this.listener = listener;
    }

    public int getRecordState() {
        return recordState;
    }

    /**
     * The only place the state changes: the record button is selected only while recording, and
     * the listener hears of every change. It is reached only from onClick after the null check, so
     * listener is non-null here.
     */
    private void setRecordState(int state) {
        recordState = state;
        btnRecord.setSelected(state == STATE_RECORDING);
        listener.onRecordStateChange(state);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The analytics hook gets every click, including those dropped by the null check below.
        VdsAgent.onClick(this, v);
        if (listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_record:
                // Record cycles as follows: recording goes to pause; pause goes back to recording
                // without asking again; idle goes to recording only when hasRecordPermission
                // returns true, otherwise nothing changes.
                if (recordState == STATE_RECORDING) {
                    setRecordState(STATE_PAUSE);
                } else if (recordState == STATE_PAUSE || listener.hasRecordPermission()) {
                    setRecordState(STATE_RECORDING);
                }
                break;
            case R.id.btn_stop_record:
                // Stop is ignored while idle; the state is not reset here, so the listener decides
                // what follows.
                if (recordState != STATE_IDLE) {
                    listener.onMenuStopRecord();
                }
                break;
            case R.id.btn_mark:
                isMark = !isMark;
                btnMark.setSelected(isMark);
                // The first entry of markColorList is always sent as the color, both when marking
                // is turned on and when it is turned off.
                listener.onMenuMark(isMark, activity.getResources().getStringArray(R.array.markColorList)[0]);
                break;
            case R.id.btn_select_pgn:
                listener.onMenuSelectPgn();
                break;
            case R.id.iv_next:
                listener.onMenuNext();
                break;
            case R.id.iv_previous:
                listener.onMenuPrevious();
                break;
            case R.id.btn_course_test:
                listener.onMenuCourseTest();
                break;
            case R.id.btn_board_flip:
                listener.onMenuBoardFlip();
                break;
            case R.id.btn_exit:
                listener.onMenuExit();
                break;
        }
    }

    public interface OnRecordMenuClickListener {
        void onMenuMark(boolean isMark, String color);

        void onMenuSelectPgn();

        void onMenuStopRecord();

        void onMenuNext();

        void onMenuPrevious();

        void onMenuCourseTest();

        void onMenuBoardFlip();

        void onMenuExit();

        boolean hasRecordPermission();

        void onRecordStateChange(int state);
    }
}
