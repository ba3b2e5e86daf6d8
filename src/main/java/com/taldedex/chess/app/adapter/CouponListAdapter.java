/*
 * Shows a user's coupons as voucher cards with price, name, description, validity and remaining
 * days, all read from the ItemInfoMsg inside each CouponInfo. Whether a coupon can be used
 * switches every colour and background between a normal set and a greyed set. Rows whose item icon
 * is "user_item_ilive" form their own view type, and their price view is given a fixed 60 instead
 * of a parsed price. A "more" button appears only when a description exists and opens a bubble
 * popup with that text, placed above or below the button depending on where the button sits on
 * screen.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.CouponInfo;
import com.taldedex.chess.model.ItemInfoMsg;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.widget.NumTextView;
import com.taldedex.chess.widget.bubble.BubblePopupView;
import com.taldedex.chess.widget.ui.UIImageView;

public class CouponListAdapter extends TDBaseAdapter<CouponInfo> {
    /**
     * Icon value that marks the special coupon kind; both getItemViewType and getView compare
     * against it.
     */
    private static final String ILIVE_ICON = "user_item_ilive";

    public CouponListAdapter(Context context) {
        super(context);
    }

    /**
     * Two view types make the list hand a recycled row only to rows of the same type, so ilive
     * coupons and other coupons never share a recycled view.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: icon "user_item_ilive" gives type 0. Any other icon, a null icon or null item
        // info gives type 1.
        CouponInfo item = getItem(position);
        // A coupon with no item info falls into the non-ilive type.
        String icon = item.getItemInfo() == null ? null : item.getItemInfo().getIcon();
        if (ILIVE_ICON.equals(icon)) {
            return 0;
        }
        return 1;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false);
        }
        try {
            final CouponInfo item1 = getItem(position);
            ItemInfoMsg item = item1.getItemInfo();
            // A coupon with no item info leaves the row as it was last bound, or as the freshly
            // inflated layout.
            if (item == null) {
                return convertView;
            }
            final NumTextView tvPrice = SparseViewHolder.getView(convertView, R.id.tv_price);
            TextView tvLastTime = SparseViewHolder.getView(convertView, R.id.tv_last_time);
            TextView tvDesc = SparseViewHolder.getView(convertView, R.id.tv_desc);
            TextView tvValidTime = SparseViewHolder.getView(convertView, R.id.tv_valid_time);
            View vNewFlag = SparseViewHolder.getView(convertView, R.id.v_new_flag);
            TextView tvName = SparseViewHolder.getView(convertView, R.id.tv_name);
            View viewBg = SparseViewHolder.getView(convertView, R.id.view_bg);
            View vPrice = SparseViewHolder.getView(convertView, R.id.v_price);
            final UIImageView vUse = SparseViewHolder.getView(convertView, R.id.v_use);
            final UIImageView vMore = SparseViewHolder.getView(convertView, R.id.iv_more);

            vNewFlag.setVisibility(item.isNew() ? View.VISIBLE : View.GONE);
            // Greyed fields all use R.color.text_grayer. When the coupon can be used, the
            // valid-time text uses a fixed colour literal instead of a resource.
            tvLastTime.setTextColor(getColor(item1.isCanUse() ? R.color.coupon_txt : R.color.text_grayer));
            tvDesc.setTextColor(getColor(item1.isCanUse() ? R.color.coupon_txt : R.color.text_grayer));
            tvName.setTextColor(getColor(item1.isCanUse() ? R.color.coupon_txt : R.color.text_grayer));
            tvValidTime.setTextColor(item1.isCanUse() ? Color.parseColor("#A10E36") : getColor(R.color.text_grayer));
            viewBg.setBackgroundResource(item1.isCanUse() ? R.mipmap.voucher_bg : R.mipmap.voucher_gray_bg);
            vPrice.setBackgroundResource(item1.isCanUse() ? R.mipmap.yuan : R.mipmap.yuan_gray);
            vUse.setImageResource(item1.isCanUse() ? R.mipmap.use_at_once : R.mipmap.use_at_once_gray);

            // Other coupons parse getPrice with Integer.valueOf. A non-numeric price throws
            // NumberFormatException, which the catch below logs, and the fields after this point
            // keep their earlier values.
            if (ILIVE_ICON.equals(item.getIcon())) {
                tvPrice.setNumValue(60, item.getAmount(), item1.isCanUse());
            } else
                tvPrice.setNumValue(Integer.valueOf(item.getPrice()), item.getAmount(), item1.isCanUse());
            // Zero remaining valid days shows the invalid-voucher text. Otherwise the day count is
            // formatted into voucher_last_time.
            if (item.getCurrValidDay() == 0) {
                tvLastTime.setText(R.string.voucher_is_invalid);
            } else {
                tvLastTime.setText(context.getString(R.string.voucher_last_time, item.getCurrValidDay()));
            }
            tvDesc.setText(item.getDesc());
            tvValidTime.setText(item.getPeriodTime() + "");
            // A null name falls back to the generic voucher string; an empty name is shown as it
            // is.
            tvName.setText(item.getName() == null ? getString(R.string.voucher) : item.getName());
            // The listener is set again on each bind, so a recycled row opens the popup for the
            // coupon it currently shows.
            if (TextUtils.isEmpty(item.getDesc())) {
                vMore.setVisibility(View.GONE);
            } else {
                vMore.setVisibility(View.VISIBLE);
                vMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        showPopWindow(v, item1);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * getLocationOnScreen fills the array with the button's top-left corner on screen. Example:
     * with TDLayoutMgr.screenH at 1920, a button at y 1200 is below 960, so the bubble opens with
     * Gravity.TOP; at y 500 it opens with Gravity.BOTTOM. The popup text is the coupon's
     * description, read again at click time.
     */
    private void showPopWindow(View v, CouponInfo item) {
        int[] ints = new int[2];
        v.getLocationOnScreen(ints);
        int x = ints[0];
        int y = ints[1];
        String desc = item.getItemInfo().getDesc();
        final BubblePopupView window = new BubblePopupView(context);
        window.setBubbleView(window.getDefaultBubbleView(0));
        final TextView descView = (TextView) window.getDescView();
        descView.setText(desc);
        //判断点击的ui是属于哪部分的，来确定pop的位置
        if (y > TDLayoutMgr.screenH / 2) {
            window.show(v, Gravity.TOP, 0);
        } else {
            window.show(v, Gravity.BOTTOM, 0);
        }
    }
}
