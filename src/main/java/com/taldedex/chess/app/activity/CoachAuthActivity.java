/*
 * Drives the coach-certification form. On creation it sizes the views from the screen width, fills
 * the fields from the cached login and from a GET_INFO request to the coach-auth endpoint, and
 * restores any saved grade. Tapping one of the four photo slots stores that slot in tempImg and
 * then runs pick-or-camera, the system crop screen and an upload. The name the server returns goes
 * into pics at the slot's index. The apply button is debounced to one second; it validates name,
 * ID number and phone, picks the request type and the required photos from the cached
 * authentication type and statuses, and posts to the same endpoint. The level dialog reports back
 * through onLevelChoice, which sets gradeId and shows or hides the grade-photo section.
 */
package com.taldedex.chess.app.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.AuthReturnInfo;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.config.GradeConfigInfo;
import com.taldedex.chess.model.resp.GradeTemplate;
import com.taldedex.chess.net.http.OkHttpManager;
import com.taldedex.chess.net.http.Param;
import com.taldedex.chess.net.message.UserInfoProto.AuthenStatus;
import com.taldedex.chess.net.message.UserInfoProto.AuthenTypes;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.HttpUtils;
import com.taldedex.chess.util.Identity;
import com.taldedex.chess.util.ImageLoaderUtil;
import com.taldedex.chess.util.MyURLSpan;
import com.taldedex.chess.util.StringUtil;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.util.glide.GlideRoundTransform;
import com.taldedex.chess.widget.TipDialog;
import com.taldedex.chess.widget.dialog.ActionSheetDialogBuilder;
import com.taldedex.chess.widget.dialog.AuthLevelChoiceDialog;
import com.taldedex.chess.widget.dialog.ExampleDialog;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;
import com.taldedex.chess.widget.zoom.ZoomButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户申请教练认证界面
 */

public class CoachAuthActivity extends BaseActivity implements View.OnClickListener ,AuthLevelChoiceDialog.onLevelChoiceListener
{
    /**
     * onLevelChoice writes the chosen grade's name into noLevel. rlUserLevel is the tappable row
     * that opens the level dialog. levelAuth and levelArrow are only sized in setLayout.
     */
    private UITextView noLevel;
    private UITextView levelAuth;
    private UIImageView levelArrow;
    private RelativeLayout rlUserLevel;

    private String pic;
    /**
     * Request codes for startActivityForResult, which onActivityResult routes on, so the four
     * values must stay distinct. The first two return the source image (gallery or camera); the
     * two crop codes return from the crop screen and both lead to uploadPic.
     */
    private final int FILE_SELECT_CODE = 9;
    private final int CAMERA_REQUEST_CODE = 10;
    private final int CROP_PHOTO_CODE = 11;
    private final int CROP_PIC_CODE = 12;

    /**
     * The apply button. Its clicks are debounced through lastClickTime before authApply runs.
     */
    private ZoomButton btnApply;// 申请
    private EditText etRealName, etIdCard, etPhoneNum;// 真实姓名, 身份证号, 电话号码
    private UIImageView ivImg, ivImg2, ivImg3, ivImg4;// 照片
    private LinearLayout llCoachPhoto, llLevel, llPositive, llBack;// 添加教练照的线性布局，等级线性布局，反面照, 正面照
    private UITextView tvName1, tvName2, tvName3, tvName4, tvUpdate, levelHint,
            tvCoachAuth, tvRemark;// 各种描述
    /**
     * photoUrl is the file the camera is told to write. photoOutUrl is the crop output path, set
     * in onActivityResult and read by uploadPic both when sending and again when parsing the
     * reply.
     */
    private String photoUrl, photoOutUrl;
    /**
     * Directory for both camera and crop files, set in onViewDidLoad. It ends with a slash because
     * makePicPath appends the file name directly.
     */
    private String localPath;
    /**
     * Copied from the cached login in onViewDidLoad and sent as "userId" with the apply request.
     */
    private int userId;
    /**
     * Time in milliseconds of the last accepted apply click. It starts at 0, so the first click
     * passes the one-second check.
     */
    private long lastClickTime;// 上次点击时间
    private ExampleDialog exampleDialog;
    /**
     * Read once in initViews. authApply bases its type and photo rules on this snapshot, not on a
     * fresh read of the cache.
     */
    private LoginUserInfo loginInfo;// 用户登录信息
    private LoadingView loadingView;
    /**
     * The photo slot tapped most recently. The upload success callback picks the pics index and
     * target view from its id when the reply arrives, so it must be set before the picker or
     * camera starts.
     */
    private ImageView tempImg;
    private AuthLevelChoiceDialog levelChoiceDialog;
    /**
     * Id of the chosen grade template, 0 until onLevelChoice runs. A value above zero shows the
     * grade section and makes the grade photo (pics[3]) required in some apply branches.
     */
    private int gradeId;//等级ID

    /**
     * The ordinals are sent as the "type" parameter: AUTHEN is 0, APPEND is 1, GET_INFO is 2.
     * Reordering or inserting constants changes what the server receives.
     */
    private enum Authens
    {
        AUTHEN,//用户申请认证
        APPEND,//追加认证
        GET_INFO;//获取信息
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The order matters. initViews finds the views that later callbacks write to, and
        // onViewDidLoad creates pics, loadingView and the upload URL before any click or network
        // reply can use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_auth_new);
        initViews();
        onViewDidLoad();
        getInfomation();
    }

    /**
     * 获取教练认证信息
     */
    private void getInfomation()
    {
        // Posts userId and type GET_INFO to COACH_AUTH to prefill the form. On retCode "0" it
        // fills fields and images from "infos". Any other code shows the server's reason or a
        // generic message; JSON errors and transport failures show the generic message.
        List<Param> params = new ArrayList<Param>();
        int userId = cacheUtil.getLoginInfo().getUserId();
        params.add(new Param("userId", userId+""));
        params.add(new Param("type", Authens.GET_INFO.ordinal()+""));

        OkHttpManager.getInstance().post(params, Urls.COACH_AUTH, new OkHttpManager.HttpCallBack()
        {
            // No loading indicator is shown for this prefill request.
            @Override
            public void onStart()
            {

            }

            @Override
            public void onResponse(String json)
            {
                try
                {
                    JSONObject object = new JSONObject(json);
                    String retCode = object.getString("retCode");
                    if ("0".equals(retCode))
                    {
                        // The "infos" value is read as text (a nested object comes back in its
                        // string form) and parsed by Gson. If the key is missing, getString throws
                        // and the catch below shows the generic message.
                        String infos = object.getString("infos");
                        AuthReturnInfo info = (AuthReturnInfo) GsonUtil.fromJson(infos, AuthReturnInfo.class);
                        String realName = info.getRealName();
                        // Name and ID number are written only when non-empty, so blank server
                        // values keep the field's current text. The phone is set unconditionally
                        // and replaces the number initViews copied from the login cache.
                        if(!TextUtils.isEmpty(realName)){
                            etRealName.setText(realName);
                        }
                        etPhoneNum.setText(info.getPhoneNum());

                        String idNumber = info.getIdNumber();
                        if(!TextUtils.isEmpty(idNumber)){
                            etIdCard.setText(idNumber);
                        }

                        // Stored images are only displayed; pics is not filled from them, so an
                        // apply branch that needs a slot still asks for a fresh upload. When the
                        // status equals 2 the slot stops responding to taps. Both ID images share
                        // getIdCardStatus, and ivImg3 uses getCoachStatus.
                        String idCardImg1 = info.getIdCardImg1();
                        if(!TextUtils.isEmpty(idCardImg1)){
                            showAuthImage(ivImg, idCardImg1);
                            if(info.getIdCardStatus() == 2){
                                ivImg.setClickable(false);
                            }
                        }

                        String idCardImg2 = info.getIdCardImg2();
                        if(!TextUtils.isEmpty(idCardImg2)){
                            showAuthImage(ivImg2, idCardImg2);
                            if(info.getIdCardStatus() == 2){
                                ivImg2.setClickable(false);
                            }
                        }

                        String idCardImg3 = info.getCoachImg();
                        if(!TextUtils.isEmpty(idCardImg3))
                        {
                            showAuthImage(ivImg3, idCardImg3);
                            if(info.getCoachStatus() == 2){
                                ivImg3.setClickable(false);
                            }
                        }

                        // Restores the saved grade by scanning the configured templates for an id
                        // equal to info.getGrade(). The first match goes through onLevelChoice and
                        // the return ends the callback. For example, with template ids [0, 3, 5]
                        // and grade 5, onLevelChoice(2, template 5) sets gradeId to 5 and shows
                        // the level section. With no match, gradeId stays 0.
                        GradeConfigInfo gradeConfigInfo = GradeConfigInfo.getInfo();
                        if(gradeConfigInfo != null)
                        {
                            ArrayList<GradeTemplate> gradeTemplates = gradeConfigInfo.getGradeTemplate();
                            if(gradeTemplates != null && gradeTemplates.size() > 0)
                            {
                                for(int i = 0; i < gradeTemplates.size(); i ++)
                                {
                                    GradeTemplate gradeTemplate = gradeTemplates.get(i);
                                    if(gradeTemplate != null)
                                    {
                                        if(gradeTemplate.getId() == info.getGrade())
                                        {
                                            onLevelChoice(i, gradeTemplate);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        // A missing "reason" key makes getString throw, which ends in the catch
                        // with the same generic message.
                        String reason = object.getString("reason");
                        if (reason != null && !"".equals(reason.trim()))
                        {
                            Alert.show(reason);
                        }
                        else
                        {
                            Alert.show(R.string.no_auth_info);
                        }
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    Alert.show(R.string.no_auth_info);
                }

            }

            @Override
            public void onFailure(String errorMsg)
            {
                Alert.show(R.string.no_auth_info);
            }
        });
    }

    /**
     * Builds the file URL from the stored path with Util.getFileUrl and the value 7, then
     * center-crops and rounds the corners with radius 15. It uses the application context, so the
     * load follows the application's lifecycle rather than this activity's.
     */
    private void showAuthImage(ImageView img, String imagePath)
    {
        Glide.with(TDApplication.getContext())
                .load(Util.getFileUrl(imagePath, 7))
                .transform(new CenterCrop(TDApplication.getContext()), new GlideRoundTransform(TDApplication.getContext(), 15))
                .into(img);
    }

    /**
     * Created on first use and reused for later taps on tvName1.
     */
    private void showExampleDialog()
    {
        if(exampleDialog == null)
        {
            exampleDialog = new ExampleDialog(CoachAuthActivity.this);
        }
        exampleDialog.show();
    }

    private void initViews()
    {
        // The phone field is prefilled only when the cached login has a number; getInfomation may
        // overwrite it later.
        loginInfo = cacheUtil.getLoginInfo();
        etRealName = (EditText) getView(R.id.et_real_name);// 真实姓名
        etIdCard = (EditText) getView(R.id.et_id_card);// 身份证号
        etPhoneNum = (EditText) getView(R.id.et_ihone_num);// 手机号码
        if (loginInfo.getPhoneNum() != null)
        {
            etPhoneNum.setText(loginInfo.getPhoneNum());
        }

        tvUpdate = (UITextView) getView(R.id.tv_update_photo1);
        llPositive = (LinearLayout) getView(R.id.ll_positive);// 正面照线性布局
        llBack = (LinearLayout) getView(R.id.ll_back);// 反面照线性布局
        btnApply = (ZoomButton) getView(R.id.btn_apply);// 申请
        btnApply.setOnClickListener(this);

        ivImg = (UIImageView) findViewById(R.id.iv_img);// 正面照
        ivImg2 = (UIImageView) findViewById(R.id.iv_img2);// 反面照
        ivImg3 = (UIImageView) findViewById(R.id.iv_img3);// 教练证照
        ivImg4 = (UIImageView) findViewById(R.id.iv_img4);// 等级证书

        tvName1 = (UITextView) getView(R.id.tv_name1);// 正面照描述
        tvName1.setOnClickListener(this);
        // Characters 5 through 8 of the idcard_positive string get a MyURLSpan (end index 9 is
        // exclusive). Any translation of that string must be at least 9 characters long, or
        // setSpan throws IndexOutOfBoundsException. tvName1 also has a click listener that opens
        // the example dialog.
        String example = getResources().getString(R.string.idcard_positive);// 点击事件
        SpannableString ss = new SpannableString(example);
        ss.setSpan(new MyURLSpan(this), 5, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvName1.setText(ss);

        tvName2 = (UITextView) getView(R.id.tv_name2);
        tvName3 = (UITextView) getView(R.id.tv_name3);
        tvName4 = (UITextView) getView(R.id.tv_name4);
        llCoachPhoto = (LinearLayout) getView(R.id.ll_coach_photo);
        tvCoachAuth = (UITextView) getView(R.id.tv_coach_auth);
        tvRemark = (UITextView) getView(R.id.tv_remark);
        rlUserLevel = (RelativeLayout) getView(R.id.rl_user_level);
        rlUserLevel.setOnClickListener(this);
        levelAuth = (UITextView) getView(R.id.tv_level_auth);
        noLevel = (UITextView) getView(R.id.tv_no_level);
        levelArrow = (UIImageView) getView(R.id.iv_level_arrow);
        // All four photo views share onClick, which tells them apart by id.
        ivImg.setOnClickListener(this);
        ivImg2.setOnClickListener(this);
        ivImg3.setOnClickListener(this);
        ivImg4.setOnClickListener(this);
        llLevel = (LinearLayout) getView(R.id.ll_level);
        levelHint = (UITextView) getView(R.id.tv_level_hint);
        // Must run after every view above is found, since setLayout reads and rewrites their
        // layout params.
        setLayout();
    }

    private void setLayout()
    {
        // All sizes are fractions of TDApplication.parentWidth, and text sizes are raw pixels. At
        // a width of 1080, width690 = (int) 993.6 = 993 and width30 = (int) 43.2 = 43. Each cast
        // assumes a particular parent (LinearLayout or RelativeLayout); changing a parent in the
        // layout XML causes a ClassCastException here.
        final int width690 = (int) (TDApplication.parentWidth * 0.92f);
        final int width30 = (int) (TDApplication.parentWidth * 0.04f);

        etRealName.setTextSize(TypedValue.COMPLEX_UNIT_PX, width30);
        LinearLayout.LayoutParams etRealNameParams =
                (LinearLayout.LayoutParams) etRealName.getLayoutParams();
        etRealNameParams.width = width690;
        // The input rows are 0.1213 of the width tall, which is 131 px at 1080.
        etRealNameParams.height = (int) (TDApplication.parentWidth * 0.12133333f);
        etRealNameParams.topMargin = (int) (TDApplication.parentWidth * 0.053333335f);
        etRealName.setLayoutParams(etRealNameParams);

        etIdCard.setTextSize(TypedValue.COMPLEX_UNIT_PX, width30);
        LinearLayout.LayoutParams etIdCardParams =
                (LinearLayout.LayoutParams) etIdCard.getLayoutParams();
        etIdCardParams.width = width690;
        etIdCardParams.height = (int) (TDApplication.parentWidth * 0.12133333f);
        etIdCardParams.topMargin = (int) (TDApplication.parentWidth * 0.026666667f);
        etIdCard.setLayoutParams(etIdCardParams);

        etPhoneNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, width30);
        LinearLayout.LayoutParams etPhoneNumParams =
                (LinearLayout.LayoutParams) etPhoneNum.getLayoutParams();
        etPhoneNumParams.width = width690;
        etPhoneNumParams.height = (int) (TDApplication.parentWidth * 0.12133333f);
        etPhoneNumParams.topMargin = (int) (TDApplication.parentWidth * 0.026666667f);
        etPhoneNum.setLayoutParams(etPhoneNumParams);

        tvUpdate.setTextSize(TypedValue.COMPLEX_UNIT_PX,width30);
        LinearLayout.LayoutParams tvUpdateParams =
                (LinearLayout.LayoutParams) tvUpdate.getLayoutParams();
        tvUpdateParams.width = width690;
        tvUpdateParams.topMargin = width30;
        tvUpdate.setLayoutParams(tvUpdateParams);

        LinearLayout.LayoutParams llPositiveParams =
                (LinearLayout.LayoutParams)llPositive.getLayoutParams();
        // The four photo boxes share this size, 482 × 427 at a width of 1080, and the images
        // inside them are 426 × 259.
        llPositiveParams.width = (int)(TDApplication.parentWidth * 0.44666666f);
        llPositiveParams.height = (int)(TDApplication.parentWidth * 0.396f);
        llPositiveParams.topMargin = width30;
        llPositiveParams.leftMargin = width30;
        llPositive.setLayoutParams(llPositiveParams);

        LinearLayout.LayoutParams tvName1Params =
                (LinearLayout.LayoutParams)tvName1.getLayoutParams();
        tvName1Params.topMargin = width30;
        tvName1Params.bottomMargin = width30;
        tvName1.setLayoutParams(tvName1Params);

        LinearLayout.LayoutParams ivImgParams =
                (LinearLayout.LayoutParams)ivImg.getLayoutParams();
        ivImgParams.width = (int)(TDApplication.parentWidth * 0.39466667f);
        ivImgParams.height = (int)(TDApplication.parentWidth * 0.24f);
        ivImgParams.bottomMargin = (int)(TDApplication.parentWidth * 0.026666667f);
        ivImg.setLayoutParams(ivImgParams);

        LinearLayout.LayoutParams llBackParams =
                (LinearLayout.LayoutParams)llBack.getLayoutParams();
        llBackParams.width = (int)(TDApplication.parentWidth * 0.44666666f);
        llBackParams.height = (int)(TDApplication.parentWidth * 0.396f);
        llBackParams.topMargin = width30;
        llBackParams.rightMargin = width30;
        // The front and back boxes sit side by side. At a width of 1080: 43 left margin + 482 + 28
        // gap + 482 + 43 right margin = 1078, which fits within the width.
        llBackParams.leftMargin = (int)(TDApplication.parentWidth * 0.026666667f);
        llBack.setLayoutParams(llBackParams);

        LinearLayout.LayoutParams tvName2Params =
                (LinearLayout.LayoutParams)tvName2.getLayoutParams();
        tvName2Params.topMargin = width30;
        tvName2Params.bottomMargin = width30;
        tvName2.setLayoutParams(tvName2Params);

        LinearLayout.LayoutParams ivImg2Params =
                (LinearLayout.LayoutParams)ivImg2.getLayoutParams();
        ivImg2Params.width = (int)(TDApplication.parentWidth * 0.39466667f);
        ivImg2Params.height = (int)(TDApplication.parentWidth * 0.24f);
        ivImg2Params.bottomMargin = (int)(TDApplication.parentWidth * 0.026666667f);
        ivImg2.setLayoutParams(ivImg2Params);

        tvCoachAuth.setTextSize(TypedValue.COMPLEX_UNIT_PX,width30);
        LinearLayout.LayoutParams tvCoachAuthParams =
                (LinearLayout.LayoutParams)tvCoachAuth.getLayoutParams();
        tvCoachAuthParams.width = width690;
        tvCoachAuthParams.bottomMargin = width30;
        tvCoachAuthParams.topMargin = width30;
        tvCoachAuth.setLayoutParams(tvCoachAuthParams);

        levelHint.setTextSize(TypedValue.COMPLEX_UNIT_PX,width30);
        LinearLayout.LayoutParams levelHintParams =
                (LinearLayout.LayoutParams)levelHint.getLayoutParams();
        levelHintParams.width = width690;
        levelHintParams.bottomMargin = width30;
        levelHintParams.topMargin = width30;
        levelHint.setLayoutParams(levelHintParams);

        LinearLayout.LayoutParams rlUserLevelParams =
                (LinearLayout.LayoutParams)rlUserLevel.getLayoutParams();
        rlUserLevelParams.width = width690;
        rlUserLevelParams.height = (int) (TDApplication.parentWidth * 0.12133333f);
        rlUserLevelParams.topMargin = width30;
        rlUserLevel.setLayoutParams(rlUserLevelParams);

        levelAuth.setTextSize(TypedValue.COMPLEX_UNIT_PX,width30);
        RelativeLayout.LayoutParams levelAuthParams =
                (RelativeLayout.LayoutParams)levelAuth.getLayoutParams();
        levelAuthParams.leftMargin = (int)(TDApplication.parentWidth * 0.026666667f);
        levelAuth.setLayoutParams(levelAuthParams);

        noLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX,width30);
        RelativeLayout.LayoutParams noLevelParams =
                (RelativeLayout.LayoutParams)noLevel.getLayoutParams();
        noLevelParams.rightMargin = (int)(TDApplication.parentWidth * 0.053333335f);
        noLevel.setLayoutParams(noLevelParams);

        RelativeLayout.LayoutParams levelArrowParams =
                (RelativeLayout.LayoutParams)levelArrow.getLayoutParams();
        levelArrowParams.width = (int)(TDApplication.parentWidth * 0.02f);
        levelArrowParams.height = (int)(TDApplication.parentWidth * 0.034666665f);
        levelArrowParams.rightMargin = (int)(TDApplication.parentWidth * 0.026666667f);
        levelArrow.setLayoutParams(levelArrowParams);

        // The llCoach and llLevelPhoto containers are looked up here only for sizing and are not
        // kept in fields.
        LinearLayout llCoach = (LinearLayout)getView(R.id.ll_coach);
        LinearLayout.LayoutParams llCoachParams =
                (LinearLayout.LayoutParams)llCoach.getLayoutParams();
        llCoachParams.width = width690;
        llCoach.setLayoutParams(llCoachParams);

        LinearLayout.LayoutParams llLevelParams =
                (LinearLayout.LayoutParams)llLevel.getLayoutParams();
        llLevelParams.width = width690;
        llLevel.setLayoutParams(llLevelParams);

        LinearLayout.LayoutParams llCoachPhotoParams =
                (LinearLayout.LayoutParams)llCoachPhoto.getLayoutParams();
        llCoachPhotoParams.width = (int)(TDApplication.parentWidth * 0.44666666f);
        llCoachPhotoParams.height = (int)(TDApplication.parentWidth * 0.396f);
        llCoachPhotoParams.topMargin = width30;
        llCoachPhoto.setLayoutParams(llCoachPhotoParams);

        LinearLayout llLevelPhoto = (LinearLayout)getView(R.id.ll_level_photo);
        LinearLayout.LayoutParams llLevelPhotoParams =
                (LinearLayout.LayoutParams)llLevelPhoto.getLayoutParams();
        llLevelPhotoParams.width = (int)(TDApplication.parentWidth * 0.44666666f);
        llLevelPhotoParams.height = (int)(TDApplication.parentWidth * 0.396f);
        llLevelPhotoParams.topMargin = width30;
        llLevelPhoto.setLayoutParams(llLevelPhotoParams);

        LinearLayout.LayoutParams ivImg3Params =
                (LinearLayout.LayoutParams)ivImg3.getLayoutParams();
        ivImg3Params.width = (int)(TDApplication.parentWidth * 0.39466667f);
        ivImg3Params.height = (int)(TDApplication.parentWidth * 0.24f);
        ivImg3Params.bottomMargin = (int)(TDApplication.parentWidth * 0.026666667f);
        ivImg3.setLayoutParams(ivImg3Params);

        LinearLayout.LayoutParams ivImg4Params =
                (LinearLayout.LayoutParams)ivImg4.getLayoutParams();
        ivImg4Params.width = (int)(TDApplication.parentWidth * 0.39466667f);
        ivImg4Params.height = (int)(TDApplication.parentWidth * 0.24f);
        ivImg4Params.bottomMargin = (int)(TDApplication.parentWidth * 0.026666667f);
        ivImg4.setLayoutParams(ivImg4Params);

        LinearLayout.LayoutParams tvName3Params =
                (LinearLayout.LayoutParams)tvName3.getLayoutParams();
        tvName3Params.topMargin = width30;
        tvName3Params.bottomMargin = width30;
        tvName3.setLayoutParams(tvName3Params);

        LinearLayout.LayoutParams tvName4Params =
                (LinearLayout.LayoutParams)tvName4.getLayoutParams();
        tvName4Params.topMargin = width30;
        tvName4Params.bottomMargin = width30;
        tvName4.setLayoutParams(tvName4Params);

        LinearLayout.LayoutParams btnApplyParams =
                (LinearLayout.LayoutParams)btnApply.getLayoutParams();
        btnApplyParams.width = width690;
        // At a width of 1080 the button is 149 px tall with an 86 px top margin.
        btnApplyParams.height = (int)(TDApplication.parentWidth * 0.13866666f);
        btnApplyParams.topMargin = (int)(TDApplication.parentWidth * 0.08f);
        btnApply.setLayoutParams(btnApplyParams);

        // The remark text is 0.0373 of the width, 40 px at 1080 compared with 43 for width30.
        tvRemark.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int)(TDApplication.parentWidth * 0.037333332f));
        LinearLayout.LayoutParams tvRemarkParams =
                (LinearLayout.LayoutParams)tvRemark.getLayoutParams();
        tvRemarkParams.width = width690;
        tvRemarkParams.topMargin = (int)(TDApplication.parentWidth * 0.026666667f);
        tvRemarkParams.bottomMargin = (int)(TDApplication.parentWidth * 0.16f);
        tvRemark.setLayoutParams(tvRemarkParams);
    }

    private void onViewDidLoad()
    {
        // Cached login values and the crop directory must be ready before any photo tap. localPath
        // ends in "DCIM/Camera/" under Util.getFilePath().
        userId = cacheUtil.getLoginInfo().getUserId();
        localPath = Util.getFilePath() + "DCIM/Camera/";
        // Builds and caches uploadPicUrl now; uploadPic reads the field directly and does not call
        // this method.
        initUploadAvatarUrl();
        // Four empty strings, one per slot, matching ivImg through ivImg4. authApply treats "" as
        // "not uploaded yet", so the array must never hold null.
        pics = new String[]{"","","",""};

        loadingView = new LoadingView(this);
    }

    @Override
    @Instrumented
    public void onClick(View v)
    {
        // Passes the click to the VdsAgent SDK instrumentation before the switch handles it.
        VdsAgent.onClick(this, v);
        switch (v.getId())
        {
            case R.id.iv_img://
            case R.id.iv_img2://
            case R.id.iv_img3://
            case R.id.iv_img4://
                // Records the tapped slot before opening the sheet; the pick, crop and upload
                // steps that follow all rely on it. Sheet button 0 opens the gallery and button 1
                // the camera; any other index does nothing.
                tempImg = (ImageView)v;
                ActionSheetDialogBuilder builder = new ActionSheetDialogBuilder(
                        this);
                builder.setButtons(
                        new int[] { R.string.choose_from_photos,
                                R.string.take_photo }, new DialogInterface.OnClickListener()
                        {

                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which)
                            {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which)
                                {
                                    case 0:
                                        showFileChooser();
                                        break;
                                    case 1:
                                        takePhoto();
                                        break;

                                    default:
                                        break;
                                }
                            }
                        });
                builder.setCancelButtonVisible(true);
                Dialog dialog = builder.create();
                if (!(dialog instanceof Dialog))
                {
                    dialog.show();
                }
                else
                {
                    VdsAgent.showDialog((Dialog) dialog);
                }
                break;
            case R.id.btn_apply:// 申请按钮
                // A click is accepted only if at least 1000 ms have passed since the last accepted
                // one, and rejected clicks don't move lastClickTime. For example, with the last
                // accepted click at 5000, a click at 5600 shows the too-fast alert, while one at
                // 6000 runs authApply.
                long curClickTime = System.currentTimeMillis();
                if ((curClickTime - lastClickTime) >= 1000)
                {
                    lastClickTime = curClickTime;
                    authApply();
                }
                else
                {
                    // 提示点击过快
                    Alert.show(R.string.dex_click);
                }
                break;
            case R.id.tv_name1:// 正面照
                showExampleDialog();
                break;
            case R.id.rl_user_level:
                // The dialog is created once and reset to level 0 before each showing. The pick
                // returns through onLevelChoice because this activity is passed in as the
                // listener.
                if(levelChoiceDialog == null)
                {
                    levelChoiceDialog = new AuthLevelChoiceDialog(CoachAuthActivity.this, this);
                }

                levelChoiceDialog.setLevel(0);
                levelChoiceDialog.setTitle(R.string.select_auth_level);
                levelChoiceDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * 教练申请
     */
    private void authApply()
    {
        // Checks run in a fixed order: name, ID number, phone, then photos for the chosen branch.
        // The first failure shows one alert and nothing is sent. Type and statuses come from the
        // loginInfo snapshot taken in initViews.
        AuthenTypes authenTypes = loginInfo.getAuthenTypes();// 查找认证类型
        AuthenStatus gradeAuthStatus = loginInfo.getGradeAuthStatus();// 等级认证状态
        AuthenStatus typeAuthStatus = loginInfo.getTypeAuthStatus();// 类型认证状态
        // The text is read through VdsAgent, trimmed, and then passed to StringUtil.replaceBlank.
        String realName = VdsAgent.trackEditTextSilent(etRealName).toString().trim();
        realName = StringUtil.replaceBlank(realName);// 除去/n
        // 姓名不能为空
        if ("".equals(realName.trim()) || realName.length() <= 1)
        {// 判断名字是否小于 2 中文格式
            // After cleanup the name must be 2 to 10 characters long. A one-character name fails
            // this check, and an eleven-character one fails the length check below.
            Alert.show(R.string.please_input_real_name);
        }
        else
        {
            if (realName.length() > 10)
            {// 真实姓名过长
                Alert.show(R.string.username_len_invalid);
            }
            else
            {
                // Identity.isValidatedAllIdcard decides whether the ID number is valid. The ID
                // text is not trimmed, so it is checked and sent exactly as typed.
                Identity check = new Identity();
                /**
                 * 身份证号
                 */
                String idCard = VdsAgent.trackEditTextSilent(etIdCard).toString();
                if ("".equals(idCard))
                {
                    Alert.show(R.string.please_input_your_id_card);
                }
                else
                {
                    boolean validatedAllIdcard = check.isValidatedAllIdcard(idCard);
                    if (!validatedAllIdcard)
                    {
                        Alert.show(R.string.error_idcard_format);
                    }
                    else
                    {
                        String phoneNum = VdsAgent.trackEditTextSilent(etPhoneNum).toString();
                        // The phone must be non-empty and pass Util.isValidPhoneNum; like the ID,
                        // it is not trimmed.
                        if ("".equals(phoneNum))
                        {
                            Alert.show(R.string.please_input_your_phone_num);
                        }
                        else
                        {
                            if (!Util.isValidPhoneNum(phoneNum))
                            {
                                Alert.show(getString(R.string.phone_num_illegal));
                            }
                            else
                            {
                                // 可以请求
                                List<Param> params = new ArrayList<Param>();
                                if (authenTypes == AuthenTypes.NONE_AUTH)
                                {// 无任何认证
                                    // With no authentication yet the request type is AUTHEN. Both
                                    // ID photos (slots 0 and 1) are required, and the grade photo
                                    // (slot 3) too when a grade above 0 is chosen.
                                    params.add(new Param("type", Authens.AUTHEN.ordinal() + ""));
                                    if("".equals(pics[0]))
                                    {
                                        Alert.show(R.string.user_add_pic_hint);
                                        return;
                                    }
                                    if("".equals(pics[1]))
                                    {
                                        Alert.show(R.string.user_add_pic_hint);
                                        return;
                                    }
                                    if(gradeId > 0 && "".equals(pics[3]))
                                    {
                                        Alert.show(R.string.level_add_pic_hint);
                                        return;
                                    }
                                }
                                else if (authenTypes == AuthenTypes.COACH
                                        && typeAuthStatus == AuthenStatus.AUTH_SUCCESS)
                                {// 认证类型是教练 且 身份已经认证成功
                                    // A coach whose type is already approved sends APPEND, and
                                    // only the grade photo (slot 3) is required.
                                    params.add(new Param("type",
                                            Authens.APPEND.ordinal() + ""));
                                    if("".equals(pics[3]))
                                    {
                                        Alert.show(R.string.level_add_pic_hint);
                                        return;
                                    }
                                }
                                else
                                {
                                    // An ID-card holder whose type check failed sends APPEND. With
                                    // no grade chosen the coach photo (slot 2) is required; with a
                                    // grade the grade photo (slot 3) is required instead.
                                    if(authenTypes == AuthenTypes.ID_CARD && typeAuthStatus == AuthenStatus.AUTH_FAILURE)
                                    {
                                        params.add(new Param("type", Authens.APPEND.ordinal()+""));
                                        if(gradeId <= 0)
                                        {
                                            if("".equals(pics[2]))
                                            {
                                                Alert.show(R.string.coach_add_pic_hint);
                                                return;
                                            }
                                        }
                                        else
                                        {
                                            if("".equals(pics[3]))
                                            {
                                                Alert.show(R.string.level_add_pic_hint);
                                                return;
                                            }
                                        }
                                    }

                                    else
                                    {
                                        // Any other type and status combination sends APPEND with
                                        // no photo requirement.
                                        params.add(new Param("type",
                                                Authens.APPEND.ordinal() + ""));
                                    }
                                }
                                // These are sent on every path; grade is 0 when no level was
                                // picked.
                                params.add(new Param("grade", gradeId + ""));
                                params.add(new Param("userId", userId + ""));
                                params.add(new Param("phoneNum", phoneNum + ""));

                                /**
                                 * 教练姓名 身份证 身份证图 不可改
                                 */
                                if (typeAuthStatus != AuthenStatus.AUTH_SUCCESS
                                        && gradeAuthStatus != AuthenStatus.AUTH_SUCCESS){
                                    // Name, ID number and ID images are sent only while neither
                                    // the type nor the grade status is AUTH_SUCCESS, so once
                                    // either succeeds they are not resubmitted. Each image goes in
                                    // only if its slot holds an uploaded name.
                                    params.add(new Param("realName", realName));
                                    params.add(new Param("idNumber", idCard));
                                    if(!"".equals(pics[0]))
                                    {
                                        params.add(new Param("idCardImg1", pics[0]));
                                    }

                                    if(!"".equals(pics[1]))
                                    {
                                        params.add(new Param("idCardImg2", pics[1]));
                                    }
                                }
                                // Coach and grade images are sent whenever uploaded, whichever
                                // branch was taken.
                                if(!"".equals(pics[2]))
                                {
                                    params.add(new Param("coachImg", pics[2]));
                                }

                                if(!"".equals(pics[3]))
                                {
                                    params.add(new Param("gradeImg", pics[3]));
                                }

                                // Uses the same COACH_AUTH endpoint as getInfomation. onStart
                                // shows loadingView, and both the response and failure paths
                                // dismiss it before anything else.
                                OkHttpManager.getInstance().post(params, Urls.COACH_AUTH, new OkHttpManager.HttpCallBack()
                                {
                                    @Override
                                    public void onStart()
                                    {
                                        loadingView.show();
                                    }

                                    @Override
                                    public void onResponse(String json)
                                    {
                                        loadingView.dismiss();
                                        try
                                        {
                                            JSONObject object = new JSONObject(json);
                                            String retCode = object.getString("retCode");
                                            if ("0".equals(retCode))
                                            {
                                                // On success a non-cancelable TipDialog appears, so
                                                // the back key doesn't close it. Its dismissal sets
                                                // RESULT_OK with the incoming intent and finishes
                                                // the activity, which lets the caller react to the
                                                // submission.
                                                TipDialog tipDialog =
                                                        new TipDialog(activity);
                                                tipDialog.setTitle(R.string.apply_hint);
                                                tipDialog.setButton(R.mipmap.btn_i_know_big, null);
                                                tipDialog.setContent(R.string.apply_wait_hint);
                                                tipDialog.setCancelable(false);
                                                tipDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
                                                {
                                                    @Override
                                                    public void onDismiss(DialogInterface dialog)
                                                    {
                                                        setResult(RESULT_OK, getIntent());
                                                        finish();
                                                    }
                                                });
                                                tipDialog.show();
                                            }
                                            else
                                            {
                                                // As in getInfomation, a missing "reason" key throws
                                                // and falls to the catch, which shows
                                                // error_apply_commit.
                                                String reason = object.getString("reason");
                                                if (reason != null && !"".equals(reason.trim()))
                                                {
                                                    Alert.show(reason);
                                                }
                                                else
                                                {
                                                    Alert.show(R.string.error_apply_commit);
                                                }
                                            }
                                        }
                                        catch (JSONException e)
                                        {
                                            e.printStackTrace();
                                            Alert.show(R.string.error_apply_commit);
                                        }
                                    }

                                    @Override
                                    public void onFailure(String errorMsg)
                                    {
                                        loadingView.dismiss();
                                        Alert.show(R.string.error_apply_commit);
                                    }
                                });
                            }
                        }
                    }
                }
            }
        }
    }

    private void uploadPic()
    {
        // Sends the cropped file at photoOutUrl. RequestParams.put(String, File) throws
        // FileNotFoundException when the file is missing, for example when no crop output was
        // written. That exception lands in the catch, which returns without showing the user
        // anything.
        RequestParams params = HttpUtils.getRequestParams(activity);
        File file;
        try
        {
            file = new File(photoOutUrl);
            params.put("pic", file);
        }
        catch (Exception e1)
        {
            e1.printStackTrace();
            return;
        }
        // Tells the user the upload has started; the post runs asynchronously.
        Alert.show(R.string.on_upload_pic);
        // Captured so the callbacks can show the local cropped file once the server accepts it.
        final File finalFile = file;
        HttpUtils.post(activity, uploadPicUrl, params,
                new AsyncHttpResponseHandler()
                {

                    @Override
                    public void onFinish()
                    {
                        super.onFinish();
                        if (finalFile.exists())
                        {

                        }
                    }

                    @Override
                    public void onSuccess(String msg)
                    {
                        super.onSuccess(msg);
                        // The server's stored name is taken from the reply by
                        // GsonUtil.parseUpLoadJson, keyed by GsonUtil.getFileNum(photoOutUrl).
                        // photoOutUrl is read here at reply time. An empty result leaves every
                        // slot unchanged and shows no alert.
                        String pic = GsonUtil.parseUpLoadJson(msg,
                                GsonUtil.getFileNum(photoOutUrl));
                        if(!TextUtils.isEmpty(pic)){
                            // The slot comes from tempImg as it is when the reply arrives. The
                            // view shows the local file through ImageLoaderUtil, not the server
                            // copy.
                            switch (tempImg.getId()){
                                case R.id.iv_img:
                                    ImageLoaderUtil.getInstance().loadCoachImage(ivImg, finalFile.getAbsolutePath());
                                    pics[0] = pic;
                                    break;
                                case R.id.iv_img2:
                                    pics[1] = pic;
                                    ImageLoaderUtil.getInstance().loadCoachImage(ivImg2, finalFile.getAbsolutePath());
                                    break;
                                case R.id.iv_img3:
                                    pics[2] = pic;
                                    ImageLoaderUtil.getInstance().loadCoachImage(ivImg3, finalFile.getAbsolutePath());
                                    break;
                                case R.id.iv_img4:
                                    pics[3] = pic;
                                    ImageLoaderUtil.getInstance().loadCoachImage(ivImg4, finalFile.getAbsolutePath());
                                    break;
                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg)
                    {
                        super.onFailure(e, msg);
                        // The slot in pics keeps its old value, so authApply still reports a
                        // missing photo if none was uploaded before.
                        Alert.show(R.string.photo_post_failed);
                    }
                });
    }

    String[] pics;
    String uploadPicUrl;
    /**
     * Built on the first call from the cached user name and "loginToken" with type 7. Later calls
     * return the cached string, even if those cache values change afterwards.
     */
    private String initUploadAvatarUrl()
    {
        if (uploadPicUrl == null)
        {
            String userName = cacheUtil.getLoginInfo().getUserName();
            String key = cacheUtil.getStringValue("loginToken");
            uploadPicUrl = Urls.FILE_UPLOAD + "?username=" + userName + "&key=" + key
                    + "&type=7";
        }
        return uploadPicUrl;
    }

    private void showFileChooser()
    {
        try
        {
            // Asks any image picker for a gallery image. If no app can handle the intent,
            // startActivityForResult throws, and the catch shows no_album.
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, FILE_SELECT_CODE);
        }
        catch (Exception e)
        {
            Alert.show(R.string.no_album);
        }
    }

    /**
     * 拍照一次创建一次文件夹
     */
    public void takePhoto()
    {
        // File.mkdir creates only the last directory level, so the parent returned by
        // Util.getFilePath() must already exist. If creation fails, the method logs and returns
        // without starting the camera or telling the user.
        File dirFile = new File(localPath);
        if (!dirFile.exists())
        {
            boolean success = dirFile.mkdir();
            if (!success)
            {
                XCLog.debug("takePhoto", "创建缓存目录失败");
                return;
            }
        }
        photoUrl = makePicPath();
        File file = new File(photoUrl);
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    private String makePicPath()
    {
        // Names the file with the current millisecond time under localPath. The camera file and
        // the crop output are named at different moments, so they get separate names.
        return localPath + System.currentTimeMillis() + ".jpg";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The storage state is checked only on the camera return. If storage isn't mounted, the
        // method logs and stops without any alert.
        String sdStatus = Environment.getExternalStorageState();
        if (requestCode == CAMERA_REQUEST_CODE)
        {
            if (!sdStatus.equals(Environment.MEDIA_MOUNTED))
            { // 检测sd是否可用
                XCLog.debug("存储设备异常");
                return;
            }
            else
            {
                File file = new File(photoUrl);
                // If the camera did not leave a regular file at photoUrl, the user is told the
                // photo wasn't saved and no crop starts.
                if (!file.isFile())
                {
                    Alert.show(getString(R.string.photo_not_save));
                }
                else
                {
                    Uri inputuri = Uri.fromFile(file);
                    // The crop output gets a new path, and photoOutUrl is set here so uploadPic
                    // sends the cropped file, not the original.
                    photoOutUrl = makePicPath();
                    Uri outputuri = Uri.fromFile(new File(photoOutUrl));
                    XCLog.debug("selectpic", "从相机返回，然后剪切图片");
                    startCropImageActivity(inputuri, outputuri, CROP_PHOTO_CODE);
                }
            }
        }
        else if(requestCode == FILE_SELECT_CODE)
        {
            // A null data Intent, as when the picker is closed without a choice, ends the flow
            // with no crop or upload.
            if (data != null)
            {
                Uri inputuri = data.getData();
                photoOutUrl = makePicPath();
                Uri outputuri = Uri.fromFile(new File(photoOutUrl));
                XCLog.debug("selectpic", "从图库中返回，然后剪切图片");
                startCropImageActivity(inputuri, outputuri, CROP_PIC_CODE);
            }
        }else if (requestCode == CROP_PHOTO_CODE)
        {
            // Both crop returns upload the same way; the two codes differ only in the log text.
            uploadPic();
            XCLog.debug("selectpic", "uploadPic CROP_PHOTO_CODE");
        }
        else if (requestCode == CROP_PIC_CODE){
            uploadPic();
            XCLog.debug("selectpic", "uploadPic CROP_PIC_CODE");
        }
    }

    /**
     * 打开剪切界面
     */
    private void startCropImageActivity(Uri inputUri, Uri outputUri, int picCode)
    {
        // Launches the crop intent on the input image. With "return-data" false and EXTRA_OUTPUT
        // set, the cropped JPEG is written to outputUri instead of being returned as a bitmap, and
        // the result comes back to onActivityResult under picCode.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(inputUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        //保存图片到输出文件地址
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, picCode);
    }

    @Override
    public void onLevelChoice(int pos, GradeTemplate gradeTemplate)
    {
        // Called by the level dialog and by getInfomation when it restores a saved grade; a null
        // template changes nothing. A grade id above 0 shows the grade photo box and its hint; 0
        // or below hides them. For example, choosing a template with id 0 hides the section and
        // sets gradeId to 0, which makes authApply's ID-card branch require the coach photo
        // instead of the grade photo.
        if(gradeTemplate != null)
        {
            noLevel.setText(gradeTemplate.getName());
            gradeId = gradeTemplate.getId();
            if(gradeId > 0)
            {
                llLevel.setVisibility(View.VISIBLE);
                levelHint.setVisibility(View.VISIBLE);
            }
            else
            {
                llLevel.setVisibility(View.GONE);
                levelHint.setVisibility(View.GONE);
            }
        }
    }
}
