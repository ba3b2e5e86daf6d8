/*
 * Shows a teacher's profile: a header with avatar, name, grade and up to two labels, above a
 * tabbed ViewPager of fragments built for that teacher. The teacher comes either from a teacherId
 * looked up in ExLiveConfigInfo or from a serialized "data" extra, and the screen closes if
 * neither yields one. A ScrollableLayout fades and shifts the header and pins the tabs as the page
 * scrolls. It asks the visible pager fragment, found through CurrentFragmentImpl, whether it can
 * still scroll. Tab clicks and swipes stay in step through onPageSelected and onCustomerClick, and
 * a matching replay broadcast is forwarded to the fragment at page 2.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.TeacherViewpagerAdapter;
import com.taldedex.chess.app.fragment.TeacherCourseListFragment;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.scrollLayout.CanScrollVerticallyDelegate;
import com.taldedex.chess.scrollLayout.CurrentFragment;
import com.taldedex.chess.scrollLayout.FragmentPagerFragment;
import com.taldedex.chess.scrollLayout.OnScrollChangedListener;
import com.taldedex.chess.scrollLayout.ScrollableLayout;
import com.taldedex.chess.scrollLayout.TeacherHeaderView;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.widget.TDTabView;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;

public class TeacherDetailActivity extends BaseActivity implements
        View.OnClickListener,
        ViewPager.OnPageChangeListener,
        TDTabView.OnCustomerClickListener {

    private ViewPager viewPager;
    private TDTitleView titleView;
    TeacherHeaderView header;
    private TDTabView tabView;
    private TDAvatarView teacherhead;
    private UITextView name;
    private UITextView title;
    private UITextView title1;
    private UITextView title2;
    private LinearLayout linearLayout1;
    /**
     * Reference screen height, read before layout. The title bar and header heights are set as
     * fractions of it.
     */
    private int referHeight;
    private RelativeLayout rlCourseHead;
    private TeacherViewpagerAdapter teacherViewpagerAdapter;
    /**
     * Resolved in initView. If it is null, the activity finishes before any view uses it.
     */
    private TeacherTemplate teacher;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        referHeight = TDLayoutMgr.referHeight;
        setContentView(R.layout.teacher_detail_layout);
        initView();

    }

    private void initView() {
        // A teacherId extra takes precedence over the serialized data extra.
        if (getIntent().hasExtra("teacherId")) {
            int teacherId = getIntent().getIntExtra("teacherId", -1);
            teacher = ExLiveConfigInfo.getInstance().getIdToTeacherMap().get(teacherId);
        } else {
            teacher = (TeacherTemplate) getIntent().getSerializableExtra("data");
        }
        if (teacher == null) {
            // Returning right after finish skips all view setup, so nothing below runs with a null
            // teacher.
            finish();
            return;
        }
        ScrollableLayout scrollableLayout = getView(R.id.scrollable_layout);

        header = getView(R.id.header);
        // This must run before setDraggableView and before CurrentFragmentImpl is built, since
        // both need tabView and viewPager, and the pager's adapter must already be set.
        setTabView();

        scrollableLayout.setDraggableView(tabView);
        titleView = getView(R.id.titleView);
        titleView.setExitListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                TeacherDetailActivity.this.onBackPressed();
            }
        });
        //动态设置titleView的高度
        RelativeLayout.LayoutParams titleViewLP = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        // The title bar is about 10.65% of the reference height. Example: a reference height of
        // 1000 gives (int) 106.54, which is 106 px.
        titleViewLP.height = (int) (0.106544904f * referHeight);
        titleView.setLayoutParams(titleViewLP);
        if (teacher != null) {
            titleView.setTitle(teacher.getName());
        }


        // The constructor reads the pager's adapter once, so this relies on setTabView having
        // already set it.
        final CurrentFragment currentFragment = new CurrentFragmentImpl(viewPager, getSupportFragmentManager());
        scrollableLayout.setCanScrollVerticallyDelegate(new CanScrollVerticallyDelegate() {
            @Override
            public boolean canScrollVertically(int direction) {
                FragmentPagerFragment fragment = currentFragment.currentFragment();
                // If no fragment is found, the page counts as unable to scroll.
                return fragment != null && fragment.canScrollVertically(direction);
            }
        });
        scrollableLayout.addOnScrollChangedListener(new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int y, int oldY, int maxY) {
                float tabsTranslationY;
                // The tabs stay put until the header has fully scrolled away. After that they move
                // down by the overshoot y - maxY, which keeps them pinned at the top.
                if (y < maxY) {
                    tabsTranslationY = 0;
                } else {
                    tabsTranslationY = y - maxY;
                }
                tabView.setTranslationY(tabsTranslationY);
                // The header fades out and the title fades in linearly. Example: at y = maxY / 2,
                // both alphas are 0.5.
                float alphaRadio = (float) y / maxY;
                header.setAlpha(1 - alphaRadio);
                System.out.println("y=" + y + " -- maxY=" + maxY);
                titleView.setAlpha(alphaRadio);
                // The header moves at half the scroll speed. y / 2 is integer division before
                // conversion to float.
                header.setTranslationY(y / 2);
            }
        });

        rlCourseHead = (RelativeLayout) getView(R.id.rl_course_head);
        //对课程头布局进行动态调整
        RelativeLayout.LayoutParams rlCourseHeadParams = (RelativeLayout.LayoutParams) rlCourseHead.getLayoutParams();
        // Example: a reference height of 1000 gives 397 px. setLayout later replaces this height
        // with one based on the parent width, so only the header keeps this value.
        rlCourseHeadParams.height = (int) (referHeight * 0.39726028f);
        rlCourseHead.setLayoutParams(rlCourseHeadParams);

        FrameLayout.LayoutParams headParams = (FrameLayout.LayoutParams) header.getLayoutParams();
        headParams.height = (int) (referHeight * 0.39726028f);
        header.setLayoutParams(headParams);

        //老师的头像
        teacherhead = (TDAvatarView) getView(R.id.teacher_head);
        // The avatar URL is the TEACHER_HEAD prefix followed by the teacher's avatar value.
        teacherhead.showTeacherHead(Urls.TEACHER_HEAD + teacher.getAvatar(), false, UserInfoProto.AuthenTypes.NONE_AUTH);
        name = (UITextView) getView(R.id.teacher_name);
        name.setText(teacher.getName());
        title = (UITextView) getView(R.id.teacher_title);
        // The grade line is made visible only when its description is non-empty; otherwise it
        // keeps the layout's visibility.
        if (!TextUtils.isEmpty(teacher.getCnGradeDesc())) {
            title.setVisibility(View.VISIBLE);
            title.setText(teacher.getCnGradeDesc());
        }
        title1 = (UITextView) getView(R.id.title1);
        title2 = (UITextView) getView(R.id.title2);
        View space = getView(R.id.space);
        linearLayout1 = (LinearLayout) getView(R.id.linearLayout1);
        String label = teacher.getLabel();
        // The label is split on commas: the first part fills title1, the second fills title2 and
        // shows the spacer, and further parts are ignored. Example: "A,B,C" shows A and B.
        String[] strings = label.split(",");
        for (int i = 0; i < strings.length; i++) {
            switch (i) {
                case 0:
                    linearLayout1.setVisibility(View.VISIBLE);
                    title1.setVisibility(View.VISIBLE);
                    title1.setText(strings[0]);
                    break;
                case 1:
                    space.setVisibility(View.VISIBLE);
                    title2.setVisibility(View.VISIBLE);
                    title2.setText(strings[1]);
                    break;

                default:
                    break;
            }
        }
        setLayout();
    }

    private void setLayout() {
        rlCourseHead = (RelativeLayout) getView(R.id.rl_course_head);
        //对课程头布局进行动态调整
        RelativeLayout.LayoutParams rlCourseHeadParams = (RelativeLayout.LayoutParams) rlCourseHead.getLayoutParams();
        // Example: a parent width of 1000 gives 696 px. This overrides the height set earlier in
        // initView.
        rlCourseHeadParams.height = (int) (TDApplication.parentWidth * 0.696f);
        rlCourseHead.setLayoutParams(rlCourseHeadParams);
        UIImageView ivBack = (UIImageView) getView(R.id.iv_back);
        ivBack.setOnClickListener(this);
    }

    private void setTabView() {
        tabView = getView(R.id.tabs);
        tabView.setOnCustomerClick(this);
        CharSequence[] arrays = getResources().getTextArray(R.array.teacherItems);
        tabView.setTabNum(arrays);

        // Tab 1 and pager page 1 are selected together, so the second tab opens first.
        tabView.setTabSelection(1);
        teacherViewpagerAdapter = new TeacherViewpagerAdapter(getSupportFragmentManager(), teacher);
        viewPager = getView(R.id.viewPager);
        viewPager.setOnPageChangeListener(this);
        // Pages within three of the current one stay attached, which keeps their fragments
        // findable by tag in CurrentFragmentImpl.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(teacherViewpagerAdapter);

        viewPager.setCurrentItem(1);
        viewPager.setSaveEnabled(true);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The pager is already on this page, so this mainly moves the tab highlight to match a
        // swipe.
        viewPager.setCurrentItem(position);
        tabView.setTabSelection(position);
        onCustomerClick(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCustomerClick(int position) {
        // Only positions 0 to 2 move the pager; any other tab index is ignored.
        if (position == 0) {
            viewPager.setCurrentItem(0);
        } else if (position == 1) {
            viewPager.setCurrentItem(1);
        } else if (position == 2) {
            viewPager.setCurrentItem(2);
        }
    }

    @Override
    public String[] configBroadcastAddress() {
        return new String[]{"com.taldedex.chess.replay.users"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        switch (intent.getAction()) {
            case "com.taldedex.chess.replay.users": {
                ArrayList<TeacherTemplate> data = (ArrayList<TeacherTemplate>) intent.getSerializableExtra("data");
                for (TeacherTemplate template :
                        data) {
                    // Only the first entry matching this teacher's id is forwarded. getItem(2) is
                    // cast to TeacherCourseListFragment, so page 2 must be of that type.
                    if (template.getId() == teacher.getId()) {
                        TeacherCourseListFragment item = (TeacherCourseListFragment) teacherViewpagerAdapter.getItem(2);
                        item.insertReplay(template);
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Finds the fragment on screen by rebuilding the "android:switcher:<viewId>:<itemId>" tag that
     * the support FragmentPagerAdapter gives the fragments it adds.
     */
    public static class CurrentFragmentImpl implements CurrentFragment {

        private final ViewPager mViewPager;
        private final FragmentManager mFragmentManager;

        private TeacherViewpagerAdapter mAdapter = null;

        public CurrentFragmentImpl(ViewPager pager, FragmentManager manager) {
            mViewPager = pager;
            mFragmentManager = manager;

            // The adapter is read only once here, so the pager must already have its adapter when
            // this object is built.
            mAdapter = (TeacherViewpagerAdapter) pager.getAdapter();
        }

        @Override
        @Nullable
        public FragmentPagerFragment currentFragment() {
            int position = mViewPager.getCurrentItem();
            // Returns null for a position out of range or a fragment not yet added under that tag.
            if (position >= 0 && position < mAdapter.getCount()) {
                String name = makeFragmentName(mViewPager.getId(), mAdapter.getItemId(position));

                Fragment f = mFragmentManager.findFragmentByTag(name);
                if (f != null)
                    return (FragmentPagerFragment) f;
            }
            return null;
        }

        private static String makeFragmentName(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
        }
    }

    @Override
    protected boolean enableNetworkTipView() {
        return true;
    }
}
