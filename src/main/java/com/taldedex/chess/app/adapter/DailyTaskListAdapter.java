/*
 * Shows the daily task list: each row has the task's name, description and progress, a status
 * button, and up to five reward icons that show a description bubble while pressed. One shared
 * click handler reads the task from the button's tag. A completed task goes to the reward
 * callback; an unfinished one opens the screen for its event type; a rewarded one does nothing.
 * The share task fetches a share link once over HTTP, caches it in shareUrl, and shows one reused
 * share dialog whose callback reports the share to the server. The host must call onPause so it
 * reaches the dialog.
 */
package com.taldedex.chess.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.BoerjiaListActivity;
import com.taldedex.chess.app.activity.ChessNewsActivity;
import com.taldedex.chess.app.activity.CoursePacketListActivity;
import com.taldedex.chess.app.activity.CreateBattleActivity;
import com.taldedex.chess.app.activity.FriendListActivity;
import com.taldedex.chess.app.activity.GlobalRoomListActivity;
import com.taldedex.chess.app.activity.ILiveListActivity;
import com.taldedex.chess.app.activity.MachineBattleActivity;
import com.taldedex.chess.app.activity.OpeningListActivity;
import com.taldedex.chess.app.activity.PractiseListActivity;
import com.taldedex.chess.app.activity.ReplayStuOrderActivity;
import com.taldedex.chess.app.activity.SearchFriendActivity;
import com.taldedex.chess.app.activity.ShopActivity;
import com.taldedex.chess.app.activity.TrainingActivity;
import com.taldedex.chess.app.activity.WatchingRoomListActivity;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.constant.TaskEvent;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.config.DailyTaskTmpl;
import com.taldedex.chess.model.config.TaskRewardItemInfo;
import com.taldedex.chess.model.info.DayTaskInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.message.DailyTaskProto;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.bubble.BubblePopupView;
import com.taldedex.chess.widget.dialog.LoadingView;
import com.taldedex.chess.widget.dialog.UmShareDialog;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 每日任务适配器
 */
public class DailyTaskListAdapter extends TDBaseAdapter<DayTaskInfo> implements
        View.OnClickListener, View.OnTouchListener, UmShareDialog.OnShareCallback {

    /**
     * Set through setCallback. If it is null, tapping a completed task does nothing.
     */
    private OnDailyTaskRewardCallback callback;
    /**
     * The bubble opened by the last ACTION_DOWN; a later touch replaces it, and up or cancel
     * dismisses it.
     */
    private BubblePopupView window;
    private UmShareDialog shareDialog;
    private LoadingView loadingView;
    /**
     * The share link, cached after the first successful request so later share taps skip the HTTP
     * call.
     */
    private String shareUrl;
    /**
     * Loaded lazily from the login cache; 0 means it has not been read yet.
     */
    private int userId;

    public DailyTaskListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The click listener is set only when a row is first inflated, because onClick reads the
        // task from the button's tag, and that tag is refreshed on every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_day_task, parent, false);

            SparseViewHolder.getView(convertView, R.id.btn_doing).setOnClickListener(this);
        }
        DayTaskInfo item = getItem(position);

        UITextView tvName = SparseViewHolder.getView(convertView, R.id.tv_name);
        tvName.setText(item.getTmpl().getName());

        UITextView tvDesc = SparseViewHolder.getView(convertView, R.id.tv_desc);
        tvDesc.setText(item.getTmpl().getDesc());

        UITextView tvProgress = SparseViewHolder.getView(convertView, R.id.tv_progress);
        // Shows the current count against the template's target, formatted by the progress_ string
        // resource.
        tvProgress.setText(
                this.getString(R.string.progress_, item.getValues(), item.getTmpl().getValues()));

        Button btn = SparseViewHolder.getView(convertView, R.id.btn_doing);
        btn.setTag(R.id.data, item);
        // A status with no button image maps to -1, and the button is hidden; it is shown again
        // when the recycled row binds a mapped status.
        int btnRes = getBtnRes(item.getStatus());
        if (btnRes != -1) {
            if (btn.getVisibility() == View.GONE) {
                btn.setVisibility(View.VISIBLE);
            }
            btn.setBackgroundResource(btnRes);
        } else {
            btn.setVisibility(View.GONE);
        }

        // Reward icons are rebuilt on every bind, because a recycled row still holds the icons of
        // its previous task.
        addView(convertView, item.getTmpl());

        return convertView;
    }

    /**
     * Fills the row's reward strip from the template's reward list, skipping rewards that have no
     * drop image.
     */
    private void addView(View view, DailyTaskTmpl tmpl) {
        LinearLayout parent = SparseViewHolder.getView(view, R.id.ll_reward);
        // Clears the children left from the row's previous binding, so icons don't pile up across
        // recycling.
        if (parent.getChildCount() > 0) {
            parent.removeAllViews();
        }

        ArrayList<TaskRewardItemInfo> items = tmpl.getItems();
        int size = items.size();
        // At most the first five rewards are shown; with eight rewards, indexes 0 to 4 are used
        // and the rest are dropped.
        if (size > 5) {
            size = 5;
        }
        for (int i = 0; i < size; i++) {
            int taskDropRes = items.get(i).getTaskDropRes(false);

            if (taskDropRes != -1) {
                TextView v = (TextView) LayoutInflater.from(context)
                        .inflate(R.layout.item_task_reward, parent, false);
                v.setOnTouchListener(this);

                // The description tag is what onTouch reads; if it is null, touching the icon
                // shows no bubble.
                v.setTag(R.id.description, items.get(i).getTaskDropDesc());

                Drawable drw = context.getResources().getDrawable(taskDropRes);
                // Explicit bounds are needed because setCompoundDrawables, unlike its
                // intrinsic-bounds variant, draws nothing without them; 28 by 25 is scaled through
                // TDLayoutMgr.
                drw.setBounds(0, 0, (int) TDLayoutMgr.getActualPX(28),
                              (int) TDLayoutMgr.getActualPX(25));
                v.setCompoundDrawables(drw, null, null, null);

                // Label is the amount prefixed with x, e.g. an amount of 3 shows "x3".
                v
                    .setText(String.format(Locale.getDefault(), "x%1$d", items.get(i).getAmount()));

                parent.addView(v);
            }
        }
    }

    public void setCallback(OnDailyTaskRewardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onShare() {
        TDApplication.getContext().getSocketReq().commitDailyTask(TaskEvent.SHARE, 1);
    }

    public interface OnDailyTaskRewardCallback {

        public void onDailyTaskReward(DayTaskInfo info);
    }

    /**
     * Merges a pushed task state into the matching entry by taskId. It then re-sorts, since a
     * status change can move the row, and refreshes the list. A null task or an unknown id leaves
     * the list untouched.
     */
    public void update(DayTaskInfo task) {
        if (task != null) {
            boolean isUpdate = false;
            for (DayTaskInfo info : this.entities) {
                if (info.getTaskId() == task.getTaskId()) {
                    info.update(task);
                    isUpdate = true;
                    break;
                }
            }
            if (isUpdate) {
                Collections.sort(this.entities);
                this.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Object tag = v.getTag(R.id.description);
        boolean result = false;
        if (tag != null) {
            String desc = (String) tag;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A new bubble is built on each press rather than reused; it is shown above
                    // the icon with an offset of 10 scaled pixels.
                    window = new BubblePopupView(this.context);
                    window.setBubbleView(window.getDefaultBubbleView(0));
                    TextView tvContent = (TextView) window.getDescView();
                    tvContent.setText(desc);
                    window.show(v, Gravity.TOP, (int) TDLayoutMgr.getActualPX(10));
                    result = true;
                    break;
                case MotionEvent.ACTION_UP://手指抬起
                case MotionEvent.ACTION_CANCEL://事件取消
                    if (window != null) {
                        window.dismiss();
                    }
                    result = true;
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * 获取任务状态对应图片资源ID
     *
     * @param status 任务状态
     * @return 对应图片资源ID
     */
    private int getBtnRes(DailyTaskProto.DailyTaskStatus status) {
        int result = -1;
        // Unfinished maps to the to-complete image, completed maps to the claim-reward image, and
        // rewarded maps to the done image. Any other status keeps -1, so getView hides the button.
        switch (status) {
            case NOT_CMPLT:
                result = R.mipmap.btn_to_complete;
                break;
            case COMPLETED:
                result = R.mipmap.btn_wait_to_get;
                break;
            case REWARDED:
                result = R.mipmap.btn_completed;
                break;
        }

        return result;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        Object tag = view.getTag(R.id.data);
        if (tag != null) {
            DayTaskInfo item = (DayTaskInfo) tag;
            if (item.getStatus() == DailyTaskProto.DailyTaskStatus.COMPLETED) {
                if (callback != null) {
                    callback.onDailyTaskReward(item);
                }
            } else if (item.getStatus() != DailyTaskProto.DailyTaskStatus.REWARDED) {
                int event = item.getTmpl().getEvent();
                switch (event) {
                    case TaskEvent.TRAIN_POLGAR:
                    case TaskEvent.TRAIN_POLGAR_PASS:
                        context.startActivity(new Intent(context, BoerjiaListActivity.class));
                        break;
                    case TaskEvent.TRAIN_STEPKILL:
                    case TaskEvent.TRAIN_STEPKILL_PASS:
                        Intent intent = new Intent(context, PractiseListActivity.class);
                        intent.putExtra("name", this.getString(R.string.pocket_title));
                        intent.putExtra("boolean", true);
                        context.startActivity(intent);
                        break;
                    case TaskEvent.TRAIN_OPENING:
                    case TaskEvent.TRAIN_OPENING_PASS:
                        context.startActivity(new Intent(context, OpeningListActivity.class));
                        break;
                    case TaskEvent.CHESS_AI:
                    case TaskEvent.CHESS_AI_WIN:
                    case TaskEvent.CHESS_AI_WIN_CONTS:
                        context.startActivity(new Intent(context, MachineBattleActivity.class));
                        break;
                    case TaskEvent.CHESS_COMMUNICATE:
                    case TaskEvent.CHESS_COMMUNICATE_MATCH:
                    case TaskEvent.CHESS_IMMEDIATE:
                    case TaskEvent.CHESS_IMMEDIATE_WIN:
                    case TaskEvent.CHESS_IMMEDIATE_WIN_CONTS:
                    case TaskEvent.CHESS_IMMEDIATE_MATCH:
                    case TaskEvent.CHESS_IMMEDIATE_MATCH_WIN:
                    case TaskEvent.CHESS_IMMEDIATE_MATCH_WIN_CONTS:
                        context.startActivity(new Intent(context, CreateBattleActivity.class));
                        break;
                    case TaskEvent.TRAIN_TACTICS:
                    case TaskEvent.TRAIN_TACTICS_PASS:
                    case TaskEvent.TRAIN_TACTICS_PASS_CONTS:
                        context.startActivity(new Intent(context, TrainingActivity.class));
                        break;
                    case TaskEvent.CHESS_COMMUNICATE_PK:
                    case TaskEvent.CHESS_IMMEDIATE_PK:
                    case TaskEvent.CHESS_IMMEDIATE_PK_WIN:
                    case TaskEvent.CHESS_IMMEDIATE_PK_WIN_CONTS:
                        // For these events, the app posts an event-bus message asking another
                        // screen to open the online list. The hosting screen closes 300 ms later,
                        // so context must be an Activity here.
                        EventBus.getDefault().post(new EventInfo(EventId.TO_ONLINE_LIST));
                        TDApplication.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((Activity) context).finish();
                            }
                        }, 300);
                        break;
                    case TaskEvent.CHESS_VIEW:
                        context.startActivity(new Intent(context, WatchingRoomListActivity.class));
                        break;
                    case TaskEvent.SHARE:
                        // Uses the cached link if present, otherwise requests it first; see
                        // taskShare.
                        taskShare();
                        break;
                    case TaskEvent.FRIEND_ADD:
                        context.startActivity(new Intent(context, SearchFriendActivity.class));
                        break;
                    case TaskEvent.FRIEND_MSG:
                        context.startActivity(new Intent(context, FriendListActivity.class));
                        break;
                    case TaskEvent.SHOP_SECKILL:
                    case TaskEvent.SHOP_BUY:
                    case TaskEvent.SHOP_GROUP_PURCHASE:
                    case TaskEvent.CHESS_FURIT_COST:
                        context.startActivity(new Intent(context, ShopActivity.class));
                        break;
                    case TaskEvent.BUY_SINGLE_COURSE:
                        context.startActivity(new Intent(context, CoursePacketListActivity.class));
                        break;
                    case TaskEvent.BUY_COURSE_PACKET:
                        context.startActivity(new Intent(context, CoursePacketListActivity.class));
                        break;
                    case TaskEvent.CHESS_ILIVE_LISTEN:
                    case TaskEvent.CHESS_ILIVE_LISTEN_FREE:
                    case TaskEvent.CHESS_ILIVE_LISTEN_TOLL:
                        context.startActivity(new Intent(context, ILiveListActivity.class));
                        break;
                    case TaskEvent.CHESS_ILIVE_REPLAY:
                        context.startActivity(new Intent(context, CoursePacketListActivity.class));
                        break;
                    case TaskEvent.CHESS_ILIVE_REPLAY_FREE:
                        // Same pattern as the PK events: the free-course message is posted and the
                        // hosting Activity closes after 300 ms.
                        EventBus.getDefault().post(new EventInfo(EventId.TO_FREE_COURSE));
                        TDApplication.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((Activity) context).finish();
                            }
                        }, 300);
                        break;
                    case TaskEvent.CHESS_ILIVE_REPLAY_TOLL:
                        context.startActivity(new Intent(context, CoursePacketListActivity.class));
                        break;
                    case TaskEvent.CHESS_ILIVE_PRAISE_FREE:
                    case TaskEvent.CHESS_ILIVE_PRAISE_TOLL:
                    case TaskEvent.CHESS_ILIVE_PRAISE:
                        context.startActivity(new Intent(context, ILiveListActivity.class));
                        break;
                    case TaskEvent.CHESS_LIVE_VIEW:
                    case TaskEvent.CHESS_LIVE_PRAISE:
                        context.startActivity(new Intent(context, GlobalRoomListActivity.class));
                        break;
                    case TaskEvent.ARTICLE_VIEW:
                    case TaskEvent.ARTICLE_COMMENT:
                        context.startActivity(new Intent(context, ChessNewsActivity.class));
                        break;
                    case TaskEvent.REPLAY_APPLY:
                    case TaskEvent.REPLAY_PRAISE:
                        context.startActivity(new Intent(context, ReplayStuOrderActivity.class));
                }
                // This check runs after the switch whether or not a case matched. Any event code
                // from 400 to 505 inclusive, e.g. 450, therefore opens the battle-creation screen.
                if (event >= 400 && event <= 505){
                    context.startActivity(new Intent(context, CreateBattleActivity.class));
                }
            }
        }
    }

    /**
     * Forwards the host's pause to the share dialog, if one has been created.
     */
    public void onPause() {
        if (shareDialog != null) {
            shareDialog.onPause();
        }
    }

    /**
     * The dialog is built once, and its title, text, link and download image are fixed at that
     * point. Later calls only show it again. A null link shows nothing.
     */
    private void share(String shareUrl) {
        if (shareUrl != null) {
            if (shareDialog == null) {
                shareDialog = new UmShareDialog(this.context);
                shareDialog.setShareContent(
                        this.context.getString(R.string.app_name),
                        this.context.getString(R.string.daily_task_share_desc),
                        shareUrl,
                        BitmapFactory.decodeResource(
                                this.context.getResources(), R.mipmap.ic_share_download));
                shareDialog.setCallback(this);
            }
            shareDialog.show();
        }
    }

    /**
     * With no cached link, the method sends a GET to the share endpoint with the user id appended.
     * A loading view is shown from start to finish. Only a retCode of 0 caches the share field and
     * opens the dialog. A bad response or JSON error is printed and no dialog appears, so the next
     * tap requests the link again.
     */
    private void taskShare() {
        if (this.shareUrl != null) {
            this.share(this.shareUrl);
        } else {
            if (this.userId == 0) {
                this.userId = CacheUtil.get().getLoginInfo().getUserId();
            }

            TDHttp.get(this.context, Urls.DAILY_TASK_SHARE_REQ + this.userId, null,
                       new AsyncResponseListener() {
                           @Override
                           public void onStart() {
                               super.onStart();
                               if (loadingView == null) {
                                   loadingView = new LoadingView(context);
                               }
                               loadingView.show();
                           }

                           @Override
                           public void onFinish(boolean isSuccess) {
                               super.onFinish(isSuccess);
                               if (loadingView != null && loadingView.isShowing()) {
                                   loadingView.dismiss();
                               }
                           }

                           @Override
                           public void onResponse(String json) {
                               super.onResponse(json);
                               try {
                                   JSONObject obj = new JSONObject(json);
                                   int code = obj.getInt("retCode");
                                   if (code == 0) {
                                       shareUrl = obj.getString("share");
                                       share(shareUrl);
                                   }
                               } catch (Exception e) {
                                   e.printStackTrace();
                               }
                           }
                       });
        }
    }
}
