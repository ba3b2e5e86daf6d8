/*
 * Offers a list of difficulty levels in a dialog sized from the screen width, and reports the
 * tapped row to an onLevelChoiceListener. Both constructors build the same views and call
 * remeasure, which derives every size from one width and stores the list height that the adapter
 * later uses to size each row. The current level lives in a field that the adapter reads to mark
 * the chosen row; setLevel changes it from outside, and a tap changes it from inside.
 * getEngineLevel maps a list index to an engine value.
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
import com.taldedex.chess.app.adapter.TDBaseAdapter;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.BaseDialog;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.UIListView;
import com.taldedex.chess.widget.zoom.ZoomButton;

public class LevelChoiceDialog extends BaseDialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    protected StrokedTextView tvTitle; // 标题
    protected ZoomButton btnClose; // 关闭按钮
    protected StrokedTextView tvTipDesc; //描述信息
    private UIListView listView;
    private LevelAdapter adapter;
    private onLevelChoiceListener listener;
    private RelativeLayout.LayoutParams listLp;
    private int listHeight;

    /**
     * Maps list positions 0–3 to 50, 250, 500 and 750; every other index, negative ones included,
     * yields 1000.
     */
    public static int getEngineLevel(int level) {
        switch (level) {
            case 0:
                return 50;
            case 1:
                return 250;
            case 2:
                return 500;
            case 3:
                return 750;
        }
        return 1000;
    }

    /**
     * Field initializers run before either constructor body, so the first row is marked as chosen
     * until setLevel or a tap changes it.
     */
    private int level = 0;

    public LevelChoiceDialog(Context context, onLevelChoiceListener listener) {
        super(context, R.style.TipDialog);
        setContentView(R.layout.dialog_level_choice);
        this.listener = listener;
        listView = (UIListView) findViewById(R.id.listView);
        tvTitle = (StrokedTextView) findViewById(R.id.tv_title);
        btnClose = (ZoomButton) findViewById(R.id.iv_close);
        btnClose.setOnClickListener(this);
        tvTipDesc = (StrokedTextView) findViewById(R.id.tv_tip_desc);
        adapter = new LevelAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        remeasure();
    }

    /**
     * Replacing the title also hides the description line, so a custom title is shown without it.
     */
    @Override
    public void setTitle(int id) {
        tvTitle.setText(id);
        tvTipDesc.setVisibility(View.GONE);
    }

    /**
     * Uses the caller's level names instead of the computerLevel array resource; the rest of the
     * setup matches the first constructor.
     */
    public LevelChoiceDialog(Context context, onLevelChoiceListener listener, String[] levels) {
        super(context, R.style.TipDialog);
        setContentView(R.layout.dialog_level_choice);
        this.listener = listener;
        listView = (UIListView) findViewById(R.id.listView);
        tvTitle = (StrokedTextView) findViewById(R.id.tv_title);
        btnClose = (ZoomButton) findViewById(R.id.iv_close);
        btnClose.setOnClickListener(this);
        tvTipDesc = (StrokedTextView) findViewById(R.id.tv_tip_desc);
        adapter = new LevelAdapter(context, levels);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        remeasure();
    }

    /**
     * Every dimension is a fraction of w, which is 70% of the screen width on a pad and 90%
     * elsewhere; the background height follows the aspect ratio of its image.
     */
    private void remeasure() {
        int w = 0;
        if (TDLayoutMgr.isPad) {
            w = (int) (TDLayoutMgr.screenW * 0.7);
        } else {
            w = (int) (TDLayoutMgr.screenW * 0.9);
        }

        View viewBg = findViewById(R.id.view_bg);
        ViewGroup.LayoutParams lp = viewBg.getLayoutParams();
        lp.width = w;
        lp.height = (int) (MathUtil.getImgRate(getContext(), R.mipmap.level_choice_bg) * lp.width);
        viewBg.setLayoutParams(lp);

        // 关闭按钮
        RelativeLayout.LayoutParams rllp = (RelativeLayout.LayoutParams) btnClose.getLayoutParams();
        // For a 1080 px phone, w = 972, the close button is 70 px wide, and its right, top and
        // bottom margins are all 35 px.
        rllp.width = (int) (w * 0.073);
        rllp.height = (int) (rllp.width * MathUtil.getImgRate(getContext(), R.mipmap.ic_dialog_close));
        rllp.rightMargin = rllp.width / 2;
        rllp.topMargin = rllp.rightMargin;
        rllp.bottomMargin = rllp.topMargin;
        btnClose.setLayoutParams(rllp);

        // 标题
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, w / 19);
        RelativeLayout.LayoutParams titleLp = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        titleLp.topMargin = rllp.height / 5 + rllp.topMargin;
        tvTitle.setLayoutParams(titleLp);

        StrokedTextView tvTipDesc = (StrokedTextView) getView(R.id.tv_tip_desc);
        tvTipDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, w / 26);

        // 等级列表
        listLp = (RelativeLayout.LayoutParams) listView.getLayoutParams();
        // For w = 972 the list is 913 px wide, 639 px high, with a 27 px bottom margin and 24 px
        // side padding.
        listLp.width = (int) (w * 0.94);
        listLp.height = (int) (listLp.width * 0.7);
        listLp.bottomMargin = (int) (listLp.width * 0.03);
        listView.setLayoutParams(listLp);
        listView.setPadding(w / 40, 0, w / 40, 0);
        // Rows are sized from this saved value when they are first inflated; setListViewHeight
        // does not update it, so row sizes stay tied to the height set here.
        listHeight = listLp.height;
    }

    /**
     * Only the list's own height changes, as rate times its width, and rows keep their earlier
     * sizes.
     */
    public void setListViewHeight(double rate) {
        listLp.height = (int) (listLp.width * rate);
        listView.setLayoutParams(listLp);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }

    }

    /**
     * The list is refreshed only on a real change, so setting the same level again does nothing.
     */
    public void setLevel(int level) {
        if (this.level != level) {
            this.level = level;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, final int pos, long id) {
        VdsAgent.onItemClick(this, parent, view, pos, id);
        // Tapping the row already chosen does nothing, and the dialog stays open; another row
        // updates the mark, notifies the listener with its index and name, and closes after 500 ms
        // so the new mark is visible first.
        if (level != pos) {
            level = pos;
            if (listener != null) {
                listener.onLevelChoice(pos, adapter.getItem(pos));
            }
            adapter.notifyDataSetChanged();
            // The Handler is bound to the looper of the thread handling the click, so dismiss runs
            // on that same thread after the delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 500);
        }
    }

    class LevelAdapter extends TDBaseAdapter<String> {

        public LevelAdapter(Context context) {
            super(context);
            String[] array = context.getResources().getStringArray(R.array.computerLevel);
            for (int i = 0, len = array.length; i < len; i++) {
                entities.add(array[i]);
            }
        }

        public LevelAdapter(Context context, String[] names) {
            super(context);
            for (int i = 0, len = names.length; i < len; i++) {
                entities.add(names[i]);
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Sizing runs only when a row is inflated; recycled rows keep the sizes they already
            // have.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_level_choice, parent, false);
                resetLayoutParams(convertView);
            }
            StrokedTextView tvName = (StrokedTextView) SparseViewHolder.getView(convertView, R.id.tv_name);
            View view = SparseViewHolder.getView(convertView, R.id.view_choice);
            String name = getItem(position);
            tvName.setText(name);
            // Only the row matching level shows the mark and the blue stroke colour, and every
            // other row hides the mark and uses white.
            view.setVisibility(level != position ? View.INVISIBLE : View.VISIBLE);
            tvName.setStrokeTextColor(level == position ? R.color.battle_wheel_blue : R.color.white);
            return convertView;
        }

        private void resetLayoutParams(View view) {
            AbsListView.LayoutParams lp = (AbsListView.LayoutParams) view.getLayoutParams();
            // With listHeight = 639, each row is 127 px high (about five rows fit), the text is 42
            // px and the mark is 63 px wide.
            lp.height = (int) (listHeight / 5.03);
            view.setLayoutParams(lp);

            StrokedTextView tvName = (StrokedTextView) SparseViewHolder.getView(view, R.id.tv_name);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, listHeight / 15);

            view = SparseViewHolder.getView(view, R.id.view_choice);
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) view.getLayoutParams();
            llp.width = (int) (listHeight * 0.1);
            llp.height = (int) (llp.width * MathUtil.getImgRate(context, R.mipmap.ic_level_choice));
            view.setLayoutParams(llp);
        }

    }

    public interface onLevelChoiceListener {
        void onLevelChoice(int level, String name);
    }

}
