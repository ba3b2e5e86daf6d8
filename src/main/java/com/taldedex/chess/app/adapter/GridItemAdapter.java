/*
 * Shows a four-cell summary of the logged-in user's assets: fruit, coins, vouchers and VIP status.
 * The constructor fills the cells from cached login data, with the voucher count at zero. refresh
 * rereads the cache and takes the voucher count from the given MainDataInfo. Each cell's icon
 * resource also serves as its identity in refresh and in getView's styling. Pressing the first
 * cell shows a bubble hint until the finger lifts.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.info.MainDataInfo;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.bubble.BubblePopupView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

public class GridItemAdapter extends TDBaseAdapter<GridItemAdapter.GridItemInfo> implements View.OnTouchListener {

    /**
     * Login data is read here at construction and on every refresh, so the cache must hold a login
     * before the adapter is built.
     */
    private CacheUtil cacheUtil = CacheUtil.get();
    /**
     * The hint popup is created on the first press and reused afterwards.
     */
    private BubblePopupView window;

    public GridItemAdapter(Context context) {
        super(context);
        LoginUserInfo loginUserInfo = cacheUtil.getLoginInfo();
        // The order here fixes the cell positions: fruit comes first and gets the touch hint, VIP
        // comes last and loses the divider.
        entities.add(new GridItemInfo(R.mipmap.ic_qy_fruit, R.string.qy_fruit, loginUserInfo.getChessFruit() + ""));
        entities.add(new GridItemInfo(R.mipmap.ic_gold_coin, R.string.gold_coin, loginUserInfo.getChessCoin() + ""));
        // Vouchers show 0 until refresh supplies the real count.
        entities.add(new GridItemInfo(R.mipmap.ic_voucher, R.string.itemInfoMsg, 0 + ""));
        int vipId = loginUserInfo.isVip() ? R.string.has_vip : R.string.no_vip;
        entities.add(new GridItemInfo(R.mipmap.ic_vip, R.string.VIP, context.getString(vipId)));
    }

    /**
     * BaseAdapter View 方法
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_user_item, parent, false);
        }

        GridItemInfo info = getItem(position);

        UIImageView iv_icon = SparseViewHolder.getView(convertView, R.id.iv_icon);
        iv_icon.setImageResource(info.icon);
        // Only the first cell gets the hint listener.
        if (position == 0) {
            convertView.setOnTouchListener(this);
        }

        UITextView tv_icon_name = SparseViewHolder.getView(convertView, R.id.tv_icon_name);
        tv_icon_name.setText(info.name);

        UITextView tvValue = SparseViewHolder.getView(convertView, R.id.tv_value);
        tvValue.setText(info.value);
        tvValue.setTextColor(context.getResources().getColor(R.color.white));
        // The VIP value turns red only when it equals the has_vip text exactly; every other case
        // stays white.
        if (info.icon == R.mipmap.ic_vip && info.value.equals(context.getResources().getString(R.string.has_vip))) {
            //会员颜色
            tvValue.setTextColor(context.getResources().getColor(R.color.red));
        }
        // The VIP cell uses a smaller value and a larger label than the numeric cells: 30 and 27
        // sp against 36 and 24.
        if (info.icon == R.mipmap.ic_vip) {
            tvValue.setTextSizeSP(30);
            tv_icon_name.setTextSizeSP(27);
        } else {
            tvValue.setTextSizeSP(36);
            tv_icon_name.setTextSizeSP(24);
        }

        View vLine = SparseViewHolder.getView(convertView, R.id.view_vertical_line);
        vLine.setVisibility(View.VISIBLE);
        // The divider is hidden after the last cell, which is position 3 with four items.
        if (position == getCount() - 1) {
            vLine.setVisibility(View.GONE);
        }
        return convertView;
    }

    //刷新物品的数量显示
    public void refresh(MainDataInfo dataInfo) {
        LoginUserInfo loginUserInfo = cacheUtil.getLoginInfo();
        for (GridItemInfo itemInfo : entities) {
            // Each cell is recognised by its icon resource, so a cell with an icon not listed here
            // never gets its value updated.
            switch (itemInfo.icon) {
                case R.mipmap.ic_qy_fruit:
                    itemInfo.setValue(loginUserInfo.getChessFruit() + "");
                    break;
                case R.mipmap.ic_gold_coin:
                    itemInfo.setValue(loginUserInfo.getChessCoin() + "");
                    break;
                case R.mipmap.ic_voucher:
                    // Only the voucher count comes from the passed data.
                    itemInfo.setValue(dataInfo.couponCount + "");
                    break;
                case R.mipmap.ic_vip:
                    int vipId = loginUserInfo.isVip() ? R.string.has_vip : R.string.no_vip;
                    itemInfo.setValue(context.getString(vipId));
                    break;
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Down, up and cancel are consumed and return true; any other action, such as a move,
        // returns false.
        boolean isOnTouch = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The popup is built once, with a bubble width of 420 layout units scaled by
                // TDLayoutMgr.
                if (null == window) {
                    window = new BubblePopupView(context);
                    window.setBubbleView(window.getDefaultBubbleView((int) TDLayoutMgr.getActualPX(420)));
                }
                TextView textView = (TextView) window.getDescView();
                textView.setText(R.string.hint_get_chess_fruit);
                // The popup is anchored above the pressed cell with a scaled offset of 10.
                window.show(v, Gravity.TOP, (int) TDLayoutMgr.getActualPX(10));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dismissing is skipped when no press has created the popup yet.
                if (null != window) {
                    window.dismiss();
                }
                break;
            default:
                isOnTouch = false;
                break;
        }
        return isOnTouch;
    }

    /**
     * Cell model in which icon and name are resource ids and value is the shown text; only value
     * changes after construction.
     */
    final class GridItemInfo {
        public int icon;
        public int name;
        public String value;

        public GridItemInfo(int icon, int name, String value) {
            this.icon = icon;
            this.name = name;
            this.value = value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
