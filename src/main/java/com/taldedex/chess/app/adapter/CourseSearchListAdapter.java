/*
 * Feeds a pinned-section list of search results with up to two groups, course packets first and
 * single courses second, each introduced by a section row. `refreshData` flattens both lists into
 * `entities` as `Info` rows tagged ITEM or SECTION and stores the search key. `getView` then
 * inflates and binds by that tag. Occurrences of the key in titles and teacher names are wrapped
 * in a colored font tag and rendered through `Html.fromHtml`. Only SECTION rows are reported as
 * pinned.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.config.EXCoursePacketTempl;
import com.taldedex.chess.model.config.ExCourseTempl;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.util.glide.GlideRoundTransform;
import com.taldedex.chess.widget.PinnedSectionListView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;

public class CourseSearchListAdapter extends TDBaseAdapter<CourseSearchListAdapter.Info> implements PinnedSectionListView.PinnedSectionListAdapter {

	/**
	 * Row type values returned by `getItemViewType`; they must stay within 0..1 to match
	 * `getViewTypeCount`.
	 */
	public static final int ITEM = 0;
	public static final int SECTION = 1;
	private Context context;

	public CourseSearchListAdapter(Context c) {
		super(c);
		context = c;
	}

	/**
	 * Section rows stay stuck to the top of the list while their group scrolls.
	 */
	@Override public boolean isItemViewTypePinned(int viewType) {
		return viewType == SECTION;
	}

	/**
	 * The last search term passed to `refreshData`; used for highlighting until the next refresh.
	 */
	private String key = "";

	@Override public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			// A recycled view always matches the type of its position because two view types are
			// declared, so inflation is needed only when none is passed in.
			if (getItemViewType(position) == SECTION) {
				view = LayoutInflater.from(context).inflate(R.layout.item_course_title, parent, false);
			} else {
				view = LayoutInflater.from(context).inflate(R.layout.item_ilive_course_detail, parent, false);
			}
		}
		Info info = getItem(position);
		if (getItemViewType(position) == SECTION) {
			TextView tvTitle = (TextView) SparseViewHolder.getView(view, R.id.tv_title);
			// Section rows carry no template; `isPacket` alone selects the heading text.
			tvTitle.setText(info.isPacket ? R.string.course_packet : R.string.single_course);
		} else {
			UIImageView ivImg = (UIImageView) SparseViewHolder.getView(view, R.id.iv_img);
			UITextView tvName = (UITextView) SparseViewHolder.getView(view, R.id.tv_name);
			UITextView tvTeacherNames = (UITextView) SparseViewHolder.getView(view, R.id.tv_teacher_names);
			UITextView tvPrice = (UITextView) SparseViewHolder.getView(view, R.id.tv_price);
			UITextView tvUnit = (UITextView) SparseViewHolder.getView(view, R.id.tv_unit);
			// A non-null `packetTempl` marks a packet row; otherwise the row is bound from
			// `courseTempl`.
			if (info.packetTempl != null) {
				// Status -1 shows the packet description's rely price, status 1 (a single course)
				// shows the first contained course's price with the course unit, and any other
				// status shows the packet's real price.
				if (info.packetTempl.getStatus() == -1) {
					tvPrice.setText(getString(R.string.price_, info.packetTempl.getCourseTemplDesc().getRelyPrice()));
					tvUnit.setText(R.string.packet_unit);
				} else if (info.packetTempl.getStatus() == 1) {//单课
					// Assumes a status-1 packet holds at least one single course, otherwise
					// `get(0)` throws.
					ExCourseTempl singleCourse = info.packetTempl.getSingleCourseTempls().get(0);
					tvPrice.setText(getString(R.string.price_, singleCourse.getRealPrice()));
					tvUnit.setText(R.string.course_unit);
				} else {
					tvPrice.setText(getString(R.string.price_, info.packetTempl.getCourseTemplDesc().getRealPrice()));
					tvUnit.setText(R.string.packet_unit);
				}
				// Center-crops the image and then rounds its corners with radius 7; the default
				// course image is shown if loading fails.
				Glide.with(TDApplication.getContext()).load(info.packetTempl.getCourseTemplDesc().getFormatResLink()).transform(new BitmapTransformation[]{new CenterCrop(context), new GlideRoundTransform(TDApplication.getContext(), 7)}).error(R.mipmap.course_default_s3).into(ivImg);
				showKeyWord(tvName, tvTeacherNames, info.packetTempl.getCourseTemplDesc().getTitle(), info.packetTempl.getCourseTemplDesc().teacherStr);
			} else {
				tvPrice.setText(getString(R.string.price_, info.courseTempl.getRealPrice()));
				tvUnit.setText(R.string.course_unit);
				showKeyWord(tvName, tvTeacherNames, info.courseTempl.getTitle(), info.courseTempl.teacherStr);
				Glide.with(TDApplication.getContext()).load(info.courseTempl.getFormatResLink()).transform(new BitmapTransformation[]{new CenterCrop(context), new GlideRoundTransform(TDApplication.getContext(), 7)}).error(R.mipmap.course_default_s3).into(ivImg);
			}

		}

		return view;
	}

	private void showKeyWord(TextView tvCourseName, TextView tvNames, String courseName, String teacherNames) {
		// Wraps every occurrence of the key; for example, key "ab" in "cab" gives "c<font
		// color='#63f9fe'>ab</font>". Both name strings must be non-null.
		String s = courseName.contains(key) ? courseName.replace(key, "<font color='#63f9fe'>" + key + "</font>") : courseName;
		String s1 = teacherNames.contains(key) ? teacherNames.replace(key, "<font color='#63f9fe'>" + key + "</font>") : teacherNames;
		tvCourseName.setText(Html.fromHtml(s));
		tvNames.setText(Html.fromHtml(s1));
	}

    @Override
    public int getItemViewType(int position) {
		// The type is stored on each `Info` by `refreshData`, not derived from the position.
		return entities.get(position).type;
	}

    @Override
    public int getViewTypeCount() {
        return 2;
    }

	public void refreshData(ArrayList<EXCoursePacketTempl> packetTempls, ArrayList<ExCourseTempl> courseTempls, String key) {
		// The old rows are dropped before rebuilding, so each refresh replaces the whole result
		// set.
		entities.clear();
		this.key = key;
		// With 2 packets and 3 courses the rows are: SECTION(packet), ITEM, ITEM, SECTION(course),
		// ITEM, ITEM, ITEM. An empty or null group adds no section row.
		if (packetTempls != null && packetTempls.size() > 0) {
			entities.add(new Info(true, SECTION));
			for (EXCoursePacketTempl ept : packetTempls) {
				entities.add(new Info(ept, ITEM));
			}
		}
		if (courseTempls != null && courseTempls.size() > 0) {
			entities.add(new Info(false, SECTION));
			for (ExCourseTempl ct : courseTempls) {
				entities.add(new Info(ct, ITEM));
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * One list row: a section row sets only `isPacket`, while an item row sets exactly one of
	 * `packetTempl` or `courseTempl`.
	 */
	public class Info {

		public EXCoursePacketTempl packetTempl;
		public int type;
		public ExCourseTempl courseTempl;
		public boolean isPacket;

		public Info(EXCoursePacketTempl packetTempl, int type) {
			this.packetTempl = packetTempl;
			this.type = type;
		}

        public Info(boolean isPacket, int type) {
            this.type = type;
            this.isPacket = isPacket;
        }

		public Info(ExCourseTempl courseTempl, int type) {
			this.courseTempl = courseTempl;
			this.type = type;
		}
	}
}
