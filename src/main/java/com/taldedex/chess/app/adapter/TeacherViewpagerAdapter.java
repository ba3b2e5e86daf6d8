/*
 * Supplies the three pages of a teacher's profile pager: a web page built from the teacher's data,
 * the comment list and the course list. getItem creates each page fragment on first request and
 * keeps it in a field, so repeat calls return the same instance. The teacher passed to the
 * constructor is the only input the pages share.
 */
package com.taldedex.chess.app.adapter;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.taldedex.chess.R;
import com.taldedex.chess.app.fragment.TeacherCommentListFragment;
import com.taldedex.chess.app.fragment.TeacherCourseListFragment;
import com.taldedex.chess.app.fragment.WebViewFragment;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.util.GsonUtil;

public class TeacherViewpagerAdapter extends FragmentPagerAdapter {
    /**
     * This has to match the cases in getItem; any other position would return null.
     */
    private static final int NUM = 3;
    private final TeacherTemplate teacher;//传给各个页面
    private TeacherCommentListFragment teacherCommentListFragment;
    private TeacherCourseListFragment courseListFragment;
    private WebViewFragment webViewFragment;

    public TeacherViewpagerAdapter(FragmentManager fm, TeacherTemplate teacher) {
        super(fm);
        this.teacher = teacher;
    }


    @Override
    public Fragment getItem(int position) {

        Fragment fragList = null;
        switch (position) {
            case 0:
                // The URL is built once, from the teacher as it is at first request, and later
                // calls reuse this fragment.
                if(webViewFragment ==null){
                    // The teacher object is serialized to JSON, URL-encoded and appended to the page
                    // URL.
                    String url = Urls.TEACHER_HTML + Uri.encode(GsonUtil.toJson(teacher));
                    webViewFragment = WebViewFragment.newInstance(url);
                    webViewFragment.setBgColor(R.color.secretary_grayer_bg);
                }
                fragList = webViewFragment;
                break;
            case 1:
                if (teacherCommentListFragment == null) {
                    teacherCommentListFragment = new TeacherCommentListFragment();
                    // Both list pages receive the whole teacher under the key "data", so those
                    // fragments must read that key from their arguments.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",teacher);
                    teacherCommentListFragment.setArguments(bundle);
                }
                fragList = teacherCommentListFragment;
                break;
            case 2:
                if(courseListFragment==null){
                    courseListFragment = new TeacherCourseListFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data",teacher);
                    courseListFragment.setArguments(bundle);
                }
                fragList = courseListFragment;
                break;
        }
        return fragList;
    }

    @Override
    public int getCount() {
        return NUM;
    }

}
