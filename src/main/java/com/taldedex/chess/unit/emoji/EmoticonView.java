/*
 * init builds the whole panel and must be called before it shows anything. A second call removes
 * the earlier pager and builds a new one. EMOJI_NAMES is cut into pages of PAGE_SIZE, and each
 * page becomes a COLUMNS-wide GridView backed by EmojiAdapter inside a ViewPager. Grid clicks and
 * page changes are passed to the listener; a null listener ignores them.
 */
package com.taldedex.chess.unit.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.taldedex.chess.app.adapter.EmojiAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情面板：每页 3 行 7 格（20 个表情加删除键），左右翻页。
 * 点表情回调 onEmoticonTap(表情名)，点删除键回调 onEmoticonDel，翻页回调 onPageChanged(页号)。
 */
public class EmoticonView extends LinearLayout {

    /** 每页表情数，第 21 格是删除键 */
    private static final int PAGE_SIZE = 20;
    /**
     * Together with ROWS and the row height, this sets a pager height of rowHeight * ROWS.
     */
    private static final int COLUMNS = 7;
    private static final int ROWS = 3;
    /** 每行高度 dp（未指定高度时用） */
    private static final int ROW_HEIGHT_DP = 48;

    public interface OnEmoticonTapListener {
        void onEmoticonTap(String drawableName);

        void onEmoticonDel();

        void onPageChanged(int index);
    }

    private ViewPager pager;

    public EmoticonView(Context context) {
        super(context);
    }

    public EmoticonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(final Context context, final OnEmoticonTapListener listener, final Resources resources) {
        // With the current 40 names this gives two pages, [0, 20) and [20, 40).
        final List<List<String>> pages = new ArrayList<>();
        List<String> names = EmojiParser.EMOJI_NAMES;
        for (int i = 0; i < names.size(); i += PAGE_SIZE) {
            // These are subList views of the shared list, and the last page may hold fewer than 20
            // names.
            pages.add(names.subList(i, Math.min(i + PAGE_SIZE, names.size())));
        }
        // Without this removal, a repeated init would stack a second pager under the first.
        if (pager != null) {
            removeView(pager);
        }
        pager = new ViewPager(context);
        // At density 2 a row is 96 px, so the pager is 288 px tall, whatever height this view
        // itself has.
        int rowHeight = (int) (ROW_HEIGHT_DP * resources.getDisplayMetrics().density + 0.5f);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight * ROWS));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The key returned by instantiateItem is the grid itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                GridView grid = new GridView(context);
                grid.setNumColumns(COLUMNS);
                // Every page gets its own adapter over that page's slice of names.
                grid.setAdapter(new EmojiAdapter(context, resources, pages.get(position)));
                grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        if (listener == null) {
                            return;
                        }
                        // Grid position PAGE_SIZE, the 21st cell, always means delete, whatever
                        // item the adapter shows there.
                        if (pos == PAGE_SIZE) {
                            listener.onEmoticonDel();
                        } else {
                            // The item is cast to String, so the adapter must return names. Null
                            // items send no callback.
                            Object name = parent.getItemAtPosition(pos);
                            if (name != null) {
                                listener.onEmoticonTap((String) name);
                            }
                        }
                    }
                });
                // The pager expects the view to be added to the container here and returned as the
                // page key.
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the grid when the pager drops the page.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The index is 0-based and follows the pages list.
                if (listener != null) {
                    listener.onPageChanged(position);
                }
            }
        });
    }
}
