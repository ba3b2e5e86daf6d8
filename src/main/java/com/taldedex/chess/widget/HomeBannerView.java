/*
 * Auto-scrolling image carousel filled from a BannerModuleInfo. The layout adds the pager and dot
 * indicator, and they are picked up here by id. setData builds one view per banner, tagged with
 * its image and link URLs, and an inner adapter serves these views over an effectively endless
 * page range by taking positions modulo the banner count. A Timer thread posts to a main-thread
 * Handler every five seconds to advance the pager, and each page change moves the enabled dot.
 * Tapping a banner opens its link through UriJumpIntentMgr.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.manager.UriJumpIntentMgr;
import com.taldedex.chess.model.BannerModuleInfo;
import com.taldedex.chess.model.info.BannerInfo;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.uiviewpager.UIViewPager;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class HomeBannerView extends RelativeLayout implements ViewPager.OnPageChangeListener {

    private LinearLayout dotsLayout;
    /**
     * Index of the dot currently enabled, kept within the real banner count rather than the
     * pager's position range.
     */
    private int previousPointPosition;
    /**
     * Cleared through setAdRun to pause auto-advance. The timer keeps ticking but stops posting
     * messages.
     */
    private boolean isAdRun = true;
    private Timer timer;
    private int bannerCount;
    private UIViewPager viewPager;
    private ArrayList<View> views;
    /**
     * Runs on the thread that created the view, so the timer's background thread never touches the
     * pager directly. Each message moves the pager one page forward.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int item = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(item);
        }
    };

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        switch (child.getId()) {
            case R.id.view_pager:
                viewPager = (UIViewPager) child;
                break;
            case R.id.view_points:
                dotsLayout = (LinearLayout) child;
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Forces full screen width and a height of 0.507 times that width. For example, 1080 px
        // wide gives 547 px high after truncation.
        ViewGroup.LayoutParams contentLp = getLayoutParams();
        contentLp.width = TDLayoutMgr.screenW;
        contentLp.height = (int) (contentLp.width * 0.507);
        setLayoutParams(contentLp);
    }

    public void setData(BannerModuleInfo moduleInfo) {
        if (null != moduleInfo) {
            // Exceptions while building the pages are printed and not rethrown. This includes the
            // case where the banner list is null.
            try {
                bannerCount = moduleInfo.getBannerInfos().size();
                initPagePoint(bannerCount);
                views = new ArrayList<View>();
                for (int i = 0; i < bannerCount; i++) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_banner, null);
                    view.setTag(R.id.image, moduleInfo.getBannerInfos().get(i).getImgUrl());
                    view.setTag(R.id.link_url, moduleInfo.getBannerInfos().get(i).getRedirectUrl());
                    views.add(view);
                }
                // With no banners, one blank page is still added so the adapter has a view to
                // hold. instantiateItem returns null for it, because bannerCount stays 0.
                if (bannerCount == 0) {
                    views.add(LayoutInflater.from(getContext()).inflate(R.layout.item_banner, null));
                }
                viewPager.setAdapter(new BannerAdapter(views));
                viewPager.addOnPageChangeListener(this);
                // Cancels a timer left from an earlier setData call before a new one is created.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                // Auto-advance needs a positive param and at least three pages, the same case in
                // which getCount goes endless. The first tick comes after five seconds, then one
                // every five seconds.
                if (moduleInfo.getParam() > 0 && views.size() >= 3) {
                    timer.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            if (isAdRun) {
                                handler.sendEmptyMessage(0);
                            }
                        }
                    }, 5 * 1000, 5 * 1000);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the background ticks once the view leaves the window. Reattaching does not restart
        // them; only another setData call does.
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

    public void setAdRun(boolean adRun) {
        this.isAdRun = adRun;
    }

    private class BannerAdapter extends PagerAdapter implements View.OnClickListener {
        private ArrayList<View> views;
        private UIImageView ivBanner;
        private String url;
        private UriJumpIntentMgr jumpIntentMgr;

        public BannerAdapter(ArrayList<View> views) {
            this.views = views;
            for (View v : views) {
                v.setOnClickListener(this);
            }
        }

        @Override
        public int getCount() {
            // With more than two pages, the adapter reports Integer.MAX_VALUE so the pager can
            // keep scrolling forward. With one or two pages, it scrolls normally.
            return views.size() > 2 ? Integer.MAX_VALUE : views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (bannerCount == 0) {
                return null;
            }
            // Pager positions wrap onto the real banners: with three banners, position 7 maps to 7
            // % 3 = 1. The cast requires the root of item_banner to be a UIImageView.
            ivBanner = (UIImageView) views.get(position % bannerCount);
            if (ivBanner.getTag(R.id.image) != null) {
                url = (String) ivBanner.getTag(R.id.image);
                showBannerImage(ivBanner, url);
            }
            // The same view object serves every position that maps to it, so it is detached from
            // any current parent before being added again.
            ViewParent vp = ivBanner.getParent();
            if (vp != null) {
                ViewGroup parent = (ViewGroup) vp;
                parent.removeView(ivBanner);
            }
            try {
                container.addView(ivBanner);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ivBanner;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // Only pages built from a banner carry an image tag, so the blank placeholder page
            // ignores taps. Blank or whitespace-only links are ignored as well.
            if (view.getTag(R.id.image) != null) {
                String linkUrl = (String) view.getTag(R.id.link_url);
                if (null != linkUrl && !"".equals(linkUrl.trim())) {
                    // Created on the first tap and reused after that.
                    if (jumpIntentMgr == null) {
                        jumpIntentMgr = new UriJumpIntentMgr();
                    }
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(linkUrl));
                    jumpIntentMgr.jumpFromIntent(getContext(), intent);
                }

            }
        }
    }

    private void initPagePoint(int pointCount) {
        // Dot size is a fraction of the screen width. On a phone 1080 px wide, 1080 / 50 = 21 px,
        // with margins of 21 * 0.8 = 16 px.
        int size = TDLayoutMgr.screenW / (TDLayoutMgr.isPad ? 60 : 50);
        int margin = (int) (size * 0.8);
        dotsLayout.removeAllViews();
        // A single banner gets no dots at all. With two or more banners, the first dot starts
        // enabled.
        if (pointCount > 1) {
            for (int i = 0; i < pointCount; i++) {
                View v = new View(getContext());
                v.setBackgroundResource(R.drawable.point_backgrond);
                v.setEnabled(false);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                lp.leftMargin = margin;
                lp.topMargin = margin;
                lp.bottomMargin = margin;
                v.setLayoutParams(lp);
                dotsLayout.addView(v);
            }
            previousPointPosition = 0;
            if (pointCount >= 1)
                dotsLayout.getChildAt(previousPointPosition).setEnabled(true);

        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int selectedPosition) {
        // Maps the pager position back to a banner index, the same way instantiateItem does.
        int position = selectedPosition % bannerCount;
        if (previousPointPosition != position) {
            dotsLayout.getChildAt(position).setEnabled(true);
            dotsLayout.getChildAt(previousPointPosition).setEnabled(false);
            previousPointPosition = position;
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void showBannerImage(ImageView img, String url) {
        // Loads through the application context with source-level disk caching, showing the
        // default banner image while the load is in progress.
        Glide.with(TDApplication.getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(R.mipmap.banner_default).into(img);
    }
}
