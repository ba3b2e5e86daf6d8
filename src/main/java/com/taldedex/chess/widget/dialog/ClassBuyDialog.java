/*
 * Lets a user enter a live course scene or pay for it. enterILive is the entry point. For an owned
 * scene it enters directly through ILiveCenterMgr, first asking for a password through a reused
 * PwdDialog when the scene needs one and the user is not an admin. For a scene that is not owned,
 * it loads the scene with setSceneInfo, sets the buy state and shows this dialog. The dialog's
 * buttons then lead back to enterILive or to performBuy, which fills a PayParamsInfo and opens
 * PayTypeActivity.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.PayTypeActivity;
import com.taldedex.chess.manager.ILiveCenterMgr;
import com.taldedex.chess.model.OrderType;
import com.taldedex.chess.model.PayParamsInfo;
import com.taldedex.chess.model.SceneInfo;
import com.taldedex.chess.model.UserCourseInfo;
import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.net.message.ShopProto;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.widget.BaseDialog;

import java.util.ArrayList;

public class ClassBuyDialog extends BaseDialog implements View.OnClickListener {

    private ILiveCenterMgr iLiveCenterMgr;
    private TextView tvTicketName;
    private TextView tvGoodsName;
    private TextView tvPrice;
    private Button btnEnter;
    private Button btnBuy;
    private TextView tvDiscountPrice;
    private TextView tvDiscountTxt;
    private Activity activity;
    private SceneInfo sceneInfo;
    private ArrayList<Integer> goodsIds;
    private CourseTempl courseTempl;
    private boolean isAdmin;
    private boolean isBuy;

    public ClassBuyDialog(Context context) {
        super(context, R.style.TipDialog);
        setContentView(R.layout.dialog_class_buy);
        findViewById(R.id.button_cancel).setOnClickListener(this);
        findViewById(R.id.button_try).setOnClickListener(this);
        btnBuy = getView(R.id.button_buy);
        btnBuy.setOnClickListener(this);
        btnEnter = getView(R.id.button_enter);
        btnEnter.setOnClickListener(this);
        tvTicketName = getView(R.id.textView_ticketName);
        tvGoodsName = getView(R.id.textView_goodsName);
        tvDiscountPrice = getView(R.id.textView_discountPrice);
        tvDiscountTxt = getView(R.id.textView_discountTxt);
        tvPrice = getView(R.id.textView_price);
        // The context must be an Activity or this cast throws ClassCastException; the activity
        // later starts the payment screen and hosts the password dialog.
        activity = (Activity) context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) findViewById(id);
    }

    public void setBuyState(boolean isBuy) {
        // A scene priced 0 counts as bought even when the caller passes false. For example,
        // setBuyState(false) on a free scene sets isBuy to true, so the enter button shows and the
        // buy button hides.
        if (sceneInfo != null && !isBuy) {
            isBuy = sceneInfo.getScenePrice() == 0;
        }
        btnEnter.setVisibility(isBuy ? View.VISIBLE : View.GONE);
        btnBuy.setVisibility(isBuy ? View.GONE : View.VISIBLE);
        this.isBuy = isBuy;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // With no scene loaded, every button only closes the dialog, so neither enterILive nor
        // performBuy is reached with a null scene from here.
        if (sceneInfo == null) {
            dismiss();
            return;
        }
        switch (v.getId()) {
            case R.id.button_cancel:
                dismiss();
                break;
            case R.id.button_try:
            // Try and enter both pass isBuy true, which skips the purchase branch of enterILive.
            // The dialog is dismissed first.
            case R.id.button_enter:
                dismiss();
                enterILive(sceneInfo, true, isAdmin);
                break;
            // Buy leaves this dialog open behind the payment activity.
            case R.id.button_buy:
                performBuy();
                break;
        }
    }

    public void performBuy() {
        final PayParamsInfo payParam = new PayParamsInfo();
        payParam.setGoodsId(goodsIds);
        payParam.setGoodsPrice(sceneInfo.getScenePrice());
        payParam.setGoodsName(sceneInfo.getSceneName());
        payParam.setGoodsDesc(sceneInfo.getSceneName());
        payParam.setOrderType(OrderType.Companion.getCOURSE(), true);
        payParam.setDiscountType(ShopProto.DiscountType.NONE);
        // courseTempl is null when the config map has no entry for the scene's related id; in that
        // case the coupon type and validity period are not set.
        if (courseTempl != null) {
            payParam.setCouponType(courseTempl.getCouponType());
            payParam.setGoodsValidTime(TimeUtil.date2long(courseTempl.getStartDate()), TimeUtil.date2long(courseTempl.getEndedDate()));
        }
        Intent intent = new Intent(getContext(), PayTypeActivity.class);
        intent.putExtra("payParam", payParam);
        intent.putExtra("payFromId", activity.hashCode());
        activity.startActivity(intent);
    }

    public void setSceneInfo(SceneInfo item) {
        // Any exception, such as a null item, is printed and passed to XCLog.throwError. Fields
        // assigned before the failure keep their new values; for example, a null item leaves
        // sceneInfo null.
        try {
            this.sceneInfo = item;
            tvGoodsName.setText("名称: " + item.getSceneName());
            tvPrice.setText("￥" + item.getScenePrice());
            goodsIds = new ArrayList<>();
            goodsIds.add(sceneInfo.getRelatedId());
            ExLiveConfigInfo singleton = ExLiveConfigInfo.getInstance();
            courseTempl = singleton.getIdToSingleOrPacketTemplMap().get(item.getRelatedId());
        } catch (Exception e) {
            e.printStackTrace();
            XCLog.throwError(e.getMessage());
        }
    }

    public SceneInfo getSceneInfo() {
        return sceneInfo;
    }

    public void setCourseList(ArrayList<UserCourseInfo> courseList) {

    }

    /**
     * Lists the broadcast actions this dialog needs: the red-packet pay action plus every action
     * ILiveCenterMgr returns. Intents for these actions are expected to arrive at
     * onReceiveMessage.
     */
    public static ArrayList<String> getBroadcastAddress() {
        ArrayList<String> list = new ArrayList<>();
        list.add("com.taldedex.chess.pay_share_red_packet");
        list.addAll(ILiveCenterMgr.getBroadcastAddress());
        return list;
    }

    public void onReceiveMessage(Context context, Intent intent) {
        // The manager is created only in enterILive, so messages that arrive before the first call
        // are dropped.
        if (iLiveCenterMgr != null) {
            iLiveCenterMgr.onReceiveMessage(intent);
        }
    }

    /**
     * Created on first need and then reused. The current scene is passed through its tag.
     */
    PwdDialog pwdDialog;

    public void enterILive(SceneInfo sceneInfo, boolean isBuy, boolean isAdmin) {
        if (iLiveCenterMgr == null) {
            iLiveCenterMgr = new ILiveCenterMgr(getContext());
        }
        this.isAdmin = isAdmin;
        if (isBuy) {
            // Only password scenes opened by a non-admin get the prompt; everyone else enters with
            // an empty password.
            if (sceneInfo.isPassword() && !isAdmin) {
                if (pwdDialog == null) {
                    pwdDialog = new PwdDialog(activity, new PwdDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogClick(PwdDialog pwdDialog, String pwd) {
                            // The scene is read from the tag, not from the captured parameter. The
                            // listener is built only once, so the captured scene would stay the
                            // one from the first call.
                            Object tag = pwdDialog.getTag();
                            if (tag != null) {
                                SceneInfo sceneInfo = (SceneInfo) tag;
                                iLiveCenterMgr.enterILive(sceneInfo.getSceneId(), sceneInfo.getSceneType(), pwd);
                            }
                        }
                    });
                }
                pwdDialog.setTag(sceneInfo);
                pwdDialog.show();
            } else {
                iLiveCenterMgr.enterILive(sceneInfo.getSceneId(), sceneInfo.getSceneType(), "");
            }
        } else {
            // For a scene that is not owned, the views are filled before setBuyState runs.
            // setBuyState(false) still shows the enter button when the scene is free.
            setSceneInfo(sceneInfo);
            setBuyState(false);
            show();
        }
    }
}
