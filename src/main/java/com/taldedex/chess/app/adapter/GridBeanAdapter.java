/*
 * Shows purchasable chess-bean packages with price, name and amount, using items appended through
 * loadMore. onClick marks the tapped view as chosen by disabling it and re-enabling the view
 * chosen before. This keeps at most one view disabled through this path.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.model.ChessBean;
import com.taldedex.chess.util.SparseViewHolder;

import java.util.ArrayList;

public class GridBeanAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private ArrayList<ChessBean> entities = new ArrayList<>();

    public GridBeanAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends to the existing items rather than replacing them. A null list is ignored and
     * triggers no refresh.
     */
    public void loadMore(ArrayList<ChessBean> dataList) {
        if (dataList != null) {
            this.entities.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public ChessBean getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /*************
     * 业务函数
     *************/
    private View lastPayView;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chess_bean, parent, false);
        }

        ChessBean chessBean = getItem(position);
        if (null != chessBean) {
            TextView tvPrice = SparseViewHolder.getView(convertView, R.id.textView_price);
            TextView tvName = SparseViewHolder.getView(convertView, R.id.textView_name);
            TextView tvAmount = SparseViewHolder.getView(convertView, R.id.textView_num);

            // A package flagged as selected is drawn disabled, the same state changePayType uses
            // for the chosen view.
            convertView.setEnabled(!chessBean.isSelected);

            // The price is shown with a yuan sign in front.
            tvPrice.setText("￥" + chessBean.getPrice());
            tvName.setText(chessBean.getName());
            tvAmount.setText(chessBean.getAmount());
            getItem(position);
        }
        return convertView;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        changePayType(v);
    }

    private void changePayType(View v) {
        // The tapped view is disabled first and the previous one re-enabled after. If the tapped
        // view is already lastPayView, that second step re-enables it.
        v.setEnabled(false);
        if (lastPayView != null) {
            lastPayView.setEnabled(true);
        }
        lastPayView = v;
    }
}
