/*
 * Shows the grade templates from GradeConfigInfo as a list in a dialog and lets the user pick one.
 * The constructor sizes every part from the screen width, and the adapter fills itself from the
 * grade config. level holds the highlighted row and is updated by both setLevel and a row tap. A
 * tap reports the row's index and template to the listener, redraws the highlight and closes the
 * dialog half a second later. Row heights derive from listHeight, which is captured when the
 * dialog is measured.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.TDBaseAdapter;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.config.GradeConfigInfo;
import com.taldedex.chess.model.resp.GradeTemplate;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.BaseDialog;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.UIListView;
import com.taldedex.chess.widget.zoom.ZoomButton;

import java.util.ArrayList;

public class AuthLevelChoiceDialog extends BaseDialog implements
        View.OnClickListener, AdapterView.OnItemClickListener {

    private UIListView listView;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is marked until setLevel or a
     * tap changes it.
     */
    private int level = 0;
    private onLevelChoiceListener listener;
    private LevelAdapter adapter;
    private RelativeLayout.LayoutParams listLp;
    /**
     * List height taken in remeasure. setListViewHeight does not update it, so rows keep sizes
     * based on the first height.
     */
    private int listHeight;
    protected ZoomButton btnClose;
    protected StrokedTextView tvTitle;

    @Override
    public void setTitle(int title) {
        tvTitle.setText(title);
    }

    public AuthLevelChoiceDialog(Context context, onLevelChoiceListener listener) {
        super(context, R.style.TipDialog);

        setContentView(R.layout.auth_level_choice);

        this.listener = listener;
        listView = (UIListView) findViewById(R.id.listView);
        tvTitle = (StrokedTextView) findViewById(R.id.tv_title);
        btnClose = (ZoomButton) findViewById(R.id.iv_close);
        btnClose.setOnClickListener(this);
        adapter = new LevelAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // Sizing runs after all views are found, since remeasure uses btnClose, tvTitle and
        // listView.
        remeasure();
    }

    private void remeasure() {
        int parentWidth = 0;
        if (TDLayoutMgr.isPad) {
            // Tablets use 70% of the screen width and phones 90%, so on a 1000-pixel phone screen
            // the dialog is 900 wide.
            parentWidth = (int) (TDLayoutMgr.screenW * 0.7);
        } else {
            parentWidth = (int) (TDLayoutMgr.screenW * 0.9);
        }
        View viewBg = findViewById(R.id.view_bg);
        ViewGroup.LayoutParams bgLp = viewBg.getLayoutParams();
        bgLp.width = parentWidth;
        bgLp.height = (int) (MathUtil.getImgRate(getContext(), R.mipmap.auth_popup_bg) * bgLp.width);
        viewBg.setLayoutParams(bgLp);

        RelativeLayout.LayoutParams closeLp = (RelativeLayout.LayoutParams) btnClose.getLayoutParams();
        // At 900 width the close button is 65 wide, its right, top and bottom margins are 32, and
        // the title text is 47 px.
        closeLp.width = (int) (0.073 * parentWidth);
        closeLp.height = (int) (closeLp.width * MathUtil.getImgRate(getContext(), R.mipmap.ic_dialog_close));
        closeLp.rightMargin = closeLp.width / 2;
        closeLp.topMargin = closeLp.rightMargin;
        closeLp.bottomMargin = closeLp.topMargin;
        btnClose.setLayoutParams(closeLp);

        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, parentWidth / 19);
        RelativeLayout.LayoutParams titleLp = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        titleLp.topMargin = closeLp.topMargin + closeLp.height / 5;
        tvTitle.setLayoutParams(titleLp);

        listLp = (RelativeLayout.LayoutParams) listView.getLayoutParams();
        // At 900 width the list is 846 wide and 1006 high, with a 25-pixel bottom margin and
        // 22-pixel side padding.
        listLp.width = (int) (parentWidth * 0.94);
        listLp.height = (int) (listLp.width * 1.19);
        listLp.bottomMargin = (int) (listLp.width * 0.03);
        listView.setLayoutParams(listLp);
        listView.setPadding(parentWidth / 40, 0, parentWidth / 40, 0);

        listHeight = listLp.height;
    }

    public void setListViewHeight(double rate) {
        // Only the list height changes, as a multiple of its width; a rate of 1.0 makes the list
        // square.
        listLp.height = (int)(listLp.width * rate);
        listView.setLayoutParams(listLp);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setLevel(int level) {
        // Redraws only when the level actually changes.
        if (this.level != level) {
            this.level = level;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // The new level is set before the listener is notified, so the redraw below highlights the
        // tapped row.
        AuthLevelChoiceDialog.this.level = position;
        if (listener != null) {
            listener.onLevelChoice(position, adapter.getItem(position));
        }

        adapter.notifyDataSetChanged();
        // The delay leaves the highlight visible for 500 ms before closing. The Handler posts on
        // the looper of the thread handling the tap.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                AuthLevelChoiceDialog.this.dismiss();
            }
        }, 500);
    }


    class LevelAdapter extends TDBaseAdapter<GradeTemplate> {

        /**
         * With no grade config or an empty template list, the adapter stays empty.
         */
        public LevelAdapter(Context context) {
            super(context);
            GradeConfigInfo grade = GradeConfigInfo.getInfo();
            if (null != grade) {
                ArrayList<GradeTemplate> gradeTemplate = grade.getGradeTemplate();
                if (gradeTemplate != null && gradeTemplate.size() > 0) {
                    for (int i = 0; i < gradeTemplate.size(); i++) {
                        entities.add(gradeTemplate.get(i));
                    }
                }
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_level_choice, parent, false);
                // Sizing happens only when a row is inflated; recycled rows keep their earlier
                // sizes.
                resetLayoutParams(convertView);
            }
            StrokedTextView tvName = SparseViewHolder.getView(convertView, R.id.tv_name);
            View viewChoice = SparseViewHolder.getView(convertView, R.id.view_choice);
            String item = getItem(position).getName();
            tvName.setText(item);
            // Only the row at level shows the marker. INVISIBLE keeps the marker's space, so names
            // stay aligned across rows.
            viewChoice.setVisibility(level == position ? View.VISIBLE : View.INVISIBLE);
            tvName.setStrokeTextColor(level == position ? R.color.battle_wheel_blue : R.color.white);

            return convertView;
        }

        private void resetLayoutParams(View convertView) {
            AbsListView.LayoutParams vLp = (AbsListView.LayoutParams) convertView.getLayoutParams();
            // Rows are listHeight / 8.53 tall: a 1006-pixel list gives 117-pixel rows, so about
            // eight and a half rows fit.
            vLp.height = (int) (listHeight / 8.53);
            convertView.setLayoutParams(vLp);

            StrokedTextView tvName = SparseViewHolder.getView(convertView, R.id.tv_name);
            // Text and marker sizes follow TDApplication.parentWidth rather than the dialog width
            // computed in remeasure. At 1000 that gives 40 px text and a 58-pixel marker.
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.04F));

            View viewChoice = SparseViewHolder.getView(convertView, R.id.view_choice);
            LinearLayout.LayoutParams choiceLp = (LinearLayout.LayoutParams) viewChoice.getLayoutParams();
            choiceLp.width = (int) (TDApplication.parentWidth * 0.058666665F);
            choiceLp.height = (int) (choiceLp.width * MathUtil.getImgRate(context, R.mipmap.ic_level_choice));
            viewChoice.setLayoutParams(choiceLp);
        }
    }

    public interface onLevelChoiceListener {
        /**
         * Called with the tapped row's index and the template at that index, before the dialog
         * closes.
         */
        public void onLevelChoice(int nPosition, GradeTemplate data);
    }

}
