/*
 * Wraps the Universal Image Loader singleton with a fixed set of display presets for course
 * covers, avatars, rounded pictures and ads. Each load method only picks a URI form and an options
 * preset; the library does the download, caching and display asynchronously. The two ad loaders
 * report their outcome through one shared callback field, which the caller sets with
 * setAdDownloadedCallback before loading. The pop-up loader clears that field after any outcome,
 * so it must be set again for each pop-up load.
 */
package com.taldedex.chess.util;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.taldedex.chess.R;
import com.taldedex.chess.constant.Urls;

@Deprecated
public class ImageLoaderUtil {

	private ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Course detail preset: cached, with a default picture for empty URIs and failures but none
	 * while loading.
	 */
	private DisplayImageOptions courseDetailoptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true)
			.showImageForEmptyUri(R.mipmap.course_default_s3) // 设置图片Uri为空或是错误的时候显示的图片
			.showImageOnFail(R.mipmap.course_default_s3) // 设置图片加载/解码过程中错误时候显示的图片
			.build();

	/**
	 * Plain cached preset with no placeholders, shared by generic, local and ad loads.
	 */
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
    .cacheInMemory(true).cacheOnDisk(true)
    .build();
	
	private DisplayImageOptions courseOptions = new DisplayImageOptions.Builder()
    .cacheInMemory(true).cacheOnDisk(true)
	.showImageOnLoading(R.mipmap.course_packet_default) // 设置图片在下载期间显示的图片
	.showImageForEmptyUri(R.mipmap.course_packet_default)// 设置图片Uri为空或是错误的时候显示的图片
	.showImageOnFail(R.mipmap.course_packet_default) // 设置图片加载/解码过程中错误时候显示的图片
    .build();

	/**
	 * Cached, with a 10 px corner radius.
	 */
	private DisplayImageOptions roundOption = new DisplayImageOptions.Builder()
	.cacheInMemory(true).cacheOnDisk(true)
	.displayer(new RoundedBitmapDisplayer(10))
	.build();

	/**
	 * 30 px corner radius; unlike the other presets it does not turn on memory or disk caching.
	 */
	private DisplayImageOptions roundOption30 = new DisplayImageOptions.Builder()
			.displayer(new RoundedBitmapDisplayer(30))
			.build();

	/**
	 * Created on the first getInstance call and reused after that.
	 */
	private static ImageLoaderUtil loader;
	
	public ImageLoader getImageLoader(){
		return this.imageLoader;
	}
	
	public static ImageLoaderUtil getInstance(){
		if(loader == null){
			loader = new ImageLoaderUtil();
		}
		return loader;
	}
	
	/**
	 * url不存在时是否有默认图片还没处理
	 * @param imageView
	 * @param url
	 */
	public void loadImage(ImageView imageView, String url){
        imageLoader.displayImage(url, imageView, options);
	}
	
	/**
	 * @param imageView
	 * @param url
	 */
	public void loadCourseDetailImage(ImageView imageView, String url){
        imageLoader.displayImage(url, imageView, courseDetailoptions);
	}
	
	/**
	 * 课程封面图
	 * @param image
	 * @param url
	 */
	public void loadCourseImage(ImageView image, String url) {
		imageLoader.displayImage(url, image, courseOptions);
	}

	public void loadAdImage(ImageView imageView, String url){
		// Ad paths are relative, so the server host is put in front of them.
		String path = Urls.HTTP_HOST + url;
		imageLoader.displayImage(path, imageView, options, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String s, View view) {

			}

			@Override
			public void onLoadingFailed(String s, View view, FailReason failReason) {
				// Failure or cancellation calls skip, and success calls showLanuchAd; with no
				// callback set, the outcome is ignored.
				if(callback != null){
					callback.skip();
				}
			}

			@Override
			public void onLoadingComplete(String s, View view, Bitmap bitmap) {
				if(callback != null){
					callback.showLanuchAd();
				}
			}

			@Override
			public void onLoadingCancelled(String s, View view) {
				if(callback != null){
					callback.skip();
				}
			}
		});
	}

	public void loadPopAdImage(ImageView imageView, String url){
		String path = Urls.HTTP_HOST + url;
		imageLoader.displayImage(path, imageView, options, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String s, View view) {

			}

			@Override
			public void onLoadingFailed(String s, View view, FailReason failReason) {
				removeDownloadedCallback();
			}

			@Override
			public void onLoadingComplete(String s, View view, Bitmap bitmap) {
				// -1 marks that no bitmap arrived; otherwise the ratio from MathUtil.getImgRate is
				// passed to the dialog.
				double imgRate = -1;
				if(bitmap != null){
					imgRate = MathUtil.getImgRate(bitmap);
				}
				callback.showNoticeDialog(imgRate);
				// Clearing after every outcome means a callback set for this load does not fire
				// for a later one.
				removeDownloadedCallback();
			}

			@Override
			public void onLoadingCancelled(String s, View view) {
				removeDownloadedCallback();
			}
		});
	}

	public void setAdDownloadedCallback(AdDownloadedCallBack callBack){
		callback = callBack;
	}

	public void removeDownloadedCallback(){
		callback = null;
	}
	public interface AdDownloadedCallBack{
		void showLanuchAd();
		void skip();
		void showNoticeDialog(double imgRate);
	}
	/**
	 * Holds one callback at a time; setting it replaces any earlier one, and both ad loaders read
	 * it.
	 */
	private AdDownloadedCallBack callback;

	/**
	 * Circle avatar preset, with a default user picture shown while loading, for an empty URI and
	 * on failure.
	 */
	private DisplayImageOptions circleOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.showImageOnLoading(R.drawable.user_pic1) // 设置图片在下载期间显示的图片
			.showImageForEmptyUri(R.drawable.user_pic1)// 设置图片Uri为空或是错误的时候显示的图片
			.showImageOnFail(R.drawable.user_pic1) // 设置图片加载/解码过程中错误时候显示的图片
			.displayer(new CircleBitmapDisplayer())
			.build();
	public void loadCircleImage(ImageView image, String url){
		imageLoader.displayImage(url,image,circleOptions);
	}

	public void loadRoundImage(ImageView image, String url){
		imageLoader.displayImage(url, image, roundOption);
	}

	public void loadCoachImage(ImageView imageView, String url){
		String path = "file://"+url;
		imageLoader.displayImage(path,imageView,roundOption30);
	}

	public void loadCircleLocalImage(ImageView imageView, String url) {
		imageLoader.displayImage(url, imageView, circleOptions);
	}

	public void loadLocalImage(ImageView imageView, String url) {
		imageLoader.displayImage(url, imageView, options);
	}

	public void loadCircleDrawable(ImageView imageView, int id){
		String url = "drawable://" + id;
		imageLoader.displayImage(url, imageView, circleOptions);
	}

	/**
	 * 加载assets中的图片
	 *
	 * @param simpleImageView 要显示图片的view
	 * @param imageName 图片的名字
	 */
	public void loadCircleFromAssets(ImageView simpleImageView, String imageName)
	{
		// Reaches the same singleton as the field directly; the name is resolved inside the assets
		// folder.
		ImageLoader.getInstance().displayImage("assets://" + imageName,simpleImageView,circleOptions);
	}
}
