/*
 * Collects a name for a custom training, optionally saves the current game to the collection, then
 * hands the name to the caller. setCollectData must be called before the confirm button is
 * pressed, because confirming writes the name and user id into the PgnCollect it creates. On
 * confirm, the name is cleaned and validated. It is stored with CollectDao when the collect icon
 * is selected, then passed to the Callback, after which the dialog closes.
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
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.widget.ui.UIEditText;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.zoom.ZoomButton;

public class CustomTrainDialog extends BaseDialog implements View.OnClickListener {

    private Callback callback;
    private UIImageView ivCollect;
    private UIEditText etName;
    private PgnCollect pgnCollect;

    public CustomTrainDialog(Context context) {
        super(context, R.style.TipDialog);
        this.setContentView(R.layout.dialog_custom_train_edit);
        ZoomButton ibLeft = this.getView(R.id.btn_left);
        ZoomButton ibRight = this.getView(R.id.btn_right);
        ibLeft.setOnClickListener(this);
        ibRight.setOnClickListener(this);
        etName = this.getView(R.id.et_name);
        ivCollect = this.getView(R.id.iv_course_filer);
        ivCollect.setOnClickListener(this);
        // The collect toggle starts off, so nothing is saved unless the user selects it.
        ivCollect.setSelected(false);
        this.getView(R.id.btn_close).setOnClickListener(this);
    }

    public void addCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The close button and the left button only dismiss; the right button is the confirm path.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_close:
            case R.id.btn_left:
                dismiss();
                break;
            case R.id.iv_course_filer:
                ivCollect.setSelected(!ivCollect.isSelected());
                break;
            case R.id.btn_right:
                // Without a callback there is nobody to receive the name, so confirming simply
                // closes the dialog.
                if (callback == null) {
                    dismiss();
                    return;
                }

                // Surrounding spaces are trimmed and blanks removed. Then the first character of
                // the pinyin form must be a letter or digit as judged by StringUtil; otherwise the
                // dialog stays open with a hint.
                String content = etName.getText().toString().trim();
                content = StringUtil.replaceBlank(content);
                if (!TextUtils.isEmpty(content)) {
                    String pinYinName = StringUtil.converterToPinYin(content.trim());
                    if (!TextUtils.isEmpty(pinYinName)) {
                        if (pinYinName.length() > 0) {
                            String firstText = pinYinName.substring(0, 1);
                            if (!StringUtil.isWord(firstText) && !StringUtil.isNumeric(firstText)) {
                                Alert.show(R.string.please_input_right_name);
                                return;
                            }
                        }
                    }
                }

                // An empty name, including one made only of blanks, also keeps the dialog open.
                if ("".equals(content)) {
                    Alert.show(R.string.please_input_manual_name);
                    return;
                }

                pgnCollect.collectName = content;
                pgnCollect.userId = CacheUtil.get().getLoginInfo().getUserId();
                if (ivCollect.isSelected() && pgnCollect != null) {
                    // A failed save returns early, leaving the dialog open and the callback
                    // uncalled.
                    boolean isSaved = saveManual();
                    if (!isSaved) {
                        return;
                    }
                }
                callback.onClick(this, content);
                dismiss();
                break;
        }
    }

    /**
     * One PgnCollect is reused, so later calls overwrite the game data set by earlier ones.
     */
    public void setCollectData(String pgn, String fen, boolean isPlayWhite){
        if (pgnCollect == null) {
            pgnCollect = new PgnCollect();
        }
        pgnCollect.playWhite = isPlayWhite;
        pgnCollect.pgn = pgn;
        pgnCollect.fen = fen;
    }

    /**
     * A row id of -1 from insert is treated as failure, and either outcome is reported through
     * Alert.
     */
    public boolean saveManual() {
        CollectDao collectDao = new CollectDao(this.getContext());
        long id = collectDao.insert(pgnCollect);
        if (id == -1) {
            Alert.show(R.string.save_fail);
            return false;
        } else {
            Alert.show(R.string.save_success);
            return true;
        }
    }

    /**
     * Receives the dialog and the validated name after any requested save has succeeded.
     */
    public interface Callback {
        public void onClick(CustomTrainDialog dialog, String name);
    }
}
