/*
 * Shows a live course's lesson packets as a list under a header with the course title, price, a
 * play button and a buy button. onCreate reads the SceneInfo from the "data" extra and uses its
 * related id to look up the course template and its packet list in the ExLiveConfigInfo singleton.
 * It then fills each packet's teacher string and installs the adapter and header. Play lazily
 * creates an ILiveCenterMgr to enter the scene, buy opens PayTypeActivity, and event 12 with a
 * true param hides the buy button. Tapping a packet row opens CourseDetailActivity with that
 * packet.
 */
package com.taldedex.chess.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.adapter.ILiveCourseDetailAdapter;
import com.taldedex.chess.manager.ILiveCenterMgr;
import com.taldedex.chess.model.OrderType;
import com.taldedex.chess.model.PayParamsInfo;
import com.taldedex.chess.model.SceneInfo;
import com.taldedex.chess.model.config.CourseTempl;
import com.taldedex.chess.model.config.EXCoursePacketTempl;
import com.taldedex.chess.model.config.ExLiveConfigInfo;
import com.taldedex.chess.model.config.TeacherTemplate;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.util.TimeUtil;
import com.taldedex.chess.widget.dialog.ClassBuyDialog;
import com.taldedex.chess.widget.ui.UIListView;
import com.taldedex.chess.widget.ui.UITextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ILiveCourseDetailActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Created only on the first play tap, so it stays null until then and broadcasts received
     * earlier are not forwarded to it.
     */
    private ILiveCenterMgr iLiveCenterMgr;

    private SceneInfo info;
    private CourseTempl courseTempl;
    /**
     * Kept from the header so onEventMsg can hide it after a successful purchase.
     */
    private View btnBuy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ilive_course_detail);

        // The "data" extra must hold a SceneInfo; its related id is the key into both config maps,
        // and its scene id and type are used later to enter the live scene.
        info = (SceneInfo) getIntent().getSerializableExtra("data");
        int courseId = info.getRelatedId();

        UIListView listView = getView(R.id.listView);
        ExLiveConfigInfo instance = ExLiveConfigInfo.getInstance();
        HashMap<Integer, CourseTempl> idToSingleOrPacketTemplMap = instance.getIdToSingleOrPacketTemplMap();
        HashMap<Integer, ArrayList<EXCoursePacketTempl>> idToPacketListMap = instance.getIdToPacketListMap();
        // The adapter, header and row listener are installed only when the packet map exists and
        // holds a list for this id; otherwise the list is left without a header.
        if (idToPacketListMap != null) {
            ArrayList<EXCoursePacketTempl> data = idToPacketListMap.get(courseId);
            courseTempl = idToSingleOrPacketTemplMap.get(courseId);
            if (data != null) {
                for (EXCoursePacketTempl ept : data) {
                    // Each packet's course description gets a teacher string built from its own
                    // teacher list, for the adapter rows to show.
                    ept.getCourseTemplDesc().teacherStr = getTeacherNameAndEnStr(ept.getTeacherTemplates());
                }
                ILiveCourseDetailAdapter adapter = new ILiveCourseDetailAdapter(this);
                listView.setAdapter(adapter);
                listView.addHeaderView(getHeaderView(listView));
                listView.setOnItemClickListener(this);
                adapter.refresh(data);
            }
        }
    }

    /**
     * Appends every teacher's name followed by a space, so two teachers "A" and "B" give "A B "
     * with a trailing space; a null list gives "".
     */
    private String getTeacherNameAndEnStr(ArrayList<TeacherTemplate> teacherList) {
        if (teacherList == null)
            return "";
        StringBuilder sb = new StringBuilder();
        for (TeacherTemplate tt : teacherList) {
            sb.append(tt.getName()).append(" ");
        }
        return sb.toString();
    }

    private View getHeaderView(UIListView listView) {
        // Inflates against the list view without attaching it, so the header gets list layout
        // params before addHeaderView adds it.
        View view = LayoutInflater.from(this).inflate(R.layout.header_ilive_course_detail, listView, false);
        view.findViewById(R.id.iv_play).setOnClickListener(this);
        btnBuy = view.findViewById(R.id.btn_buy);
        btnBuy.setOnClickListener(this);
        UITextView tvName = (UITextView) view.findViewById(R.id.tv_course_title);
        // Title and price are filled only when a template was found for this id; otherwise the
        // header keeps its layout defaults.
        if (courseTempl != null) {
            tvName.setText(courseTempl.getTitle());
            UITextView tvPrice = (UITextView) view.findViewById(R.id.tv_price);
            tvPrice.setText(getString(R.string.price_, courseTempl.getRealPrice()));
        }
        return view;
    }

    @Override
    public List<String> configBroadcastAddressWithList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("com.taldedex.chess_cancel_class_close_dialog");
        // Besides its own close-dialog action, the activity also listens to the addresses of the
        // purchase dialog and the live center manager, so that onReceiveMessage can pass those
        // broadcasts on.
        list.addAll(ClassBuyDialog.getBroadcastAddress());
        list.addAll(ILiveCenterMgr.getBroadcastAddress());
        return list;
    }

    @Override
    public void onEventMsg(EventInfo info) {
        super.onEventMsg(info);
        switch (info.eventId) {
            case 12:
                // The event's param is expected to be a Boolean; the buy button hides only on true
                // and is never shown again here.
                boolean isSuccess = (boolean) info.getParam();
                if (isSuccess) {
                    btnBuy.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void onReceiveMessage(Context context, Intent intent) {
        if (iLiveCenterMgr != null)
            iLiveCenterMgr.onReceiveMessage(intent);
        switch (intent.getAction()) {
            case "com.taldedex.chess_cancel_class_close_dialog":
                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_play://上课

                if (iLiveCenterMgr == null) {
                    iLiveCenterMgr = new ILiveCenterMgr(this);
                }
                iLiveCenterMgr.enterILive(info.getSceneId(), info.getSceneType(), "");
                break;
            case R.id.btn_buy://购买
                if (courseTempl != null)
                    performPay(courseTempl);
                break;
        }
    }

    /**
     * Only a price above zero starts payment; zero or negative does nothing. Coins may cover the
     * gap between real and best price, e.g. real 200 and best 150 let up to 50 be paid in coin.
     */
    private void performPay(CourseTempl courseTemplDesc) {
        PayParamsInfo payParamsInfo = new PayParamsInfo();
        ArrayList<Integer> goodsIds = new ArrayList<>();
        goodsIds.add(courseTemplDesc.getId());
        int finalPrice = courseTemplDesc.getRealPrice();
        if (finalPrice > 0) {
            payParamsInfo.setGoodsId(goodsIds);
            payParamsInfo.setOrderType(OrderType.Companion.getCOURSE(), true);
            payParamsInfo.setCouponType(courseTemplDesc.getCouponType());
            payParamsInfo.setGoodsName(courseTemplDesc.getTitle());
            payParamsInfo.setGoodsDesc(courseTemplDesc.getIntroduces());
            // The validity window is the course's start and end dates, each converted to a long by
            // TimeUtil.date2long.
            payParamsInfo.setGoodsValidTime(TimeUtil.date2long(courseTemplDesc.getStartDate()), TimeUtil.date2long(courseTemplDesc.getEndedDate()));
            payParamsInfo.setGoodsPrice(finalPrice);
            payParamsInfo.maxUseCoin = courseTemplDesc.getRealPrice() - courseTemplDesc.getBestPrice();
            Intent intent = new Intent(this, PayTypeActivity.class);
            intent.putExtra("payParam", payParamsInfo);
            // The activity's hash code is sent as payFromId, so the payment screen gets a value
            // tied to this instance.
            intent.putExtra("payFromId", hashCode());
            startActivity(intent);
        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        EXCoursePacketTempl info = (EXCoursePacketTempl) parent.getItemAtPosition(position);
        // Rows whose item is null, such as a header without data, open nothing.
        if (info != null) {
            Intent intent = new Intent(this, CourseDetailActivity.class);
            intent.putExtra("course", info);
            startActivity(intent);
        }
    }
}
