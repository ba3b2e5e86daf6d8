/*
 * Summary screen shown after a class ends. It reads a SceneClassResultInfo from the "data" extra
 * and fills in the scene name, run time, praise count, audience count, and the host's name and
 * avatar. The confirm button sends the close-dialog broadcast and then finishes.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.model.SceneClassResultInfo;
import com.taldedex.chess.model.UserViewInfo;
import com.taldedex.chess.widget.titlebar.UITitleView;
import com.taldedex.chess.widget.ui.TDAvatarView;

import java.io.Serializable;
import java.util.Locale;

/**
 * Title: ClassFinishActivity<br>
 * Description: 结束授课
 */
public class ClassFinishActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvName, tvPeople, tvSceneName, tvTime, tvPraiseNum;
    private TDAvatarView ivHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_finish);
        UITitleView.translucentStatusBar(this);
        initViews();
        onViewDidLoad();
    }

    private void initViews() {
        getView(R.id.button_confirm).setOnClickListener(this);
        tvName = (TextView) getView(R.id.textView_name);
        tvPeople = (TextView) getView(R.id.textView_people);
        tvName = (TextView) getView(R.id.textView_name);
        tvTime = (TextView) getView(R.id.textView_time);
        ivHead = (TDAvatarView) getView(R.id.imageView_head);
        tvSceneName = (TextView) getView(R.id.textView_sceneName);
        tvPraiseNum = (TextView) getView(R.id.textView_praiseNum);
    }

    /**
     * Builds a label from a string resource followed by two non-breaking spaces and the value in
     * white font, parsed with Html.fromHtml; for example, the time label with run time "30:00"
     * shows the label, then "30:00" in white.
     */
    private CharSequence getHtmlContent(int titleResId, String args){
        return Html.fromHtml(String.format(Locale.getDefault(), "%1$s<font color='#ffffff'>&nbsp;&nbsp;%2$s</font>", getString(titleResId), args));
    }

    private void onViewDidLoad() {
        // Without the extra, every field keeps its layout text; without host view info, only the
        // host name and avatar are skipped.
        Serializable extra = getIntent().getSerializableExtra("data");
        if (extra != null){
            final SceneClassResultInfo resultInfo = (SceneClassResultInfo) extra;
            tvSceneName.setText(resultInfo.getSceneName());
            tvTime.setText(getHtmlContent(R.string.ilive_time, resultInfo.getRunTime()));
            // Numeric counts are turned into strings before they go into the label format.
            tvPraiseNum.setText(getHtmlContent(R.string.got_praises, String.valueOf(resultInfo.getPraiseNum())));
            tvPeople.setText(getHtmlContent(R.string.audience_nums, String.valueOf(resultInfo.getUserCount())));
            final UserViewInfo hostViewInfo = resultInfo.getHostViewInfo();
            if (hostViewInfo != null){
                tvName.setText(hostViewInfo.getNickname());
                ivHead.showHead(hostViewInfo.getAvatar(), hostViewInfo.isVip());
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.button_confirm:
                // Sends the close-dialog action so its receivers can react, then closes this
                // screen.
                sendBroadcast(new Intent("com.taldedex.chess_cancel_class_close_dialog"));
                finish();
                break;
        }
    }
}
