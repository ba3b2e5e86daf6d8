/*
 * Supplies the four fixed pages of a course detail pager: the intro web page, the lesson list, the
 * teacher list and the comment list. Each page's fragment is built the first time getItem asks for
 * it and is cached in a field, so later calls return the same instance. Every fragment except the
 * intro receives the course under the "data" argument. The config info from setCourseConfigInfo is
 * copied into the lesson and comment fragments only when they are created, so it must be set
 * before those pages are first requested.
 */
package com.taldedex.chess.app.adapter;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.taldedex.chess.R;
import com.taldedex.chess.app.fragment.CourseCommentListFragment;
import com.taldedex.chess.app.fragment.LessonListFragment;
import com.taldedex.chess.app.fragment.TeacherListFragment;
import com.taldedex.chess.app.fragment.WebViewFragment;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.config.EXCoursePacketTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.util.GsonUtil;

public class CourseViewpagerAdapter extends FragmentPagerAdapter {
    private WebViewFragment webViewFragment;
    private TeacherListFragment teacherFragment;
    private CourseCommentListFragment commentListFragment;
    private EXCoursePacketTempl course;
    private ExLiveConfigInfo configInfo;
    private LessonListFragment lessonListFragment;

    public CourseViewpagerAdapter(final FragmentManager fm, EXCoursePacketTempl course) {
        super(fm);
        this.course = course;
    }

    /**
     * Affects only fragments not yet created; a cached lesson or comment fragment keeps the config
     * it was built with.
     */
    public void setCourseConfigInfo(ExLiveConfigInfo configInfo) {
        this.configInfo = configInfo;
    }

    @Override
    public Fragment getItem(final int position) {
        Fragment fragment = null;
        switch (position) {
            case 0://课程介绍
                if (webViewFragment == null) {
                    // The course template description is serialized to JSON, URL-encoded and
                    // appended onto the intro URL.
                    String url = Urls.COURSE_PACKET_INTRO + Uri.encode(GsonUtil.toJson(course.getCourseTemplDesc()));
                    webViewFragment = WebViewFragment.newInstance(url);
                    webViewFragment.setBgColor(R.color.secretary_grayer_bg);
                }
                fragment = webViewFragment;
                break;
            case 1://班课课程
                if (lessonListFragment == null) {
                    lessonListFragment = new LessonListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", course);
                    lessonListFragment.setArguments(bundle);
                    // Passed by setter rather than through the Bundle, so the fragment gets the
                    // object as it stood when this page was first created, which is null if
                    // setCourseConfigInfo had not been called.
                    lessonListFragment.setCourseConfigInfo(configInfo);
                }
                fragment = lessonListFragment;
                break;
            case 2://参课老师
                if (teacherFragment == null) {
                    teacherFragment = new TeacherListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", course);
                    teacherFragment.setArguments(bundle);
                }
                fragment = teacherFragment;
                break;
            case 3://用户评论
                if (commentListFragment == null) {
                    commentListFragment = new CourseCommentListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", course);
                    // Unlike the lesson page, the comment page receives the config through its
                    // arguments under "courseConfigInfo".
                    bundle.putSerializable("courseConfigInfo", configInfo);
                    commentListFragment.setArguments(bundle);
                }
                fragment = commentListFragment;
                break;
            default:
                break;
        }

        // Returns null for positions outside 0 to 3, which getCount keeps the pager from
        // requesting.
        return fragment;
    }


    @Override
    public int getCount() {
        return 4;
    }
}
