/*
 * Reads the home page layout into per-role slots that the getters then hand out. Each of student
 * home and teacher home gets a banner, a function module, a teacher module and a course list. Call
 * initData before the getters. Until then, and for any slot whose module is absent or fails to
 * parse, the getters return the empty instances created with the fields.
 */
package com.taldedex.chess.manager;

import android.app.Activity;

import com.taldedex.chess.model.BannerModuleInfo;
import com.taldedex.chess.model.CourseModuleInfo;
import com.taldedex.chess.model.FunctionModuleInfo;
import com.taldedex.chess.model.MainType;
import com.taldedex.chess.model.ModuleBaseInfo;
import com.taldedex.chess.model.ParentId;
import com.taldedex.chess.model.TeacherModuleInfo;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.Util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 首页模块配置：缓存中的 "homeConfig"，没有时用 assets 的 templ/home.json。
 * 配置是模块的 json 数组，每个模块有 mainType（MainType）与 parentId（ParentId：学员或老师首页）。
 */
public class HomeModuleManager {

    private final Activity activity;

    /**
     * Each single-module slot starts as an empty object, so its getter never returns null. A
     * parsed module of the same type and role replaces it, and a later module replaces an earlier
     * one.
     */
    private BannerModuleInfo stuBanner = new BannerModuleInfo();
    private BannerModuleInfo teaBanner = new BannerModuleInfo();
    private FunctionModuleInfo stuFunction = new FunctionModuleInfo();
    private FunctionModuleInfo teaFunction = new FunctionModuleInfo();
    private TeacherModuleInfo stuTeacher = new TeacherModuleInfo();
    private TeacherModuleInfo teaTeacher = new TeacherModuleInfo();
    /**
     * Course modules accumulate: every parsed one is appended and the lists are not cleared here,
     * so calling initData twice adds the courses again.
     */
    private ArrayList<CourseModuleInfo> stuCourseList = new ArrayList<CourseModuleInfo>();
    private ArrayList<CourseModuleInfo> teaCourseList = new ArrayList<CourseModuleInfo>();

    public HomeModuleManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * 读取并解析配置，没有任何模块时返回 false
     */
    public boolean initData() {
        String json = CacheUtil.get().getStringValue("homeConfig");
        // An empty cached string counts as missing, so the bundled template is used.
        if (json == null || "".equals(json)) {
            json = Util.getStringFromAssert("templ/home.json", activity);
        }
        boolean hasModule = false;
        try {
            JSONArray modules = new JSONArray(json);
            for (int i = 0; i < modules.length(); i++) {
                JSONObject module = modules.getJSONObject(i);
                // Each module's own JSON text is what the model factories below parse.
                String data = module.toString();
                MainType type = MainType.valueOf(module.optInt("mainType"));
                // Any parentId that does not map to TEA_HOME goes to the student slots.
                boolean isTeacher = ParentId.valueOf(module.optInt("parentId")) == ParentId.TEA_HOME;
                // A mainType that MainType.valueOf returns null for is skipped and does not count
                // as a module.
                if (type == null) {
                    continue;
                }
                ModuleBaseInfo info = null;
                switch (type) {
                    case BANNER:
                        BannerModuleInfo banner = BannerModuleInfo.getInstance(data);
                        if (banner != null) {
                            if (isTeacher) teaBanner = banner; else stuBanner = banner;
                        }
                        info = banner;
                        break;
                    case FUNCTION:
                        FunctionModuleInfo function = FunctionModuleInfo.getInstance(data);
                        if (function != null) {
                            if (isTeacher) teaFunction = function; else stuFunction = function;
                        }
                        info = function;
                        break;
                    case COURSE:
                        CourseModuleInfo course = CourseModuleInfo.getInstance(data);
                        if (course != null) {
                            (isTeacher ? teaCourseList : stuCourseList).add(course);
                        }
                        info = course;
                        break;
                    case TEACHER:
                        TeacherModuleInfo teacher = TeacherModuleInfo.getInstance(data);
                        if (teacher != null) {
                            if (isTeacher) teaTeacher = teacher; else stuTeacher = teacher;
                        }
                        info = teacher;
                        break;
                    default:
                        break;
                }
                // A module counts only if its factory returned an object. For example, one bad
                // banner plus one good course still gives true.
                hasModule |= info != null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return hasModule;
    }

    public BannerModuleInfo getStuBanner() {
        return stuBanner;
    }

    public FunctionModuleInfo getStuFunctionList() {
        return stuFunction;
    }

    public ArrayList<CourseModuleInfo> getStuCourseList() {
        return stuCourseList;
    }

    public TeacherModuleInfo getStuTeacher() {
        return stuTeacher;
    }

    public BannerModuleInfo getTeaBanner() {
        return teaBanner;
    }

    public FunctionModuleInfo getTeaFunction() {
        return teaFunction;
    }

    public ArrayList<CourseModuleInfo> getTeaCourseList() {
        return teaCourseList;
    }

    public TeacherModuleInfo getTeaTeacher() {
        return teaTeacher;
    }
}
