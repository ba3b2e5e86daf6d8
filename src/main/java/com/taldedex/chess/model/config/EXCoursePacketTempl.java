/*
 * Wraps one course packet entry with the single courses that belong to it, their teachers and a
 * label text. ExLiveConfigInfo builds it from a CourseAbstractTempl and adds child entries with
 * addChildCoursePacketTemp. It then calls formatSingleCourseTeacherTempl, which turns the children
 * into sorted ExCourseTempl objects and an id lookup map. Before that call, getSingleCourseTempls
 * and getTeacherTemplates return null and getIdToSingleCourseMap returns an empty map.
 */
package com.taldedex.chess.model.config;

import com.taldedex.chess.util.XCLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * des:课程包简略模版
 */
public class EXCoursePacketTempl extends CourseAbstractTempl {
    protected String labelStr;
    private ArrayList<CourseAbstractTempl> childCourseAbstractTempl;//课程包内类型为单次课的简略模版列表
    private ArrayList<ExCourseTempl> singleCourseTempls;//单次课列表
    private HashMap<Integer, ExCourseTempl> idToSingleCourseMap;
    private ArrayList<TeacherTemplate> teacherTemplates;//课程包内老师列表
    /**
     * Hides the inherited public courseTemplDesc. getCourseTemplDesc and setCourseTemplDesc work
     * on this field, while the constructor reads the inherited one from the source entry.
     */
    private ExCourseTempl courseTemplDesc;//课程包详细信息

    public EXCoursePacketTempl() {
    }

    /**
     * Copies the shared fields and resolves the label code to text through the config's label map,
     * which gives null for an unknown code. The description is built only when the source has one
     * attached; any exception is printed and passed to XCLog.throwError.
     */
    public EXCoursePacketTempl(CourseAbstractTempl cpt, ExLiveConfigInfo configInfo) {
        try {
            this.packetId = cpt.getPacketId();
            this.sort = cpt.getSort();
            this.templateId = cpt.getTemplateId();
            this.courseId = cpt.getCourseId();
            this.status = cpt.getStatus();
            this.label = cpt.getLabel();
            this.labelStr = configInfo.getLabelToLabelStrMap().get(label);
            if (cpt.courseTemplDesc != null) {
                this.courseTemplDesc = new ExCourseTempl(cpt, labelStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
    }


    public void addChildCoursePacketTemp(CourseAbstractTempl templ) {
        if (childCourseAbstractTempl == null) {
            childCourseAbstractTempl = new ArrayList<>();
        }
        childCourseAbstractTempl.add(templ);
    }

    public ArrayList<CourseAbstractTempl> getChildCourseAbstractTempl() {
        return childCourseAbstractTempl;
    }

    public ExCourseTempl getCourseTemplDesc() {
        return courseTemplDesc;
    }

    public void setCourseTemplDesc(ExCourseTempl courseTemplDesc) {
        this.courseTemplDesc = courseTemplDesc;
    }

    public HashMap<Integer, ExCourseTempl> getIdToSingleCourseMap() {
        if (idToSingleCourseMap == null) {
            idToSingleCourseMap = new HashMap<>();
        }
        return idToSingleCourseMap;
    }

    /**
     * Does nothing while no child has been added. Teachers come from the map keyed by this
     * packet's courseId, not by each child. The children are sorted by their entry sort in
     * ascending order, e.g. sorts 3, 1, 2 become 1, 2, 3.
     */
    public void formatSingleCourseTeacherTempl(ExLiveConfigInfo configInfo) {
        try {
            if (childCourseAbstractTempl != null) {
                HashMap<Integer, String> labelToLabelStrMap = configInfo.getLabelToLabelStrMap();
                HashMap<Integer, ArrayList<TeacherTemplate>> courseIdToTeacherListMap = configInfo.getCourseIdToTeacherListMap();
                ArrayList<TeacherTemplate> teacherTempls = courseIdToTeacherListMap.get(courseId);
                ArrayList<ExCourseTempl> singleTempls = new ArrayList<>();
                String labelStr = "";
                for (CourseAbstractTempl cpt : childCourseAbstractTempl) {
                    if (cpt.courseTemplDesc != null) {
                        labelStr = labelToLabelStrMap.get(cpt.courseTemplDesc.getLabel());
                    }
                    singleTempls.add(new ExCourseTempl(cpt, labelStr));
                }
                Collections.sort(singleTempls);
                singleCourseTempls = singleTempls;
                this.teacherTemplates = teacherTempls;

                //创建ID与singleCourse对应的map
                HashMap<Integer, ExCourseTempl> idToCourseMap = new HashMap<>();
                for (ExCourseTempl ect : singleTempls) {
                    idToCourseMap.put(ect.getId(), ect);
                }
                idToSingleCourseMap = idToCourseMap;
            }
        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
    }

    public ArrayList<ExCourseTempl> getSingleCourseTempls() {
        return singleCourseTempls;
    }


    public ArrayList<TeacherTemplate> getTeacherTemplates() {
        return teacherTemplates;
    }

    public String getLabelStr() {
        return labelStr == null ? "" : labelStr.trim();
    }


    /**
     * Returns null both before formatSingleCourseTeacherTempl has run and for an id not in this
     * packet.
     */
    public ExCourseTempl getSingleCourse(int singleCourseId) {
        if (idToSingleCourseMap == null) {
            return null;
        }
        return idToSingleCourseMap.get(singleCourseId);
    }


}
