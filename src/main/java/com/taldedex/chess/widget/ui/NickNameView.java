/*
 * A single-line text view that cuts long names with a trailing ellipsis and can show a VIP card
 * badge as its left compound drawable.
 */
package com.taldedex.chess.widget.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.net.message.UserVipProto;

public class NickNameView extends UITextView {

    public NickNameView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Weekly, monthly, quarterly and yearly statuses map to badge images. A null or any other
     * status removes the left drawable and its padding. The top, right and bottom drawables are
     * kept in every case. The badge size of 66×36 and the padding of 10 are converted through
     * TDLayoutMgr.getActualPX.
     */
    public void setCard(UserVipProto.VipStatus status) {
        int res = -1;
        if (status != null) {
            switch (status) {
                case VIP_WEEKS: res = R.mipmap.ic_week_card; break;
                case VIP_MONTH: res = R.mipmap.ic_month_card; break;
                case VIP_QUART: res = R.mipmap.card_quarter; break;
                case VIP_YEARS: res = R.mipmap.card_year; break;
            }
        }

        if (res == -1) {
            setCompoundDrawablePadding(0);
            setCompoundDrawables(null, getCompoundDrawables()[1], getCompoundDrawables()[2], getCompoundDrawables()[3]);
        } else {
            Drawable d = getResources().getDrawable(res);
            d.setBounds(0, 0, (int) TDLayoutMgr.getActualPX(66), (int) TDLayoutMgr.getActualPX(36));
            setCompoundDrawablePadding((int) TDLayoutMgr.getActualPX(10));
            setCompoundDrawables(d, getCompoundDrawables()[1], getCompoundDrawables()[2], getCompoundDrawables()[3]);
        }
    }
}
