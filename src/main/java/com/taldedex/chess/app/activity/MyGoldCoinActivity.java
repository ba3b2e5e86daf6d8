/*
 * Shows the signed-in user's coin balance, a grid of coin recharge goods and a paged list of coin
 * records under it. The grid sits in a non-selectable header of the record list, so both scroll
 * together, and tapping a grid cell builds a PayParamsInfo and opens PayTypeActivity. The balance
 * starts from the cached login info and is then replaced by USER_INFO broadcasts for the same
 * user, which onResume asks for over the socket. Records page through pageIndex: onRefresh resets
 * it and replaces the list, onLoad appends, and a successful page that reports more pages advances
 * it.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.TDBaseAdapter;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.GoodsType;
import com.taldedex.chess.model.OrderQueryType;
import com.taldedex.chess.model.OrderType;
import com.taldedex.chess.model.PayParamsInfo;
import com.taldedex.chess.model.UserInfo;
import com.taldedex.chess.model.info.CoinTransactionRecordInfo;
import com.taldedex.chess.model.info.GoodsTmpInfo;
import com.taldedex.chess.model.resp.BaseResp;
import com.taldedex.chess.model.resp.PaginationResp;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.util.SparseViewHolder;
import com.taldedex.chess.widget.XCRefreshView;
import com.taldedex.chess.widget.titlebar.TDTitleView;
import com.taldedex.chess.widget.ui.NestedGridView;
import com.taldedex.chess.widget.ui.UIListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的金币：余额、充值选项（下单后去支付页）和金币收支记录
 */
public class MyGoldCoinActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        XCRefreshView.OnLoadListener, AdapterView.OnItemClickListener {

    private TextView tvCoinCount;
    private XCRefreshView refreshView;
    private GoodsAdapter goodsAdapter;
    private RecordAdapter recordAdapter;
    /**
     * Index of the next record page to request; 0 means the first page, whose results replace the
     * list instead of being appended.
     */
    private int pageIndex;
    /**
     * Taken once at creation and used both to request user info and to ignore USER_INFO broadcasts
     * about other users.
     */
    private int myUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gold_coin);
        TDTitleView titleView = getView(R.id.titleView);
        titleView.setTitle(R.string.my_gold_coin);
        myUserId = cacheUtil.getLoginInfo().getUserId();

        UIListView listView = getView(R.id.listView);
        // The list is passed as parent so layout params fit it, but not attached, because
        // addHeaderView does the attaching.
        View header = LayoutInflater.from(this).inflate(R.layout.header_my_gold_coin, listView, false);
        tvCoinCount = (TextView) header.findViewById(R.id.tv_coin_count);
        ((TextView) header.findViewById(R.id.tv_recharge)).setText(R.string.coin_recharge);
        ((TextView) header.findViewById(R.id.tv_record)).setText(R.string.coin_record);
        NestedGridView gvGoods = (NestedGridView) header.findViewById(R.id.gv_goods);
        goodsAdapter = new GoodsAdapter(this);
        gvGoods.setAdapter(goodsAdapter);
        gvGoods.setOnItemClickListener(this);
        // The false flag makes the header unselectable, so list clicks never deliver it; the grid
        // handles its own taps.
        listView.addHeaderView(header, null, false);

        refreshView = getView(R.id.refreshView);
        refreshView.setOnRefreshListener(this);
        refreshView.setOnLoadListener(this, listView);
        // Load-more stays off until a record page reports that another page exists.
        refreshView.setLoadViewEnable(false);
        recordAdapter = new RecordAdapter(this);
        listView.setAdapter(recordAdapter);

        // Cached balance is shown at once, before any server reply arrives.
        showCoinCount(cacheUtil.getLoginInfo().getChessCoin());
        reqGoods();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 充值返回后刷新余额和记录
        socketReq.reqUserInfo(String.valueOf(myUserId));
        // This also runs on first display, so onCreate does not request records itself.
        onRefresh();
    }

    private void showCoinCount(int count) {
        tvCoinCount.setText(String.valueOf(count));
    }

    @Override
    public String[] configBroadcastAddress() {
        return new String[]{"com.taldedex.chess.USER_INFO"};
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) throws Exception {
        switch (intent.getAction()) {
            case "com.taldedex.chess.USER_INFO":
                UserInfo info = (UserInfo) intent.getSerializableExtra("data");
                // A missing extra or another user's info leaves the shown balance unchanged.
                if (info != null && info.getUserId() == myUserId) {
                    showCoinCount(info.getChessCoin());
                }
                break;
        }
    }

    private void reqGoods() {
        TDHttp.get(this, Urls.goodsList + GoodsType.Companion.getVIR_CHESS_GOLDS(), null, new AsyncResponseListener() {
            @Override
            public void onResponse(String json) {
                super.onResponse(json);
                BaseResp resp = new BaseResp(json);
                if (resp.isSuccess(true)) {
                    ArrayList<GoodsTmpInfo> list = resp.parseObject(new TypeToken<ArrayList<GoodsTmpInfo>>() {
                    }.getType());
                    // A null parse keeps whatever the grid already shows.
                    if (list != null) {
                        goodsAdapter.refresh(list);
                    }
                }
            }
        });
    }

    private void reqRecords() {
        HashMap<String, String> params = TDHttp.getDefaultReqParam();
        params.put("index", String.valueOf(pageIndex));
        TDHttp.get(this, Urls.orderList + OrderQueryType.Companion.getGOLDS(), params, new AsyncResponseListener() {
            @Override
            public void onResponse(String json) {
                super.onResponse(json);
                // The spinner stops as soon as any response arrives, whether or not it succeeds.
                refreshView.onComplete();
                PaginationResp resp = new PaginationResp(json);
                if (resp.isSuccess()) {
                    refreshView.setLoadViewEnable(resp.isUpdatePageIndex());
                    ArrayList<CoinTransactionRecordInfo> list = resp.parseObject(
                            new TypeToken<ArrayList<CoinTransactionRecordInfo>>() {
                            }.getType());
                    // An empty list still reaches the adapter, so a first-page refresh clears old
                    // records.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    for (CoinTransactionRecordInfo info : list) {
                        // Each record's initPrivateAttribute runs with this activity before the
                        // adapter sees it.
                        info.initPrivateAttribute(activity);
                    }
                    // For example, a pull sets pageIndex to 0 and the page replaces the list; if
                    // it reports more, pageIndex becomes 1 and the next onLoad appends page 1.
                    if (pageIndex == 0) {
                        recordAdapter.refresh(list);
                    } else {
                        recordAdapter.loadMore(list);
                    }
                    // The index moves only after a page is shown, so a failed request or the last
                    // page leaves it unchanged and a retry asks for the same page.
                    if (resp.isUpdatePageIndex()) {
                        pageIndex++;
                    }
                }
            }

            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
                // On failure onResponse may not have stopped the spinner, so it is stopped here;
                // on success it already was.
                if (!isSuccess) {
                    refreshView.onComplete();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Reset first so reqRecords both sends index 0 and chooses refresh over loadMore.
        pageIndex = 0;
        reqRecords();
    }

    @Override
    public void onLoad() {
        reqRecords();
    }

    /**
     * 选中充值金额，去支付页付款；金币不能用来买金币
     */
    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // The grid has no header of its own, so position indexes the goods list directly.
        GoodsTmpInfo goods = goodsAdapter.getItem(position);
        PayParamsInfo payParam = new PayParamsInfo();
        ArrayList<Integer> goodsIds = new ArrayList<>();
        goodsIds.add(goods.getId());
        payParam.setGoodsId(goodsIds);
        payParam.setOrderType(OrderType.Companion.getGOLDS(), null);
        payParam.setGoodsName(goods.getName());
        payParam.setGoodsDesc(goods.getGoodsBrief());
        // The cast truncates toward zero, so a real price of 6.9 becomes 6.
        payParam.setGoodsPrice((int) goods.getRealPrice());
        Intent intent = new Intent(this, PayTypeActivity.class);
        intent.putExtra("payParam", payParam);
        startActivity(intent);
    }

    /**
     * One grid cell per recharge item, with its name and real price truncated to an int.
     */
    private static class GoodsAdapter extends TDBaseAdapter<GoodsTmpInfo> {

        GoodsAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A recycled cell is reused; a new one is inflated only when none is given.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_coin_goods, parent, false);
            }
            GoodsTmpInfo goods = getItem(position);
            TextView tvName = SparseViewHolder.getView(convertView, R.id.tv_goods_name);
            tvName.setText(goods.getName());
            TextView tvPrice = SparseViewHolder.getView(convertView, R.id.tv_goods_price);
            tvPrice.setText(getString(R.string.price_, (int) goods.getRealPrice()));
            return convertView;
        }
    }

    /**
     * One row per coin record: title, pay time and signed, colored amount.
     */
    private static class RecordAdapter extends TDBaseAdapter<CoinTransactionRecordInfo> {

        RecordAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_coin_record, parent, false);
            }
            CoinTransactionRecordInfo info = getItem(position);
            TextView tvTitle = SparseViewHolder.getView(convertView, R.id.tv_title);
            tvTitle.setText(info.getTitle());
            TextView tvTime = SparseViewHolder.getView(convertView, R.id.tv_time);
            tvTime.setText(info.getPayTime());
            // 购买课程为支出，充值和兑换为收入
            boolean isDec = info.getQueryType() == OrderQueryType.Companion.getGOLDS_DEC_COURSE();
            TextView tvAmount = SparseViewHolder.getView(convertView, R.id.tv_amount);
            // A course purchase of 50 shows "-50" in red; any other query type shows "+50" in
            // green.
            tvAmount.setText((isDec ? "-" : "+") + info.getCoinAmount());
            tvAmount.setTextColor(getColor(isDec ? R.color.fail_red_color : R.color.complete_green_color));
            return convertView;
        }
    }
}
