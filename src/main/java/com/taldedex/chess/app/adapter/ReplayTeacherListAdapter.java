/*
 * Lists coaches to choose from, filling each row with avatar, name, grade, years playing, years
 * teaching and price from a TeacherTemplate. Tapping a row's avatar opens TeacherDetailActivity
 * for the coach whose TeacherTemplate getView tagged on that avatar.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.TeacherDetailActivity;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.util.TDImageUtil;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

/**
 * ReplayTeacherListAdapter
 * 选择教练界面adapter.
 *
 */
// 选择教练列表
public class ReplayTeacherListAdapter extends TDBaseAdapter<TeacherTemplate> implements View.OnClickListener {
    public ReplayTeacherListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // The click listener is attached only when a row is first inflated. Recycled rows keep it,
        // and only the avatar's tag changes per position.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_select_teacher, viewGroup, false);
            UIImageView ivHead = SparseViewHolder.getView(view, R.id.iv_head);
            ivHead.setOnClickListener(this);
        }

        TeacherTemplate info = getItem(position);

        UIImageView ivHead = SparseViewHolder.getView(view, R.id.iv_head);
        // Re-tagged on every bind so a recycled avatar opens the coach it now shows, not the one
        // it showed before.
        ivHead.setTag(R.id.data, info);
        // 加载头像
        TDImageUtil.showFamousTeacherAvatar(ivHead, info.getAvatar());

        // 加载名字
        UITextView tvName = SparseViewHolder.getView(view, R.id.tv_name);
        tvName.setText(info.getName());

        // 加载棋力段位
        UITextView tvGradeDesc = SparseViewHolder.getView(view, R.id.tv_grade_desc);
        tvGradeDesc.setText(info.getCnGradeDesc());

        // 加载执棋年限
        UITextView tvChessYear = SparseViewHolder.getView(view, R.id.tv_chess_year);
        tvChessYear.setText(getString(R.string.chess_year_, info.getChessYear()));

        // 加载教学资历
        UITextView tvTeacherYear = SparseViewHolder.getView(view, R.id.tv_teach_year);
        tvTeacherYear.setText(getString(R.string.teach_year_, info.getTeacherYear()));

        // 加载价格
        UITextView tvPrice = SparseViewHolder.getView(view, R.id.tv_price);
        // The price is cast to int, which drops any fraction: 99.9 is shown as 99.
        tvPrice.setText(getString(R.string.price_, (int) info.getPrice()));

        return view;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        TeacherTemplate info = (TeacherTemplate) v.getTag(R.id.data);
        // A view without a coach tag is ignored.
        if (info != null) {
            Intent intent = new Intent(context, TeacherDetailActivity.class);
            intent.putExtra("data", info);
            context.startActivity(intent);
        }
    }
}
