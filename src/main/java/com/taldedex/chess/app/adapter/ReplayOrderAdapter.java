/*
 * Shows a list of replay orders for either a teacher or a student, chosen by the constructor flag,
 * and carries out the actions each row offers. getView binds each row's people, order, notice and
 * price fields, then calls the abstract setProgress. Subclasses map the order's progress to button
 * and step-flag drawables and pass them to the shared eight-argument setProgress. Button taps go
 * to the abstract onButtonClick, while taps on the avatar, name or order block open other screens
 * here. lookReplay and onUnZip run playback through CourseUnZipMgr, delReplay removes an order
 * through an HTTP call, and updateReplayStatus sends a status command through TDApplication.
 */
package com.taldedex.chess.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.CoursePlayActivity;
import com.taldedex.chess.app.activity.InfoActivity;
import com.taldedex.chess.app.activity.ReplayDetailActivity;
import com.taldedex.chess.app.activity.TeacherDetailActivity;
import com.taldedex.chess.constant.FileType;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.CourseUnZipMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.ReviewInfo;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.model.resp.BaseResp;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.message.UserReplayProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.util.TDImageUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.VipImageView;
import com.taldedex.chess.widget.dialog.LoadView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.HashMap;

public abstract class ReplayOrderAdapter extends TDBaseAdapter<ReplayOrderInfo> implements View.OnClickListener, CourseUnZipMgr.UnZipCallback {
    protected CourseUnZipMgr unZipMgr;
    /**
     * The order a subclass last acted on; onUnZip marks its replay file as present when an unzip
     * finishes, so subclasses set it before calling lookReplay.
     */
    protected ReplayOrderInfo tempInfo;
    /**
     * color1 is for step labels without a flag background and color2 is for labels drawn on a
     * flag; setProgressFlagStatus switches between them.
     */
    protected int color1, color2;
    /**
     * Decides whose avatar and name a row shows, which screen a name tap opens, the step label
     * texts, whether the last-time row shows and whether every row gets buttons.
     */
    private boolean isForTeacher;

    public ReplayOrderAdapter(Context context, boolean isForTeacher) {
        super(context);
        this.isForTeacher = isForTeacher;
        color1 = context.getResources().getColor(R.color.text_grayer);
        color2 = context.getResources().getColor(R.color.white);
        // The manager reports finished unzips back to this adapter through onUnZip.
        unZipMgr = new CourseUnZipMgr(context, this);
    }

    public CourseUnZipMgr getUnZipMgr() {
        return unZipMgr;
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts: type 0 rows hide the button bar and type 1 rows show it, matching
        // getItemViewType.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Teacher rows are always type 1, so the button bar is only ever hidden for students.
        int viewType = 1;
        ReplayOrderInfo item = getItem(position);
        if (!isForTeacher) {
            int progress = item.getProgress(false);
            // students see no buttons while the order is in progress 0 or 1
            viewType = progress == 0 || progress == 1 ? 0 : 1;
        }
        return viewType;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_replay_order, parent, false);
            // Sizing and listeners are set once, when a view is inflated; ListView only hands a
            // recycled view back for a row of the same view type, so the button visibility fixed
            // here stays right.
            resetLayoutParams(view, getItemViewType(position) == 1);
        }
        ReplayOrderInfo item = getItem(position);

        VipImageView vipHead = SparseViewHolder.getView(view, R.id.vip_head);
        UITextView tvName = SparseViewHolder.getView(view, R.id.tv_name);
        // Each clickable view carries its row's order as a tag, so onClick can find the order
        // without a position.
        vipHead.setTag(R.id.data, item);
        tvName.setTag(R.id.data, item);
        if (isForTeacher) {
            vipHead.showHead(item.applyAvatar, false);
            tvName.setText(item.applyNickname);
        } else {
            // Student rows show the teacher, whose avatar path is appended to the TEACHER_HEAD
            // base URL, with a default circle image as the placeholder.
            TDImageUtil.showCircleImage(vipHead.getImageView(), Urls.TEACHER_HEAD + item.teacherAvatar, FileType.UNKNOWN, R.mipmap.default_head_circle);
            tvName.setText(item.teacherName);
        }


        View orderInfo = SparseViewHolder.getView(view, R.id.rl_order_info);
        orderInfo.setTag(R.id.data, item);
        UITextView tvOrderTime = SparseViewHolder.getView(view, R.id.tv_order_time);
        tvOrderTime.setText(item.getApplyTime());
        View vIsComplete = SparseViewHolder.getView(view, R.id.v_order_complete_flag);
        vIsComplete.setVisibility(item.isComplete() ? View.VISIBLE : View.GONE);

        UITextView tvOrderName = SparseViewHolder.getView(view, R.id.tv_order_name);
        tvOrderName.setText(item.getReplayName());

        UITextView tvNotice = SparseViewHolder.getView(view, R.id.tv_notice);
        tvNotice.setText(getString(R.string.notice_, item.getNotice()));

        UITextView tvPrice = SparseViewHolder.getView(view, R.id.tv_price);
        // The int cast drops any fraction, so a price of 19.9 shows as 19.
        tvPrice.setText(getString(R.string.price_, (int) item.getPrice()));

        View replayProgress = SparseViewHolder.getView(view, R.id.view_progress);
        // The order picks the progress background drawable for the current role.
        replayProgress.setBackgroundResource(item.getProgressRes(isForTeacher));

        // The subclass decides buttons and flags for this progress, and then the onGetView hook
        // runs last, after all shared binding.
        setProgress(view, item.getProgress(isForTeacher), position);
        onGetView(item, view);
        return view;
    }

    protected void onGetView(ReplayOrderInfo item, View view) {

    }

    /**
     * Implementations translate a progress value into button and flag drawables and hand them to
     * the eight-argument overload.
     */
    public abstract void setProgress(View view, int progress, int position);

    /**
     * A value of -1 hides that button or leaves that step unflagged. Any other value is drawn as
     * the drawable and, for buttons, kept as the res_id tag, which onButtonClick switches on.
     */
    public void setProgress(View view, int btn1Res, int btn2Res, int btn3Res, int position,
                            int p1FlagRes, int p2FlagRes, int p3FlagRes) {

        UITextView tvProgress1 = SparseViewHolder.getView(view, R.id.tv_progress_1);
        UITextView tvProgress2 = SparseViewHolder.getView(view, R.id.tv_progress_2);
        UITextView tvProgress3 = SparseViewHolder.getView(view, R.id.tv_progress_3);

        Button btn1 = SparseViewHolder.getView(view, R.id.btn_1);
        Button btn2 = SparseViewHolder.getView(view, R.id.btn_2);
        Button btn3 = SparseViewHolder.getView(view, R.id.btn_3);

        setBtnStatus(btn1, btn1Res, position);
        setBtnStatus(btn2, btn2Res, position);
        setBtnStatus(btn3, btn3Res, position);


        setProgressFlagStatus(tvProgress1, p1FlagRes);

        setProgressFlagStatus(tvProgress2, p2FlagRes);

        setProgressFlagStatus(tvProgress3, p3FlagRes);


        // Student rows at progress 4 relabel the first step as be_back. Any other progress
        // restores the label saved in the view's tag at inflation, because a recycled view may
        // still show be_back from another row.
        if (!isForTeacher) {
            if (getItem(position).getProgress(isForTeacher) == 4) {
                tvProgress1.setText(R.string.be_back);
            } else {
                tvProgress1.setText((int) tvProgress1.getTag(tvProgress1.getId()));
            }
        }
    }

    private void setProgressFlagStatus(TextView tvProgress, int pFlagRes) {
        if (pFlagRes == -1) {
            tvProgress.setTextColor(color1);
            // Clearing the background matters for recycled views, which may still carry a flag
            // from a row further along.
            tvProgress.setBackgroundDrawable(null);
        } else {
            tvProgress.setTextColor(color2);
            tvProgress.setBackgroundResource(pFlagRes);
        }
    }

    private void setBtnStatus(View btn, int btnRes, int position) {
        if (btnRes == -1) {
            btn.setVisibility(View.GONE);
        } else {
            btn.setBackgroundResource(btnRes);
            btn.setTag(R.id.res_id, btnRes);
            btn.setVisibility(View.VISIBLE);
        }
        // The row position is written even for hidden buttons, so a button's position tag always
        // matches the row it is currently in.
        btn.setTag(R.id.position, position);
    }


    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Any exception thrown while handling a click is caught here and reported through
        // XCLog.throwError, so a bad tag does not escape the listener.
        try {
            switch (view.getId()) {
                case R.id.tv_name:
                case R.id.vip_head:
                    ReplayOrderInfo info = (ReplayOrderInfo) view.getTag(R.id.data);
                    if (isForTeacher) {
                        Intent intent0 = new Intent(context, InfoActivity.class);
                        // The applicant's numeric id is passed as a String extra, built by
                        // concatenation.
                        intent0.putExtra("userId", info.applyUserId + "");
                        intent0.putExtra("nickname", info.applyNickname);
                        context.startActivity(intent0);
                    } else {
                        Intent intent = new Intent(context, TeacherDetailActivity.class);
                        // Student rows open the teacher's page keyed by the order's replayUserId.
                        intent.putExtra("teacherId", info.replayUserId);
                        context.startActivity(intent);
                    }

                    break;
                case R.id.btn_1:
                case R.id.btn_2:
                case R.id.btn_3:
                    onButtonClick(view);
                    break;
                case R.id.rl_order_info:
                    Intent intent = new Intent(context, ReplayDetailActivity.class);
                    intent.putExtra("data", (ReplayOrderInfo) view.getTag(R.id.data));
                    context.startActivity(intent);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }


    }

    /**
     * The unzip manager is tagged with the order so onUnZip can fill in the player data. A local
     * replay file is unzipped directly; otherwise a download starts, keyed by replayId and
     * targeting the same local path.
     */
    protected void lookReplay(ReplayOrderInfo info) {
        unZipMgr.setTag(info);
        if (info.isHasReplayFile()) {
            unZipMgr.upZip(info.getReplayFilePath());
        } else {
            unZipMgr.downloadCourse(info.replayId + "", info.getDownloadUrl(), info.getFileName(), info.getReplayFilePath());
        }
    }

    /**
     * Receives taps from btn_1 to btn_3, whose res_id and position tags were written by
     * setBtnStatus.
     */
    protected abstract void onButtonClick(View view);

    /**
     * Runs once per inflated view. The avatar is sized from TDLayoutMgr.referHeight: with referH
     * 1000 it is 54 by 54 px, with 13 px top and bottom margins and a 20 px left margin.
     */
    private void resetLayoutParams(View view, boolean isShowBtns) {
        int referH = TDLayoutMgr.referHeight;

        VipImageView vipHead = SparseViewHolder.getView(view, R.id.vip_head);
        RelativeLayout.LayoutParams headLp = (RelativeLayout.LayoutParams) vipHead.getLayoutParams();
        headLp.width = (int) (referH * 0.054);
        headLp.height = headLp.width;
        headLp.bottomMargin = (int) (referH * 0.013);
        headLp.leftMargin = (int) (referH * 0.02);
        headLp.topMargin = (int) (referH * 0.013);
        vipHead.setLayoutParams(headLp);

        vipHead.setOnClickListener(this);
        UITextView tvName = SparseViewHolder.getView(view, R.id.tv_name);
        tvName.setOnClickListener(this);

        SparseViewHolder.getView(view, R.id.rl_order_info).setOnClickListener(this);

        UITextView tvProgress1 = SparseViewHolder.getView(view, R.id.tv_progress_1);
        UITextView tvProgress3 = SparseViewHolder.getView(view, R.id.tv_progress_3);
        tvProgress1.setText(isForTeacher ? R.string.accept : R.string.teacher_confirm);
        // The first label's string id is also stored under the view's own id, so setProgress can
        // restore it later.
        tvProgress1.setTag(tvProgress1.getId(), isForTeacher ? R.string.accept : R.string.teacher_confirm);
        tvProgress3.setText(isForTeacher ? R.string.send : R.string.review);

        View line = SparseViewHolder.getView(view, R.id.line);
        // INVISIBLE hides the divider while keeping its space, unlike GONE.
        if (!isShowBtns) {
            line.setVisibility(View.INVISIBLE);
        }

        // Rows without buttons hide all three, and only shown buttons get this adapter as their
        // click listener.
        setBtnParams(view, R.id.btn_1, true, isShowBtns);
        setBtnParams(view, R.id.btn_2, false, isShowBtns);
        setBtnParams(view, R.id.btn_3, false, isShowBtns);


        UITextView tvLastTime = SparseViewHolder.getView(view, R.id.tv_last_time);
        if (isForTeacher) {
            // The clock icon on the left of the last-time text is scaled to 2% of referH in width,
            // with its height equal to that width times MathUtil.getImgRate for the icon. With
            // referH 1000 it is 20 px wide with 7 px padding.
            int dw = (int) (referH * 0.02);
            int dh = (int) (dw * MathUtil.getImgRate(context, R.mipmap.ic_record_time));
            tvLastTime.getCompoundDrawables()[0].setBounds(0, 0, dw, dh);
            tvLastTime.setCompoundDrawables(tvLastTime.getCompoundDrawables()[0], null, null, null);
            tvLastTime.setCompoundDrawablePadding((int) (referH * 0.007));
        } else {
            tvLastTime.setVisibility(View.GONE);
        }
    }

    private void setBtnParams(View view, int id, boolean hasMargin, boolean isShow) {
        Button btn = SparseViewHolder.getView(view, id);
        if (!isShow) {
            btn.setVisibility(View.GONE);
        } else {
            btn.setOnClickListener(this);
        }
    }

    /**
     * Wraps the command and a ReplayInfoMessage carrying the order's replayId and replayUserId in
     * a UserReplayMessage, and sends it as a Packet with type 18. A null status leaves the status
     * field unset.
     */
    void updateReplayStatus(ReplayOrderInfo info, UserReplayProto.ReplayStatus status, UserReplayProto.ReplayCmd cmd) {
        UserReplayProto.UserReplayMessage.Builder builder = UserReplayProto.UserReplayMessage.newBuilder();
        builder.setReplayCmd(cmd);

        UserReplayProto.ReplayInfoMessage.Builder b = UserReplayProto.ReplayInfoMessage.newBuilder();
        b.setReplayId(info.replayId);
        b.setReplayUserId(info.replayUserId);
        if (status != null)
            b.setStatus(status);

        builder.setReplayInfo(b);
        TDApplication.send(new Packet((short) 18, builder.build()));
    }

    /**
     * No-op by default; subclasses override it to react to broadcast intents.
     */
    public void onReceiveMessage(Intent intent) {
    }

    @Override
    public void onUnZip(ReviewInfo info) {
        try {
            // A null result means the replay could not be prepared, so only an error alert is
            // shown.
            if (info == null) {
                Alert.show(R.string.error_play);
            } else {
                // The row's replay file is marked present and the list is redrawn before the
                // player opens.
                tempInfo.isHasReplayFile = true;
                notifyDataSetChanged();
                // The player's data comes from the order tagged in lookReplay, not from tempInfo;
                // the player is not started if that tag is null.
                ReplayOrderInfo orderInfo = (ReplayOrderInfo) unZipMgr.getTag();
                if (orderInfo != null) {
                    info.setDirectory(orderInfo.getFileName());
                    info.setTitle(getString(R.string.replay_explain));
                    info.setCourseId(orderInfo.replayId);
                    Intent intent = new Intent(context, CoursePlayActivity.class);
                    intent.putExtra("data", info);
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the first delete request and reused for later ones.
     */
    private LoadView loadView;

    /**
     * Sends a GET to replayDelete with replayId added to the default parameters, and shows the
     * loading view while it runs. The order leaves the list only if the response is a success
     * whose data parses as "true", in any letter case; any other data, including null, leaves the
     * list unchanged.
     */
    protected void delReplay(ReplayOrderInfo info, int errorResId) {
        HashMap<String, String> params = TDHttp.getDefaultReqParam();
        params.put("replayId", String.valueOf(info.replayId));
        TDHttp.get(context, Urls.replayDelete, params, new AsyncResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
                if (loadView == null) {
                    loadView = new LoadView(context);
                }
                loadView.show();
            }

            @Override
            public void onResponse(String json) {
                super.onResponse(json);
                try {
                    BaseResp resp = new BaseResp(json);
                    if (resp.isSuccess(true)) {
                        if (Boolean.parseBoolean(resp.getData())) {
                            entities.remove(info);
                            notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    XCLog.throwError(e.getMessage());
                }
            }

            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
                if (loadView != null && loadView.isShowing()) {
                    loadView.dismiss();
                }
                // A failed request shows the caller's message, for example R.string.error_cancel
                // when a student cancels.
                if (!isSuccess) {
                    Alert.show(errorResId);
                }
            }
        });
    }
}
