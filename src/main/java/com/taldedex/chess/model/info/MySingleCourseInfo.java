/*
 * Wraps a course template for a user's single course list, caching title, level, icon and id. It
 * collects distinct teacher names from a map of teacher lists keyed by course id. It also maps the
 * level to a badge drawable and derives size-specific icon names.
 */
package com.taldedex.chess.model.info;

import com.taldedex.chess.R;
import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.model.config.TeacherTemplate;

import java.util.ArrayList;
import java.util.HashMap;

public class MySingleCourseInfo {
    private CourseTempl courseTempl;
    private String courseName;
    private int level;
    private String imgUrl;
    private int labelId;
    private int id;
    private String labelStr;
    private ArrayList<String> teacherNames;
    private String teacherNameListStr;

    public MySingleCourseInfo(CourseTempl courseTempl, HashMap<Integer, ArrayList<TeacherTemplate>> teacherTemps) {
        this.courseName = courseTempl.getTitle();
        this.level = courseTempl.getLevel();
        this.imgUrl = courseTempl.getIcon();
        this.labelId = courseTempl.getLabel();
        this.id = courseTempl.getId();
        this.courseTempl = courseTempl;

        // This must run after id is set, because the lookup uses id as the map key.
        this.teacherNames = getTeacherNamesFromCourseTemplate(teacherTemps);
    }

    public CourseTempl getCourseTempl() {
        return courseTempl;
    }

    public int getId() {
        return id;
    }

    public String getLabelStr() {
        return labelStr;
    }

    public ArrayList<String> getTeacherNames() {
        return teacherNames;
    }

    /**
     * Built once and cached. For ["A","B"] the result is "A B ", with a trailing space. An empty
     * list gives "" and nothing is cached.
     */
    public String getTeacherNameListStr() {
        if(teacherNames != null && !teacherNames.isEmpty()) {
            if(teacherNameListStr == null) {
                teacherNameListStr = "";
                for(String teacherName : teacherNames) {
                    teacherNameListStr += teacherName + " ";
                }
            }
            return teacherNameListStr;
        }
        return "";
    }

    public String getCourseName() {
        return courseName;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Skips null entries and duplicate names. A null map throws inside the try, so an empty list
     * is returned.
     */
    public ArrayList<String> getTeacherNamesFromCourseTemplate(HashMap<Integer, ArrayList<TeacherTemplate>> teacherTemps) {
        ArrayList<String> tempNames = new ArrayList<>();
        try {
            ArrayList<TeacherTemplate> temps = teacherTemps.get(id);
            if (temps != null) {
                for (TeacherTemplate tt : temps) {
                    if(tt != null && !tempNames.contains(tt.getName())) {
                        tempNames.add(tt.getName());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tempNames;
    }

    /**
     * Levels 2 to 5 get their own drawable, and level 1 or any other value falls back to
     * course_level_1.
     */
    public int getLevelResId() {
        int resId = R.mipmap.course_level_1;
        switch (level) {
            case 1://默认
                break;
            case 2:
                resId = R.mipmap.course_level_2;
                break;
            case 3:
                resId = R.mipmap.course_level_3;
                break;
            case 4:
                resId = R.mipmap.course_level_4;
                break;
            case 5:
                resId = R.mipmap.course_level_5;
                break;
        }
        return resId;
    }

    /**
     * Each call reloads imgUrl from the template before adding the suffix, so the field holds the
     * last sized name. For example, "c.png" with type 1 gives "c_s1.png", and any type other than
     * 1 or 2 uses _s3.
     */
    public String getIcon(int type) {
        try {
            imgUrl = courseTempl.getIcon();
            switch (type) {
                case 1:
                    if (!imgUrl.contains("_s1.")) imgUrl = imgUrl.replace(".", "_s1.");
                    break;
                case 2:
                    if (!imgUrl.contains("_s2.")) imgUrl = imgUrl.replace(".", "_s2.");
                    break;
                default:
                    if (!imgUrl.contains("_s3.")) imgUrl = imgUrl.replace(".", "_s3.");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgUrl;
    }
}
