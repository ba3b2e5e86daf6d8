/*
 * Feeds a ListView of course packets, each drawn by a CoursePacketView that is set up once per
 * recycled view with two flags: whether it is the last row and whether its course has a next time.
 * getItemViewType packs those flags into four types, so a recycled view is only reused for rows
 * with the same flags. getView then refreshes just the data.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.taldedex.chess.R;
import com.taldedex.chess.model.config.EXCoursePacketTempl;
import com.taldedex.chess.model.config.ExCourseTempl;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.CoursePacketView;

public class CoursePacketListAdapter extends TDBaseAdapter<EXCoursePacketTempl> {

    public CoursePacketListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Types: 0 is last with time, 1 is not last with time, 2 is last without time and 3 is not
        // last without time; a null description or any exception falls back to 0. Example: the
        // last of 3 rows with an empty nextTime gives 2.
        try {
            ExCourseTempl item = getItem(position).getCourseTemplDesc();
            if (item == null) return 0;
            else if (position == getCount() - 1)
                return item.nextTime != null &&
                        !"".equals(item.nextTime) ? 0 : 2;
            else
                return item.nextTime != null &&
                        !"".equals(item.nextTime) ? 1 : 3;
        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
            return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        boolean isLast = false, isHasTime = true;
        EXCoursePacketTempl exCoursePacketTempl = getItem(position);
        if (exCoursePacketTempl == null) {
            // A null item returns the recycled view unchanged, which may be null.
            return convertView;
        }
        if (convertView == null) {
            switch (getItemViewType(position)) {
                case 0:
                    isLast = true;
                    isHasTime = true;
                    break;
                case 1:
                    isLast = false;
                    isHasTime = true;
                    break;
                case 2:
                    isLast = true;
                    isHasTime = false;
                    break;
                case 3:
                    isLast = false;
                    isHasTime = false;
                    break;
            }
            convertView = LayoutInflater.from(context).inflate(R.layout.view_course_packet, parent, false);
            ((CoursePacketView) convertView).setViewType(isLast, isHasTime);
        }
        ((CoursePacketView) convertView).setData(exCoursePacketTempl);
        return convertView;
    }
}
