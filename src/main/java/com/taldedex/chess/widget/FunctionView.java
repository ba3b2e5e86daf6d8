/*
 * Shows a horizontally scrolling grid of function tiles and opens the matching screen when one is
 * tapped. setData sorts the entries and builds one inflated tile per entry in the GridLayout
 * child, tagging each tile with its FunctionInfo so onClick can pass it to onItemClick, which
 * picks an activity by sub-type. refresh switches highlight on or off for the live tile (sub-type
 * 8) and the daily task tile (sub-type 4), and each highlight change rebuilds the whole grid from
 * the stored entries. Highlighted tiles get an animated background.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.DailyTaskActivity;
import com.taldedex.chess.app.activity.ActiveListActivity;
import com.taldedex.chess.app.activity.ChessEditActivity;
import com.taldedex.chess.app.activity.ChessNewsActivity;
import com.taldedex.chess.app.activity.CoachActivity;
import com.taldedex.chess.app.activity.GameWebActivity;
import com.taldedex.chess.app.activity.GlobalRoomListActivity;
import com.taldedex.chess.app.activity.ILiveListActivity;
import com.taldedex.chess.app.activity.NearByActivity;
import com.taldedex.chess.app.activity.RankActivity;
import com.taldedex.chess.app.activity.ReplayStuOrderActivity;
import com.taldedex.chess.app.activity.ShopActivity;
import com.taldedex.chess.app.activity.WatchingRoomListActivity;
import com.taldedex.chess.app.fragment.GameTrainActivity;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.DailyTaskMgr;
import com.taldedex.chess.manager.NoviceGameMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.FunctionInfo;
import com.taldedex.chess.model.FunctionModuleInfo;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.model.info.MainDataInfo;
import com.taldedex.chess.net.message.UserLoginProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.ui.UIHorizontalScrollView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * 各种跳转功能，ViewGroup
 *
 */

public class FunctionView extends UIHorizontalScrollView implements View.OnClickListener {

    /**
     * Lower bound on grid columns: the grid never has fewer than six, however few entries there
     * are.
     */
    int minOfColumn = 6;
    /**
     * Null until the child with id grid is added; refreshView does nothing before that.
     */
    private GridLayout gridLayout;
    private UserLoginProto.UserRoleType roleType;

    private boolean isHighlightActivity;
    /**
     * Highlight state last applied to the task tile (sub-type 4) and the live tile (sub-type 8);
     * refresh compares against them so the grid is rebuilt only when a state changes.
     */
    private boolean isHighlightTask;
    private boolean isHighlightLive;

    /**
     * Latest online room count from refresh, passed to the watching-room list when sub-type 3 is
     * tapped.
     */
    private int onlineRoomCount;

    public FunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        roleType = CacheUtil.get().getLoginInfo().getRoleType();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        switch (child.getId()) {
            case R.id.grid:
                gridLayout = (GridLayout) child;
                break;
        }
    }

    /**
     * The sorted list last given to setData, the same list object taken from the module info;
     * setHighlightIcon edits its items and rebuilds from it.
     */
    private ArrayList<FunctionInfo> entities;

    public void setData(FunctionModuleInfo moduleInfo) {
        if (moduleInfo != null) {
            ArrayList<FunctionInfo> functionInfos = moduleInfo.getFunctionInfos();
            // A null or empty list leaves the current grid and entries untouched.
            if (functionInfos != null && !functionInfos.isEmpty()) {
                // Sorts in place by FunctionInfo's own ordering, so tile order follows that
                // ordering rather than the order received.
                Collections.sort(functionInfos);
                refreshView(functionInfos);
                // Stored even when the grid is not present yet, so a later highlight change can
                // still build the tiles.
                entities = functionInfos;
            }
        }
    }

    private void onItemClick(FunctionInfo info) {
        if (info != null) {
            // An entry whose normal icon is the error icon is not supported by this version, so a
            // tap only shows a message.
            if (info.getIcon(false) == R.mipmap.ic_fun_error) {
                Alert.show(R.string.current_version_is_not_supported);
            } else {
                // Sub-types with no case here, such as 2, 10 and 11, do nothing when tapped.
                switch (info.getSubsType()) {
                    case 1: {
                        Intent intent = new Intent(getContext(), CoachActivity.class);
                        intent.putExtra("title", info.getDesc());
                        getContext().startActivity(intent);
                        break;
                    }
                    case 3: {
                        Intent intent = new Intent(getContext(), WatchingRoomListActivity.class);
                        intent.putExtra("roomCount", onlineRoomCount);
                        getContext().startActivity(intent);
                        break;
                    }
                    case 4: {
                        Intent intent = new Intent(getContext(), DailyTaskActivity.class);
                        getContext().startActivity(intent);
                        break;
                    }
                    case 5:
                        getContext().startActivity(new Intent(getContext(), GameTrainActivity.class));
                        break;
                    case 6:
                        getContext().startActivity(new Intent(getContext(), RankActivity.class));
                        break;
                    case 7:
                        getContext().startActivity(new Intent(getContext(), ChessEditActivity.class));
                        break;
                    case 8: {
                        Intent i = new Intent(getContext(), ILiveListActivity.class);
                        getContext().startActivity(i);
                        break;
                    }
                    case 9: {
                        Intent intent = new Intent(getContext(), GlobalRoomListActivity.class);
                        getContext().startActivity(intent);
                        break;
                    }
                    case 12: {
                        CacheUtil cacheUtil = CacheUtil.get();
                        Intent intent = new Intent(getContext(), GameWebActivity.class);
                        // Refreshes the shared tutorial URL from NoviceGameMgr before use, then
                        // appends the user id to it, e.g. the base URL followed by "12345".
                        Urls.GAME_TUTORIAL = NoviceGameMgr.getUrl();
                        WebIntentInfo intentInfo = new WebIntentInfo(Urls.GAME_TUTORIAL + cacheUtil.getLoginInfo().getUserId());
                        intent.putExtra("data", intentInfo);
                        getContext().startActivity(intent);
                        break;
                    }
                    case 13: {
                        Intent intent = new Intent(getContext(), ReplayStuOrderActivity.class);
                        getContext().startActivity(intent);
                        break;
                    }
                    case 14: {
                        Intent intent = new Intent(getContext(), NearByActivity.class);
                        getContext().startActivity(intent);
                        break;
                    }
                    case 15: {
                        Intent intent = new Intent(getContext(), ShopActivity.class);
                        getContext().startActivity(intent);
                        break;
                    }
                    case 16: {
                        Intent intent = new Intent(getContext(), ChessNewsActivity.class);
                        getContext().startActivity(intent);
                        break;
                    }
                    case 17: {
                        Intent intent = new Intent(getContext(), ActiveListActivity.class);
                        getContext().startActivity(intent);
                        break;
                    }
                }
            }
        }
    }

    public void onReceive(Context context, Intent intent) {
        // Only the heartbeat action is matched, and that case takes no action.
        switch (intent.getAction()) {
            case "com.taldedex.chess.app.heart":
                break;
        }
    }

    /**
     * 根据直播数量和任务奖励刷新图标高亮
     */
    public void refresh(MainDataInfo mainDataInfo) {
        XCLog.debug("topilive", "refresh");
        // Each flag records the last state applied, so the grid is rebuilt only on a change: a
        // live count going from 0 to 3 lights tile 8 once, and later positive counts do nothing
        // until it drops back to 0.
        if (mainDataInfo.iLiveCount > 0) {
            if (!isHighlightLive) {
                isHighlightLive = setHighlightIcon(true, 8);
            }
        } else {
            if (isHighlightLive) {
                isHighlightLive = setHighlightIcon(false, 8);
            }
        }

        if (DailyTaskMgr.get().hasReward()) {
            if (!isHighlightTask) {
                isHighlightTask = setHighlightIcon(true, 4);
            }
        } else {
            if (isHighlightTask) {
                isHighlightTask = setHighlightIcon(false, 4);
            }
        }

        // Kept for the next tap on sub-type 3; it does not change any tile.
        onlineRoomCount = mainDataInfo.onlineRoomCount;
    }

    private void refreshView(ArrayList<FunctionInfo> data) {
        if (gridLayout != null && data != null) {
            gridLayout.removeAllViews();
            // Columns are half the count rounded up, but at least minOfColumn, so entries fill at
            // most two rows: 9 entries give 5, raised to 6; 14 entries give 7.
            int size = data.size();
            int column = size / 2;
            if (size % 2 != 0) {
                column++;
            }
            if (column < minOfColumn) {
                column = minOfColumn;
            }
            gridLayout.setColumnCount(column);
            for (int i = 0; i < size; i++) {
                FunctionInfo info = data.get(i);
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_function, gridLayout, false);
                view.setTag(info);
                view.setOnClickListener(FunctionView.this);
                // The first tile of each row gets a wider leading margin than the others.
                if (i % column == 0) {
                    TDLayoutMgr.setViewMargin(view, 30, 13, 0, 0);
                } else {
                    TDLayoutMgr.setViewMargin(view, 0, 13, 0, 0);
                }
                UIImageView ivIcon = (UIImageView) view.findViewById(R.id.iv_icon);
                UITextView tvDesc = ((UITextView) view.findViewById(R.id.tv_desc));
                tvDesc.setText(info.getDesc());
                // Tiles after the first row get extra margins on their text and icon.
                if (i > column - 1) {
                    TDLayoutMgr.setViewMargin(tvDesc, 0, 0, 8, 25);
                    TDLayoutMgr.setViewMargin(ivIcon, 0, 0, 20, 0);
                }

                // A tile is drawn as highlighted when its flag is set or its param is 1.
                if (!info.isHighLight && info.getParam() != 1) {
                    try {
                        // Stops any animation on the inflated background; a background that is not
                        // an AnimationDrawable makes the cast throw, and the exception is only
                        // printed.
                        if (ivIcon.getBackground() != null) {
                            AnimationDrawable animDr = (AnimationDrawable) ivIcon.getBackground();
                            animDr.stop();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    int icon = info.getIcon(false);
                    // The error icon is drawn as the background under a transparent image; any
                    // other icon sits over the standard tile background.
                    if (icon == R.mipmap.ic_fun_error) {
                        ivIcon.setImageResource(R.mipmap.transparent);
                        ivIcon.setBackgroundResource(icon);
                    } else {
                        ivIcon.setImageResource(icon);
                        ivIcon.setBackgroundResource(R.mipmap.function_ic_bg);
                    }

                } else {
                    int icon = info.getIcon(true);
                    if (icon == R.mipmap.ic_fun_error) {
                        ivIcon.setBackgroundResource(R.mipmap.ic_fun_error);
                        ivIcon.setImageResource(R.mipmap.transparent);
                    } else {
                        ivIcon.setBackgroundResource(R.drawable.anim_function_bg);
                        ivIcon.setImageResource(icon);
                    }
                    // If the background is not an AnimationDrawable the cast throws and the
                    // exception is printed, leaving the icon still.
                    try {
                        AnimationDrawable animDr = (AnimationDrawable) ivIcon.getBackground();
                        if (!animDr.isRunning()) {
                            animDr.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                gridLayout.addView(view);
            }
        }
    }

    /**
     * Sets the flag on the first entry with the given sub-type, then rebuilds every tile. It
     * returns isLight even when entities is null or no entry matches, so the caller's flag follows
     * the request, not the outcome.
     */
    public boolean setHighlightIcon(boolean isLight, int subType) {
        if (entities != null) {
            try {
                Iterator<FunctionInfo> iterator = entities.iterator();
                while (iterator.hasNext()) {
                    FunctionInfo next = iterator.next();
                    if (next.getSubsType() == subType) {
                        next.isHighLight = isLight;
                        break;
                    }
                }
                refreshView(entities);
                return isLight;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isLight;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only tiles built by refreshView carry a FunctionInfo tag; clicks on other views are
        // ignored.
        Object item = v.getTag();
        if (item instanceof FunctionInfo) {
            onItemClick((FunctionInfo) item);
        }
    }
}
