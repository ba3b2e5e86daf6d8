/*
 * Shows one course package: a header with picture, dates and teachers, a tabbed pager whose page 0
 * is a web view and page 1 a lesson list, and a bottom bar for buying selected lessons or the
 * whole package. onCreate runs initView, onViewDidLoad and afterViewDidLoad in that order, and
 * each step relies on views or lists made by the one before. afterViewDidLoad finds the package
 * from the intent extras and ends the activity if none is found. Purchased ids come from a local
 * cache when offline, or from the USER_COURSE broadcast when online, and are gathered into
 * buyyedIds. That list decides whether the bottom bar shows and what the lesson list displays. The
 * selection kept in goodsIds, curPrice and selectNum is turned into a PayParamsInfo by performPay,
 * and event 12 with a true flag clears it and reloads purchases.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.adapter.CourseViewpagerAdapter;
import com.taldedex.chess.app.fragment.LessonListFragment;
import com.taldedex.chess.app.fragment.WebViewFragment;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.PurchasedCourseMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.CourseInfoMsg;
import com.taldedex.chess.model.OrderType;
import com.taldedex.chess.model.PayParamsInfo;
import com.taldedex.chess.model.UserCourseInfo;
import com.taldedex.chess.model.config.EXCoursePacketTempl;
import com.taldedex.chess.model.config.ExCourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.UserCourseProto;
import com.taldedex.chess.scrollLayout.CanScrollVerticallyDelegate;
import com.taldedex.chess.scrollLayout.CourseHeaderView;
import com.taldedex.chess.scrollLayout.CurrentFragment;
import com.taldedex.chess.scrollLayout.CurrentFragmentImpl;
import com.taldedex.chess.scrollLayout.FragmentPagerFragment;
import com.taldedex.chess.scrollLayout.OnScrollChangedListener;
import com.taldedex.chess.scrollLayout.ScrollableLayout;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.util.TDImageUtil;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.widget.TDTabView;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.uiviewpager.UIViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CourseDetailActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, TDTabView.OnCustomerClickListener {
    /**
     * Public maps that are neither read nor written in this class.
     */
    public Map<Integer, Boolean> isCheckMap = new HashMap<>();
    public Map<Integer, Boolean> isBuyyedMap = new HashMap<>();
    /**
     * Set from the "id" extra; stays -1 when the package arrives through the "course" extra
     * instead.
     */
    public int courseId = -1;
    private TDTitleView titleView;
    /**
     * Ids of single lessons chosen for purchase; getGoodsList exposes this list, performPay sends
     * it for buy type 2, and buySuccess clears it.
     */
    private ArrayList<Integer> goodsIds;
    /**
     * Single-item list reused by performPay for a whole-package order; it is cleared before each
     * use so it only ever holds the package id.
     */
    private ArrayList<Integer> goodsIds2;
    private CourseViewpagerAdapter adapter;
    private TextView selectPrice;
    /**
     * Accumulates purchased course ids; parsePurchasedCourse only appends, so an id can appear
     * more than once, which isAllBuyyed tolerates because it only tests contains.
     */
    private ArrayList<Integer> buyyedIds;
    private EXCoursePacketTempl course;
    private ExCourseTempl courseTemplDesc;
    private String curTitle;
    /**
     * Price of the current selection; zero means nothing is chosen, and the single-buy click
     * refuses to pay in that case.
     */
    private int curPrice;
    private int selectNum;
    private StrokedTextView packageBuyBtn;
    private ScrollableLayout scrollableLayout;
    private RelativeLayout rlCourseHead;
    private ViewGroup.LayoutParams rlCourseHeadParams;
    CourseHeaderView header;
    /**
     * True between onCreate and onDestroy of any instance, because it is static and shared.
     */
    public static boolean isActive;
    /**
     * Horizontal padding and button text size, 4% of parentWidth; with a width of 750 px it
     * becomes 30 px.
     */
    private int thirty;
    TDTabView tabView;
    private UIViewPager viewPager;
    private UITextView tvSave;
    public RelativeLayout courseBuy;
    private UITextView relyprice;

    /**
     * Set to true after a successful purchase; this class never sets it back to false.
     */
    public static boolean isUpdateBuyyed = false;
    private ArrayList<ExCourseTempl> lessonList;
    private PurchasedCourseMgr purchasedCourseMgr;
    public ArrayList<Integer> classId;
    /**
     * Read from the "singleCourseId" extra in afterViewDidLoad, defaulting to -1 when the extra is
     * absent.
     */
    public int singleCourseId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The three steps below must stay in order: initView finds tabView, onViewDidLoad
        // configures it and creates viewPager and the id lists, and afterViewDidLoad attaches the
        // adapter to that pager.
        super.onCreate(savedInstanceState);
        isActive = true;
        setContentView(R.layout.activity_course_packet_detail);
        initView();
        onViewDidLoad();
        afterViewDidLoad();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
    }

    private void afterViewDidLoad() {
        ExLiveConfigInfo configInfo = ExLiveConfigInfo.getInstance();
        Intent intent = getIntent();
        singleCourseId = intent.getIntExtra("singleCourseId", -1);
        // The "id" extra is looked up in the shared config's id-to-packet map, and the "course"
        // extra carries the serialized package itself; with neither, the screen closes at once.
        if (intent.hasExtra("id")) {
            courseId = intent.getIntExtra("id", -1);
            HashMap<Integer, EXCoursePacketTempl> hashMap = configInfo.getIdToPacketMap();
            course = hashMap.get(courseId);
        } else if (intent.hasExtra("course")) {
            course = (EXCoursePacketTempl) intent.getSerializableExtra("course");
        } else {
            finish();
            return;
        }
        // An id missing from the config map leaves course null, so the user is told and the
        // activity ends before any view depends on it.
        if (course == null) {
            Alert.show(R.string.can_not_find_the_specified_course);
            finish();
            return;
        }

        adapter = new CourseViewpagerAdapter(getSupportFragmentManager(), course);
        adapter.setCourseConfigInfo(configInfo);
        viewPager.setAdapter(adapter);

        // Gives the delegate below access to whichever fragment the pager is showing at that
        // moment.
        final CurrentFragment currentFragment = new CurrentFragmentImpl(viewPager, getSupportFragmentManager());


        // The scrollable layout asks the visible page whether it can still scroll; with no
        // fragment yet the answer is false.
        scrollableLayout.setCanScrollVerticallyDelegate(new CanScrollVerticallyDelegate() {
            @Override
            public boolean canScrollVertically(int direction) {
                FragmentPagerFragment f = currentFragment.currentFragment();
                return f != null && f.canScrollVertically(direction);
            }
        });
        scrollableLayout.addOnScrollChangedListener(new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int y, int oldY, int maxY) {
                // Once the layout scrolls past maxY, the tab bar is pushed down by the overshoot
                // so it stays pinned; for y=450 and maxY=400 it moves 50 px.
                float  factor;
                if(y < maxY) {
                    factor =  0f;
                }
                else {
                    factor=  y - maxY;
                }
                tabView.setTranslationY(factor);
                // Cross-fades header and title with scroll progress: for y=100 and maxY=400, radio
                // is 0.25, the header alpha is 0.75, the title alpha is 0.25, and the header
                // shifts by the integer y/2, here 50.
                float radio = (float) y / maxY;
                header.setAlpha(1.0f - radio);
                titleView.setAlpha(radio);
                header.setTranslationY(y/2);
            }
        });
        // Opens on the lesson list page, matching the tab selected in onViewDidLoad.
        onCustomerClick(1);
        courseTemplDesc = course.getCourseTemplDesc();

        titleView.setTitle(courseTemplDesc.getTitle());
        // lessonList must be set before showBottomLayout below, which reads its first entry.
        lessonList = course.getSingleCourseTempls();
        String teacherNames = courseTemplDesc.teacherStr;
        // The teacher string is built only when the package lacks one, and it is stored on the
        // package so courseTeachers can read it a few lines below.
        if (TextUtils.isEmpty(teacherNames)) {
            getTeacherName(course);//获取教师字符串
        }
        UIImageView ivCourse = this.getView(R.id.iv_course);
        TDImageUtil.showCourseDetailImage(ivCourse, Urls.COURSE_PIC + courseTemplDesc.getIcon());
        UITextView coursename = getView(R.id.course_name);
        UITextView coursetime = getView(R.id.course_time);
        UITextView courseTeachers = getView(R.id.course_teachers);
        curTitle = courseTemplDesc.getTitle();
        coursename.setText(curTitle);
        coursetime.setText(TimeUtil.formatDate2(courseTemplDesc.getStartDate()) + " - " + TimeUtil.formatDate2(courseTemplDesc.getEndedDate()));
        courseTeachers.setText(courseTemplDesc.teacherStr);
        // Text sizes are fractions of parentWidth in pixels; for 750 px the name is 30 px and the
        // time 24 px, and the teachers line copies the time size.
        coursename.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.04f));
        coursetime.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.032f));
        courseTeachers.setTextSize(TypedValue.COMPLEX_UNIT_PX, coursetime.getTextSize());
        // Must run before getBuyyedCourseIds, because the offline path there calls showBottomView,
        // which uses the views that showBottomLayout looks up.
        showBottomLayout();
        getBuyyedCourseIds();
    }

    public void onViewDidLoad() {
        purchasedCourseMgr = new PurchasedCourseMgr(this);
        CharSequence[] textArray = getResources().getTextArray(R.array.courseItems);
        tabView.setTabNum(textArray);
        // Page 1, the lesson list, is the initial tab; afterViewDidLoad moves the pager to the
        // same page.
        tabView.setTabSelection(1);
        classId = new ArrayList<>();
        goodsIds = new ArrayList<>();
        goodsIds2 = new ArrayList<>();
        buyyedIds = new ArrayList<>();
        setLayout();
        viewPager = (UIViewPager) this.getView(R.id.viewPager);
        viewPager.setOnPageChangeListener(this);
        // Keeps four pages alive beside the current one, so the fragments that adapter.getItem
        // returns stay attached while the user switches tabs.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setSaveEnabled(true);//置 view Pager 的saveEnabled 属性为true ，保存状态服务
        // Runs before afterViewDidLoad has read singleCourseId, so it sees the field's value at
        // that point.
        setAdviseNum();
    }

    private void initView() {
        titleView = this.getView(R.id.titleView);
        scrollableLayout = getView(R.id.scrollable_layout);
        header = this.getView(R.id.header);
        tabView = getView(R.id.tabs);
        tabView.setOnCustomerClick(this);
        // The tab bar is the handle that lets the user drag the scrollable layout.
        scrollableLayout.setDraggableView(tabView);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * 当ViewPager页面切换后，同步标签，并暂停或恢复第一页中Webview的播放。
     */
    @Override
    public void onPageSelected(int position) {
        tabView.setTabSelection(position);
        // Page 0 is cast to WebViewFragment, so the adapter must keep the web view at index 0.
        WebViewFragment item = (WebViewFragment) adapter.getItem(0);
        if (position != 0) {
            // 暂停Webview播放
            item.webViewPause();
        } else {
            // 恢复Webview播放
            item.webViewResume();

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public String[] configBroadcastAddress() {
        return new String[]{"com.taldedex.chess.scene.search", "com.taldedex.chess.ONLINE_CLASS_ENTER",
                "com.taldedex.chess.USER_COURSE", "com.taldedex.chess.pay_share_red_packet"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        super.onReceiveMessage(context, intent);
        // Every received broadcast is first forwarded to the lesson list fragment at index 1,
        // before the USER_COURSE handling below.
        if (adapter != null) {
            LessonListFragment lessonFragment = (LessonListFragment) adapter.getItem(1);
            if (lessonFragment != null) {
                lessonFragment.onReceive(intent);
            }
        }
        switch (intent.getAction()) {
            // The "data" extra carries a CourseInfoMsg whose courseList becomes purchased ids;
            // control then falls into the next case, which only breaks.
            case "com.taldedex.chess.USER_COURSE":
                CourseInfoMsg courseInfoMsg = (CourseInfoMsg) intent.getSerializableExtra("data");
                ArrayList<UserCourseInfo> list = courseInfoMsg.courseList;
                parsePurchasedCourse(list);
            case "com.taldedex.chess.pay_share_red_packet":
                break;
        }
    }

    private void parsePurchasedCourse(ArrayList<UserCourseInfo> list) {
        // An empty list adds nothing but still refreshes the bottom bar; the lesson fragment is
        // refreshed only when at least one id is known.
        if (list.size() > 0) {
            for (UserCourseInfo info : list) {
                buyyedIds.add(info.getCourseId());
            }
        }
        showBottomView();
        if (buyyedIds != null && buyyedIds.size() > 0) {
            LessonListFragment item = (LessonListFragment) adapter.getItem(1);
            item.refresh(buyyedIds);
        }
    }

    /**
     * Offline, purchases are read from the cache for the logged-in user and applied at once.
     * Online, an ALL_COURSE request packet is sent, and the course list comes back through the
     * USER_COURSE branch of onReceiveMessage.
     */
    public void getBuyyedCourseIds() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ArrayList<UserCourseInfo> list = purchasedCourseMgr.getPurchaseCourse(cacheUtil.getLoginInfo().getUserId());
            parsePurchasedCourse(list);
        } else {
            UserCourseProto.UserCourseMessage.Builder builder = UserCourseProto.UserCourseMessage.newBuilder();
            builder.setCourseCmd(UserCourseProto.CourseCmd.ALL_COURSE);
            Packet packet = new Packet((short) 34, builder.build());
            TDApplication.send(packet);
        }
    }

    /**
     * Clears the selection on the activity and in the lesson fragment, then calls setPrice with
     * selectNum already 0 so the selection label is hidden.
     */
    private void buySuccess() {
        isUpdateBuyyed = true;
        getBuyyedCourseIds();
        if (goodsIds != null && goodsIds.size() > 0) {
            goodsIds.clear();
        }
        LessonListFragment item = (LessonListFragment) adapter.getItem(1);
        item.selectCourseNum = 0;
        item.lessonListAdapter.notifyDataSetChanged();
        curPrice = 0;
        selectNum = 0;
        setPrice(curPrice);
    }

    /**
     * Hides the selection label when selectNum is 0; otherwise it shows the count and price, for
     * example 2 and 160.
     */
    public void setPrice(int money) {
        this.curPrice = money;
        selectPrice.setVisibility(selectNum == 0 ? View.GONE : View.VISIBLE);
        selectPrice.setText(getString(R.string.select_course_num, selectNum, curPrice));
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the analytics agent before handling it.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_customer:
                Intent chatIntent = new Intent(CourseDetailActivity.this, ChatActivity.class);
                chatIntent.putExtra("tag", "5");
                chatIntent.putExtra("hisUserId", -1);
                chatIntent.putExtra("hisUserName", getString(R.string.online_service));
                chatIntent.putExtra("type", 5);
                startActivity(chatIntent);
                break;
            case R.id.course_buy://单程购买
                // Status -1 blocks every purchase; this check comes before the page check so a
                // blocked course never switches tabs.
                if (course.getStatus() == -1) {
                    Alert.show(R.string.forbid_sale);
                    return;
                }
                // Lessons can only be chosen on page 1, so the first tap from another page just
                // opens that page.
                if (viewPager.getCurrentItem() != 1) {
                    onCustomerClick(1);
                    return;
                }
                // The title holds the number of selected lessons and replaces whatever title came
                // before.
                curTitle = "弈趣坊-直播课 * " + goodsIds.size();
                if (curPrice == 0) {
                    Alert.show(R.string.choose_first);
                    return;
                }
                performPay(2);
                break;
            case R.id.package_buy://购买全部
                // Shows a message for status -1 or 1 and nothing for status 0.
                buyLimit();
                performPay(1);
                break;
        }
    }

    private void buyLimit() {
        switch (course.getStatus()) {
            case 0:
                //可以购买
                break;
            case -1:
                Alert.show(R.string.forbid_sale);
                break;
            case 1:
                Alert.show(R.string.only_course);
                break;
        }
    }

    /**
     * 进行支付操作
     */
    private void performPay(int buyType) {
        PayParamsInfo payParamsInfo = new PayParamsInfo();
        int finalPrice;
        // Type 2 pays for the selected lessons at curPrice; any other value pays for the whole
        // package at its real price.
        if (buyType == 2) {
            finalPrice = curPrice;
            payParamsInfo.setGoodsId(goodsIds);
            payParamsInfo.setOrderType(OrderType.Companion.getCOURSE(), true);
            // Coupon type and coin limit come from the first lesson alone; with an empty
            // lessonList both keep the defaults of PayParamsInfo.
            if (lessonList.size() > 0) {
                //此处判断可使用的优惠券都是一样的
                ExCourseTempl singleCourse = lessonList.get(0);
                if (singleCourse == null) {
                    Alert.show(R.string.error_course_info);
                    return;
                }
                payParamsInfo.setCouponType(singleCourse.getCouponType());
                // Coin limit is the per-lesson gap between real and best price times the number of
                // lessons; real 100, best 80 and 3 lessons give 60.
                payParamsInfo.maxUseCoin = ((singleCourse.getRealPrice() - singleCourse.getBestPrice()) * goodsIds.size());//K币使用上限
            }
        } else {
            finalPrice = courseTemplDesc.getRealPrice();
            goodsIds2.clear();
            goodsIds2.add(courseTemplDesc.getId());
            payParamsInfo.setGoodsId(goodsIds2);
            payParamsInfo.setOrderType(OrderType.Companion.getCOURSE(), false);
            payParamsInfo.setCouponType(courseTemplDesc.getCouponType());
            // The whole-package coin limit is a single gap, for example 500 − 450 = 50.
            payParamsInfo.maxUseCoin = (courseTemplDesc.getRealPrice() - courseTemplDesc.getBestPrice());
        }
        payParamsInfo.setGoodsName(courseTemplDesc.getTitle());
        payParamsInfo.setGoodsDesc(courseTemplDesc.getIntroduces());
        payParamsInfo.setGoodsValidTime(TimeUtil.date2long(courseTemplDesc.getStartDate()), TimeUtil.date2long(courseTemplDesc.getEndedDate()));
        payParamsInfo.setGoodsPrice(finalPrice);
        // A zero or negative price opens no payment screen.
        if (finalPrice > 0) {
            Intent intent = new Intent(this, PayTypeActivity.class);
            intent.putExtra("payParam", payParamsInfo);
            // Identifies this activity to the payment screen by hash code.
            intent.putExtra("payFromId", activity.hashCode());
            startActivity(intent);
        }
    }

    @Override
    public void onCustomerClick(int id) {
        // Tab ids 0 to 3 map to the page with the same index; any other id is ignored.
        if (id == 0) {
            viewPager.setCurrentItem(0);
        } else if (id == 1) {
            viewPager.setCurrentItem(1);
        } else if (id == 2) {
            viewPager.setCurrentItem(2);
        } else if (id == 3) {
            viewPager.setCurrentItem(3);
        }
    }

    /**
     * 若是传过来的是某期的详情，则默认选择当期
     */
    private void setAdviseNum() {
        if (singleCourseId != -1) {
            selectNum = 1;
        }
    }

    /**
     * 拼接课程包的教师字符串
     */
    public void getTeacherName(EXCoursePacketTempl coursePackage) {
        // Each teacher adds grade text, name and a space, so the result ends with a space; no
        // teachers gives an empty string, which is rebuilt on the next load.
        ArrayList<TeacherTemplate> teacherTemplates = coursePackage.getTeacherTemplates();
        String str = "";
        for (TeacherTemplate teacher : teacherTemplates) {
            str = str + teacher.getEnGradeDesc() + teacher.getName() + " ";
        }
        coursePackage.getCourseTemplDesc().teacherStr = str;
    }


    /**
     * 设置控件高度
     */
    private void setLayout() {
        // Heights are fractions of referHeight; with referHeight 1000 both the head block and the
        // header become 351 px.
        int h = TDLayoutMgr.referHeight;
        rlCourseHead = this.getView(R.id.rl_course_head);
        rlCourseHeadParams = rlCourseHead.getLayoutParams();
        rlCourseHeadParams.height = (int) (h * 0.35159817f);
        rlCourseHead.setLayoutParams(rlCourseHeadParams);
        FrameLayout.LayoutParams headParams = (FrameLayout.LayoutParams) header.getLayoutParams();
        headParams.height = (int) (h * 0.35159817f);
        header.setLayoutParams(headParams);

        RelativeLayout rlCourseIntro = this.getView(R.id.rl_course_intro);
        RelativeLayout.LayoutParams rlCourseIntroParams = (RelativeLayout.LayoutParams) rlCourseIntro.getLayoutParams();
        // Computed here because showBottomLayout later uses it for button text sizes.
        thirty = (int) (TDApplication.parentWidth * 0.04f);
        rlCourseIntro.setPadding(thirty, 0, thirty, 0);
        rlCourseIntro.setLayoutParams(rlCourseIntroParams);

        UIImageView ivBack = this.getView(R.id.iv_back);//页面的返回按钮
        ivBack.setOnClickListener(this);
    }

    /**
     * 创建文字背景drawable
     */
    private Drawable createMsgBg(float oneRadius, float otherRadius) {
        // GradientDrawable takes an x and y radius per corner, so oneRadius rounds the two top
        // corners and otherRadius the two bottom ones.
        float[] mCols = new float[]{oneRadius, oneRadius, oneRadius, oneRadius, otherRadius, otherRadius, otherRadius, otherRadius};//左上，右上，右下，左下
        StateListDrawable stateSelectedDrawable = new StateListDrawable();
        GradientDrawable stateSelectedBitmap = new GradientDrawable();
        stateSelectedBitmap.setCornerRadii(mCols);
        // The red border is 1.4 units converted to actual pixels and cast to whole pixels.
        stateSelectedBitmap.setStroke((int) TDLayoutMgr.getActualPX(1.4f), activity.getResources().getColor(R.color.font_color_red));
        // An empty state set matches every state, so the bordered shape is always drawn.
        stateSelectedDrawable.addState(new int[]{}, stateSelectedBitmap);
        return stateSelectedDrawable;
    }

    /**
     * 底部购买栏布局
     */
    private void showBottomLayout() {
        courseBuy = this.getView(R.id.course_buy_layout);
        RelativeLayout.LayoutParams courseBuyParams = (RelativeLayout.LayoutParams) courseBuy.getLayoutParams();
        // With referHeight 1000 the bar is 82 px high.
        courseBuyParams.height = (int) (TDLayoutMgr.referHeight * 0.08245877f);
        courseBuy.setLayoutParams(courseBuyParams);

        LinearLayout llPrice = this.getView(R.id.ll_price);
        llPrice.setPadding((int) (TDApplication.parentWidth * 0.026666667f), 0, 0, 0);
        relyprice = this.getView(R.id.course_price1);
        relyprice.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.048f));

        UITextView unitPrice = this.getView(R.id.tv_price);
        unitPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.032f));
        // Needs a non-empty lessonList; the unit price shown is the first lesson's real price.
        ExCourseTempl firstCourse = lessonList.get(0);
        unitPrice.setText(getString(R.string.unit_price, (firstCourse.getRealPrice())));

        tvSave = this.getView(R.id.tv_save);
        int cornerRadius = (int) TDLayoutMgr.getActualPX(4f);
        tvSave.setBackgroundDrawable(createMsgBg(cornerRadius, cornerRadius));
        // Savings are the package's relyPrice minus its realPrice, for example 600 − 500 = 100.
        tvSave.setText(getString(R.string.save_money, courseTemplDesc.getRelyPrice() - courseTemplDesc.getRealPrice()));

        selectPrice = this.getView(R.id.tv_select_price);
        selectPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.024f));

        LinearLayout llCustomer = this.getView(R.id.ll_customer);
        LinearLayout.LayoutParams llCustomerParams = (LinearLayout.LayoutParams) llCustomer.getLayoutParams();
        llCustomerParams.width = (int) (TDLayoutMgr.screenW * 0.13866666f);
        llCustomer.setLayoutParams(llCustomerParams);
        llCustomer.setOnClickListener(this);

        UIImageView secretaryHead = this.getView(R.id.secretary_head);
        LinearLayout.LayoutParams secretaryHeadParams = (LinearLayout.LayoutParams) secretaryHead.getLayoutParams();
        secretaryHeadParams.topMargin = (int) (TDApplication.parentWidth * 0.026666667f);
        secretaryHeadParams.width = (int) (TDApplication.parentWidth * 0.048f);
        secretaryHeadParams.height = (int) (TDApplication.parentWidth * 0.06f);
        secretaryHead.setLayoutParams(secretaryHeadParams);

        UITextView secretaryHint = this.getView(R.id.secretary_hint);
        secretaryHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (TDApplication.parentWidth * 0.032f));

        StrokedTextView singleBuyBtn = this.getView(R.id.course_buy);//单次购买
        LinearLayout.LayoutParams singleBuyBtnParams = (LinearLayout.LayoutParams) singleBuyBtn.getLayoutParams();
        singleBuyBtnParams.width = (int) (TDLayoutMgr.screenW * 0.24533333f);
        singleBuyBtn.setLayoutParams(singleBuyBtnParams);
        singleBuyBtn.setOnClickListener(this);
        singleBuyBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, thirty);

        packageBuyBtn = this.getView(R.id.package_buy);//购买全部
        LinearLayout.LayoutParams packageBuyBtnParams = (LinearLayout.LayoutParams) packageBuyBtn.getLayoutParams();
        packageBuyBtnParams.width = (int) (TDLayoutMgr.screenW * 0.25066668f);
        packageBuyBtn.setLayoutParams(packageBuyBtnParams);
        packageBuyBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, thirty);
        packageBuyBtn.setOnClickListener(this);

        relyprice.setText(getString(R.string.money_icon, (courseTemplDesc.getRealPrice())));
        selectPrice.setText("0");
        // Starts with no selection; showBottomView then hides the parts that do not apply to this
        // course.
        curPrice = 0;
        showBottomView();
    }

    /**
     * 根据购买状态和课程状态隐藏底部购买控件
     */
    private void showBottomView() {
        // Caches the result on the course description, so isBought follows the purchases known at
        // this call.
        courseTemplDesc.isBought = isAllBuyyed();
        // Type 101 or a package whose every lesson is bought hides the whole bar; this method only
        // hides views and never shows them again.
        if ((courseTemplDesc.getType() == 101) || courseTemplDesc.isBought) {
            courseBuy.setVisibility(View.GONE);
        }
        switch (course.getStatus()) {
            case 0:
                //可以购买
                break;
            case -1:
                courseBuy.setVisibility(View.GONE);
                break;
            // Status 1 keeps single-lesson buying but hides the package price, the savings label
            // and the package button.
            case 1:
                relyprice.setVisibility(View.GONE);
                tvSave.setVisibility(View.GONE);
                packageBuyBtn.setVisibility(View.GONE);
                break;
        }
    }

    private boolean isAllBuyyed() {
        // A missing or empty lesson list never counts as fully bought; lessons 5 and 6 with
        // buyyedIds [5] return false at lesson 6.
        if (buyyedIds == null || lessonList == null || lessonList.size() == 0) {
            return false;
        }
        for (int i = 0; i < lessonList.size(); i++) {
            if (!buyyedIds.contains(lessonList.get(i).getId())) {
                return false;
            }
        }
        return true;
    }

    public ArrayList<Integer> getIds() {
        // Creates the list lazily so callers always get a non-null list that the activity keeps
        // appending to.
        if (buyyedIds == null) {
            buyyedIds = new ArrayList<>();
        }
        return buyyedIds;
    }

    public ArrayList<Integer> getGoodsList() {
        return goodsIds;
    }

    public int getCurrentPrice() {
        return curPrice;
    }

    public void setTitle(String title) {
        curTitle = "";
        curTitle = title;
    }

    public void setSelectCourseNum(int courxe) {
        this.selectNum = courxe;
        // Uses the curPrice already stored, so the label shows the new count next to the old price
        // until setPrice runs.
        selectPrice.setVisibility(selectNum == 0 ? View.GONE : View.VISIBLE);
        selectPrice.setText(getString(R.string.select_course_num, selectNum, curPrice));
    }

    /**
     * 隐藏某些控件，会布局的时候，则需要重新刷新布局
     */
    public void hideParentLayout() {
        // Collapses the header: the layout's maximum scroll becomes 42.3% of referHeight and it
        // scrolls right there, the head block shrinks to 0, and the pager stops paging.
        scrollableLayout.setMaxScrollY((int) (TDLayoutMgr.referHeight * 0.42313546f));
        scrollableLayout.scrollTo(0, (int) (TDLayoutMgr.referHeight * 0.42313546f));
        scrollableLayout.setSelfUpdateScroll(true);
        scrollableLayout.setAutoMaxScroll(true);
        tabView.setVisibility(View.GONE);
        header.setVisibility(View.GONE);
        rlCourseHeadParams.height = 0;
        rlCourseHead.setLayoutParams(rlCourseHeadParams);
        if (titleView.getVisibility() == View.VISIBLE) {
            titleView.setVisibility(View.GONE);
        }
        // The buy bar is hidden here, and showParentLayout makes it visible again.
        if (courseBuy.getVisibility() == View.VISIBLE) {
            courseBuy.setVisibility(View.GONE);
        }
        viewPager.setScrollable(false);
    }

    /**
     * 显示某些控件
     */
    public void showParentLayout() {
        scrollableLayout.setSelfUpdateScroll(false);
        scrollableLayout.setAutoMaxScroll(false);
        tabView.setVisibility(View.VISIBLE);
        header.setVisibility(View.VISIBLE);
        // Restores the maximum scroll to 22.8% of referHeight and the head block to its setLayout
        // height.
        scrollableLayout.scrollTo(0, -(int) (0.42313546f * TDLayoutMgr.referHeight));
        scrollableLayout.setMaxScrollY((int) (0.2283105f * TDLayoutMgr.referHeight));
        rlCourseHeadParams.height = (int) (0.35159817f * TDLayoutMgr.referHeight);
        rlCourseHead.setLayoutParams(rlCourseHeadParams);
        if (courseBuy.getVisibility() == View.GONE) {
            courseBuy.setVisibility(View.VISIBLE);
        }
        if (titleView.getVisibility() == View.GONE) {
            titleView.setVisibility(View.VISIBLE);
        }
        // Makes the bar visible above, then runs the hiding rules again, so bought, type 101 or
        // blocked courses stay without a bar.
        showBottomView();
        viewPager.setScrollable(true);
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public void onEventMsg(EventInfo info) {
        super.onEventMsg(info);
        switch (info.eventId) {
            // Event 12 carries a Boolean; only true counts as a finished purchase and resets the
            // selection.
            case 12:
                boolean isSuccess = (Boolean) info.getParam();
                if (isSuccess) {
                    buySuccess();
                }
                break;
        }
    }
}
