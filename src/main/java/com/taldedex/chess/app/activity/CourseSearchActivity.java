/*
 * Builds searchable lists of the logged-in user's purchased course packets and single lessons from
 * the shared ExLiveConfigInfo, then filters them as the user types or submits. onCreate loads
 * purchases through PurchasedCourseMgr and passes them to parseData. parseData fills packetTempls
 * and courseTempls, marking isBought, teacherStr and nextTime directly on the config's template
 * objects. toSearch copies matches into two reused temp lists and hands them to the adapter.
 * Typing filters silently; the search button or keyboard action also hides the keyboard and alerts
 * when nothing matches.
 */
package com.taldedex.chess.app.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.CourseSearchListAdapter;
import com.taldedex.chess.manager.PurchasedCourseMgr;
import com.taldedex.chess.model.UserCourseInfo;
import com.taldedex.chess.model.config.EXCoursePacketTempl;
import com.taldedex.chess.model.config.ExCourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CommonUtil;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.PinnedSectionListView;
import com.taldedex.chess.widget.ui.UIEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CourseSearchActivity extends BaseActivity implements TextView.OnEditorActionListener, TextWatcher, View.OnClickListener, AdapterView.OnItemClickListener {
    private PurchasedCourseMgr purchasedCourseMgr;
    private UIEditText editText;
    private CourseSearchListAdapter adapter;
    private ArrayList<EXCoursePacketTempl> packetTempls;
    private ArrayList<ExCourseTempl> courseTempls;
    private ArrayList<ExCourseTempl> tempCourseTempls;
    private ArrayList<EXCoursePacketTempl> tempPacketTempls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_search);
        getView(R.id.btn_search_back).setOnClickListener(this);

        getView(R.id.btn_search).setOnClickListener(this);
        editText = getView(R.id.et_search);
        editText.setHint(R.string.hint_course_search);
        editText.setOnEditorActionListener(this);
        editText.addTextChangedListener(this);

        purchasedCourseMgr = new PurchasedCourseMgr(this);
        PinnedSectionListView mListView = getView(R.id.listView);
        mListView.setAdapter(adapter = new CourseSearchListAdapter(this));
        mListView.setOnItemClickListener(this);

        ArrayList<UserCourseInfo> userCourseInfos = purchasedCourseMgr.getPurchaseCourse(cacheUtil.getLoginInfo().getUserId());
        parseData(userCourseInfos);
    }

    /*** 获取购买课程的套餐  ***/
    public ArrayList<EXCoursePacketTempl> getBuyedCoursePacket(ArrayList<UserCourseInfo> userCourseInfos, ExLiveConfigInfo liveConfigInfo) {
        ArrayList<EXCoursePacketTempl> packetTempls = new ArrayList<>();
        if (null == liveConfigInfo || null == userCourseInfos) {
            return packetTempls;
        }
        try {
            ArrayList<EXCoursePacketTempl> coursePacketTempls = liveConfigInfo.getExCoursePacketTempls();
            HashMap<Integer, ArrayList<TeacherTemplate>> courseIdToTeacherListMap = liveConfigInfo.getCourseIdToTeacherListMap();
            boolean isPartBuy; //至少买了一节课
            boolean isBuyAll;
            if (coursePacketTempls != null && courseIdToTeacherListMap != null) {
                // Indexes purchases by course id; if an id repeats, the last entry wins, and only
                // presence is checked later.
                HashMap<Integer, UserCourseInfo> userCourseInfoMap = new HashMap<>();
                for (UserCourseInfo userCourseInfo : userCourseInfos) {
                    userCourseInfoMap.put(userCourseInfo.getCourseId(), userCourseInfo);
                }
                // 套餐中只要有一节课已购买，就把该套餐加入结果
                for (EXCoursePacketTempl coursePacketTempl : coursePacketTempls) {
                    ArrayList<ExCourseTempl> childTemls = coursePacketTempl.getSingleCourseTempls();

                    if (null == childTemls) {
                        continue;
                    }

                    isPartBuy = false;
                    for (ExCourseTempl cat : childTemls) {
                        UserCourseInfo userCourseInfo = userCourseInfoMap.get(cat.getId());
                        if (null != userCourseInfo) {
                            // The flag is set on the shared lesson template itself and is never
                            // reset here, so parseData later reads it to pick individually bought
                            // lessons.
                            cat.isBought = true;
                            isPartBuy = true;
                        }
                    }
                    // Packets with no bought lesson are skipped. Otherwise isBuyAll is true only
                    // when every child is bought: three lessons with two bought keeps the packet,
                    // with isBought false.
                    if (isPartBuy) { // 是否全部购买，只要有一节课，就需要显示
                        isBuyAll = true;
                        for (ExCourseTempl cat : childTemls) {
                            if (cat.isBought == false) {
                                isBuyAll = false;
                                break;
                            }
                        }
                    } else {
                        continue;
                    }
                    coursePacketTempl.getCourseTemplDesc().isBought = isBuyAll;
                    packetTempls.add(coursePacketTempl);
                    // parseData later overwrites this teacherStr with one built from the packet's
                    // own teacher templates.
                    coursePacketTempl.getCourseTemplDesc().teacherStr = getTeacherNameAndEnStr(courseIdToTeacherListMap.get(coursePacketTempl.getCourseId()));

                    // 给coursePacketTempl 添加下节课的时间
                    long now = System.currentTimeMillis();
                    ArrayList<ExCourseTempl> singleCourseTempls = coursePacketTempl.getSingleCourseTempls();
                    if (null != singleCourseTempls) {
                        // nextTime becomes the start date of the first lesson, in list order,
                        // whose end date is still in the future; if every lesson has ended,
                        // nextTime is left unchanged.
                        for (ExCourseTempl lesson : singleCourseTempls) {
                            if (now < TimeUtil.date2long(lesson.getEndedDate())) {
                                coursePacketTempl.getCourseTemplDesc().nextTime = lesson.getStartDate();
                                break;
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
        return packetTempls;
    }

    /*** 获取老师的名字+年级 ***/
    private String getTeacherNameAndEnStr(ArrayList<TeacherTemplate> teacherList) {
        // Each teacher contributes grade text, then name, then a space, so the result keeps a
        // trailing space. A null or empty list gives "".
        String teacherStr = "";
        if (teacherList != null) {
            StringBuilder builder = new StringBuilder();
            for (TeacherTemplate teacherTemp : teacherList) {
                builder.append(teacherTemp.getEnGradeDesc()).append(teacherTemp.getName()).append(" ");
            }
            teacherStr = builder.toString();
        }
        return teacherStr;
    }

    /*** 解析课程数据 ***/
    private void parseData(ArrayList<UserCourseInfo> userCourseInfos) {
        // On null input both lists stay null, and toSearch then only shows the no-result alert.
        if (null == userCourseInfos) {
            return;
        }
        try {
            ExLiveConfigInfo liveConfigInfo = ExLiveConfigInfo.getInstance();
            // 获取购买课程的套餐
            packetTempls = getBuyedCoursePacket(userCourseInfos, liveConfigInfo);
            if (null == packetTempls) {
                return;
            }
            courseTempls = new ArrayList<>();
            for (EXCoursePacketTempl ept : packetTempls) {
                ept.getCourseTemplDesc().teacherStr = ept.getCourseTemplDesc().getTeacherNameAndEnStr(ept.getTeacherTemplates(), false);
                // A fully bought packet contributes all its lessons; a partly bought one
                // contributes only the lessons flagged in getBuyedCoursePacket.
                if (ept.getCourseTemplDesc().isBought) {
                    courseTempls.addAll(ept.getSingleCourseTempls());
                } else {
                    for (ExCourseTempl etl : ept.getSingleCourseTempls()) {
                        if (etl.isBought) courseTempls.add(etl);
                    }
                }
            }
            // A lesson reached through two packets is keyed by id and kept once. The list is
            // rebuilt in HashMap iteration order, not packet order.
            HashMap<Integer, ExCourseTempl> tMap = new HashMap<>(); // 用于给课程去重
            for (ExCourseTempl ect : courseTempls) {
                tMap.put(ect.getId(), ect);
            }
            courseTempls.clear();

            Iterator<Map.Entry<Integer, ExCourseTempl>> it = tMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Integer, ExCourseTempl> next = it.next();
                courseTempls.add(next.getValue());
            }

            HashMap<Integer, ArrayList<TeacherTemplate>> courseIdToTeacherListMap = liveConfigInfo.getCourseIdToTeacherListMap();
            for (ExCourseTempl ect : courseTempls) {
                ArrayList<TeacherTemplate> teacherTemplates = courseIdToTeacherListMap.get(ect.getId());
                ect.teacherStr = ect.getTeacherNameAndEnStr(teacherTemplates, false);
            }
            // Lessons with teachers sort before those without; two of the same kind compare as equal.
            Collections.sort(courseTempls, new Comparator<ExCourseTempl>() {
                @Override
                public int compare(ExCourseTempl lhs, ExCourseTempl rhs) {
                    // Null teacher text is replaced with "" on the lesson object itself, not just
                    // for the comparison.
                    if (lhs.teacherStr == null) {
                        lhs.teacherStr = "";
                    }
                    if (rhs.teacherStr == null) {
                        rhs.teacherStr = "";
                    }
                    return lhs.teacherStr.equals("") == rhs.teacherStr.equals("") ? 0 : lhs.teacherStr.equals("") ? 1 : -1;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Searches on the IME search action, or on any action when the device model is "S2", and
        // consumes the event.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || "S2".equals(Build.MODEL)) {
            String key = v.getText().toString().trim();
            toSearch(key, true);
            return true;
        }
        return false;
    }

    private void toSearch(String key, boolean hideKeyboard) {
        // Both lists exist only after parseData has got past building courseTempls; before that,
        // every search just shows the no-result alert.
        if (packetTempls != null && courseTempls != null) {
            if (hideKeyboard) {
                //关闭软键盘
                CommonUtil.handSoftInputState(this, editText, false);
            }
            // The temp lists are allocated once and cleared on each call, so the adapter always
            // receives the same two list objects.
            if (tempCourseTempls == null) {
                tempCourseTempls = new ArrayList<>();
                tempPacketTempls = new ArrayList<>();
            }
            tempCourseTempls.clear();
            tempPacketTempls.clear();

            for (EXCoursePacketTempl ept : packetTempls) {
                String title = ept.getCourseTemplDesc().getTitle();
                // Matching is a case-sensitive substring test on title or teacher text. An empty
                // key matches every item, so clearing the box shows the full lists again.
                if (!(ept.getCourseTemplDesc().getTitle().contains(key) || ept.getCourseTemplDesc().teacherStr.contains(key))) {
                    continue;
                }
                tempPacketTempls.add(ept);
            }
            for (ExCourseTempl ect : courseTempls) {
                if (!(ect.getTitle().contains(key) || ect.teacherStr.contains(key))) {
                    continue;
                }
                tempCourseTempls.add(ect);
            }

            // The alert appears only for an explicit search; live filtering while typing stays
            // silent on no matches.
            if (tempPacketTempls.isEmpty() && tempCourseTempls.isEmpty() && hideKeyboard) {
                Alert.show(R.string.hint_no_find_course);
            }
            adapter.refreshData(tempPacketTempls, tempCourseTempls, key);
        } else {
            Alert.show(R.string.hint_no_find_course);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit re-runs the filter with the trimmed text and leaves the keyboard open.
        toSearch(s.toString().trim(), false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search_back:
                onBackPressed();
                break;
            case R.id.btn_search:
                toSearch(editText.getText().toString().trim(), true);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CourseSearchListAdapter.Info info = (CourseSearchListAdapter.Info) parent.getItemAtPosition(position);
        if (info == null || (info.packetTempl == null && info.courseTempl == null)) {
            return;
        }

        // A row with only a packet opens CourseDetailActivity with the packet's descriptor id. A
        // lesson opens CoursePlayDetailActivity only when it has teacher text; otherwise the click
        // does nothing.
        if (info.courseTempl == null) {
            Intent intent = new Intent(this, CourseDetailActivity.class);
            intent.putExtra("id", info.packetTempl.getCourseTemplDesc().getId());
            startActivity(intent);
        } else if (info.courseTempl.teacherStr != null && !"".equals(info.courseTempl.teacherStr)) {
            Intent intent = new Intent(this, CoursePlayDetailActivity.class);
            intent.putExtra("data", info.courseTempl);
            startActivity(intent);
        }
    }
}
