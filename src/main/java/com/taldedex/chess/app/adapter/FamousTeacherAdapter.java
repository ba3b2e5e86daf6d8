/*
 * Binds the famous-teacher grid. It shows at most eight teachers, each with a name, an English
 * title on a translucent panel with rounded bottom corners, and an avatar loaded by Glide. The
 * avatar is center-cropped and then given rounded corners. When the parent is a UIGridView, each
 * bound cell is also passed to that grid's initCallBack.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.info.FamousTeacherInfo;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.util.glide.GlideRoundTransform;
import com.taldedex.chess.widget.ui.UIGridView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

/**
 * 名家讲棋Adapter
 */
public class FamousTeacherAdapter extends TDBaseAdapter<FamousTeacherInfo> {

	/**
	 * One background Drawable built in the constructor and set on every row's description view.
	 */
	private Drawable descBg;
	/**
	 * The first UIGridView seen as a parent in getView; it stays null if the parent is some other
	 * view.
	 */
	private UIGridView gridView;

	public FamousTeacherAdapter(Context context) {
		super(context);
		// Square top corners, bottom corners rounded by 10 scaled pixels.
		this.descBg = this.createSelectorBg(0, TDLayoutMgr.getActualPX(10));
	}

	@Override
	public int getCount() {
		// Caps the grid at eight cells, e.g. twelve teachers show eight, and five show five.
		return super.getCount() <= 8 ? super.getCount() : 8;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (parent instanceof UIGridView) {
			if (gridView == null) {
				gridView = (UIGridView) parent;
			}
		}
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_famous_teacher, parent, false);
			// The background is set only at inflation, because recycled rows keep the same shared
			// drawable.
			UITextView tvDesc = SparseViewHolder.getView(convertView, R.id.tv_desc);
			tvDesc.setBackgroundDrawable(this.descBg);
		}

		UITextView tvName = SparseViewHolder.getView(convertView, R.id.tv_name);
		UITextView tvDesc = SparseViewHolder.getView(convertView, R.id.tv_desc);
		UIImageView ivAvatar = SparseViewHolder.getView(convertView, R.id.iv_head);

		FamousTeacherInfo item = getItem(position);
		// A null item leaves the recycled row's old text and avatar in place and skips the grid
		// callback.
		if (item != null) {
			tvName.setText(item.getName());
			tvDesc.setText(item.getTitleEn());

			// The avatar URL is TEACHER_HEAD plus the item's avatar path. The image is loaded with
			// the application context, center-cropped, then given rounded corners of 7.
			Glide
					.with(TDApplication.getContext())
					.load(Urls.TEACHER_HEAD + item.getAvatar())
					.transform(
							new CenterCrop(context),
							new GlideRoundTransform(TDApplication.getContext(), 7))
					.into(ivAvatar);
			if (gridView != null) {
				gridView.initCallBack(this, convertView, position);
			}
		}

		return convertView;
	}

	private Drawable createSelectorBg(float topRadius, float bottomRadius) {
		// GradientDrawable reads eight values as x/y radius pairs for the top-left, top-right,
		// bottom-right and bottom-left corners. The first four therefore shape the top edge and
		// the last four the bottom edge.
		float[] radius = new float[] {
				topRadius, topRadius, topRadius, topRadius,
				bottomRadius, bottomRadius, bottomRadius, bottomRadius
		};
		StateListDrawable bg = new StateListDrawable();
		GradientDrawable normal = new GradientDrawable();
		normal.setCornerRadii(radius);
		// Black with alpha 0xaf, 175 of 255, so the panel is translucent.
		normal.setColor(Color.parseColor("#af000000"));

		normal.setCornerRadii(radius);

		// An empty state set matches every state, so this one drawable is used whatever the view's
		// state.
		bg.addState(new int[] {}, normal);

		return bg;
	}
}
