/*
 * A dialog that asks for a name for a game record and, on confirm, hands the cleaned name to a
 * registered callback. If the collect toggle is selected and setCollectData has been called, it
 * first inserts a PgnCollect entry through CollectDao. A failed insert keeps the dialog open and
 * skips the callback. If the toggle is off or no data was set, confirming runs only the callback.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.CollectDao;
import com.taldedex.chess.model.PgnCollect;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.StringUtil;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.UIEditText;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.zoom.ZoomButton;

public class ManualEditDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Holds pgn, fen and side to play. It stays null until setCollectData is called, and while
     * null, confirming never saves.
     */
    private PgnCollect pgnCollect;

    private UIEditText etName;
    private UIImageView ivCollect;
    private Callback callback;

    public ManualEditDialog(Context context) {
        super(context, R.style.TipDialog);
        setContentView(R.layout.dialog_manual_edit);

        ZoomButton btnClose = (ZoomButton) getView(R.id.btn_left);
        ZoomButton btnConfirm = (ZoomButton) getView(R.id.btn_right);
        btnClose.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        StrokedTextView tvTitle = (StrokedTextView) getView(R.id.tv_title);
        etName = (UIEditText) getView(R.id.et_name);
        ivCollect = (UIImageView) getView(R.id.iv_course_filer);
        ivCollect.setOnClickListener(this);
        // Starts selected, so by default confirming also saves the record to the collection.
        ivCollect.setSelected(true);

        getView(R.id.btn_close).setOnClickListener(this);

    }

    /**
     * Only one callback is kept, so a later call replaces the earlier one.
     */
    public void addCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_left:
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.iv_course_filer:
                ivCollect.setSelected(!ivCollect.isSelected());
                break;
            case R.id.btn_right:
                // With no callback, confirm just closes the dialog, without checking the name or
                // saving.
                if (callback == null) {
                    dismiss();
                    break;
                }
                String manualName = etName.getText().toString().trim();
                // StringUtil.replaceBlank runs on the trimmed text, and the emptiness check
                // applies to its result. For example, input of only spaces trims to "", so the
                // prompt shows and the dialog stays open.
                manualName = StringUtil.replaceBlank(manualName);
                if ("".equals(manualName)) {
                    Alert.show(R.string.please_input_manual_name);
                    break;
                }

                if (ivCollect.isSelected() && pgnCollect != null) { // 选中收藏就收藏,没收藏就仅仅直接保存
                    // The name is set on the record before the insert, so the saved entry carries
                    // it.
                    pgnCollect.collectName = manualName;
                    boolean flag = saveManual();
                    // A failed insert has already shown its alert. Breaking here leaves the dialog
                    // open for a retry and does not call the callback.
                    if (!flag) {
                        break;
                    }
                }
                callback.onClick(this, manualName);
                dismiss();
                break;
        }
    }

    public interface Callback {
        void onClick(ManualEditDialog dialog, String manualName);
    }

    /**
     * Reuses any existing record, so repeated calls overwrite pgn, fen and playWhite but keep
     * fields set earlier, such as collectName and userId.
     */
    public void setCollectData(String pgn, String fen, boolean isPlayWhite) {
        if (pgnCollect == null) {
            pgnCollect = new PgnCollect();
        }
        pgnCollect.playWhite = isPlayWhite;
        pgnCollect.pgn = pgn;
        pgnCollect.fen = fen;
    }

    /**
     * Tags the record with the cached login's user id before inserting. An insert result of -1
     * gives false and the fail alert; any other value gives true and the success alert.
     */
    public boolean saveManual() {
        CollectDao dao = new CollectDao(getContext());
        pgnCollect.userId = CacheUtil.get().getLoginInfo().getUserId();
        long result = dao.insert(pgnCollect);
        boolean flag;
        if (result == -1) {
            flag = false;
            Alert.show(R.string.save_fail);
        } else {
            flag = true;
            Alert.show(R.string.save_success);
        }
        return flag;
    }

}
