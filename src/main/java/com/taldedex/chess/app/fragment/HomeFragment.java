/*
 * Builds the home page as a vertical stack inside a scroll view: banner, function area, course
 * views in sorted order, and a famous-teacher view. HomeModuleManager supplies the module data,
 * and the logged-in user's role chooses between the teacher and student sets. The page is built
 * once, when the fragment's view is created. Broadcasts and main-screen data are then passed to
 * the child views, and the banner carousel is paused while the page is hidden or being touched.
 */
package com.taldedex.chess.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.taldedex.chess.R;
import com.taldedex.chess.manager.HomeModuleManager;
import com.taldedex.chess.model.BannerModuleInfo;
import com.taldedex.chess.model.CourseModuleInfo;
import com.taldedex.chess.model.FunctionModuleInfo;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.TeacherModuleInfo;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.info.MainDataInfo;
import com.taldedex.chess.net.message.UserLoginProto;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.widget.BaseAdviceCourseView;
import com.taldedex.chess.widget.FamousTeacherView;
import com.taldedex.chess.widget.FunctionView;
import com.taldedex.chess.widget.HomeBannerView;

import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.Nullable;

/**
 * @描述 专题页面
 */
public class HomeFragment extends BaseFragment implements View.OnTouchListener {

    private LinearLayout contentView;
    private HomeBannerView homeBannerView;
    private FunctionView functionView;
    /**
     * Kept apart from views so onReceiveMessage can forward intents to every course view.
     */
    private ArrayList<BaseAdviceCourseView> courseViews;
    private FamousTeacherView famousTeacherView;
    private ExLiveConfigInfo liveConfigInfo;
    /**
     * The order in which children are added to contentView, filled by addView.
     */
    private ArrayList<View> views;

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = (LinearLayout) view.findViewById(R.id.ll_content);
        views = new ArrayList<>();
        courseViews = new ArrayList<>();
        // Assumes the layout's ll_content sits directly inside a ScrollView; any other parent
        // throws a ClassCastException on this cast.
        ScrollView sv = (ScrollView) contentView.getParent();
        sv.setSmoothScrollingEnabled(true);
        sv.setOnTouchListener(this);
        liveConfigInfo = ExLiveConfigInfo.getInstance();
        addHeadView(contentView);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // setAdRun ignores the call while homeBannerView is still null, since visibility can
        // change before the view exists.
        super.setUserVisibleHint(isVisibleToUser);
        setAdRun(isVisibleToUser);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_home;
    }

    /**
     * If initData reports failure, nothing is inflated and the current content stays. Child views
     * are inflated without attaching, so they take contentView's layout params but join it only in
     * the loop at the end.
     */
    private void addHeadView(LinearLayout contentView) {
        HomeModuleManager moduleManager = new HomeModuleManager(getActivity());
        boolean isInitSuccess = moduleManager.initData();
        if (isInitSuccess) {
            if (!views.isEmpty()) {
                views.clear();
            }
            homeBannerView = (HomeBannerView) LayoutInflater.from(getActivity()).inflate(R.layout.view_home_banner, contentView, false);
            functionView = (FunctionView) LayoutInflater.from(getActivity()).inflate(R.layout.view_function, contentView, false);
            famousTeacherView = (FamousTeacherView) LayoutInflater.from(getActivity()).inflate(R.layout.view_famouse_teacher, contentView, false);
            CacheUtil cache = CacheUtil.get();
            LoginUserInfo loginInfo = cache.getLoginInfo();
            // Coach accounts get the teacher module set, and every other role gets the student
            // set.
            if (loginInfo.getRoleType() == UserLoginProto.UserRoleType.COACH_ROLE) {
                //老师
                addView(moduleManager.getTeaBanner(), moduleManager.getTeaFunction(), moduleManager.getTeaCourseList(), moduleManager.getTeaTeacher());
            } else {
                //学生
                addView(moduleManager.getStuBanner(), moduleManager.getStuFunctionList(), moduleManager.getStuCourseList(), moduleManager.getStuTeacher());
            }
            // Clears existing children first so a repeated build does not stack duplicates.
            contentView.removeAllViews();
            for (View view : views) {
                contentView.addView(view);
            }
        }
    }

    public void addView(BannerModuleInfo bannerInfo, FunctionModuleInfo functionInfo,
                        ArrayList<CourseModuleInfo> list, TeacherModuleInfo teacherInfo) {
        // Sorts the caller's list in place by CourseModuleInfo's natural order before the views
        // are created.
        Collections.sort(list);
        homeBannerView.setData(bannerInfo);
        views.add(homeBannerView);
        functionView.setData(functionInfo);
        views.add(functionView);
        courseViews.clear();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            CourseModuleInfo info = list.get(i);
            info.getParam();
            BaseAdviceCourseView adviceCourseView = (BaseAdviceCourseView) LayoutInflater.from(getActivity()).inflate(R.layout.view_advice_course, contentView, false);
            // The flags mark the first and last course views. With 3 courses they are
            // (true,false), (false,false) and (false,true); a single course gets (true,true).
            adviceCourseView.setData(info, liveConfigInfo, i == 0, i == size - 1);
            courseViews.add(adviceCourseView);
        }
        views.addAll(courseViews);
        famousTeacherView.setData(teacherInfo);
        views.add(famousTeacherView);
    }

    public void onReceiveMessage(Context context, Intent intent) {
        // The views are null until the page's view is created (the main screen resumes and gets messages before that).
        if (functionView == null) return;
        functionView.onReceive(context, intent);
        // Each course view gets the same intent after the function view.
        for (BaseAdviceCourseView courseView : courseViews) {
            courseView.onReceive(context, intent);
        }
    }

    public void refresh(MainDataInfo mainDataInfo) {
        // Course and teacher views get no main data here; only the function view is refreshed.
        if (functionView != null) functionView.refresh(mainDataInfo);
    }

    public void refreshView() {
    }

    //滚动工作,用户触摸的时候暂停轮播
    public void setAdRun(boolean isRun) {
        // Null-safe, because this is also reached from setUserVisibleHint before the banner is
        // inflated.
        if (homeBannerView != null)
            homeBannerView.setAdRun(isRun);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only a finger lift resumes the carousel; down, move and every other action pause it.
        // Returning false leaves scrolling to the ScrollView.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setAdRun(true);
        } else {
            setAdRun(false);
        }
        return false;
    }
}
