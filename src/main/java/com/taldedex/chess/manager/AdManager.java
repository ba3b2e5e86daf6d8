/*
 * Picks ads from the OtherConfigInfo templates and shows them. For type 1 templates, getAdTemplate
 * makes a weighted random pick, and initLaunchAdImage downloads its image with Glide and caches
 * the local path under "launchAdPath". For the pop ad, getPopAdTemplate returns the first type 2
 * template whose stored daily count is below its paramValue. showPopAd downloads and caches the
 * image when no path is cached or the URL has changed. Once the path is cached, it shows
 * MainNoticeDialog and increments that count. Clicking the dialog dismisses it and jumps to the
 * template's redirect URL.
 */
package com.taldedex.chess.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.ActivityCompat;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.model.ADModel;
import com.taldedex.chess.model.ADTemplate;
import com.taldedex.chess.model.AbsComparator;
import com.taldedex.chess.model.config.OtherConfigInfo;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.CommonLog;
import com.taldedex.chess.util.ImageLoaderUtil;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.util.TextUtils;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.widget.dialog.MainNoticeDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

public class AdManager implements ImageLoaderUtil.AdDownloadedCallBack,MainNoticeDialog.OnDialogClickListener {
	
	private ADTemplate adTemplate;
	private Context context;
	private CommonLog commonLog;
	private MainNoticeDialog mainNoticeDialog;
	private CacheUtil sp;
	private UriJumpIntentMgr jumpIntentMgr = null;
	private String imgUrl;
	private String imgPath;
	/**
	 * Set by showNoticeDialog; once true, showPopAd returns before any other work.
	 */
	private boolean isShowed;

	private static final int REQUEST_EXTERNAL_STORAGE = 100;
	private static final String[] PERMISSION_EXTERNAL_STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE"};

	/**
	 * showPopAd casts this context to Activity to request permissions, so it must be an Activity
	 * when that method is used.
	 */
	public AdManager(Context context) {
		this.context=context;
		sp = CacheUtil.get();
		commonLog = new CommonLog();
	}

	@Override
	public void skip() {

	}
	/**
	 * Requests both storage permissions when write access is not granted. The result is not
	 * awaited, so showPopAd carries on straight away.
	 */
	private void verifyStoragePermissions(Activity activity){
		int permissionWrite = ActivityCompat.checkSelfPermission(
				activity,
				android.Manifest.permission.WRITE_EXTERNAL_STORAGE
		);
		if(permissionWrite != PackageManager.PERMISSION_GRANTED){
			//没有权限去弹出提示用户赋予权限
			ActivityCompat.requestPermissions(
					activity,
					PERMISSION_EXTERNAL_STORAGE,
					REQUEST_EXTERNAL_STORAGE
			);
		}
	}
	public void showPopAd(){
		adTemplate = getPopAdTemplate();
		if(adTemplate == null) {
			return;
		}
		if (isShowed) {
			//广告已经在这个环境里面展示过了
			return;
		}
		imgUrl = adTemplate.getPadOrPhoneImageUrl(false);
		commonLog.i(imgUrl);
		// Nothing happens without an image URL or an available network.
		if(!TextUtils.isEmpty(imgUrl) && NetworkUtil.isNetworkAvailable(context)){
			//有网络，图片地址正确，进行展示
			//Android 6.0 动态请求权限
			verifyStoragePermissions((Activity) context);

			imgPath = CacheUtil.get().getStringValue("popAdPath");
			final String adUrl = imgUrl;
			// When the path is missing or the URL differs from the cached one, this call only
			// downloads and saves the path; the dialog appears on a later showPopAd call that
			// finds both values cached.
			if(TextUtils.isEmpty(imgPath) || !adUrl.equals(CacheUtil.get().getStringValue("popAdUrl"))) {
				getImagePath(imgUrl, new OnImagePathCallback() {
					@Override
					public void onImagePath(String imgPath) {
						// A failed download reports an empty path, which leaves the cache
						// unchanged so that the next call tries again.
						if (imgPath != null && !"".equals(imgPath)) {
							File file = new File(imgPath);
							if (file.exists()) {
								CacheUtil.get().setStringValue("popAdPath",imgPath);
								CacheUtil.get().setStringValue("popAdUrl",adUrl);
							}
						}
					}
				});
			} else {
                //展示过一次之后，直接读取本地文件显示在广告页上面
                //创建弹框
				mainNoticeDialog = new MainNoticeDialog(context);
				// The decoded bitmap gives the scale for the dialog. If decoding fails, DownImage
				// fetches the image from the network instead.
				Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
				if(bitmap != null) {
					//计算缩放比例
					double imgRate = MathUtil.getImgRate(bitmap);
					showNoticeDialog(imgRate);
					//第二次读取使用缓存
					showAdImage(mainNoticeDialog.img,imgPath);
				} else {
					//以防加载bitmap没有成功,直接换个方式读取
                    DownImage task = new DownImage();
                    task.execute(imgUrl);
				}
            }
		}
	}
	/**
	 * 展示图片
	 * @param imageViewAd
	 * @param filePath
	 */
	private void showAdImage(ImageView imageViewAd,String filePath){
		// The placeholder decodes the same file so that the dialog shows a still image while Glide
		// loads it.
		Glide
				.with(context)
				.load(new File(filePath))
				.diskCacheStrategy(DiskCacheStrategy.SOURCE) //缓存原理策略
				.placeholder(new BitmapDrawable(context.getResources(), BitmapFactory.decodeFile(filePath)))
				.into(new GlideDrawableImageViewTarget(imageViewAd, 1)); //动图最多播放一次
	}
	/**
	 *更新广告
	 * @param imageViewAd
	 * @param bitmap
	 */
	private void showAdBitmap(ImageView imageViewAd,Bitmap bitmap){
		// The bitmap is re-encoded as PNG bytes so Glide can load it from memory; PNG ignores the
		// quality value of 100.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] bytes = baos.toByteArray();
		Glide
				.with(context)
				.load(bytes)
				.diskCacheStrategy(DiskCacheStrategy.SOURCE) //缓存策略
				.error(R.mipmap.default_icon)
				.into(new GlideDrawableImageViewTarget(imageViewAd, 1)); //动图最多播放一次
	}
	
	public void removeCallback(){
		ImageLoaderUtil.getInstance().removeDownloadedCallback();
	}
	
	/**
	 * Adds up paramValue over type 1 templates, stopping at the first null entry, then draws
	 * random in 0 to sum-1. For example, weights 2 and 3 give a random value from 0 to 4. Any
	 * exception, including one from sortList, is printed and null is returned.
	 */
	public ADTemplate getAdTemplate(){
		ADTemplate adTemplate = null;

		if (sp == null) {
			
			return adTemplate;
		}
		OtherConfigInfo configInfo = OtherConfigInfo.getInstance();
		if(configInfo == null)
			return adTemplate;

		try {
			ArrayList<ADTemplate> adTemplateList = configInfo.getAdTemplate();

			int sum = 0;
			for(ADTemplate ad:adTemplateList) {
				if(ad == null) {
					break;
				}
				if(ad.getType() == 1) {
					int paramValue = ad.getParamValue();
					sum += paramValue;
				}
			}
			int random = (int)(Math.random()*sum);
			adTemplate = sortList(adTemplateList,random);
		} catch (Exception e){
			e.printStackTrace();
		}

		return adTemplate;
	}

	/**
	 * Each type 2 template is checked in AbsComparator order. A missing stored model, a different
	 * day or a changed version saves a fresh model with count 0 for today.
	 */
	public ADTemplate getPopAdTemplate(){
		ADTemplate adTemplate = null;

		if (sp == null) {
			return adTemplate;
		}
		OtherConfigInfo configInfo = OtherConfigInfo.getInstance();
		if(configInfo == null)
			return adTemplate;

		try {
			ArrayList<ADTemplate> adTemplates = configInfo.getAdTemplate();

			Collections.sort(adTemplates, new AbsComparator());
			for(ADTemplate template:adTemplates) {
				if(template == null || template.getType() != 2) {
					continue;
				}

				int id = template.getId();
				int version = template.getVersion();
				int paramValue = template.getParamValue();

				String todayDate = TimeUtil.formatDate3(System.currentTimeMillis());
				ADModel model = sp.getAdModel(id);
				String cacheDay = model == null ? "" : model.getDay();
				int cacheVersion = model == null ? -1 : model.getVersion();
				int cacheCount = model == null? 0 : model.getParam();

				boolean needClear = "".equals(cacheDay) || !cacheDay.equals(todayDate) ||
						cacheVersion == -1 || version != cacheVersion;
				if(needClear) {
					ADModel newModel = new ADModel();
					newModel.setVersion(version);
					newModel.setDay(todayDate);
					newModel.setParam(0);
					newModel.setId(id);
					sp.setAdModel(id,newModel);
				}
				// For example, with paramValue 2 and a stored count of 1, this template is
				// returned; with a count of 2, the next type 2 template is checked.
				if(paramValue > cacheCount) {
					return template;
				}
            }
		} catch (Exception e){
			e.printStackTrace();
		}
		return adTemplate;
	}

	/**
	 * Sorting uses the natural order of ADTemplate; the running weight total is compared to
	 * random, and the first ad whose cumulative weight exceeds it wins.
	 */
	private ADTemplate sortList(ArrayList<ADTemplate> adTemplate,int random) {
		// Null and non-type-1 entries are dropped. With none left, get(0) below throws, and
		// getAdTemplate catches that.
		ArrayList<ADTemplate> sortList = new ArrayList<ADTemplate>();
		for(ADTemplate ad:adTemplate) {
			if(ad != null && ad.getType() == 1) {
				sortList.add(ad);
			}
		}
		Collections.sort(sortList);

		int cur = sortList.get(0).getParamValue();
		for(int i = 0; i < sortList.size(); i++) {
			// With weights 2 and 3 in that order, random 0 or 1 picks the first ad and 2 to 4 the
			// second.
			if(random - cur < 0) {
				return sortList.get(i);
			}
			cur = cur + sortList.get(i + 1).getParamValue();
		}
		return null;
	}

	/**
	 * The stored count incremented here is the one getPopAdTemplate compares with paramValue. When
	 * no model is stored for the template, nothing is incremented.
	 */
	@Override
	public void showNoticeDialog(double rate) {
		mainNoticeDialog.setScale(rate);
		mainNoticeDialog.show();
		mainNoticeDialog.setOnDialogCLickListenr(this);
		isShowed = true;
		if(adTemplate == null)
			return;

		int id = adTemplate.getId();
		ADModel model = sp.getAdModel(id);
		if(model != null) {
			int param = model.getParam();
			param ++;
			model.setParam(param);
			sp.setAdModel(id,model);
		}
	}

	@Override
	public void showLanuchAd() {

	}

	/**
	 * The UriJumpIntentMgr is created on first use, and the redirect URL is passed as the intent
	 * data.
	 */
	@Override
	public void onDialogClick() {
		if(mainNoticeDialog != null) {
			mainNoticeDialog.dismiss();
		}
		if(jumpIntentMgr == null) {
			jumpIntentMgr = new UriJumpIntentMgr();
		}
		//按广告的跳转地址进行跳转
		Intent intent = new Intent();
		intent.setData(Uri.parse(adTemplate.getRedirectUrl()));
		jumpIntentMgr.jumpFromIntent(context, intent);
	}
    /*******************AsyncTask*************************/
    public class DownImage extends AsyncTask<String,Void,Bitmap> {

        /**
         * Opens the URL stream and decodes it on the background thread; any failure yields null.
         */
        @Override
        protected Bitmap doInBackground(String... params) {
            String urlStr = params[0];
            InputStream in = null;
            Bitmap bitmap = null;
            try {
                URL url = new URL(urlStr);
                in = url.openStream();
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                bitmap = null;
                e.printStackTrace();
            }
            return bitmap;
        }
        /**
         * Runs on the main thread and uses mainNoticeDialog, which showPopAd creates before
         * starting this task. A null bitmap shows nothing.
         */
        @Override
        protected void onPostExecute(Bitmap bitmap){
            if(bitmap != null) {
                //计算缩放比例
                double imgRate = MathUtil.getImgRate(bitmap);
                showNoticeDialog(imgRate);
                showAdBitmap(mainNoticeDialog.img, bitmap);
            }
        }
    }
    /**
     * Downloads the image file through Glide and reports a local path. The callback runs on the
     * background thread inside doInBackground, so it must not touch views.
     */
    public class ImageLoadTask extends AsyncTask<String,Void,Void>{
		private OnImagePathCallback callback;
		public ImageLoadTask(OnImagePathCallback callback){
			this.callback = callback;
		}
		@Override
		protected Void doInBackground(String... params) {
			String imgUrl = params[0];
			try{
                //使用glid下载图片
				if(callback != null){
					// Integer.MIN_VALUE for both dimensions is Glide's original-size value, so the
					// file is fetched without resizing; future.get blocks until the download ends.
					FutureTarget<File> future = Glide.with(TDApplication.getContext())
							.load(imgUrl)
							.downloadOnly(Integer.MIN_VALUE,Integer.MIN_VALUE);
					File file = future.get();
					if(file == null){
						callback.onImagePath("");
					} else {
						//判断文件能否通过BitmapFactory读取
						String imgPath = file.getPath();
						// A file that BitmapFactory cannot decode is reported as an empty path,
						// the same as a download error.
						Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
						if(bitmap ==null){
							//图片无效
							callback.onImagePath("");
						} else {
							//图片有效
							callback.onImagePath(imgPath);
						}
					}
				}
			} catch (Exception ex)
			{
				ex.printStackTrace();
				if(callback != null){
					callback.onImagePath("");
				}
			}
			return null;
		}
	}
	public interface OnImagePathCallback
	{
		void onImagePath(String imgPath);
	}

	/**
	 * (级联)下载图片，并将本地图片路径传递出去！
	 * @param imgURL
	 * @param callback
	 */
	public void getImagePath(String imgURL, OnImagePathCallback callback){
		// A new task is created for each call because an AsyncTask can be executed only once.
		ImageLoadTask task = new ImageLoadTask(callback);
		task.execute(imgURL);
	}

	/**
	 * 下载闪屏图片并缓存其本地路径
	 */
	public void initLaunchAdImage(){
		ADTemplate adTemplate=null;
		adTemplate=getAdTemplate();
		if(adTemplate != null){
			getImagePath(adTemplate.getPadOrPhoneImageUrl(), new OnImagePathCallback()
			{
				@Override
				public void onImagePath(String imgPath)
				{
					// An empty or missing path stores "", so a failed download also replaces any
					// earlier launch path.
					String launchPath = "";
					if(imgPath != null){
						//判断文件是否存在
						File file = new File(imgPath);
						if(file.exists()){
							launchPath = imgPath;
						}
					}
					CacheUtil.get().setStringValue("launchAdPath",launchPath);
				}
			});
		}
	}
}
