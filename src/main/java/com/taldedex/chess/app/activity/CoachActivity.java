/*
 * Shows the coaching screen as two panels of tappable rows: a teaching panel (start a lesson,
 * record a lesson, review games for students) and a review panel (recorded lessons, student
 * reviews). onCreate reads the recording permission from the cached login info, sets the title,
 * and then fills each row. setViewInfo fills the first panel and setViewInfo2 the second. Each row
 * gets its own click listener that opens the matching activity. Recording is gated: without the
 * permission a tap shows a hint instead of opening the course settings.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.net.message.UserAuthorizeProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.titlebar.TDTitleView;

/**
 * 教学
 */
public class CoachActivity extends BaseActivity {

    /**
     * Panel containers. Rows are looked up inside them, so both panels can reuse the ids item_1
     * and item_2 without clashing.
     */
    private View part1;
    private View part2;

    // 是否可以录课
    private boolean isCanRecordCourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach);

        // Evaluated only here, so the record row's click uses the permission as it was when the
        // activity was created.
        isCanRecordCourse = cacheUtil.getLoginInfo().isHasAuth(UserAuthorizeProto.AuthorizeType.RECORD_AUTHORIZE);

        TDTitleView titleView = getView(R.id.titleView);
        // Callers may pass a custom title; a missing extra falls back to the default coach string.
        String title = getIntent().getStringExtra("title");

        if (title == null) {
            title = getString(R.string.coach);
        }
        titleView.setTitle(title);

        // These must be assigned before the setViewInfo calls below, which search inside these
        // panels.
        part1 = findViewById(R.id.part1);
        part2 = findViewById(R.id.part2);

        // 开始导课
        setViewInfo(
                R.id.item_1, R.string.start_course, R.string.desc_start_course,
                R.mipmap.start_course
        );
        // 开始录课
        setViewInfo(
                R.id.item_2, R.string.record_course, R.string.desc_record_course,
                R.mipmap.record_course
        );
        // 为学员复盘
        setViewInfo(
                R.id.item_3, R.string.replay, R.string.rechess_for_student,
                R.mipmap.ic_re_chess
        );

        // 已录课程
        setViewInfo2(
                R.id.item_1, R.string.has_record, R.string.desc_recorded_course,
                R.mipmap.had_record
        );

        // 学员评价
        setViewInfo2(
                R.id.item_2, R.string.student_reviews, R.string.receive_student_reviews,
                R.mipmap.had_praise
        );
    }

    // 教学
    private void setViewInfo(final int viewItemId, int titleRes, int descRes, int iconRes) {
        // Lookup is scoped to part1, so R.id.item_1 here is a different row from the item_1 in
        // part2 that setViewInfo2 handles.
        LinearLayout parent = (LinearLayout) part1.findViewById(viewItemId);
        ImageView ivIcon = (ImageView) parent.findViewById(R.id.iv_icon);
        TextView tvTitle = (TextView) parent.findViewById(R.id.tv_title);
        TextView tvDesc = (TextView) parent.findViewById(R.id.tv_desc);

        tvTitle.setText(titleRes);
        // A value of -1 means no description, and the row keeps whatever the layout defines for
        // tv_desc.
        if (descRes != -1) {
            tvDesc.setText(descRes);
        }
        ivIcon.setImageResource(iconRes);

        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // viewItemId is captured as final, so each row's listener routes by the id it was
                // built with: item_1 starts a lesson, item_2 records, item_3 reviews student
                // games.
                if (viewItemId == R.id.item_1) {
                    startActivity(new Intent(CoachActivity.this, StartCourseActivity.class));

                } else if (viewItemId == R.id.item_2) {
                    // 录课
                    if (!isCanRecordCourse) {
                        // Without the recording permission, this shows a hint and stays on this
                        // screen.
                        Alert.show(R.string.hint_no_record_course_authen);

                    } else {
                        startActivity(new Intent(CoachActivity.this, CourseSettingActivity.class));
                    }
                } else if (viewItemId == R.id.item_3) {
                    startActivity(new Intent(CoachActivity.this, ReplayTeaOrderActivity.class));
                }

            }
        });
    }

    // 回顾
    private void setViewInfo2(final int viewItemId, int titleRes, int descRes, int iconRes) {
        // Same binding as setViewInfo but against part2, whose rows lead to the recorded-course
        // list and the student review list. There is no item_3 branch here.
        LinearLayout parent = (LinearLayout) part2.findViewById(viewItemId);
        ImageView ivIcon = (ImageView) parent.findViewById(R.id.iv_icon);
        TextView tvTitle = (TextView) parent.findViewById(R.id.tv_title);
        TextView tvDesc = (TextView) parent.findViewById(R.id.tv_desc);

        tvTitle.setText(titleRes);
        if (descRes != -1) {
            tvDesc.setText(descRes);
        }

        ivIcon.setImageResource(iconRes);

        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                if (viewItemId == R.id.item_1) {
                    startActivity(new Intent(CoachActivity.this, RecordCourseListActivity.class));

                } else if (viewItemId == R.id.item_2) {
                    startActivity(new Intent(CoachActivity.this, StudentPraiseListActivity.class));

                }
            }
        });
    }

}
