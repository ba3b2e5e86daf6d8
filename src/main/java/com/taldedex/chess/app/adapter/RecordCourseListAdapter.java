/*
 * Lists recorded courses, each row showing a title, time, date and an upload or download status.
 * An optional edit mode swaps the status for a selection checkbox or a progress readout. Row
 * geometry is scaled from the screen width once per inflated view, while content is rebound every
 * time. The course objects in entities are changed in place by the helper methods (selection,
 * progress, download flag, titles), which then call notifyDataSetChanged so the list redraws.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Constant;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.info.RecordCourseInfo;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;
import java.util.Iterator;

public class RecordCourseListAdapter extends TDBaseAdapter<RecordCourseInfo> {

    /**
     * Fixed at construction. It drives both the one-time layout in resetLayoutParams and the
     * per-bind status logic.
     */
    private boolean isEdit;

    public RecordCourseListAdapter(Context context) {
        this(context, false);
    }

    public RecordCourseListAdapter(Context context, boolean isEdit) {
        super(context);
        this.isEdit = isEdit;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_record_course, parent, false);
            // Only freshly inflated rows are resized, since recycled rows keep the sizes already
            // applied.
            resetLayoutParams(view);
        }
        UITextView tvTitle = (UITextView) SparseViewHolder.getView(view, R.id.tv_title);
        UITextView tvTime = (UITextView) SparseViewHolder.getView(view, R.id.tv_time);
        UITextView tvDate = (UITextView) SparseViewHolder.getView(view, R.id.tv_date);
        UITextView tvStatus = (UITextView) SparseViewHolder.getView(view, R.id.tv_status);
        RecordCourseInfo info = getItem(position);
        UIImageView ivCheckbox = (UIImageView) SparseViewHolder.getView(view, R.id.iv_checkbox);
        tvTitle.setText(info.mainTitle);
        tvTime.setText(info.getTimeStr());
        tvDate.setText(info.getDateStr());
        // In edit mode a positive process hides the checkbox and shows progress. At 100 it shows
        // had_upload for a local course or had_download otherwise; at 42, for example, it shows
        // "42 %". A process of zero or less shows the checkbox with its selection state.
        if (isEdit) {
            ivCheckbox.setVisibility(View.VISIBLE);
            ivCheckbox.setSelected(info.isSelected);
            boolean isLocalCourseList = info.isLocalCourse();

            if (info.process > 0) {
                ivCheckbox.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                if (info.process == 100) {
                    tvStatus.setText(isLocalCourseList ? R.string.had_upload : R.string.had_download);
                } else {
                    tvStatus.setText(info.process + " %");
                }
            } else {
                ivCheckbox.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.GONE);
            }
        } else {
            // Outside edit mode, a null downloadUrl means a local course, where courseId 0 reads
            // as not uploaded. A course with a URL reports its isDownload flag.
            if (info.downloadUrl == null) {
                tvStatus.setText(info.courseId == 0 ? R.string.not_upload : R.string.had_upload);
            } else {
                tvStatus.setText(info.isDownload ? R.string.had_download : R.string.not_download);
            }
        }
        return view;
    }

    /**
     * Sizes padding, margins, text and icons as fractions of a width. For a width of 750 px,
     * 0.026666667 gives a 20 px top margin, 0.04 gives 30 px margins and 0.032 gives 24 px text.
     */
    private void resetLayoutParams(View view) {
        float screenWidth = TDLayoutMgr.screenW;
        if (TDLayoutMgr.isPad) {
            screenWidth = screenWidth * Constant.padWidthRate;
        }
        // This local width is the screen width, narrowed by Constant.padWidthRate on a pad. It
        // sets only the side padding (3.8%, so 28 px at 750) and the divider height; the other
        // sizes use TDApplication.parentWidth.
        int parentWidth = (int) screenWidth;

        int paddingSide = (int) (parentWidth * 0.038);
        view.setPadding(paddingSide, 0, paddingSide, 0);

        // 标题
        UITextView tvTitle = (UITextView) SparseViewHolder.getView(view, R.id.tv_title);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        layoutParams.topMargin = (int) (0.026666667F * TDApplication.parentWidth);
        layoutParams.leftMargin = (int) (0.04F * TDApplication.parentWidth);
        tvTitle.setLayoutParams(layoutParams);

        // Text sizes are set in raw pixels so they follow the computed width rather than the
        // user's font scale.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.04f));

        // 时间
        UITextView tvTime = (UITextView) SparseViewHolder.getView(view, R.id.tv_time);
        layoutParams = (RelativeLayout.LayoutParams) tvTime.getLayoutParams();
        layoutParams.leftMargin = (int) (0.021333333F * TDApplication.parentWidth);
        tvTime.setLayoutParams(layoutParams);

        tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.032f));

        // 日期
        UITextView tvDate = (UITextView) SparseViewHolder.getView(view, R.id.tv_date);
        tvDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.032f));
        layoutParams = (RelativeLayout.LayoutParams) tvDate.getLayoutParams();
        layoutParams.leftMargin = (int) (0.026666667F * TDApplication.parentWidth);
        tvDate.setLayoutParams(layoutParams);

        // 状态
        UITextView tvStatus = (UITextView) SparseViewHolder.getView(view, R.id.tv_status);
        layoutParams = (RelativeLayout.LayoutParams) tvStatus.getLayoutParams();
        layoutParams.rightMargin = (int) (0.04F * TDApplication.parentWidth);
        tvStatus.setLayoutParams(layoutParams);

        tvStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.032f));

        // 时间icon
        View vTimeIcon = SparseViewHolder.getView(view, R.id.v_time_icon);
        layoutParams = (RelativeLayout.LayoutParams) vTimeIcon.getLayoutParams();
        layoutParams.height = (int) (0.04F * TDApplication.parentWidth);
        layoutParams.leftMargin = (int) (0.04F * TDApplication.parentWidth);
        layoutParams.topMargin = (int) (0.026666667F * TDApplication.parentWidth);
        layoutParams.width = (int) (0.036F * TDApplication.parentWidth);
        vTimeIcon.setLayoutParams(layoutParams);

        // 日期icon
        View vDateIcon = SparseViewHolder.getView(view, R.id.v_date_icon);
        layoutParams = (RelativeLayout.LayoutParams) vDateIcon.getLayoutParams();
        layoutParams.height = (int) (0.037333332F * TDApplication.parentWidth);
        layoutParams.topMargin = (int) (0.026666667F * TDApplication.parentWidth);
        layoutParams.width = (int) (0.04F * TDApplication.parentWidth);
        layoutParams.leftMargin = (int) (0.06666667F * TDApplication.parentWidth);
        vDateIcon.setLayoutParams(layoutParams);

        // line
        View line = SparseViewHolder.getView(view, R.id.line_1);
        layoutParams = (RelativeLayout.LayoutParams) line.getLayoutParams();
        layoutParams.height = (int) (parentWidth * 0.004);
        layoutParams.topMargin = (int) (0.026666667F * TDApplication.parentWidth);
        layoutParams.leftMargin = (int) (0.04F * TDApplication.parentWidth);
        layoutParams.rightMargin = (int) (0.04F * TDApplication.parentWidth);
        line.setLayoutParams(layoutParams);

        // checkBox
        UIImageView ivCheckBox = (UIImageView) SparseViewHolder.getView(view, R.id.iv_checkbox);
        layoutParams = (RelativeLayout.LayoutParams) ivCheckBox.getLayoutParams();
        layoutParams.height = (int) (0.042666666F * TDApplication.parentWidth);
        layoutParams.width = (int) (0.04F * TDApplication.parentWidth);
        layoutParams.rightMargin = (int) (0.04F * TDApplication.parentWidth);
        ivCheckBox.setLayoutParams(layoutParams);

        // Edit mode starts each row with the date, date icon and status hidden and the checkbox
        // shown. getView may show the status again for rows in progress.
        if (isEdit) {
            tvDate.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
            vDateIcon.setVisibility(View.GONE);
            ivCheckBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds entities from list1, optionally keeping only finished items. For a local list it
     * keeps entries with a nonzero courseId; otherwise it keeps those whose getDownloadState is
     * true. Removal goes through the iterator so the list can shrink while it is walked.
     */
    public void setShowFiler(boolean isShowHadUpload, ArrayList<RecordCourseInfo> list1, boolean isLocalList) {
        if (isShowHadUpload) {
            entities.clear();
            entities.addAll(list1);
            Iterator it = entities.iterator();
            while (it.hasNext()) {
                RecordCourseInfo temp = (RecordCourseInfo) it.next();
                if (isLocalList) {
                    if (temp.courseId == 0) it.remove();
                } else {
                    if (!temp.getDownloadState()) it.remove();
                }
            }
        } else {
            entities.clear();
            entities.addAll(list1);
        }

        notifyDataSetChanged();
    }

    public void setSelectAll(boolean isSelect) {
        for (RecordCourseInfo temp : entities) {
            temp.isSelected = isSelect;
        }
        notifyDataSetChanged();
    }

    /**
     * Copies the edited titles, intro and courseId onto every entry with the same local id, then
     * rebinds once.
     */
    public void refresh(RecordCourseInfo info) {
        for (RecordCourseInfo temp : entities) {
            if (temp.getId() == info.getId()) {
                String mainTitle = info.getMainTitle();
                temp.setMainTitle(mainTitle);

                String subTitle = info.getSubTitle();
                temp.setSubTitle(subTitle);

                temp.setCourseIntro(info.getCourseIntro());
                temp.setCourseId(info.getCourseId());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Matches on courseId and updates only the first match. taskId must parse as an integer, or
     * Integer.valueOf throws NumberFormatException.
     */
    public void refresh(String taskId, int p) {
        for (RecordCourseInfo temp : entities) {
            if (temp.getCourseId() == Integer.valueOf(taskId)) {
                temp.process = p;
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Same as refresh(String, int), but keyed by the local id from getId.
     */
    public void refresh1(String taskId, int p) {
        for (RecordCourseInfo temp : entities) {
            if (temp.getId() == Integer.valueOf(taskId)) {
                temp.process = p;
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Flags every course with this courseId as downloaded.
     */
    public void refresh(String id) {
        for (RecordCourseInfo temp : entities) {
            if (temp.getCourseId() == Integer.valueOf(id)) {
                temp.isDownload = true;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns true for an empty list, since no entry is unselected.
     */
    public boolean isSelectAll() {
        for (RecordCourseInfo temp : entities) {
            if (!temp.isSelected) return false;
        }
        return true;
    }

    /**
     * The new list holds the same course objects, so changes made to them show in the adapter.
     */
    public ArrayList<RecordCourseInfo> getSelectCourse() {
        ArrayList<RecordCourseInfo> list = new ArrayList<>();
        for (RecordCourseInfo temp : entities) {
            if (temp.isSelected) list.add(temp);
        }
        return list;
    }

    public RecordCourseInfo getLastCourse() {
        if (this.entities == null || this.entities.isEmpty()) {
            return null;
        }
        return this.entities.get(this.entities.size() - 1);
    }

    /**
     * Scans linearly by courseId and returns the first match, or null when none matches.
     */
    public RecordCourseInfo getInfoByID(int id) {
        RecordCourseInfo info;
        for (int i = 0; i < entities.size(); i++) {
            info = entities.get(i);
            if (info.getCourseId() == id) {
                return info;
            }
        }
        return null;
    }

}
