/*
 * Groups a flat course list into rows of perCount (3) courses, and each row is drawn by a
 * SingleCourseView that also receives the shared teacher map. setData rebuilds entities and count
 * together, and getCount reports count rather than the list size. The last row gets its own view
 * type, so its view is created with a true flag and is never recycled into another row.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.widget.SingleCourseView;

import java.util.ArrayList;
import java.util.HashMap;

public class MySingleCourseListAdapter extends TDBaseAdapter<ArrayList<CourseTempl>> {

    private int perCount = 3;
    private int count;
    private SingleCourseView courseView;

    private HashMap<Integer, ArrayList<TeacherTemplate>> teacherMap;

    public MySingleCourseListAdapter(Context context, HashMap<Integer, ArrayList<TeacherTemplate>> teacherMap) {
        super(context);
        this.teacherMap = teacherMap;
    }

    public void setData(ArrayList<CourseTempl> course) {
        // Null or empty input leaves the earlier rows and count unchanged. setData never calls
        // notifyDataSetChanged, so the caller must.
        if (course != null && !course.isEmpty()) {
            entities.clear();

            int num = course.size();
            //处理能整除的数
            if (num % perCount == 0) {
                num = num / perCount;
            } else {
                num = num / perCount + 1;
            }

            int size = course.size();
            // k walks the flat list across all rows, and the inner loop stops at size, so only the
            // last row can be short: 7 courses become rows of 3, 3 and 1.
            for (int i = 0, k = 0; i < num; i++) {
                ArrayList<CourseTempl> ts = new ArrayList<CourseTempl>();
                for (int j = 0; j < perCount && k < size; j++, k++) {
                    ts.add(course.get(k));
                }
                entities.add(ts);
            }
            this.count = num;
        }
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The last row is type 0, and getView passes that as true to the SingleCourseView
        // constructor.
        if (position == getCount() - 1) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new SingleCourseView(context,getItemViewType(position)==0);
        }
        courseView = (SingleCourseView) convertView;

        courseView.refresh(getItem(position), teacherMap);

        return convertView;
    }
}
