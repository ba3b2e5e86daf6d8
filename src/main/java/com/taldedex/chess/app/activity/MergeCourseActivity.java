package com.taldedex.chess.app.activity;

import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Constant;
import com.taldedex.chess.manager.CourseMergeMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.info.RecordCourseInfo;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.widget.draglistview.DragListView;
import com.taldedex.chess.widget.draglistview.MyDragAdapter;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;

/**
 * 合并课程
 */
public class MergeCourseActivity extends BaseActivity {

    private RelativeLayout rl;
    private EditText etMainTitle, etCourseIntro, etSubTitle;
    private MyDragAdapter mListAdapter;
    ArrayList<RecordCourseInfo> list;

    private DragListView listView;//拖动变换排序的listview

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merge_course);

        initView();
        resetLayoutParams();
    }

    private void initView() {

        list = (ArrayList<RecordCourseInfo>) getIntent().getSerializableExtra("list");
        rl = (RelativeLayout) getView(R.id.relativeLayout);
        etMainTitle = getView(R.id.et_course_main_title);
        etCourseIntro = getView(R.id.et_course_intro);
        etSubTitle = getView(R.id.et_course_subtitle);

        listView = (DragListView) findViewById(R.id.listView);
        mListAdapter = new MyDragAdapter(this, list);
        listView.setAdapter(mListAdapter);

        TDTitleView titleView = (TDTitleView) getView(R.id.titleView);
        titleView.addOptionBtn(new int[]{R.mipmap.btn_edit_sure}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecordCourseInfo info = new RecordCourseInfo();
                String mainTitleStr = etMainTitle.getText().toString();
                if ("".equals(mainTitleStr.trim())) {
                    Alert.show(R.string.please_input_course_main_title);
                } else if (TextUtils.findSpecialCharacters(mainTitleStr)) {
                    Alert.show(R.string.user_name_tip);
                } else {
                    String subTitleStr = etSubTitle.getText().toString();
                    if (TextUtils.findSpecialCharacters(subTitleStr)) {
                        Alert.show(R.string.user_name_tip);
                    } else {
                        //合并数据
                        info.mainTitle = mainTitleStr;
                        info.subTitle = subTitleStr;
                        info.courseIntro = etCourseIntro.getText().toString();
                        info.userId = cacheUtil.getLoginInfo().getUserId();
                        //保存
                        new CourseMergeMgr(activity).merge(list, info);
                    }
                }
            }
        });

    }

    /**
     * 重新设置布局参数
     */
    private void resetLayoutParams() {
        RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        rlParams.topMargin = (int) (0.026666667F * TDApplication.parentWidth);
        rl.setLayoutParams(rlParams);

        UITextView tvMainTitle = getView(R.id.tv_course_main_title);
        UITextView tvSubTitle = getView(R.id.tv_course_subtitle);
        UITextView tvIntro = getView(R.id.tv_course_intro);

        tvMainTitle.setText(Html.fromHtml("<font color='#ff0000'>*</font>" + getString(R.string.course_main_title)));

        float screenWidth = TDLayoutMgr.screenW;
        //乘数
        float multiple = 1.0F;
        if (TDLayoutMgr.isPad) {
            multiple = Constant.padWidthRate;
        }
        int width = (int) (screenWidth * multiple);

        setInputGroupLayoutParams(tvMainTitle, etMainTitle, width);
        setInputGroupLayoutParams(tvSubTitle, etSubTitle, width);
        int marginLeft2 = setInputGroupLayoutParams(tvIntro, etCourseIntro, width);

        View line1 = getView(R.id.line_1);
        RelativeLayout.LayoutParams line1lp = (RelativeLayout.LayoutParams) line1.getLayoutParams();
        line1lp.height = (int) (width * 0.003);
        line1lp.leftMargin = marginLeft2;
        line1lp.rightMargin = marginLeft2;
        line1lp.topMargin = (int) (marginLeft2 * 0.1);
        line1lp.bottomMargin = line1lp.topMargin;
        line1.setLayoutParams(line1lp);

        View line2 = getView(R.id.line_2);
        RelativeLayout.LayoutParams line2lp = (RelativeLayout.LayoutParams) line2.getLayoutParams();
        line2lp.height = (int) (width * 0.003);
        line2lp.leftMargin = line1lp.leftMargin;
        line2lp.rightMargin = line1lp.leftMargin;
        line2lp.topMargin = line1lp.topMargin;
        line2lp.bottomMargin = line2lp.topMargin;
        line2.setLayoutParams(line2lp);
        etCourseIntro.setMinHeight((int) ((etCourseIntro.getTextSize() + line1lp.topMargin + line1lp.bottomMargin) * 5.0F));
    }

    /**
     * 设置输入组的布局参数
     */
    private int setInputGroupLayoutParams(UITextView tvTitle, EditText etTitle, int width) {
        //设置标题文字大小
        float textSize = (float) (width * 0.045);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        RelativeLayout.LayoutParams tvLp = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        if (TDLayoutMgr.isPad) {
            tvLp.leftMargin = (int) ((double) (1.0F - Constant.padWidthRate) * width);
        } else {
            tvLp.leftMargin = (int) (0.038 * width);
        }
        tvLp.rightMargin = (int) (width * 0.03);
        //设置编辑位置和文字大小
        etTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTitle.getTextSize());
        RelativeLayout.LayoutParams etLp = (RelativeLayout.LayoutParams) etTitle.getLayoutParams();
        etLp.rightMargin = tvLp.leftMargin;
        etTitle.setLayoutParams(etLp);
        return tvLp.leftMargin;
    }

    @Override
    public void finish() {
        setResult(Constant.EDIT_MERGE);
        super.finish();
    }
}
