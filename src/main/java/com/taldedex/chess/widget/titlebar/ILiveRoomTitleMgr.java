/*
 * Manages the live-room header: the host avatar, a row of up to 20 audience avatars, the audience
 * count and a share button. Clicking the host or an audience avatar opens a single shared
 * UserInfoDialog, which is given the current chess-control state and the mic-link list. These two
 * pieces of state arrive separately, through onReceiveMessage broadcasts and onEventMsg events,
 * and are cached here so a dialog opened later starts with them. Clicking the host avatar does
 * nothing until setSceneEnterInfo has stored enter info.
 */
package com.taldedex.chess.widget.titlebar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.interf.ILiveActionInterceptCallback;
import com.taldedex.chess.manager.BaseViewMgr;
import com.taldedex.chess.manager.TDLayoutMgr;
import com.taldedex.chess.model.SceneEnterInfo;
import com.taldedex.chess.model.SceneInfo;
import com.taldedex.chess.model.SceneSameUserInfo;
import com.taldedex.chess.model.SceneUserInfo;
import com.taldedex.chess.model.UserViewInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.net.message.SceneUserProto;
import com.taldedex.chess.widget.dialog.UmShareDialog;
import com.taldedex.chess.widget.dialog.UserInfoDialog;
import com.taldedex.chess.widget.ui.TDAvatarView;
import com.taldedex.chess.widget.ui.UILinearLayout;

import java.util.ArrayList;

/**
 * 类描述：公用ILiveRoom第一个view
 */
public class ILiveRoomTitleMgr extends BaseViewMgr implements View.OnClickListener{

    private TextView textViewNum;
    private TDAvatarView ivTeacherHead;
    /** 用户头像大窗口 */
    private UserInfoDialog dialog;
    private SceneEnterInfo enterInfo;
    /** 连麦列表用户信息 */
    private ArrayList<SceneUserInfo> micLinkList;
    /**
     * User id of whoever controls the board, 0 when no one does. It is updated from the
     * control-chess broadcast.
     */
    private int currControlChessUserId;
    /** true表示当前无人控制棋盘 */
    private boolean isBreakChess = true;
    private int sceneId;
    private LinearLayout viewOptions;
    private UmShareDialog shareDialog;
    private ILiveActionInterceptCallback interceptCallback;

    public ILiveRoomTitleMgr(Activity context, int id) {
        super(context, id);
    }

    @Override
    protected void initViews(View parent) {
        textViewNum = (TextView) parent.findViewById(R.id.textView_num);
        parent.findViewById(R.id.imageView_share).setOnClickListener(this);
        ivTeacherHead = (TDAvatarView) parent.findViewById(R.id.vip_head);
        ivTeacherHead.setOnClickListener(this);
        viewOptions = (LinearLayout) parent.findViewById(R.id.view_options);
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public void setActionInterceptCallback(ILiveActionInterceptCallback callback) {
        this.interceptCallback = callback;
    }

    public void onPause() {
        if (shareDialog != null) {
            shareDialog.onPause();
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the GrowingIO analytics agent before it is handled.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.vip_head:
                //点头像
                // 房主
                if (enterInfo != null) {
                    // The host is wrapped as a MEMBER-role SceneUserInfo built from the host's
                    // view info, so it goes through the same dialog as audience members.
                    SceneUserInfo sInfo = SceneUserInfo.getInstance(enterInfo.getSceneInfo().getHostViewInfo(), SceneUserProto.RoleType.MEMBER);
                    showUserInfoDialog(sInfo);
                }
                break;
            case R.id.imageView_share:
                // The share dialog and its decoded bitmap are built once, on the first tap, and
                // reused after that.
                if (shareDialog == null) {
                    shareDialog = new UmShareDialog(activity);
                    shareDialog.setShareContent(
                            activity.getString(R.string.app_name),
                            activity.getString(R.string.app_download_hint_content),
                            "http://download.example/view/invite/fileDown.shtml",
                            BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_share_download)
                    );
                }
                shareDialog.show();
                break;
            default:
                //普通用户
                SceneUserInfo info = (SceneUserInfo) view.getTag();
                if (info == null) {
                    break;
                }
                showUserInfoDialog(info);
                break;
        }
    }

    /**
     * 显示用户信息的dialog
     */
    private void showUserInfoDialog(SceneUserInfo sInfo) {
        if (dialog == null) {
            dialog = new UserInfoDialog(activity);
            dialog.setSceneEnterInfo(enterInfo);
            dialog.setActionInterceptCallback(interceptCallback);
        }
        // This state is refreshed on every show, not only at creation, so the dialog reflects the
        // latest control owner and mic list.
        dialog.setControlChessUserInfo(isBreakChess, currControlChessUserId);
        dialog.setSceneUserInfo(sInfo);
        dialog.setLinkMicList(micLinkList);
        dialog.show();
    }

    // 注册广播的地方
    public void onReceiveMessage(Intent intent) {
        // Every broadcast is first forwarded to the dialog if one exists, whatever its action, and
        // then handled here.
        if (dialog != null) {
            this.dialog.onReceiveMessage(intent);
        }
        switch (intent.getAction()) {
            case "com.taldedex.chess_control_chess_list"://决定是否可以控制
                // 当断开大师端 服务端会推送 为旁听状态
                SceneSameUserInfo sameUserInfo = (SceneSameUserInfo) intent.getSerializableExtra("data");
                if (sameUserInfo != null) {
                    SceneUserInfo addUser = null;
                    // Order of precedence: an added user wins; otherwise the first user in the
                    // scene list is the controller; an empty list means free control with id 0.
                    if (sameUserInfo.isHasAddUser()) {
                        // 旁听
                        addUser = sameUserInfo.getAddUser();
                        this.currControlChessUserId = addUser.getUserId();
                        this.isBreakChess = false;
                    } else if (sameUserInfo.getSceneUsers().size() > 0) {
                        //有人在控制
                        addUser = sameUserInfo.getSceneUsers().get(0);
                        this.currControlChessUserId = addUser.getUserId();
                        this.isBreakChess = false;
                    } else {
                        //为自由开控状态
                        this.currControlChessUserId = 0;
                        this.isBreakChess = true;
                    }
                    // 接收到控制信息或旁听信息
                    if (dialog != null) {
                        this.dialog.setControChessState(isBreakChess);
                    }
                }
                break;
        }
    }

    public void setSceneEnterInfo(SceneEnterInfo info) {
        if (info == null) {
            return;
        }
        this.enterInfo = info;
        this.sceneId = info.getSceneInfo().getSceneId();
        ArrayList<SceneUserInfo> userList = info.getUserList();
        setHeadList(userList, info.getUserCount());
        SceneInfo sceneInfo = info.getSceneInfo();
        if (sceneInfo != null) {
            UserViewInfo hostViewInfo = sceneInfo.getHostViewInfo();
            if (hostViewInfo != null) {
                ivTeacherHead.showHead(hostViewInfo);
            }
        }
    }

    /**
     * 添加头像
     *
     * @param audience
     */
    public void setHeadList(ArrayList<SceneUserInfo> audience, int userCount) {
        // The avatar row is rebuilt from scratch on each call, so repeated calls do not accumulate
        // views.
        LinearLayout parent = viewOptions;
        parent.removeAllViews();
        int size = audience.size();
        // 最多显示20个头像
        if (size > 20)
            size = 20;
        // Each avatar is tagged with its user and uses this manager as its click listener, so
        // clicks land in onClick's default branch.
        for (int i = 0; i < size; i++) {
            TDAvatarView head = (TDAvatarView) LayoutInflater.from(activity).inflate(R.layout.item_avatar, parent, false);
            TDLayoutMgr.setViewMargin(head, 0, 10, 0, 0);
            SceneUserInfo sceneUserInfo = audience.get(i);
            head.showHead(sceneUserInfo);
            head.setTag(sceneUserInfo);
            head.setOnClickListener(this);
            parent.addView(head);
        }
        // 展示总人数
        if (userCount > 999) {
            textViewNum.setText("999+");
        } else {
            textViewNum.setText("" + userCount);
        }
    }

    /**
     * Applies to the whole managed root view held by BaseViewMgr, and accepts any View visibility
     * constant.
     */
    public void setVisibility(int gone) {
        parent.setVisibility(gone);
    }

    public int getViewHeight() {
        int i = 0;
        if (parent instanceof UILinearLayout) {
            UILinearLayout l = (UILinearLayout) parent;
            // The height comes from l.uip.height scaled to pixels through getActualPX. The method
            // returns 0 when the root is not a UILinearLayout.
            i = (int) TDLayoutMgr.getActualPX(l.uip.height);
        }
        return i;
    }

    public void onEventMsg(EventInfo info) {
        // A parameter of the wrong type fails the cast and is caught below, so it only logs a
        // stack trace instead of crashing.
        try {
            switch (info.eventId) {
                case EventId.SYNC_MIC_LIST:
                    ArrayList<SceneUserInfo> list = (ArrayList<SceneUserInfo>) info.getParam();
                    if (dialog != null) {
                        dialog.setLinkMicList(list);
                    }
                    // The list is cached even when no dialog exists yet, so showUserInfoDialog can
                    // pass it on later.
                    this.micLinkList = list;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
