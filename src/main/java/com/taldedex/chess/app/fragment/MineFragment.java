/*
 * Builds the "me" tab: a header view, two grouped menu sections and a bottom spacer, and sends
 * taps on menu entries to other screens. Each entry is a ViewInfo whose icon resource id is also
 * the key that onClick switches on, and both groups get this fragment as their click listener.
 * onClick expects the tapped view to carry its ViewInfo as its tag. refresh passes new data to the
 * header and only works after onViewCreated has created it.
 */
package com.taldedex.chess.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.activity.AboutUsActivity;
import com.taldedex.chess.app.activity.AppWebActivity;
import com.taldedex.chess.app.activity.ChatActivity;
import com.taldedex.chess.app.activity.CollectListActivity;
import com.taldedex.chess.app.activity.FeedbackActivity;
import com.taldedex.chess.app.activity.InfoActivity;
import com.taldedex.chess.app.activity.MyCourseActivity;
import com.taldedex.chess.app.activity.SettingActivity;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.WebIntentInfo;
import com.taldedex.chess.model.info.MainDataInfo;
import com.taldedex.chess.model.info.MineViewInfo;
import com.taldedex.chess.model.info.ViewInfo;
import com.taldedex.chess.net.message.IMMessageProto;
import com.taldedex.chess.widget.MineGroupView;
import com.taldedex.chess.widget.MineHeadView;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * 首页 我
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in onViewCreated, so it is null before then and refresh must not be called earlier.
     */
    private MineHeadView mineHeadView;

    public MineFragment() {
    }

    /**
     * Factory that attaches an empty arguments bundle.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Children are appended in this order: header, "my" group, help group, then spacer.
        LinearLayout llContent=(LinearLayout)view.findViewById(R.id.content);
        llContent.addView(mineHeadView = new MineHeadView(getActivity()));
        llContent.addView(getMineGroupView(llContent));
        llContent.addView(getHelpGroupView(llContent));

        View bottom= new View(getContext());
        // The spacer is 1 px wide and 5% of TDLayoutMgr.referHeight tall, e.g. referHeight 1920
        // gives 96 px.
        LinearLayout.LayoutParams bLp = new LinearLayout.LayoutParams(1, (int) (TDLayoutMgr.referHeight*0.05));
        bottom.setLayoutParams(bLp);
        llContent.addView(bottom);
    }



    @Override
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the GrowingIO agent before it is dispatched.
        VdsAgent.onClick(this, view);
        // Views without a ViewInfo tag are ignored. Dispatch goes by icon id, so two entries
        // sharing an icon would open the same screen.
        ViewInfo info = (ViewInfo) view.getTag();
        if (info != null) {
            switch (info.icon) {
                //设置
                case R.mipmap.ic_setting:
                    context.startActivity(new Intent(getActivity(), SettingActivity.class));
                    break;
                //课程
                case R.mipmap.ic_class_course:
                    context.startActivity(new Intent(context, MyCourseActivity.class));
                    break;
                //订单
                case R.mipmap.ic_order:
                    // The order list is a web page, passed to AppWebActivity under the "data"
                    // extra.
                    WebIntentInfo webInfo = new WebIntentInfo(Urls.myOrderList, false);
                    Intent intent = new Intent(getActivity(), AppWebActivity.class);
                    intent.putExtra("data", webInfo);
                    context.startActivity(intent);
                    break;
                //收藏
                case R.mipmap.ic_collect:
                    context.startActivity(new Intent(getActivity(), CollectListActivity.class));
                    break;
                case R.mipmap.ic_game_count:
                    // The user id is converted to a String extra, and the nickname is passed next
                    // to it.
                    LoginUserInfo loginUserInfo = cacheUtil.getLoginInfo();
                    Intent infoIntent = new Intent(context, InfoActivity.class);
                    infoIntent.putExtra("userId", loginUserInfo.getUserId() + "");
                    infoIntent.putExtra("nickname", loginUserInfo.getNickname());
                    context.startActivity(infoIntent);
                    break;
                case R.mipmap.ic_service:
                    // Opens the chat screen as a customer-chat conversation titled with the
                    // online-service string.
                    Intent serviceIntent = new Intent(getActivity(), ChatActivity.class);
                    serviceIntent.putExtra("tag", "5");
                    serviceIntent.putExtra("hisUserId", -1);
                    serviceIntent.putExtra("hisUserName", getString(R.string.online_service));
                    serviceIntent.putExtra("type", IMMessageProto.MsgType.CUSTOMER_CHAT.getNumber());
                    context.startActivity(serviceIntent);

                    break;
                case R.mipmap.ic_help:
                    context.startActivity(new Intent(getActivity(), FeedbackActivity.class));
                    break;
                case R.mipmap.ic_abous_us:
                    context.startActivity(new Intent(getActivity(), AboutUsActivity.class));
                    break;
            }
        }
    }

    /**
     * Hands the data straight to the header view.
     */
    public void refresh(MainDataInfo dataInfo) {
        mineHeadView.refresh(dataInfo);
    }

    /**
     * First group under the category_mine header, in display order: course, order, collect, game
     * score. Passing this fragment routes item taps to onClick.
     */
    public View getMineGroupView(ViewGroup parent) {
        MineGroupView teachGroupView = new MineGroupView(context, parent);
        ArrayList<ViewInfo> viewInfos = new ArrayList<>();
        viewInfos.add(new ViewInfo(R.mipmap.ic_class_course, R.string.my_course));
        viewInfos.add(new ViewInfo(R.mipmap.ic_order, R.string.my_order));
        viewInfos.add(new ViewInfo(R.mipmap.ic_collect, R.string.my_collect));
        viewInfos.add(new ViewInfo(R.mipmap.ic_game_count, R.string.game_score));
        MineViewInfo mineViewInfo = new MineViewInfo(R.mipmap.category_mine, viewInfos);
        return teachGroupView.create(mineViewInfo, this);
    }

    /**
     * Second group under the category_help header: setting, online service, about us.
     */
    public View getHelpGroupView(ViewGroup parent) {
        MineGroupView helpGroupView = new MineGroupView(context, parent);
        ArrayList<ViewInfo> viewInfos = new ArrayList<>();
        viewInfos.add(new ViewInfo(R.mipmap.ic_setting, R.string.setting));
        viewInfos.add(new ViewInfo(R.mipmap.ic_service, R.string.online_service));
        viewInfos.add(new ViewInfo(R.mipmap.ic_abous_us, R.string.about_us));
        MineViewInfo mineViewInfo = new MineViewInfo(R.mipmap.category_help, viewInfos);
        return helpGroupView.create(mineViewInfo, this);
    }
}
