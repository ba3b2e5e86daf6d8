/*
 * Saves a game record (PGN text, FEN position and the side played) for the logged-in user under a
 * name the user can edit. setCollectData must run before the save button is pressed, because
 * onClick writes into the pgnCollect it builds. setCollectData also puts a default name in the
 * text box. Saving inserts the record through CollectDao and shows a success or failure message.
 */
package com.taldedex.chess.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.CollectDao;
import com.taldedex.chess.model.PgnCollect;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.widget.BaseDialog;

public class CollectPGNDialog extends BaseDialog implements View.OnClickListener {

    private EditText editTextName;
    private PgnCollect pgnCollect;

    public CollectPGNDialog(Context context) {
        super(context, R.style.TipDialog);
        setContentView(R.layout.dialog_collect_chess_board);
        findViewById(R.id.view_close).setOnClickListener(this);
        findViewById(R.id.button_save).setOnClickListener(this);
        editTextName = (EditText) findViewById(R.id.editText_name);
    }

    public String getCollectName() {
        CollectDao dao = new CollectDao(getContext());
        // The default name is the manual2 string, a hyphen, and this user's saved-record count
        // plus one. For example, with 4 saved records it ends in "-5". The count is queried on
        // every call.
        String name = getString(R.string.manual2) + "-" + (dao.getCount(String.valueOf(CacheUtil.get().getLoginInfo().getUserId())) + 1);
        editTextName.setText(name);
        editTextName.setSelection(name.length());
        return name;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.button_save:
                // The text currently in the box replaces the default name set by setCollectData.
                pgnCollect.collectName = VdsAgent.trackEditTextSilent(editTextName).toString();
                boolean isSuccess = savePgn(pgnCollect);
                // On failure, break keeps the dialog open so the user can retry. On success the
                // case falls through to default and the dialog closes.
                if (!isSuccess) {
                    break;
                }
            // Reached by the close view and by a successful save.
            default:
                dismiss();
                break;
        }
    }

    public void setCollectData(String pgn, String fen, boolean isPlayWhite) {
        PgnCollect pgnCollect = new PgnCollect();
        pgnCollect.playWhite = isPlayWhite;
        pgnCollect.pgn = pgn;
        pgnCollect.fen = fen;
        pgnCollect.collectName = getCollectName();
        this.pgnCollect = pgnCollect;
    }

    public boolean savePgn(PgnCollect pgnCollect) {
        CollectDao dao = new CollectDao(getContext());
        int userId = CacheUtil.get().getLoginInfo().getUserId();
        pgnCollect.userId = userId;
        boolean isSuccess;
        // A return of -1 from insert is treated as failure; any other value counts as success.
        if (dao.insert(pgnCollect) == -1) {
            Alert.show(R.string.save_fail);
            isSuccess = false;
        } else {
            Alert.show(R.string.save_success);
            isSuccess = true;
        }
        return isSuccess;
    }
}
