/*
 * Lets the user pay for the order described by the "payParam" extra, with a layout set up for
 * GOLDS, COURSE or REPLAY orders. The amount due is recomputed from chess coins entered in
 * CoinInputView and from a voucher picked in CouponListActivity. Confirm creates the order through
 * PayManager with WeChat, Alipay, or no pay type when nothing is left to pay. A replay not yet
 * applied for first sends an apply packet and pays once the reply broadcast arrives. Payment
 * results arrive as event 12 and open a success screen; when that screen returns (RQ_EXIT), this
 * one closes too.
 */
package com.taldedex.chess.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.interf.DialogCallback;
import com.taldedex.chess.manager.CouponInfoMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.CouponInfo;
import com.taldedex.chess.model.OrderType;
import com.taldedex.chess.model.PayParamsInfo;
import com.taldedex.chess.model.VoucherParamInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.model.info.GoodsOrderInfo;
import com.taldedex.chess.model.info.ReplayOrderInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.ShopProto;
import com.taldedex.chess.net.message.UserPrepayProto;
import com.taldedex.chess.net.message.UserReplayProto;
import com.taldedex.chess.unit.pay.PayManager;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.MathUtil;
import com.taldedex.chess.util.TimeStamp;
import com.taldedex.chess.util.XCLog;
import com.taldedex.chess.util.glide.GlideCircleTransform;
import com.taldedex.chess.widget.CoinInputView;
import com.taldedex.chess.widget.dialog.TipNoTitleDialog;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.StrokedTextView;
import com.taldedex.chess.widget.ui.UIImageView;
import com.taldedex.chess.widget.ui.UITextView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 选择支付方式页面
 */
public class PayTypeActivity extends BaseActivity
        implements View.OnClickListener, CouponInfoMgr.CouponCallback, CoinInputView.CoinFullPaymentCallback {

    private TextView tvGoodsName;
    private TextView tvTotalPrice;
    private UIImageView ivWXPay, ivAliPay;
    private TextView tvPurchasedNotice;
    /**
     * Shared, mutable order state: coinAmount, actualPrice, couponId and discountType are written
     * here and handed to PayManager inside GoodsOrderInfo.
     */
    private PayParamsInfo payParam;
    private PayManager payManager;
    private UITextView tvCourseTime;
    private UITextView tvBuyType;
    private UITextView tvVoucherPrice;
    private UITextView tvActualPay;
    private GridLayout llTeacherInfo;
    private CouponInfoMgr couponInfoMgr;
    private View llVoucher;
    private CoinInputView coinInputView;
    /**
     * Holds the latest payment result from event 12 and is returned as "is_success" when the user
     * presses back.
     */
    private boolean isPaySuccess;
    /**
     * Coins last reported by CoinInputView, kept so that choosing a voucher later recomputes the
     * total with both deductions.
     */
    private int currCoinPrice;
    /**
     * Voucher deduction in price units, capped at the goods price when the voucher is chosen; 0
     * means none.
     */
    private float currVoucherPrice;

    /**
     * RQ_TICKET collects the chosen coupon from CouponListActivity. RQ_EXIT marks the success
     * screens whose return closes this activity.
     */
    private final static int RQ_TICKET = 0x0b;
    private final static int RQ_EXIT = 0x0c;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_type);
        initViews();
        onViewDidLoad();
    }

    private void initViews() {
        tvPurchasedNotice = getView(R.id.tv_purchased_notice);
        coinInputView = getView(R.id.rl_coin);
        coinInputView.setVisibility(View.GONE);
        tvGoodsName = getView(R.id.textView_goodsName);
        tvTotalPrice = getView(R.id.tv_total_price);
        ivAliPay = getView(R.id.iv_select_aliPay);
        // Alipay starts selected. onClick keeps at most one method selected but lets the user
        // clear both.
        ivAliPay.setSelected(true);
        ivAliPay.setOnClickListener(this);
        ivWXPay = getView(R.id.iv_select_wxPay);
        ivWXPay.setOnClickListener(this);
        tvCourseTime = getView(R.id.tv_course_time);
        tvBuyType = getView(R.id.tv_buy_type);
        llVoucher = getView(R.id.ll_voucher);
        getView(R.id.iv_arrow_right).setOnClickListener(this);
        tvVoucherPrice = getView(R.id.tv_voucher_price);
        tvVoucherPrice.setOnClickListener(this);
        tvActualPay = getView(R.id.tv_actual_pay);
        llTeacherInfo = getView(R.id.ll_teacher_info);

        StrokedTextView tvConfirm = getView(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
        TDTitleView titleView = (TDTitleView) findViewById(R.id.titleView);
        View scrollView = findViewById(R.id.sv_root);
        // Top padding equal to the title bar height keeps the scrolled content from starting
        // underneath the title view.
        scrollView.setPadding(scrollView.getPaddingLeft(), (int) titleView.getViewHeight(), scrollView.getPaddingRight(), scrollView.getPaddingBottom());
    }

    private void onViewDidLoad() {
        // Created before payParam is read. onReceiveMessage forwards intents to it only once it
        // and payParam are both set.
        couponInfoMgr = new CouponInfoMgr(this);
        tvBuyType.setText(getString(R.string.buy_type_, ""));
        tvActualPay.setText(getString(R.string.actual_pay_, "0"));
        payParam = (PayParamsInfo) getIntent().getSerializableExtra("payParam");
        if (payParam != null) {
            tvTotalPrice.setText(getString(R.string.price_00f, payParam.getGoodsPriceStr()));
            tvGoodsName.setText(payParam.getGoodsName());
            // GOLDS orders hide the course, teacher and voucher views. The total-price row is
            // re-anchored below tv_buy_type so it does not depend on the hidden rows.
            if (payParam.getOrderType() == OrderType.Companion.getGOLDS()) {  //金币
                tvPurchasedNotice.setVisibility(View.GONE);
                tvBuyType.setVisibility(View.GONE);
                tvCourseTime.setText(payParam.getGoodsDesc());
                tvCourseTime.setTextColor(getResources().getColor(R.color.color_91ffffff));
                llTeacherInfo.setVisibility(View.GONE);
                llVoucher.setVisibility(View.GONE);
                View llTotalPrice = getView(R.id.ll_total_price);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llTotalPrice.getLayoutParams();
                layoutParams.addRule(RelativeLayout.BELOW, R.id.tv_buy_type);
            } else if (payParam.getOrderType() == OrderType.Companion.getCOURSE()) {                                 //课程
                coinInputView.setVisibility(View.VISIBLE);
                coinInputView.setFullPaymentCallback(this);
                // Both validity timestamps are passed as strings and joined into one "start-end"
                // date range.
                String time = TimeStamp.timeStamp2Date(payParam.getGoodsValidStartTime() + "", "yyyy年MM月d日");
                time += "-" + TimeStamp.timeStamp2Date(payParam.getGoodsValidEndTime() + "", "yyyy年MM月d日");
                tvCourseTime.setText(time);
                setTeacherInfo(payParam.getTeacherInfoList());
                // Voucher availability is requested for the chosen goods ids; the usable count
                // reaches the hint through onGetCoupon.
                socketReq.getVoucherList(payParam.getSingleCourse() ? ShopProto.ShopType.COURSE_SINGLE : ShopProto.ShopType.COURSE_PACKET, payParam.getGoodsId());     //获取代金券数量
                if (payParam.getSingleCourse()) {
                    // A single-course purchase shows how many goods ids are being bought, e.g. 3
                    // ids gives the single_course_ text with 3.
                    tvBuyType.setText(getString(R.string.buy_type_, getString(R.string.single_course_, payParam.getGoodsId().size())));
                } else {
                    tvBuyType.setText(getString(R.string.buy_type_, getString(R.string.course_packet)));
                }
            } else if (payParam.getOrderType() == OrderType.Companion.getREPLAY()) {
                ((TDTitleView) getView(R.id.titleView)).setTitle(R.string.initiate_replay_four);
                tvBuyType.setVisibility(View.GONE);
                tvCourseTime.setVisibility(View.GONE);
                llVoucher.setVisibility(View.GONE);
                // Replay orders must carry replayInfo: it is read here and in onClick,
                // sendReplayRequest and onEventMsg without a null check.
                ReplayOrderInfo replayInfo = payParam.replayInfo;
                setTeacherInfo(replayInfo.teacherName, replayInfo.teacherAvatar, false, false);
            }
            // The amount shown starts at the full goods price. Coins and vouchers change it later
            // through setActualPayStatus.
            tvActualPay.setText(getString(R.string.actual_pay_, MathUtil.round(Double.valueOf(payParam.getGoodsPrice()))));
            setVoucherCount(0);
            // The coin widget gets the user's chess-coin balance and the order's maxUseCoin. It
            // stays hidden for anything but course orders.
            coinInputView.setCoinInfo(cacheUtil.getLoginInfo().getChessCoin(), payParam.maxUseCoin);
        }
        payManager = new PayManager(this);
    }

    private void setVoucherCount(int ticketCount) {
        // Only the hint is set. Once a voucher is chosen, setActualPayStatus writes the text,
        // which takes precedence over the hint.
        if (ticketCount == 0) {
            tvVoucherPrice.setHint(R.string.no_usable_voucher);
        } else {
            tvVoucherPrice.setHint(getString(R.string.useable_voucher_, ticketCount));
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_select_wxPay:
                // Example: with Alipay selected, tapping WeChat selects WeChat and clears Alipay.
                // Tapping WeChat again leaves neither selected.
                ivWXPay.setSelected(!ivWXPay.isSelected());
                if (ivWXPay.isSelected()) {
                    ivAliPay.setSelected(false);
                }
                break;
            case R.id.iv_select_aliPay:
                ivAliPay.setSelected(!ivAliPay.isSelected());
                if (ivAliPay.isSelected()) {
                    ivWXPay.setSelected(false);
                }
                break;
            case R.id.iv_arrow_right:
            case R.id.tv_voucher_price:
                selectVoucher();
                break;
            case R.id.tv_confirm:
                // A replay already in APPLY_STATUS pays straight away. Otherwise the apply is sent
                // first, and onReceiveMessage calls confirmPay when the reply comes.
                if (payParam.getOrderType() == OrderType.Companion.getREPLAY()) {
                    if (payParam.replayInfo.getStatus() == UserReplayProto.ReplayStatus.APPLY_STATUS) {
                        confirmPay();
                    } else {
                        sendReplayRequest();
                    }
                } else {
                    confirmPay();
                }
                break;
        }
    }

    private void confirmPay() {
        //支付
        try {
            // If reading the coin count throws, the exception is only printed and coinAmount keeps
            // its earlier value.
            payParam.coinAmount = coinInputView.getUseCoin();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A zero amount due means coins and voucher cover the price. After a confirmation dialog,
        // the order is created with a null pay type, but only when the dialog reports result 1.
        if (payParam.actualPrice == 0) {
            TipNoTitleDialog dialog = new TipNoTitleDialog(this);
            dialog.setContent(R.string.hint_coin_pay);
            dialog.setButtons(R.mipmap.btn_cancel, R.mipmap.btn_confirm, new DialogCallback() {
                @Override
                public void onCallback(Dialog dg, int result, Object param) {
                    if (result == 1) {
                        payManager.createOrder(new GoodsOrderInfo(payParam, null));
                    }
                }
            });
            dialog.show();
        } else {
            // Exactly one method must be selected; with both or neither selected the user is only
            // prompted.
            if (ivWXPay.isSelected() && !ivAliPay.isSelected()) {
                payManager.createOrder(new GoodsOrderInfo(payParam, UserPrepayProto.PayType.WXPAY));
            } else if (ivAliPay.isSelected() && !ivWXPay.isSelected()) {
                payManager.createOrder(new GoodsOrderInfo(payParam, UserPrepayProto.PayType.ALIPAY));
            } else {
                Alert.show(R.string.please_select_pay_type);
            }
        }
    }

    private void sendReplayRequest() {
        // The apply is blocked only when money is still due and no method is chosen; the later
        // confirmPay checks the selection again.
        if (!ivWXPay.isSelected() && !ivAliPay.isSelected() && payParam.actualPrice > 0) {
            Alert.show(R.string.please_select_pay_type);
        } else {
            UserReplayProto.UserReplayMessage.Builder ubuilder = UserReplayProto.UserReplayMessage.newBuilder();
            ubuilder.setReplayCmd(UserReplayProto.ReplayCmd.APPLY);
            UserReplayProto.ReplayInfoMessage.Builder rbuilder = UserReplayProto.ReplayInfoMessage.newBuilder();
            rbuilder.setApplyUserId(payParam.replayInfo.applyUserId);
            rbuilder.setReplayUserId(payParam.replayInfo.replayUserId);
            if (payParam.replayInfo.manualId > 0) {
                // A positive manualId is sent as its value.
                rbuilder.setManualId(payParam.replayInfo.manualId);
            }
            // Unlike manualId, which must be positive, replayId is sent for any non-zero value,
            // negative ones included.
            if (payParam.replayInfo.replayId != 0) {
                rbuilder.setReplayId(payParam.replayInfo.replayId);
            }
            rbuilder.setChessManual(payParam.replayInfo.manual);
            rbuilder.setIsWhite(payParam.replayInfo.isWhite);
            rbuilder.setMessages(payParam.replayInfo.getNotice());
            rbuilder.setReplayName(payParam.replayInfo.replayName);
            ubuilder.setReplayInfo(rbuilder);
            // Command 18 carries the replay message; the reply arrives as the
            // "com.taldedex.chess.replay.apply" broadcast.
            Packet packet = new Packet((short) 18, ubuilder.build());
            TDApplication.send(packet);
        }
    }


    @Override
    public void release() {
        // The base release runs first, then payManager is released if onCreate got far enough to
        // create it.
        super.release();
        if (payManager != null) {
            payManager.release();
        }
    }

    @Override
    public String[] configBroadcastAddress() {
        // Replay apply replies and coupon lists are the two broadcasts this screen handles.
        return new String[]{"com.taldedex.chess.replay.apply", "com.taldedex.chess.coupon.list"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) {
        // Every received intent, not only coupon lists, goes to couponInfoMgr while no coupon is
        // chosen (couponId 0). This matches the guard in onGetCoupon.
        if (couponInfoMgr != null && payParam != null && payParam.getCouponId() == 0) {
            couponInfoMgr.onReceive(intent);
        }

        switch (intent.getAction()) {
            case "com.taldedex.chess.replay.apply":
                UserReplayProto.ReplayCmd cmd = (UserReplayProto.ReplayCmd) intent.getSerializableExtra("proto_cmd");
                ReplayOrderInfo replayOrderInfo = (ReplayOrderInfo) intent.getSerializableExtra("data");
                // payParam takes the reply's data only for an APPLY command, but confirmPay runs
                // for any command on this action.
                if (cmd == UserReplayProto.ReplayCmd.APPLY) {
                    payParam.update(replayOrderInfo);
                }
                confirmPay();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RQ_TICKET:
                if (data != null) {
                    Serializable se = data.getSerializableExtra("data");
                    if (!(se instanceof CouponInfo)) {
                        return;
                    }
                    CouponInfo couponInfo = (CouponInfo) se;
                    if (couponInfo.getItemInfo() == null || payParam == null) {
                        return;
                    }
                    // The coupon price is turned into a whole number and capped at the goods
                    // price. For example, a 50 voucher on a 30 item deducts 30.
                    float price = Integer.valueOf(couponInfo.getItemInfo().getPrice());
                    if (payParam.getGoodsPrice() < price) {
                        price = payParam.getGoodsPrice();
                    }
                    payParam.setCouponId(couponInfo.getItemInfo().getId());
                    payParam.setDiscountType(ShopProto.DiscountType.COUPON_ITEM);
                    currVoucherPrice = price;
                    // Recomputed with the current coins and isFromCoin false, so the voucher
                    // amount is written into tvVoucherPrice.
                    setActualPayStatus(currCoinPrice, currVoucherPrice, false);
                }
                break;
            // The success screen started from onEventMsg has returned, so this screen closes
            // whatever result code came back.
            case RQ_EXIT:
                finish(false);
                break;
        }
    }

    private void selectVoucher() {
        if (payParam != null) {
            ShopProto.ShopType shopType = payParam.getShopType();
            // Without a shop type the voucher row does nothing when tapped.
            if (shopType != null) {
                VoucherParamInfo vpi = new VoucherParamInfo();
                Intent it = new Intent(PayTypeActivity.this, CouponListActivity.class);
                ShopProto.ShopType buyType = payParam.getShopType();
                vpi.setCouponType(payParam.getCouponType());
                vpi.setShopType(buyType);
                vpi.setGoodsIds(payParam.getGoodsId());
                it.putExtra("voucherParam", vpi);
                startActivityForResult(it, RQ_TICKET);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_CANCELED; the caller learns the outcome from the "is_success"
        // extra.
        Intent intent = new Intent();
        intent.putExtra("is_success", isPaySuccess);
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
    }

    /**
     * Adds one teacher cell to the grid with a bottom margin of 10 scaled by TDLayoutMgr. The
     * avatar is loaded as a circle from TEACHER_HEAD plus the given path.
     */
    private void setTeacherInfo(String teacherName, String teacherHead, boolean teacherFull, boolean haveMore) {
        View viewCourseCell = LayoutInflater.from(activity).inflate(R.layout.item_course_teacher_info, llTeacherInfo, false);
        UIImageView ivTeacherHead = (UIImageView) viewCourseCell.findViewById(R.id.iv_head);
        GridLayout.LayoutParams lp = (GridLayout.LayoutParams) viewCourseCell.getLayoutParams();
        lp.bottomMargin = (int) TDLayoutMgr.getActualPX(10);
        viewCourseCell.setLayoutParams(lp);

        UITextView tvTeacherName = (UITextView) viewCourseCell.findViewById(R.id.tv_name);
        tvTeacherName.setText(teacherName);

        // " ..." is appended only to the cell flagged as last while more teachers exist than are
        // shown.
        if (teacherFull && haveMore) {
            tvTeacherName.setText(teacherName + " ...");
        }
        Glide.with(TDApplication.getContext())
                .load(Urls.TEACHER_HEAD + teacherHead)
                .transform(new GlideCircleTransform(TDApplication.getContext()))
                .placeholder(R.mipmap.default_head_circle)
                .into(ivTeacherHead);
        llTeacherInfo.addView(viewCourseCell);
    }

    private void setTeacherInfo(ArrayList<TeacherTemplate> teacherInfoList) {
        boolean haveMore = false;
        // At most 6 cells are built. With 8 teachers, the first 6 appear and the sixth (i == 5)
        // reads "Name ...". With exactly 6, no ellipsis appears. Null entries are skipped but
        // still use up one of the 6 slots.
        int count = teacherInfoList.size();
        if (count > 6) {
            haveMore = true;
            count = 6;
        }
        for (int i = 0; i < count; i++) {
            TeacherTemplate teacherTemplate = teacherInfoList.get(i);
            if (teacherTemplate != null) {
                setTeacherInfo(teacherTemplate.getName(), teacherTemplate.getAvatar(), i == 5, haveMore);
            }
        }
    }

    @Override
    public void onGetCoupon(ArrayList<CouponInfo> couponInfos) {
        if (payParam == null) {
            return;
        }
        // Once a coupon is chosen, later counts are ignored so the hint does not change under the
        // selection.
        if (payParam.getCouponId() != 0) {
            return;
        }
        if (couponInfos == null || couponInfos.isEmpty()) {
            setVoucherCount(0);
        } else {
            int count = 0;
            for (CouponInfo couponInfo : couponInfos) {
                if (couponInfo.getItemInfo() == null || !couponInfo.isCanUse()) {
                    continue;
                }
                // The sum is of amounts, not entries: usable coupons with amounts 2 and 1 show 3.
                // Coupons without item info or not usable add nothing.
                count += couponInfo.getItemInfo().getAmount();
            }
            setVoucherCount(count);
        }
    }

    @Override
    public void onCoinFullPayment(int coinCount) {
        // Example: price 100 fully covered by a 100 voucher; entering 10 coins drops the voucher,
        // so 90 is due. With a partial voucher, the voucher is dropped only when the coins equal
        // the whole price.
        if (currVoucherPrice == payParam.getGoodsPrice()) {          //当前金币+代金券抵扣 ，金币全额支付
            if (coinCount > 0) {
                currVoucherPrice = 0;
            }
        } else if (currVoucherPrice < payParam.getGoodsPrice() && currVoucherPrice > 0) {  //当前金币+代金券不足以支付
            if (coinCount == payParam.getGoodsPrice()) {                               //金币全额支付
                currVoucherPrice = 0;
            }
        }
        currCoinPrice = coinCount;
        setActualPayStatus(coinCount, currVoucherPrice, true);
    }

    /**
     * 根据金币和代金券重新计算实付金额
     */
    private void setActualPayStatus(int coinCount, float ticketPrice, boolean isFromCoin) {
        // Due = price − coins − voucher; a negative result is clamped to 0. On the voucher path,
        // coins are trimmed to price − voucher. Example: price 100, 80 coins and a 30 voucher give
        // −10. The coin widget is set to 70 and 0 is due.
        payParam.actualPrice = payParam.getGoodsPrice() - coinCount - ticketPrice;
        if (payParam.actualPrice < 0) {      //金币和代金券价格相同，都能抵扣
            if (!isFromCoin) {
                int coinNumber = Math.abs((int) (payParam.getGoodsPrice() - ticketPrice));
                coinInputView.setCoinAmount(coinNumber);
            }
            payParam.actualPrice = 0f;
        }
        // With nothing due, both pay methods are deselected so confirmPay takes the coin-pay
        // dialog path. Coins equal to the price clear the voucher; a voucher equal to the price
        // clears the coins.
        if (payParam.actualPrice == 0) {
            if (isFromCoin) {               //金币全额支付，清空代金券
                if (payParam.getGoodsPrice() == coinCount) {
                    payParam.setCouponId(0);
                    payParam.setDiscountType(null);
                    currVoucherPrice = 0;
                    tvVoucherPrice.setText("");
                }
            } else {                            //代金券全额支付，清空当前金币数
                if (payParam.getGoodsPrice() == ticketPrice) {
                    currCoinPrice = 0;
                    coinInputView.clearUseCoin();
                }
            }
            ivWXPay.setSelected(false);
            ivAliPay.setSelected(false);
        }
        // The voucher text is cleared whenever no voucher applies, but the voucher path then
        // rewrites it with the rounded voucher price.
        if (currVoucherPrice == 0) {
            tvVoucherPrice.setText("");
        }
        if (!isFromCoin) {
            tvVoucherPrice.setText(getString(R.string.voucher_price_, MathUtil.round(Double.valueOf(ticketPrice))));
        }
        tvActualPay.setText(getString(R.string.actual_pay_, MathUtil.round(Double.valueOf(payParam.actualPrice))));
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public void onEventMsg(EventInfo ev) {
        super.onEventMsg(ev);
        //event 12 支付结果
        if (ev.eventId == 12) {
            // The event's param must be a Boolean result. extraParam is an optional message that
            // falls back to the success or error string when null.
            boolean payResult = (boolean) ev.getParam();
            String message = (String) ev.extraParam;
            isPaySuccess = payResult;
            if (payResult) {
                // A replay payment opens PaySuccessActivity with replayInfo as "data", which it
                // passes on to the order detail. GOLDS opens CoinBuySuccessAct. Both use RQ_EXIT,
                // while other orders just toast and finish.
                if (payParam.getOrderType() == OrderType.Companion.getREPLAY()) {
                    XCLog.sout("CoinBuySuccessAct --> " + message + " code = " + hashCode());
                    Intent it = new Intent(activity, PaySuccessActivity.class);
                    it.putExtra("data", payParam.replayInfo);
                    startActivityForResult(it, RQ_EXIT);
                } else if (payParam.getOrderType() == OrderType.Companion.getGOLDS()) {
                    XCLog.sout("CoinBuySuccessAct --> " + message);
                    Intent it = new Intent(activity, CoinBuySuccessAct.class);
                    // 支付成功页面--->返回
                    startActivityForResult(it, RQ_EXIT);
                } else {
                    if (message == null) {
                        message = getString(R.string.success_pay);
                    }
                    Alert.show(message);
                    finish();
                }
            } else {
                if (message == null) {
                    message = getString(R.string.error_pay);
                }
                Alert.show(message);
            }
        }
    }
}
