/*
 * Loads images into views from server paths, app resources or full URLs. Teacher avatars go
 * through ImageLoaderUtil; everything else goes directly through Glide with the application
 * context. Several methods first turn a relative path into a full URL, either by prefixing a Urls
 * constant or by calling Util.getFileUrl. They then apply a crop, rounded-corner or circle
 * transform, and some set a default image shown while loading and on failure.
 */
package com.taldedex.chess.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.FileType;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.util.glide.GlideCircleTransform;
import com.taldedex.chess.util.glide.GlideRoundTransform;
import com.taldedex.chess.widget.ui.UIImageView;

public class TDImageUtil {
    /**
     * Defaults to the circular variant.
     */
    public static void showTeacherAvatar(ImageView img, String url) {
        showTeacherAvatar(img, url, true);
    }

    /**
     * The url argument is a path relative to Urls.TEACHER_HEAD. isRound selects loadCircleImage;
     * otherwise loadImage is used.
     */
    @Deprecated
    public static void showTeacherAvatar(ImageView img, String url, boolean isRound) {
        url = Urls.TEACHER_HEAD + url;
        if (isRound) {
            ImageLoaderUtil.getInstance().loadCircleImage(img, url);
        } else {
            ImageLoaderUtil.getInstance().loadImage(img, url);
        }
    }

    /**
     * Prefixes the path the same way as showTeacherAvatar but uses loadRoundImage instead of
     * loadCircleImage.
     */
    public static void showFamousTeacherAvatar(ImageView img, String url) {
        url = Urls.TEACHER_HEAD + url;
        ImageLoaderUtil.getInstance().loadRoundImage(img, url);
    }

    /**
     * CenterCrop runs before GlideRoundTransform, so the rounding, with round and the fixed 180
     * and 190 arguments, applies to the already cropped bitmap. The course default image stands in
     * while loading and on error.
     */
    public static void showAdviceCourseImage(ImageView img, String url, int round) {
        url = Urls.COURSE_PIC + url;
        Glide.with(TDApplication.getContext())
                .load(url)
                .transform(new BitmapTransformation[]{new CenterCrop(TDApplication.getContext()), new GlideRoundTransform(TDApplication.getContext(), round, 180, 190)})
                .error(R.mipmap.course_default_s3)
                .placeholder(R.mipmap.course_default_s3)
                .into(img);
    }

    /**
     * Takes a full URL, unlike showAdviceCourseImage, and applies only the rounding transform.
     */
    public static void showCourseDetailImage(ImageView img, String url) {
        Glide.with(TDApplication.getContext())
                .load(url)
                .transform(new BitmapTransformation[]{
                        new GlideRoundTransform(TDApplication.getContext(),3)})
                .error(R.mipmap.course_packet_default)
                .placeholder(R.mipmap.course_packet_default)
                .into(img);
    }

    /**
     * @param assetType 1，场景；2，棋子；3，棋盘
     */
    public static void showThemeThumb(UIImageView ivTheme, int themeId, int assetType) {
        String url = "";
        // For example, themeId 12 with assetType 3 gives 12/board_thumb2.png, while scene thumbs
        // come from a formatted string resource instead. Any other assetType keeps url at its
        // initial value and still loads it.
        switch (assetType){
            case 1:
                url = TDApplication.getContext().getString(R.string._png_scene_thumb, themeId);
                break;
            case 2:
                url = themeId + "/piece_thumb2.png";
                break;
            case 3:
                url = themeId + "/board_thumb2.png";
                break;
        }

        // The path is resolved through Util.getFileUrl with type 9, and no placeholder or error
        // image is set.
        Glide.with(TDApplication.getContext())
                .load(Util.getFileUrl(url, 9))
                .into(ivTheme);
    }


    public static void showCircleImage(ImageView img, String url,int type , int failImgId, boolean isSkipMemoryCache) {
        // FileType.UNKNOWN means url is already complete and is used as given; any other type
        // resolves it with Util.getFileUrl.
        if (type!= FileType.UNKNOWN)
            url = Util.getFileUrl(url, type);
        // Skipping both the memory and disk caches means an image changed at an unchanged URL is
        // fetched again rather than served from cache.
        if (isSkipMemoryCache) {
            Glide.with(TDApplication.getContext())
                    .load(url)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(new BitmapTransformation[]{new GlideCircleTransform(TDApplication.getContext())})
                    .placeholder(failImgId)
                    .error(failImgId)
                    .into(img);
        } else {
            Glide.with(TDApplication.getContext())
                    .load(url)
                    .transform(new BitmapTransformation[]{new GlideCircleTransform(TDApplication.getContext())})
                    .placeholder(failImgId)
                    .error(failImgId)
                    .into(img);
        }
    }
    /**
     * Cached variant of the method above.
     */
    public static void showCircleImage(ImageView img, String url,int type , int failImgId) {
        showCircleImage(img,url,type,failImgId,false);
    }
    /**
     * Loads a local drawable id with the circle transform and no placeholder or error image.
     */
    public static void showCircleImage(ImageView img, int resId) {
        Glide.with(TDApplication.getContext())
                .load(Integer.valueOf(resId))
                .transform(new BitmapTransformation[]{new GlideCircleTransform(TDApplication.getContext())})
                .into(img);
    }
}
