/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, signature, birthday, city
 * and a copyable user number. The views are filled from cacheUtil when the screen loads. Each edit
 * sets isEdit and then sends a request, either through socketReq or as a Packet through
 * TDApplication.send. The result arrives as a broadcast that onReceiveMessage handles only while
 * isEdit is set. An avatar change runs through a chain of activity results: pick an image or take
 * a photo, crop it into a file named by makePicPath, upload that file to uploadAvatarUrl, then
 * send the returned server path as the new avatar. A built-in avatar skips the upload and sends
 * only its index.
 */
package com.taldedex.chess.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.ReturnCode;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.interf.OnDialogClickListener;
import com.taldedex.chess.interf.OnTimeSelectListener;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.UserEditInfo;
import com.taldedex.chess.model.info.WebLoginInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.BitmapUtil;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.HttpUtils;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.dialog.ChooseSystemPicDialog;
import com.taldedex.chess.widget.dialog.ThreeOptionDialog;
import com.taldedex.chess.widget.dialog.TimeSelectDialog;
import com.taldedex.chess.widget.dialog.TwoOptionDialog;
import com.taldedex.chess.widget.pick_view.TimeType;
import com.taldedex.chess.widget.ui.NickNameView;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UITextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Calendar;
import java.util.Date;

/**
 * Serves as the click listener for every row, as the birthday picker's listener, and as the
 * callback for both option dialogs, which onCallback tells apart by their tag.
 */
@SuppressWarnings("ALL")
public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener ,OnTimeSelectListener,DialogCallback
{
    private TDAvatarView avatarView;
    private NickNameView tvNickname;
    private TextView tvSex;
    private UITextView tvUserId;
    private TextView tvSign;
    private TextView tvBirthday;
    private TextView tvCity;

    private TwoOptionDialog twoOptionDialog;
    private ThreeOptionDialog threeOptionDialog;
    private TimeSelectDialog dialog;

    /**
     * Set just before each edit request and cleared by the first edit broadcast that follows, so
     * edit broadcasts that arrive without a pending request here are ignored.
     */
    private boolean isEdit;
    private Uri imageUri;
    /**
     * Request codes for startActivityForResult, together with the public constants below. All must
     * stay distinct, because onActivityResult picks its branch by the code alone.
     */
    private final int FILE_SELECT_CODE = 9;
    private final int CAMERA_REQUEST_CODE = 10;
    public static final int Cut_PHOTO = 1;
    public static final int SHOW_PHOTO = 2;
    public static final int PHOTO_ALBUM = 3;
    public static final int SHOW_PHOTO_ALBUM = 4;
    private final int CROP_PHOTO_CODE = 11;
    private final int CROP_PIC_CODE = 12;
    private final int CODE_EDIT_INFO = 13;
    private static final int SELECT_PIC_KITKAT = 14;
    /**
     * Folder for camera and crop files, set in onViewDidLoad. It ends with a slash so that
     * makePicPath can append a file name directly.
     */
    private String localPath;
    /**
     * Path the camera was told to write to. onActivityResult checks it after the camera returns,
     * which is why it is saved and restored with the instance state.
     */
    private String photoUrl;
    private Uri uri;
    /**
     * Crop output file that uploadPic sends and then deletes. It is cleared when a built-in avatar
     * is chosen, because no file is uploaded in that case.
     */
    private String photoOutUrl;

    private ChooseSystemPicDialog choosePicDialog;
    // 系统图片id
    private int[] systemPics = new int[]{
            R.drawable.user_pic1,
            R.drawable.user_pic2,
            R.drawable.user_pic3,
            R.drawable.user_pic4,
            R.drawable.user_pic5,
            R.drawable.user_pic6,
            R.drawable.user_pic7,
            R.drawable.user_pic8,
            R.drawable.user_pic9,
            R.drawable.user_pic10,
            R.drawable.user_pic11
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Restores the camera path before anything else, so a camera result that arrives after the
        // activity was recreated can still find its file.
        if (savedInstanceState != null) {
            photoUrl = savedInstanceState.getString("photoUrl");
        }
        setContentView(R.layout.activity_personal_info);
        // initViews must run before onViewDidLoad, because setPersonalInfo writes into the views
        // that initViews looks up.
        initViews();
        onViewDidLoad();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putString("photoUrl", photoUrl);
    }

    private void initViews()
    {
        tvUserId = (UITextView) getView(R.id.tv_user_id);
        TextView tvCopy = (TextView) getView(R.id.tv_copy);
        tvCopy.setOnClickListener(this);
        // Copy button background with every corner rounded by the same scaled radius and a
        // half-transparent black fill.
        tvCopy.setBackgroundDrawable(createBg(TDLayoutMgr.getActualPX(10),TDLayoutMgr.getActualPX(10),Color.parseColor("#80000000")));


        avatarView = (TDAvatarView) getView(R.id.avatarView);
        tvSex = (TextView) getView(R.id.tv_sex);
        tvNickname = (NickNameView) getView(R.id.tv_nickname);
        tvBirthday = (TextView) getView(R.id.tv_birthday);
        tvSign = (TextView) getView(R.id.tv_sign);
        tvCity = (TextView) getView(R.id.tv_city);
        // The rows form one rounded card: the head row rounds only its top corners, the city row
        // only its bottom corners, and the rows in between stay square.
        float radiusTop = TDLayoutMgr.getActualPX(19);
        float radiusBottom = 0;
        setItemParent(R.id.rl_head, createSelectorBg(radiusTop,radiusBottom));

        radiusTop = 0;
        radiusBottom = 0;
        setItemParent(R.id.rl_nickname, createSelectorBg(radiusTop,radiusBottom));
        setItemParent(R.id.rl_sex, createSelectorBg(radiusTop,radiusBottom));
        setItemParent(R.id.rl_sign, createSelectorBg(radiusTop,radiusBottom));
        setItemParent(R.id.rl_birthday, createSelectorBg(radiusTop,radiusBottom));
        radiusBottom = TDLayoutMgr.getActualPX(19);
        setItemParent(R.id.rl_city, createSelectorBg(radiusTop,radiusBottom));
    }

    /**
     * Makes a row clickable through this activity's onClick and gives it its background drawable.
     */
    public void setItemParent(int resid,Drawable bg)
    {
        View view = getView(resid);
        view.setOnClickListener(this);
        view.setBackgroundDrawable(bg);
    }
    private void onViewDidLoad()
    {
        localPath = Util.getFilePath() + "DCIM/Camera/";
        // Builds the upload URL once from cached login data; later calls return the stored string.
        initUploadAvatarUrl();
        setPersonalInfo();
    }

    @Override
    public String[] configBroadcastAddress()
    {
        // The only action listed here is the one that onReceiveMessage switches on.
        return new String[]{"com.taldedex.chess.user.info.edit"};
    }

    private void setPersonalInfo()
    {
        // Fills every row from the cached login info. The signature is written only when it
        // differs from the default sign string; otherwise the view keeps its layout text.
        LoginUserInfo loginInfo = cacheUtil.getLoginInfo();
        String nickName = loginInfo.getNickname();
        String city = loginInfo.getShowPosition();
        String sign = loginInfo.getSign();
        String defSign = getString(R.string.default_sign);
        tvBirthday.setText(loginInfo.getBirthdayStr());
        tvSex.setText(loginInfo.isSex()?R.string.sex_man:R.string.sex_girl);

        tvNickname.setText(nickName);
        tvNickname.setCard(loginInfo.getCourseVip());
        if(!defSign.equals(sign)){
            tvSign.setText(sign);
        }
        tvCity.setText(city);
        avatarView.showHead(loginInfo);
        String json = cacheUtil.getStringValue("webLoginInfo");
        // The user number is shown only when the cached JSON is non-empty and parses; otherwise
        // the view is left untouched.
        if(json!=null && !"".equals(json)){
            WebLoginInfo info = GsonUtil.fromJson(json, WebLoginInfo.class);
            if(info!=null){
                tvUserId.setText(String.valueOf(info.getUserNo()));
            }
        }
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception
    {
        super.onReceiveMessage(context, intent);
        // Broadcasts are acted on only after this screen started an edit, and the flag is cleared
        // before the result is read.
        if(isEdit){
            isEdit = false;
            switch (intent.getAction()){
                case "com.taldedex.chess.user.info.edit":
                    UserEditInfo editInfo = (UserEditInfo) intent.getSerializableExtra(
                            "data");
                    // A result of 0 means success; any other value is turned into a message
                    // through ReturnCode.
                    int resultCode = editInfo.getResult();
                    if (resultCode == 0)
                    {
                        Alert.show(R.string.edit_success);
                        // The flags are checked in a fixed order: avatar, nickname, sex,
                        // signature. Birthday and city are looked at only when none of the earlier
                        // flags is set. The avatar is redrawn from the cached login info rather
                        // than from editInfo.
                        if(editInfo.isHasAvatar()){
                            avatarView.showHead(cacheUtil.getLoginInfo());
                        }else if(editInfo.hasNickname){
                            tvNickname.setText(editInfo.getNickname());
                        }else if(editInfo.hasSex){
                            tvSex.setText(editInfo.isSex()?R.string.sex_man:R.string.sex_girl);
                        }else if(editInfo.hasSign){
                            tvSign.setText(editInfo.getSign());
                        }else{
                            if(editInfo.hasBirthday){
                                tvBirthday.setText(editInfo.getBirthday());
                            }
                            if(editInfo.hasShowPosition){
                                tvCity.setText(editInfo.getShowPosition());
                            }
                        }
                    }else{
                        Alert.show(ReturnCode.getErrorMessage(resultCode));
                    }
                    break;
            }
        }
    }

    private void showChooseDialog()
    {
        // Created on first use and reused after that. It slides up from the bottom, and the back
        // key closes it. Its confirm button is handled by onDialogClickListener.
        if(choosePicDialog == null){
            choosePicDialog = new ChooseSystemPicDialog(activity,0,onDialogClickListener);
            Window window = choosePicDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.popDialog);
            choosePicDialog.setCancelable(true);
        }
        choosePicDialog.show();
    }

    private void showMenuDialog(){
        // Built once. The class hash code is set as the tag so that onCallback can route this
        // dialog's buttons 0, 1 and 2 to album, camera and built-in avatar.
        if (threeOptionDialog == null){
            threeOptionDialog = new ThreeOptionDialog(this);
            threeOptionDialog.setTitle(R.string.personal_head);
            threeOptionDialog.setButtons(R.mipmap.option_btn_select_album, R.mipmap.option_btn_take_photo, R.mipmap.option_btn_system_head, this);
            threeOptionDialog.setTag(ThreeOptionDialog.class.hashCode());
        }
        threeOptionDialog.show();
    }

    private void showFileChooser() {
        try {
            String deviceBrand = Util.getDeviceBrand();
            String imei = Util.getIMEI(this);
            // On one device brand whose IMEI comes back empty, images are picked with
            // ACTION_GET_CONTENT. The result code then depends on the SDK level: KITKAT and later
            // return under SELECT_PIC_KITKAT, older versions under PHOTO_ALBUM. All other devices
            // pick from MediaStore and return under FILE_SELECT_CODE.
            if("EEBBK".equals(deviceBrand) && TextUtils.isEmpty(imei)){
                photoOutUrl = makePicPath();
                File outphotoUrl = new File(photoOutUrl);
                Uri outUri = Uri.fromFile(outphotoUrl);
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.putExtra("crop", true);
                intent.putExtra("scale", true);
                intent.putExtra("output", outUri);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    startActivityForResult(intent, SELECT_PIC_KITKAT);
                } else {
                    startActivityForResult(intent, PHOTO_ALBUM);
                }
            }else{
                Intent pickIntent = new Intent(Intent.ACTION_PICK);
                pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(pickIntent, FILE_SELECT_CODE);
            }
        } catch (Exception e) {
            // Any exception while starting a picker, such as no app being able to handle the
            // intent, ends in the no-album message.
            Alert.show(R.string.no_album);
        }
    }

    public void takePhoto()
    {

        File file = new File(localPath);

        // 判断存放图片的文件夹是否存在，不存在则创建
        if (!file.exists())
        {
            // mkdir creates only the last folder, so its parent must already exist. If it fails,
            // no photo is taken and only a debug line is logged.
            boolean mkdir = file.mkdir();
            if(!mkdir){
                XCLog.debug("takePhoto","创建缓存目录失败");
                return;
            }
        }

        // The path is stored in the field, not kept local, because the CAMERA_REQUEST_CODE branch
        // reads it later to find the saved photo.
        photoUrl = makePicPath();
        File photoFile = new File(photoUrl);
        Uri imageUri = Uri.fromFile(photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent,CAMERA_REQUEST_CODE);
    }

    private String makePicPath(){
        // Names the file after the current time in milliseconds, for example localPath plus
        // "123456789.png". Two calls in the same millisecond would give the same name.
        return localPath + System.currentTimeMillis() + ".png";
    }

    private void request(int index){
        isEdit = true;
        UserInfoProto.UserEditInfoMessage.Builder build = UserInfoProto.UserEditInfoMessage.newBuilder();
        build.setAvatar("sys/userHead_"+index+"@3x.png");
        Packet packet = new Packet(UserMsgId.USER_EDIT_INFO, build.build());
        TDApplication.send(packet);
    }
    private void request(String imageUrl)
    {
        // The flag is set before the check, so it stays set even when nothing is sent because the
        // path is null or empty.
        isEdit = true;
        if(!"".equals(imageUrl) && imageUrl != null) {
            UserInfoProto.UserEditInfoMessage.Builder build = UserInfoProto.UserEditInfoMessage.newBuilder();
            build.setAvatar(imageUrl);
            Packet packet = new Packet(UserMsgId.USER_EDIT_INFO, build.build());
            TDApplication.send(packet);
        }else{
            XCLog.debug("head edit","头像文件名字为 "+imageUrl);
        }
    }

    /**
     * Asks a crop activity for a square 1:1 crop scaled to 500 by 500, saved as PNG to outuri.
     * return-data is false, so the image comes back as that file rather than inside the result
     * intent.
     */
    private void startCropImageActivity(Uri uri,Uri outuri,int code){

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 500);
        intent.putExtra("outputY", 500);
        intent.putExtra("scale",true);
        intent.putExtra("output",outuri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent,code);
    }

    /**
     * Skips a null array, null entries and bitmaps that are already recycled, so repeated calls
     * are harmless.
     */
    public static void recycleBitmap(Bitmap... bitmaps) {
        if (bitmaps==null) {
            return;
        }
        for (Bitmap bm : bitmaps) {
            if (null != bm && !bm.isRecycled()) {
                bm.recycle();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Storage state is read once here; only the camera branch uses it.
        String sdStatus = Environment.getExternalStorageState();

        switch (requestCode){
            // EditInfoActivity and LocationActivity both answer under this one code, and the extra
            // that is present tells which field changed. A request goes out only when the trimmed
            // new value differs from the text shown. resultCode is not checked; a null intent
            // skips the branch.
            case CODE_EDIT_INFO:
                if(data!=null){
                    if(data.hasExtra("nickname")){
                        String nickname = data.getStringExtra("nickname");
                        if(!tvNickname.getText().toString().equals(nickname.trim())){
                            isEdit = true;
                            // reqUpdateUserInfo takes nickname, birthday milliseconds, sign, sex
                            // and city in that order. Each call here fills one slot and passes 0
                            // or null for the rest.
                            socketReq.reqUpdateUserInfo(nickname, 0,null,null,null);
                        }
                    }else if(data.hasExtra("sign")){
                        String sign = data.getStringExtra("sign");
                        if(!tvSign.getText().toString().equals(sign.trim())){
                            isEdit = true;
                            socketReq.reqUpdateUserInfo(null, 0,sign,null,null);
                        }
                    }else if(data.hasExtra("city")){
                        String city = data.getStringExtra("city");
                        // An empty city is not sent at all, and neither is one equal to the city
                        // shown.
                        if(!TextUtils.isEmpty(city) && !tvCity.getText().toString().equals(city.trim())){
                            isEdit = true;
                            socketReq.reqUpdateUserInfo(null, 0,null,null,city);
                        }
                    }
                }     break;
            case SHOW_PHOTO:
                if (resultCode == Activity.RESULT_OK){
                    try {
                        BitmapFactory.decodeStream(getContentResolver().openInputStream(this.imageUri));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Older-SDK leg of the GET_CONTENT path. The picked image goes to a crop activity that
            // writes to a fresh photoOutUrl and answers under SHOW_PHOTO_ALBUM.
            case PHOTO_ALBUM: // 从相册返回的数据
                if (resultCode == Activity.RESULT_OK){
                    uri = data.getData();
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    intent.setDataAndType(uri, "image/*");
                    intent.putExtra("scale",true);
                    photoOutUrl = makePicPath();
                    File outphotoUrl = new File(photoOutUrl);
                    Uri outUri = Uri.fromFile(outphotoUrl);
                    intent.putExtra("output",outUri);
                    startActivityForResult(intent,SHOW_PHOTO_ALBUM);
                }
                break;
            case SELECT_PIC_KITKAT:
                if (resultCode == Activity.RESULT_OK){
                    // 4.4及以上系统使用这个方法处理图片
                    uri = data.getData();
                    // Turns the content URI into a file path and parses that path back into a Uri
                    // before cropping. The rest matches the PHOTO_ALBUM branch.
                    String path = BitmapUtil.getPath(this,uri);
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    uri = Uri.parse(path);
                    intent.setDataAndType(uri, "image/*");
                    intent.putExtra("scale",true);
                    photoOutUrl = makePicPath();
                    File outphotoUrl = new File(photoOutUrl);
                    Uri outUri = Uri.fromFile(outphotoUrl);
                    intent.putExtra("output",outUri);
                    startActivityForResult(intent,SHOW_PHOTO_ALBUM);
                }
                break;
            case SHOW_PHOTO_ALBUM:
                try
                {
                    // Uploads whatever photoOutUrl names without checking resultCode, and any
                    // exception is only printed.
                    uploadPic();
                } catch (Exception e)
                {
                    try
                    {
                        e.printStackTrace();
                    } catch (Exception e1)
                    {
                        e1.printStackTrace();
                    }
                }
                break;
            case FILE_SELECT_CODE://从系统图库中选择图片返回的data
                // Only a null intent is rejected here. The crop result comes back under
                // CROP_PIC_CODE.
                if (data!=null){
                    Uri uri = data.getData();
                    photoOutUrl = makePicPath();
                    File outphotoUrl = new File(photoOutUrl);
                    Uri outUri = Uri.fromFile(outphotoUrl);
                    XCLog.debug("selectpic","从图库中返回，然后剪切图片");
                    startCropImageActivity(uri,outUri,CROP_PIC_CODE);
                }
                break;
            case CAMERA_REQUEST_CODE:// 调用相机照相返回的data
                // Stops without cropping when external storage is not mounted.
                if (!sdStatus.equals(Environment.MEDIA_MOUNTED))
                {  // 检测sd是否可用

                    XCLog.sout("存储设备异常");
                    return;
                }

                File photoFile = new File(photoUrl);
                // When no file exists at photoUrl, for example because the camera was cancelled,
                // the user is told the photo was not saved.
                if (!photoFile.isFile()){

                    Alert.show(getString(R.string.photo_not_save));
                    return;
                }
                Uri imageUri = Uri.fromFile(photoFile);
                photoOutUrl = makePicPath();
                File outphotoUrl = new File(photoOutUrl);
                Uri outUri = Uri.fromFile(outphotoUrl);
                XCLog.debug("selectpic","从相机返回，然后剪切图片");
                // The camera photo is cropped into a new file; the crop result comes back under
                // CROP_PHOTO_CODE.
                startCropImageActivity(imageUri,outUri,CROP_PHOTO_CODE);
                break;
            case CROP_PIC_CODE:
            case CROP_PHOTO_CODE:
                // Both crop paths end by uploading the crop output at photoOutUrl.
                uploadPic();
                XCLog.debug("selectpic",requestCode==CROP_PIC_CODE?"uploadPic CROP_PIC_CODE":"uploadPic CROP_PHOTO_CODE");
                break;
            default:
                break;
        }
    }

    /**
     * Posts the crop output as the "pic" field. If the file cannot be attached, nothing is posted.
     */
    private void uploadPic(){
        RequestParams params = HttpUtils.getRequestParams(activity);

        File file;
        try {
            file = new File(photoOutUrl);
            params.put("pic", file);
        } catch (Exception e1) {
            e1.printStackTrace();
            return;
        }
        final File finalFile = file;
        HttpUtils.post(activity, uploadAvatarUrl, params, new AsyncHttpResponseHandler()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // onFinish runs after both success and failure, so the local crop file is deleted
                // either way.
                if(finalFile.exists()){
                    boolean delete = finalFile.delete();
                    XCLog.debug("uploadPic","头像上传操作完成后，删除本地文件"+delete);
                }
            }

            @Override
            public void onSuccess(String msg)
            {
                super.onSuccess(msg);
                // The upload response is parsed together with a number taken from photoOutUrl's
                // file name, and the resulting server path becomes the new avatar through
                // request(String).
                String filePath = GsonUtil.parseUpLoadJson(msg, GsonUtil.getFileNum(photoOutUrl));
                request(filePath);
            }

            @Override
            public void onFailure(Throwable e, String msg)
            {
                super.onFailure(e, msg);
                Alert.show(getString(R.string.photo_post_failed));
            }
        });

    }
    /**
     * Same upload flow for a file passed in. Its success handler still takes the file number from
     * photoOutUrl, not from the file argument.
     */
    private void uploadPic(File file){
        RequestParams params = HttpUtils.getRequestParams(activity);
        try {
            params.put("pic", file);
        } catch (Exception e1) {
            e1.printStackTrace();
            return;
        }
        final File finalFile = file;
        HttpUtils.post(activity, uploadAvatarUrl, params, new AsyncHttpResponseHandler()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                if(finalFile.exists()){
                    boolean delete = finalFile.delete();
                    XCLog.debug("uploadPic","头像上传操作完成后，删除本地文件"+delete);
                }
            }

            @Override
            public void onSuccess(String msg)
            {
                super.onSuccess(msg);
                String filePath = GsonUtil.parseUpLoadJson(msg, GsonUtil.getFileNum(photoOutUrl));
                request(filePath);
            }

            @Override
            public void onFailure(Throwable e, String msg)
            {
                super.onFailure(e, msg);
                Alert.show(getString(R.string.photo_post_failed));
            }
        });

    }
    /**
     * Built once from the cached user name and login token as query parameters, with type=2.
     * Changes to the cache while this activity is alive are not picked up.
     */
    String uploadAvatarUrl;
    private String initUploadAvatarUrl(){
        if (uploadAvatarUrl == null){
            String userName = cacheUtil.getLoginInfo().getUserName();
            String key = cacheUtil.getStringValue("loginToken");
            uploadAvatarUrl = Urls.FILE_UPLOAD+"?username="+userName+"&key="+key+"&type=2";
        }
        return uploadAvatarUrl;
    }


    private void showTimeSelectWindow(TimeType type,View tag){
        // Created once, bounded by the current year at creation time. On each show the picker is
        // preset by parsing the birthday text as yyyy-MM-dd. The tapped view is stored as the tag
        // so that onTimeSelect can compare the chosen date with its text.
        if (dialog == null)
        {
            dialog = new TimeSelectDialog(this, type,Calendar.getInstance().get(Calendar.YEAR));
            dialog.setOnTimeSelectListener(this);
        }

        dialog.setTime(TimeUtil.dateStr2Date(tvBirthday.getText().toString(),"yyyy-MM-dd"),type);
        dialog.setTag(tag);
        dialog.show();
    }

    @Override
    @Instrumented
    public void onClick(View v)
    {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.rl_head:
                showMenuDialog();
                break;
            case R.id.tv_copy:
                try{
                    // The user number is trimmed before copying, and the clip gets an empty label.
                    // The success toast shows even when no clipboard service was returned.
                    String code = tvUserId.getText().toString().trim();
                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    if(cmb != null && code != null){
                        cmb.setPrimaryClip(ClipData.newPlainText("", code
                                        .trim()));
                    }
                    Alert.show(R.string.success_copy);
                }catch(Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.rl_nickname:
                // Nickname and signature are edited in EditInfoActivity, which receives the
                // current text. The city row passes nothing. All three answer under
                // CODE_EDIT_INFO.
                Intent intent = new Intent(activity, EditInfoActivity.class);
                intent.putExtra("nickname",tvNickname.getText().toString());
                startActivityForResult(intent,CODE_EDIT_INFO);
                break;
            case R.id.rl_sex:
                showSexSelectDialog();
                break;
            case R.id.rl_birthday:
                showTimeSelectWindow(TimeType.YEAR_MONTH_DAY, tvBirthday);
                break;
            case R.id.rl_sign:
                Intent intent2 = new Intent(activity,EditInfoActivity.class);
                intent2.putExtra("sign",tvSign.getText().toString());
                startActivityForResult(intent2,CODE_EDIT_INFO);
                break;
            case R.id.rl_city:
                Intent intent1 = new Intent(activity,LocationActivity.class);
                startActivityForResult(intent1, CODE_EDIT_INFO);
                break;
        }
    }

    private void showSexSelectDialog(){
        // Built once. Its tag differs from the three-option dialog's, so its taps reach the else
        // branch of onCallback. Button 0 is the man option.
        if (twoOptionDialog == null){
            twoOptionDialog = new TwoOptionDialog(this);
            twoOptionDialog.setButtons(R.mipmap.option_btn_man,R.mipmap.option_btn_girl, this);
            twoOptionDialog.setTitle(R.string.sex);
            twoOptionDialog.setTag(TwoOptionDialog.class.hashCode());
        }
        twoOptionDialog.show();
    }

    private Drawable createBg(float radius, float radius2, int solidColor)
    {
        // setCornerRadii takes x and y pairs for top-left, top-right, bottom-right and
        // bottom-left. The first four entries therefore round the top corners with radius, and the
        // last four round the bottom corners with radius2.
        float[] radiusArr = new float[] { radius, radius, radius, radius,
                radius2, radius2, radius2, radius2 };
        StateListDrawable stateListDrawable = new StateListDrawable();

        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadii(radiusArr);
        shape.setColor(solidColor);
        // An empty state set matches every state, so this single shape is always drawn.
        stateListDrawable.addState(new int[] { }, shape);
        return stateListDrawable;
    }

    private Drawable createSelectorBg(float radius,float radius2){
        float[] radiusArr = new float[] { radius, radius, radius, radius,
                radius2, radius2, radius2, radius2 };
        StateListDrawable stateListDrawable = new StateListDrawable();

        GradientDrawable defShape = new GradientDrawable();
        defShape.setCornerRadii(radiusArr);
        defShape.setColor(Color.TRANSPARENT);

        GradientDrawable focusShape = new GradientDrawable();
        focusShape.setCornerRadii(radiusArr);
        focusShape.setColor(Color.parseColor("#20ffffff"));

        // StateListDrawable uses the first entry that matches. The pressed-and-enabled overlay
        // must therefore come before the empty-state default, or it would never show.
        stateListDrawable.addState(new int[] { android.R.attr.state_pressed,
                android.R.attr.state_enabled }, focusShape);
        stateListDrawable.addState(new int[] { }, defShape);
        return stateListDrawable;
    }

    @Override
    public void onTimeSelect(Dialog dialog, Date date, String pickTime)
    {
        TimeSelectDialog timeSelectDialog = (TimeSelectDialog) dialog;
        if (timeSelectDialog!=null){
            // The tag is the TextView passed in by showTimeSelectWindow. A request is sent only
            // when the picked text differs from the text shown, and it carries the date as epoch
            // milliseconds.
            TextView view = (TextView) timeSelectDialog.getTag();
            String viewText = view.getText().toString();
            if(!viewText.equals(pickTime)){
                isEdit = true;
                socketReq.reqUpdateUserInfo(null,date.getTime(),null,null,null);
            }
        }
    }

    @Override
    public void onCallback(Dialog dialog,int which,Object obj)
    {
        // obj is the dialog's Integer tag. The three-option tag routes to image source choices;
        // any other tag is treated as the sex dialog.
        if (obj!=null){
            Integer tag = (Integer) obj;
            if (tag == ThreeOptionDialog.class.hashCode()){
                switch (which)
                {
                    case 0:
                        showFileChooser();
                        break;
                    case 1:
                        takePhoto();
                        break;
                    case 2:
                        showChooseDialog();
                        break;
                }
            }else{
                isEdit = true;
                // which equal to 0 is the man button, so true here matches isSex() mapping to
                // sex_man when the row is filled.
                socketReq.reqUpdateUserInfo(null, 0,null,which==0,null);
            }
        }
    }
    OnDialogClickListener onDialogClickListener = new OnDialogClickListener()
    {
        @Override
        public void onClick(int dialogId, int viewId)
        {
            // Dialog id 0 is the id given when ChooseSystemPicDialog was built. On confirm,
            // photoOutUrl is cleared because no file is uploaded, and the checked built-in avatar
            // index is sent directly.
            if(dialogId==0 && viewId== R.id.button_confirm){
                photoOutUrl = null;
                request(choosePicDialog.getCheck());
                choosePicDialog.dismiss();
            }
        }
    };
}
