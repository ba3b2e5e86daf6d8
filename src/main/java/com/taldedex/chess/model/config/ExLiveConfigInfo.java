/*
 * Builds and keeps a single shared course configuration. It loads JSON from the "liveConfig" cache
 * entry, or from the bundled templ/course.json asset when that entry is empty, parses it into
 * LiveConfigInfo and derives lookup maps from it. The constructor must run its steps in order:
 * label and teacher maps feed the packet objects, descriptions must be attached before entries are
 * split into packets and children, and the packet maps are built from the finished packet list.
 * setData validates and caches new JSON and replaces the shared instance, so callers holding an
 * older instance keep the old data.
 */
package com.taldedex.chess.model.config;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.LabelTemplate;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.util.XCLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class ExLiveConfigInfo extends LiveConfigInfo {

    /**
     * Shared instance, created lazily by getInstance and replaced by setData.
     */
    private static ExLiveConfigInfo configInfo;

    private ArrayList<EXCoursePacketTempl> exCoursePacketTempls;
    private HashMap<Integer, EXCoursePacketTempl> idToPacketMap;
    /**
     * Maps a single course id to every packet that lists it as a child.
     */
    private HashMap<Integer, ArrayList<EXCoursePacketTempl>> idToPacketListMap;
    private HashMap<Integer, TeacherTemplate> idToTeacherMap;
    private HashMap<Integer, String> labelToLabelStrMap;
    /**
     * Every description from descCourseTemps keyed by id, whether it is a packet or a single
     * course.
     */
    private HashMap<Integer, CourseTempl> idToSingleOrPacketTemplMap;
    /**
     * Course id to the teachers named in its teacherIds, in listed order; unknown teacher ids are
     * left out.
     */
    private HashMap<Integer, ArrayList<TeacherTemplate>> courseIdToTeacherListMap;

    /**
     * Any failure is printed and passed to XCLog.throwError. When parsing yields null every map
     * stays null, and the getters that create maps on demand then return empty ones.
     */
    private ExLiveConfigInfo() {
        try {
            CacheUtil cache = CacheUtil.get();
            String liveInfo = cache.getStringValue("liveConfig");
            // The null check comes after equals, but "".equals(null) is false, so a null value
            // still reaches the fallback.
            if ("".equals(liveInfo) || liveInfo == null) {
                liveInfo = Util.getStringFromAssert("templ/course.json", TDApplication.getContext());
            }
            LiveConfigInfo configInfo = GsonUtil.fromJson(liveInfo, LiveConfigInfo.class);
            if (configInfo != null) {
                this.descCourseTemps = configInfo.getDescCourseTemps();
                this.abstractCourseTempls = configInfo.getAbstractCourseTempls();
                this.teacherTemplate = configInfo.getTeacherTemplate();
                this.labelTemplate = configInfo.getLabelTemplate();
                // Label and teacher maps come first: the packet objects read the label map, and
                // the course-to-teacher map below reads the teacher map.
                this.labelToLabelStrMap = formatLabelToLabelStr();
                this.idToTeacherMap = formatIdToTeacherMap();
                this.idToSingleOrPacketTemplMap = formatIdToSingleOrPacketMap();

                // Attaching descriptions here changes what isPacket returns in
                // formatCoursePacketTemp, which therefore must run afterwards.
                formatAbstractCourseTempls(idToSingleOrPacketTemplMap);
                // Built before the packets because formatSingleCourseTeacherTempl looks teachers
                // up in it.
                this.courseIdToTeacherListMap = formatCourseIdToTeacherListMap();
                this.exCoursePacketTempls = formatCoursePacketTemp();
                // Both packet maps read exCoursePacketTempls and so must follow it.
                this.idToPacketMap = formatIdToPacketMap();
                this.idToPacketListMap = formatIdToPacketListMap();
            }
        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
    }

    /**
     * Sets courseTemplDesc on each abstract entry whose course id has a description; entries
     * without one keep their current value.
     */
    private void formatAbstractCourseTempls(HashMap<Integer, CourseTempl> allCourseTemplMap) {
        try {
            if (abstractCourseTempls != null && allCourseTemplMap != null) {
                for (CourseAbstractTempl cat : abstractCourseTempls) {
                    CourseTempl ct = allCourseTemplMap.get(cat.getCourseId());
                    if (ct != null) {
                        cat.courseTemplDesc = ct;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the instance on the first call only; later calls return the same object until setData
     * replaces it.
     */
    public static synchronized ExLiveConfigInfo getInstance() {
        if (configInfo == null) {
            synchronized (ExLiveConfigInfo.class) {
                configInfo = new ExLiveConfigInfo();
            }
        }
        return configInfo;
    }


    /**
     * JSON that parses to null leaves the cache and the current instance unchanged. Otherwise the
     * re-serialized form is stored and a fresh instance is built, which reads it back from the
     * cache.
     */
    public static void setData(String courseTemplateJson) {
        //检测下载到的JSON是否能被解析
        LiveConfigInfo configInfo = GsonUtil.fromJson(courseTemplateJson, LiveConfigInfo.class);
        if (configInfo != null) {
            String course = GsonUtil.toJson(configInfo);
            CacheUtil cache = CacheUtil.get();
            cache.setStringValue("liveConfig", course);
            ExLiveConfigInfo.configInfo = new ExLiveConfigInfo();
        }
    }

    /**
     * Splits each teacherIds value on commas, e.g. "3,8" with only teacher 3 known gives [teacher
     * 3]. A course with empty or null ids is skipped. A non-numeric id ends the whole loop,
     * leaving only the courses already mapped.
     */
    private HashMap<Integer, ArrayList<TeacherTemplate>> formatCourseIdToTeacherListMap() {
        HashMap<Integer, ArrayList<TeacherTemplate>> tempMap = new HashMap<>();
        if (descCourseTemps == null || descCourseTemps.isEmpty()) {
            return tempMap;
        }
        try {
            for (CourseTempl templ : descCourseTemps) {
               String teacherIds = templ.getTeacherIds();
                if(teacherIds == null || "".equals(teacherIds)){
                    continue;
                }
                String[] ids = teacherIds.split(",");
                ArrayList<TeacherTemplate> list = new ArrayList<>();
                for (String tid : ids) {
                    TeacherTemplate ttl = idToTeacherMap.get(Integer.valueOf(tid));
                    if (ttl != null) {
                        list.add(ttl);
                    }
                }
                tempMap.put(templ.getId(), list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tempMap;
    }

    /**
     * Label code to name; a repeated code keeps the last name.
     */
    private HashMap<Integer, String> formatLabelToLabelStr() {
        HashMap<Integer, String> tempMap = new HashMap<>();
        try {
            if (labelTemplate != null && !labelTemplate.isEmpty()) {
                for (LabelTemplate lt : labelTemplate) {
                    tempMap.put(lt.getId(), lt.getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
        return tempMap;
    }

    /**
     * A repeated id keeps the last description.
     */
    private HashMap<Integer, CourseTempl> formatIdToSingleOrPacketMap() {
        HashMap<Integer, CourseTempl> tempMap = new HashMap<>();
        try {
            if (descCourseTemps != null && !descCourseTemps.isEmpty()) {
                for (CourseTempl sct : descCourseTemps) {
                    tempMap.put(sct.getId(), sct);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }

        return tempMap;
    }

    private HashMap<Integer, TeacherTemplate> formatIdToTeacherMap() {
        HashMap<Integer, TeacherTemplate> tempMap = new HashMap<>();
        try {
            if (teacherTemplate != null && !teacherTemplate.isEmpty()) {
                for (TeacherTemplate tt : teacherTemplate) {
                    tempMap.put(tt.getId(), tt);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
        return tempMap;
    }

    /**
     * Adds each packet under every child course id, e.g. course 7 inside packets 1 and 2 maps to
     * [packet 1, packet 2]. The contains check stops a packet that lists the same child twice from
     * appearing twice.
     */
    private HashMap<Integer, ArrayList<EXCoursePacketTempl>> formatIdToPacketListMap() {
        HashMap<Integer, ArrayList<EXCoursePacketTempl>> tempMap = new HashMap<>();
        try {
            if (exCoursePacketTempls != null && !exCoursePacketTempls.isEmpty()) {
                for (EXCoursePacketTempl templ : exCoursePacketTempls) {
                    ArrayList<CourseAbstractTempl> ccptList = templ.getChildCourseAbstractTempl();
                    if (ccptList != null) {
                        for (CourseAbstractTempl cpt : ccptList) {
                            ArrayList<EXCoursePacketTempl> list;
                            if (tempMap.get(cpt.getCourseId()) == null) {
                                list = new ArrayList<>();
                            } else {
                                list = tempMap.get(cpt.getCourseId());
                            }
                            if (!list.contains(templ)) {
                                list.add(templ);
                                tempMap.put(cpt.getCourseId(), list);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }

        return tempMap;
    }

    /**
     * Keyed by the packet's own course id. The list is already sorted highest first, so when an id
     * repeats, the later packet with the lower or equal sort wins.
     */
    private HashMap<Integer, EXCoursePacketTempl> formatIdToPacketMap() {
        HashMap<Integer, EXCoursePacketTempl> tempMap = new HashMap<>();
        try {
            if (exCoursePacketTempls != null && !exCoursePacketTempls.isEmpty()) {
                for (EXCoursePacketTempl templ : exCoursePacketTempls) {
                    tempMap.put(templ.getCourseId(), templ);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
        return tempMap;
    }

    public HashMap<Integer, EXCoursePacketTempl> getIdToPacketMap() {
        if (idToPacketMap == null) {
            idToPacketMap = new HashMap<>();
        }
        return idToPacketMap;
    }

    /**
     * Entries with isPacket true become packet objects. All others are treated as children and
     * matched to the packet whose courseId equals their packetId; a child with no matching packet
     * is dropped. Packets end sorted by sort, highest first, e.g. sorts 1, 5, 3 give 5, 3, 1. An
     * exception stops the build, which may then return the packets made so far without sorting.
     */
    private ArrayList<EXCoursePacketTempl> formatCoursePacketTemp() {
        ArrayList<EXCoursePacketTempl> exPacketTemps;
        if (abstractCourseTempls == null) {
            exPacketTemps = new ArrayList<>();
        } else {
            exPacketTemps = new ArrayList<>();
            ArrayList<CourseAbstractTempl> exChildPacketTemps = new ArrayList<>();
            try {
                for (CourseAbstractTempl cpt : abstractCourseTempls) {
                    if (cpt.isPacket()) {//课程包直接添加
                        exPacketTemps.add(new EXCoursePacketTempl(cpt, this));
                    } else {
                        exChildPacketTemps.add(cpt);
                    }
                }
                for (EXCoursePacketTempl ept : exPacketTemps) {
                    for (CourseAbstractTempl cpt : exChildPacketTemps) {
                        if (ept.getCourseId() == cpt.getPacketId()) {//只加属于该课程包的子课程
                            ept.addChildCoursePacketTemp(cpt);
                        }
                    }
                    ept.formatSingleCourseTeacherTempl(this);
                }
                Collections.sort(exPacketTemps);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return exPacketTemps;
    }


    public ArrayList<EXCoursePacketTempl> getExCoursePacketTempls() {
        return exCoursePacketTempls;
    }

    public HashMap<Integer, ArrayList<EXCoursePacketTempl>> getIdToPacketListMap() {
        return idToPacketListMap;
    }

    public HashMap<Integer, TeacherTemplate> getIdToTeacherMap() {
        return idToTeacherMap;
    }

    public HashMap<Integer, CourseTempl> getIdToSingleOrPacketTemplMap() {
        return idToSingleOrPacketTemplMap;
    }

    public HashMap<Integer, String> getLabelToLabelStrMap() {
        if (labelToLabelStrMap == null) {
            labelToLabelStrMap = new HashMap<>();
        }
        return labelToLabelStrMap;
    }

    public HashMap<Integer, ArrayList<TeacherTemplate>> getCourseIdToTeacherListMap() {
        if(courseIdToTeacherListMap == null){
            courseIdToTeacherListMap = new HashMap<>();
        }
        return courseIdToTeacherListMap;
    }
}
