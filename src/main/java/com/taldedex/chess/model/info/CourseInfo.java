/*
 * Describes a course for display, with fields filled from a course template by updateInfo. Teacher
 * names are resolved through a map of teacher templates keyed by id. Size-specific icon names are
 * derived from the stored icon. Instances sort by their sort field.
 */
package com.taldedex.chess.model.info;

import android.support.annotation.NonNull;

import com.taldedex.chess.model.config.ExCourseTempl;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.util.XCLog;

import java.io.Serializable;
import java.util.HashMap;

public class CourseInfo implements Serializable, Comparable<CourseInfo> {
    private int courseId;

    private String name;
    public String nameList;
    private String icon;
    private int realPrice;
    public int oldPrice;
    private int level;
    private int index;
    private String labelStr;
    private int sort;
    private int packetId;

    public int theFirstSingleCoursePrice;

    /**
     * The type picks a size suffix: 1 gives _s1, 2 gives _s2, and any other value gives _s3. For
     * example, "c.png" with type 2 becomes "c_s2.png", and an icon that already holds the suffix
     * is left as it is.
     */
    public String getIcon(int type) {
        // The rewrite goes to a local copy, so the field keeps the plain name. A null icon is
        // caught and null is returned.
        String icon = this.icon;
        try {
            switch (type) {
                case 1:
                    if (!icon.contains("_s1.")) icon = icon.replace(".", "_s1.");
                    break;
                case 2:
                    if (!icon.contains("_s2.")) icon = icon.replace(".", "_s2.");
                    break;
                default:
                    if (!icon.contains("_s3.")) icon = icon.replace(".", "_s3.");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getRealPrice() {
        return realPrice;
    }

    public int getLevel() {
        return level;
    }

    public int getIndex() {
        return index;
    }

    public String getLabelStr() {
        return labelStr == null ? "" : labelStr;
    }


    public int getType() {
        return 0;
    }

    /**
     * A course counts as a packet when its packet id equals its own course id.
     */
    public boolean isPacket() {
        return packetId == courseId;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getPacketId() {
        return packetId;
    }

    /**
     * Overwrites the display fields from the template and rebuilds nameList. The template's rely
     * price becomes oldPrice.
     */
    public void updateInfo(ExCourseTempl exCourseTempl, HashMap<Integer, TeacherTemplate> teacherTemplateHashMap) {

        icon = exCourseTempl.getIcon();
        name = exCourseTempl.getTitle();
        realPrice = exCourseTempl.getRealPrice();
        level = exCourseTempl.getLevel();
        labelStr = exCourseTempl.getLabelStr();
        oldPrice = exCourseTempl.getRelyPrice();


        nameList = getTeacherNameList(teacherTemplateHashMap, exCourseTempl.getTeacherIds());
    }

    /**
     * Splits the comma-separated ids and appends grade description plus name and a space for each
     * teacher found. For "3,7" where only 3 is in the map, the result is that teacher's text
     * followed by one space. Ids not in the map are skipped. A non-numeric id throws inside the
     * try, so the exception is logged and "" is returned.
     */
    private String getTeacherNameList(HashMap<Integer, TeacherTemplate> teacherTemplateHashMap, String teacherIds) {
        String temp = "";
        try {
            if (teacherTemplateHashMap == null || teacherIds == null) return temp;
            String[] ids = teacherIds.split(",");
            StringBuilder stringBuilder = new StringBuilder();
            for (String s : ids) {
                TeacherTemplate teacherTemplate = teacherTemplateHashMap.get(Integer.valueOf(s));
                if (teacherTemplate != null)
                    stringBuilder.append(teacherTemplate.getEnGradeDesc() + teacherTemplate.getName()).append(" ");
            }
            temp = stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
        return temp;
    }

    @Override
    public int compareTo(@NonNull CourseInfo another) {
        // Orders ascending by sort, so a lower sort value comes first.
        return sort == another.sort ? 0 : sort > another.sort ? 1 : -1;
    }
}
