/*
 * Converts design sizes through UIParams. It can add blank spacer headers and turns item clicks
 * into CallBack calls that carry the caller's adapter and a position that ignores headers.
 * addCallBack installs or clears the list's item-click listener.
 */
package com.taldedex.chess.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.widget.XCRefreshView;

/**
 * List view sized in design units (see UIParams). A registered CallBack gets item clicks with the
 * data position, header rows not counted.
 */
public class UIListView extends ListView {

    public interface CallBack {
        void onCallBack(Adapter adapter, View view, int position);
    }

    public UIParams uip;

    public UIListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        uip = new UIParams(context, attrs);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (uip != null) {
            super.setLayoutParams(uip.updateLayoutParams(this, params));
        } else {
            super.setLayoutParams(params);
        }
    }

    /**
     * Adds a blank, non-selectable header of the given design height at the top of the list, as
     * room under a pull-to-refresh view. The refresh view may be null.
     */
    public void addAssistHeaderView(XCRefreshView refreshView, int height) {
        View header = new View(getContext());
        // The height is converted from design units; the width fills the list.
        header.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                (int) TDLayoutMgr.getActualPX(height)));
        // Null data and false selectability mean the spacer cannot be clicked or selected, and
        // getItem at its position returns null.
        addHeaderView(header, null, false);
    }

    /**
     * Replaces any OnItemClickListener already set on the list; null removes it.
     */
    public void addCallBack(final CallBack callBack) {
        if (callBack == null) {
            setOnItemClickListener(null);
            return;
        }
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Once headers or footers exist, getAdapter returns a HeaderViewListAdapter. It is
                // unwrapped so the callback sees the adapter the caller supplied.
                ListAdapter adapter = getAdapter();
                if (adapter instanceof HeaderViewListAdapter) {
                    adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
                }
                // Example: with one spacer header, a tap on the list's third row reports position
                // 2 - 1 = 1.
                callBack.onCallBack(adapter, view, position - getHeaderViewsCount());
            }
        });
    }
}
