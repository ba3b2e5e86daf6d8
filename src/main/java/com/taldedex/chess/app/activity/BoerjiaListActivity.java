/*
 * Menu of three practice groups of one, two and three steps; in initViews each row gets its icon,
 * its title and this activity as its click listener. A click maps the row id to a step count from
 * 1 to 3 and opens PractiseListActivity with that count as the "type" extra.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

public class BoerjiaListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These values are sent as the "type" extra and equal the step count of their row.
     */
    private static final int ONE_STEP = 1;
    private static final int TWO_STEP = 2;
    private static final int THREE_STEP = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boerjia_list);
        initViews();
    }

    private void initViews() {
        // Every row uses the same child ids, so the icon and name are looked up inside that row's
        // own group.
        LinearLayout group = (LinearLayout) getView(R.id.one_step);
        group.setOnClickListener(this);
        ((UIImageView) group.findViewById(R.id.icon)).setImageResource(R.mipmap.one_step_bg);
        ((UITextView) group.findViewById(R.id.name)).setText(R.string.one_step_kill);

        group = (LinearLayout) getView(R.id.two_step);
        group.setOnClickListener(this);
        ((UIImageView) group.findViewById(R.id.icon)).setImageResource(R.mipmap.two_step_bg);
        ((UITextView) group.findViewById(R.id.name)).setText(R.string.two_step_kill);

        group = (LinearLayout) getView(R.id.three_step);
        group.setOnClickListener(this);
        ((UIImageView) group.findViewById(R.id.icon)).setImageResource(R.mipmap.three_step_bg);
        ((UITextView) group.findViewById(R.id.name)).setText(R.string.three_step_kill);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Clicks on any other id do nothing.
        switch (v.getId()) {
            case R.id.one_step:
                jumpActivity(ONE_STEP);
                break;

            case R.id.two_step:
                jumpActivity(TWO_STEP);
                break;

            case R.id.three_step:
                jumpActivity(THREE_STEP);
                break;

            default: break;
        }
    }

    private void jumpActivity(int type) {
        // The activity is started with startActivity, so no result comes back to onActivityResult.
        Intent intent = new Intent(BoerjiaListActivity.this, PractiseListActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
