/*
 * Binds each course packet into a list row: a thumbnail, title, teacher names and a price with its
 * unit, where the price depends on the packet's status. Status -1 disables the row. Status 1 takes
 * its price from the packet's first single course and uses the per-course unit. Any other status
 * uses the packet description's own price with the per-packet unit. Rows are reused through
 * convertView, and child views are looked up through SparseViewHolder.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.config.EXCoursePacketTempl;
import com.taldedex.chess.model.config.ExCourseTempl;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.util.glide.GlideRoundTransform;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

/**
 * (线上课程) 课程大包
 */
public class ILiveCourseDetailAdapter extends TDBaseAdapter<EXCoursePacketTempl> {

    public ILiveCourseDetailAdapter(Context context) {
        super(context);
    }

    /**
     * When status is -1 the price and unit text are cleared, so a recycled row shows nothing that
     * the previous item left.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ilive_course_detail, parent, false);
        }
        EXCoursePacketTempl item = getItem(position);
        UIImageView ivImg = SparseViewHolder.getView(convertView, R.id.iv_img);
        UITextView tvName = SparseViewHolder.getView(convertView, R.id.tv_name);
        UITextView tvTeacherNames = SparseViewHolder.getView(convertView, R.id.tv_teacher_names);
        UITextView tvPrice = SparseViewHolder.getView(convertView, R.id.tv_price);
        UITextView tvUnit = SparseViewHolder.getView(convertView, R.id.tv_unit);
        switch (item.getStatus()) {
            case -1:
                convertView.setEnabled(false);
                tvPrice.setText("");
                tvUnit.setText("");
                break;
            case 1:
                convertView.setEnabled(true);
                // Status 1 reads element 0 of the single-course list, so a packet with this status
                // needs at least one single course.
                ExCourseTempl singleCourse = item.getSingleCourseTempls().get(0);
                tvPrice.setText(getString(R.string.price_, singleCourse.getRealPrice()));
                tvUnit.setText(R.string.course_unit);
                break;
            default:
                convertView.setEnabled(true);
                tvPrice.setText(getString(R.string.price_, item.getCourseTemplDesc().getRealPrice()));
                tvUnit.setText(R.string.packet_unit);
        }
        // Title, teacher names and image always come from the packet description, whatever the
        // status.
        tvName.setText(item.getCourseTemplDesc().getTitle());
        tvTeacherNames.setText(item.getCourseTemplDesc().teacherStr);
        // Glide is started with the application context, so the load follows the application's
        // lifecycle rather than a screen's. The image is center-cropped first and then rounded
        // with radius 7, and the default course image shows if loading fails.
        Glide.with(TDApplication.getContext())
                .load(item.getCourseTemplDesc().getFormatResLink())
                .transform(new BitmapTransformation[]{new CenterCrop(context), new GlideRoundTransform(TDApplication.getContext(), 7)})
                .error(R.mipmap.course_default_s3)
                .into(ivImg);
        return convertView;
    }
}
