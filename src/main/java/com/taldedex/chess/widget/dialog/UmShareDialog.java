/*
 * Share sheet that lists social platforms in a grid and sends prepared content through the Umeng
 * ShareAction API. Callers fill in the content with one of the setShareContent overloads, which
 * pick either a link with title, description and thumbnail or a bare image, depending on whether
 * targetUrl is blank, and may add AppShareInfo for the in-app entry. Tapping a platform checks the
 * network and whether the platform's app is installed, starts the share with shareListener and
 * then dismisses the sheet. shareListener shows and hides a LoadingView and notifies
 * OnShareCallback when a share starts, while the in-app entry, which has no platform, opens
 * FriendShareListActivity instead.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.FriendShareListActivity;
import com.taldedex.chess.app.adapter.TDBaseAdapter;
import com.taldedex.chess.manager.OtherInfoMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.AppShareInfo;
import com.taldedex.chess.model.PgnShareInfo;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.BitmapUtil;
import com.taldedex.chess.util.NetworkUtil;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.BaseDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

/**
 * 分享
 */
public class UmShareDialog extends BaseDialog implements AdapterView.OnItemClickListener, View.OnClickListener {
	/**
	 * Values of shareType: SHARE_IMG sends shareImg, SHARE_LINK_AND_IMG sends shareContent.
	 */
	public static final int SHARE_IMG = 0;
	public static final int SHARE_LINK_AND_IMG = 1;

	private OnShareCallback callback;

	private Context context;
	private boolean isCanShareToAqy;
	private boolean isCanShareToSina;
	/**
	 * shareContent starts null under this default, so setShareContent must be called before a
	 * platform is tapped.
	 */
	private int shareType = SHARE_LINK_AND_IMG;

	private UMWeb shareContent;
	private UMImage shareImg;

	private AppShareInfo appShareInfo;

    private LoadingView loadingView;

	public UmShareDialog(Context context) {
		this(context, false);
	}

	/**
	 * Leaves Sina enabled and turns off the show animation; the one-argument constructor goes
	 * through here too, while the three-argument one keeps the animation setting.
	 */
	public UmShareDialog(Context context, boolean isCanShareToAqy) {
		this(context, isCanShareToAqy, true);
		setShowAnimEnable(false);
	}

	public UmShareDialog(Context context, boolean isCanShareToAqy, boolean isCanShareToSina) {
		super(context, R.style.TipDialog);

		this.context = context;
		this.isCanShareToAqy = isCanShareToAqy;
		this.isCanShareToSina = isCanShareToSina;

		setContentView(R.layout.dialog_um_share);

		GridView gridView = getView(R.id.gridView);
		gridView.setVerticalSpacing((int) TDLayoutMgr.getActualPX(20));
		// The adapter reads isCanShareToAqy and isCanShareToSina while it is built, so both are
		// assigned above before this line.
		gridView.setAdapter(new UmGridAdapter(context));
		gridView.setOnItemClickListener(this);

		findViewById(R.id.btn_close).setOnClickListener(this);


		// Shown while a share is running and hidden by each shareListener outcome and by onPause.
		loadingView = new LoadingView(context);
	}

	/**
	 * Set by setShareContent when the link contains "manualid".
	 */
	private boolean isShareManual;

	public void setCallback(OnShareCallback callback) {
		this.callback = callback;
	}


	@Override
	@Instrumented
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		VdsAgent.onItemClick(this, parent, view, position, id);
		// Each early return here and below skips dismiss, so the sheet stays open.
		if (!NetworkUtil.isNetworkAvailable(getContext(), true)) {
			return;
		}

		UmSharePlatform platform = (UmSharePlatform) parent.getItemAtPosition(position);
		if (platform == null) {
			return;
		}

		// A null platform marks the in-app entry, which needs appShareInfo and is passed to
		// FriendShareListActivity as the "data" extra.
		if (platform.sharePlatform == null) {
			if (appShareInfo == null) {
				return;
			}

			Intent intent = new Intent(getContext(), FriendShareListActivity.class);
			intent.putExtra("data", appShareInfo);
			getContext().startActivity(intent);
		} else {
			// The context must be an Activity; if the platform app check fails, nothing is shared
			// and the sheet stays open.
			if (!OtherInfoMgr.checkInstallState(platform.sharePlatform, (Activity) context)) {
				return;
			}

			// The type comes from the most recent setShareContent call.
			if (shareType == SHARE_LINK_AND_IMG) {
				new ShareAction((Activity) context)
						.withMedia(shareContent)
						.setPlatform(platform.sharePlatform)
						.setCallback(shareListener)
						.share();
			} else {
				new ShareAction((Activity) context)
						.withMedia(shareImg)
						.setPlatform(platform.sharePlatform)
						.setCallback(shareListener)
						.share();
			}
		}

		if (isShareManual) {

		}
		// The sheet closes right after the share starts; shareListener still handles the outcome
		// afterwards.
		dismiss();
	}

	private UMShareListener shareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA share_media) {
			// OnShareCallback fires when sharing starts, not when it succeeds.
			SocializeUtils.safeShowDialog(loadingView);

			if (callback != null) {
				callback.onShare();
			}
		}

		@Override
		public void onResult(SHARE_MEDIA platform) {
			SocializeUtils.safeCloseDialog(loadingView);
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			SocializeUtils.safeCloseDialog(loadingView);
			// Only an error shows a message; a result or a cancel just hides the loading view.
			Alert.show(R.string.error_share);
		}

		@Override
		public void onCancel(SHARE_MEDIA share_media) {
			SocializeUtils.safeCloseDialog(loadingView);
		}
	};

	public void setShareContent(String title, String content, String targetUrl, String imageUrl) {
		// A null, empty or whitespace-only targetUrl gives an image-only share made from imageUrl.
		if (targetUrl == null || "".equals(targetUrl.trim())) {
			shareType = SHARE_IMG;
			shareImg = new UMImage(getContext().getApplicationContext(), imageUrl);
		} else {
			shareType = SHARE_LINK_AND_IMG;
			shareContent = new UMWeb(targetUrl);

			isShareManual = targetUrl.contains("manualid");

			if (title != null) {
				shareContent.setTitle(title);
			}

			if (content != null) {
				shareContent.setDescription(content);
			}

			// Without imageUrl the link is shared with no thumbnail.
			if (imageUrl != null) {
				shareContent.setThumb(new UMImage(getContext().getApplicationContext(), imageUrl));
			}
		}
	}

	public void setShareContent(String title, String content, String targetUrl, Bitmap bitmap) {
		if (targetUrl == null || "".equals(targetUrl.trim())) {
			shareType = SHARE_IMG;
			// In image mode the full bitmap is shared, not the scaled thumbnail.
			shareImg = new UMImage(getContext().getApplicationContext(), bitmap);
		} else {
			shareType = SHARE_LINK_AND_IMG;
			shareContent = new UMWeb(targetUrl);

			isShareManual = targetUrl.contains("manualid");

			if (title != null) {
				shareContent.setTitle(title);
			}

			if (content != null) {
				shareContent.setDescription(content);
			}

			if (bitmap != null) {
				// In link mode the thumbnail is a copy scaled through BitmapUtil.ratio with 500 by
				// 500.
				Bitmap thumbBmp = BitmapUtil.ratio(bitmap, 500, 500);
				shareContent.setThumb(new UMImage(getContext().getApplicationContext(), thumbBmp));
			}
		}
	}

	public void setAppShareInfo(PgnShareInfo shareInfo) {
		// Either overload replaces any earlier AppShareInfo; without one, the in-app entry does
		// nothing.
		this.appShareInfo = new AppShareInfo(shareInfo);
	}

	public void setAppShareInfo(String otherInfo) {
		this.appShareInfo = new AppShareInfo(otherInfo);
	}

	/**
	 * One grid entry: a string resource for the label, a drawable for the icon, and the platform,
	 * which is null for the in-app entry.
	 */
	final class UmSharePlatform {
		public int platformName;
		public SHARE_MEDIA sharePlatform;
		public int icon;

		public UmSharePlatform(SHARE_MEDIA sharePlatform, @StringRes int platformName, @DrawableRes int icon) {
			this.platformName = platformName;
			this.sharePlatform = sharePlatform;
			this.icon = icon;
		}
	}

	/**
	 * Entries in order: Sina if enabled, four fixed platforms, then the in-app entry if enabled,
	 * giving four to six cells.
	 */
	final class UmGridAdapter extends TDBaseAdapter<UmSharePlatform> {
		public UmGridAdapter(Context context) {
			super(context);

			if (isCanShareToSina) {
				entities.add(new UmSharePlatform(SHARE_MEDIA.SINA, R.string.sina_wb, R.mipmap.ic_sina));
			}
			entities.add(new UmSharePlatform(SHARE_MEDIA.WEIXIN, R.string.wx, R.mipmap.ic_wx));
			entities.add(new UmSharePlatform(SHARE_MEDIA.WEIXIN_CIRCLE, R.string.friend_cicle, R.mipmap.ic_wx_circle));
			entities.add(new UmSharePlatform(SHARE_MEDIA.QQ, R.string.qq, R.mipmap.ic_qq));
			entities.add(new UmSharePlatform(SHARE_MEDIA.QZONE, R.string.qzone, R.mipmap.ic_qzone));

			if(isCanShareToAqy) {
				entities.add(new UmSharePlatform(null, R.string.app_name, R.mipmap.ic_aqy));
			}
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused as they are, and only the text and icon are reset below.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.item_share_grid, parent, false);
			}

			TextView text = (TextView) SparseViewHolder.getView(convertView, R.id.tv_share_text);
			ImageView icon = (ImageView) SparseViewHolder.getView(convertView, R.id.iv_share_icon);

			UmSharePlatform item = getItem(position);

			// platformName is a string resource id, so this overload loads the text from
			// resources.
			text.setText(item.platformName);
			icon.setImageResource(item.icon);

			return convertView;
		}
	}

	public interface OnShareCallback {
		void onShare();
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// The close button only dismisses; no share or callback is triggered.
		dismiss();
	}

	/**
	 * For the host to call when it pauses, so the loading view does not stay up while the share
	 * app is in front.
	 */
	public void onPause() {
		if (loadingView != null) {
			SocializeUtils.safeCloseDialog(loadingView);
		}

	}
}
