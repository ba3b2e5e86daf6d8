/*
 * Shows a bottom sheet with a user's profile inside a scene and lets the viewer add them as a
 * friend or open their profile. Depending on the viewer's role, it can also kick them, forbid
 * their messages, link the mic or hand over chess control. Callers set the scene with
 * setSceneEnterInfo and the current chess controller with setControlChessUserInfo before passing a
 * user to setSceneUserInfo, or they pass only an id to getUserInfo. Both paths send requests
 * through TDApplication. The host hands reply intents to onReceiveMessage, which checks them
 * against currUserId and then fills the fields or feeds the fetched user back into
 * setSceneUserInfo. The mic and control buttons use their selected state to choose between connect
 * and disconnect.
 */
package com.taldedex.chess.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.app.activity.BaseILiveActivity;
import com.taldedex.chess.app.activity.ILiveRoomActivity;
import com.taldedex.chess.app.activity.InfoActivity;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.interf.ILiveActionInterceptCallback;
import com.taldedex.chess.model.SceneActionInfo;
import com.taldedex.chess.model.SceneEnterInfo;
import com.taldedex.chess.model.SceneInfo;
import com.taldedex.chess.model.SceneUserInfo;
import com.taldedex.chess.model.UserInfo;
import com.taldedex.chess.model.info.UserModuleDataInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.FriendEditProto;
import com.taldedex.chess.net.message.FriendInfoProto;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.SceneTypeProto;
import com.taldedex.chess.net.message.SceneUserProto;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.net.message.UserModuleDataProto;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.widget.BaseDialog;
import com.taldedex.chess.widget.RemovePeopleDialog;
import com.taldedex.chess.widget.ui.TDAvatarView;

import java.io.Serializable;
import java.util.ArrayList;

public class UserInfoDialog extends BaseDialog implements View.OnClickListener
{

    private TextView textViewGameNum;
    private TextView textViewName;
    private TextView textViewScore;
    private TDAvatarView vipHead;
    private Button buttonAdd;
    private TextView viewForbid;
    private TextView viewRemove;
   // 是否邀请过相互对弈和自己有在对弈，开启此按钮为true
    private boolean isCanInviteChess = true;
    private RemovePeopleDialog removeDialog;
    private ForbidSpeakTipDialog fstDialog;
    private Context context;
    private View viewLinkMick;
    private TextView tvLinkMic;
    private View viewControlChess;
    private TextView tvControlChess;

    // 自己是否有在对弈
    private boolean isBreakOfControlChess;
    /**
     * currControlChessUserId and isBreakOfControlChess are set only through
     * setControlChessUserInfo; myUserId is the logged-in user, read once in the constructor.
     */
    private int currControlChessUserId, myUserId;

    private SceneEnterInfo enterInfo;
    /**
     * Id of the user the dialog currently shows; incoming data for any other id is ignored.
     */
    private int currUserId;
    private SceneUserInfo sceneUserInfo;
    private ILiveActionInterceptCallback interceptCallback;

    public UserInfoDialog(Context context)
    {
        super(context, R.style.ActionSheet);
        this.context = context;
        setShowAnimEnable(false);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // The sheet is anchored to the bottom edge, and its width is set in pixels through the
        // window attributes.
        params.width = 1024;
        onWindowAttributesChanged(params);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_user_info);
        // Requires cached login info to exist when the dialog is built.
        myUserId = CacheUtil.get().getLoginInfo().getUserId();

        initView();
    }
    
    public void setActionInterceptCallback(
            ILiveActionInterceptCallback interceptCallback)
    {
        this.interceptCallback = interceptCallback;
    }

    private void getOtherInfo(int userId)
    {
        // Requests the user's CHESS_PGNS and CHESS_DATA modules; the game count is filled later,
        // from a matching USER_MODULE_CHESS_DATA intent in onReceiveMessage.
        UserModuleDataProto.UserModuleDataMessage.Builder builder = UserModuleDataProto.UserModuleDataMessage.newBuilder();
        builder.setUserId(userId);
        builder.addModuleType(UserModuleDataProto.ModuleType.CHESS_PGNS);
        builder.addModuleType(UserModuleDataProto.ModuleType.CHESS_DATA);
        Packet packet = new Packet(UserMsgId.USER_MODULE_DATA, builder.build());
        TDApplication.send(packet);
    }

    public void getUserInfo(int userId)
    {
        // currUserId is set before sending, so onReceiveMessage accepts the later USER_INFO data
        // for this id.
        currUserId = userId;
        UserInfoProto.UserInfoMessage.Builder builder = UserInfoProto.UserInfoMessage.newBuilder();
        builder.setUserId(userId);
        Packet packet = new Packet(UserMsgId.USER_INFO, builder.build());
        TDApplication.send(packet);
    }

    private void initView()
    {
        tvLinkMic = getView(R.id.tv_link_mic);
        viewRemove = getView(R.id.view_remove);
        viewRemove.setOnClickListener(this);
        viewForbid = getView(R.id.textView_forbid);
        viewForbid.setOnClickListener(this);
        buttonAdd = getView(R.id.button_add);
        buttonAdd.setOnClickListener(this);
        getView(R.id.button_look).setOnClickListener(this);

        vipHead = getView(R.id.vip_head);
        textViewName = getView(R.id.textView_name);
        textViewGameNum = getView(R.id.textView_gameNum);
        textViewScore = getView(R.id.textView_score);
        viewLinkMick = getView(R.id.view_link_mic);
        viewLinkMick.setOnClickListener(this);
        tvControlChess = getView(R.id.tv_control_chess);
        viewControlChess = getView(R.id.view_control_chess);
        viewControlChess.setOnClickListener(this);
    }

    public void setSceneEnterInfo(SceneEnterInfo enterInfo)
    {
        this.enterInfo = enterInfo;
        // Only hides views and never shows one, so for other scene types the visibility stays as
        // setSceneUserInfo last left it; getSceneInfo() is assumed non-null.
        if (enterInfo != null && enterInfo.getSceneInfo().getSceneType() == SceneBaseProto.SceneType.LIVE_SCENE)
        {
            viewControlChess.setVisibility(View.GONE);
            viewLinkMick.setVisibility(View.GONE);
            viewRemove.setVisibility(View.GONE);
            viewForbid.setVisibility(View.GONE);
        }
    }

    public void setSceneUserInfo(SceneUserInfo info)
    {
        if (info != null)
        {
            currUserId = info.getUserId();
            sceneUserInfo = info;
            // Each call requests module data again, so the game count refreshes when the matching
            // intent arrives.
            getOtherInfo(info.getUserId());
            textViewName.setText(info.getNickname());
            textViewScore.setText(info.getChessScoreStr());
            vipHead.showHead(info);

            // Without enterInfo none of the role-based visibility below runs, and the views keep
            // their layout or earlier state.
            if (enterInfo != null)
            {
                SceneUserInfo selfInfo = enterInfo.getSelfInfo();
                // MEMBER and GUEST viewers cannot forbid or remove; any other role sees both
                // buttons unless the target is the viewer.
                boolean isAudience = selfInfo.getRoleType() == SceneUserProto.RoleType.MEMBER || selfInfo.getRoleType() == SceneUserProto.RoleType.GUEST;
                viewForbid.setVisibility(isAudience ? View.GONE : View.VISIBLE);
                viewRemove.setVisibility(isAudience ? View.GONE : View.VISIBLE);

                boolean isMyself = (myUserId == info.getUserId()) ? true : false;
                // Link mic and chess control are offered only to a P_LORD viewer looking at
                // someone else.
                if (SceneUserProto.RoleType.P_LORD == selfInfo.getRoleType() && !isMyself)
                {
                    viewLinkMick.setVisibility(View.VISIBLE);
                    viewControlChess.setVisibility(View.VISIBLE);
                }
                else
                {
                    viewLinkMick.setVisibility(View.GONE);
                    viewControlChess.setVisibility(View.GONE);
                }
                // Viewing oneself hides add, forbid and remove, overriding the role check above.
                if (isMyself)
                {
                    buttonAdd.setVisibility(View.GONE);
                    viewForbid.setVisibility(View.GONE);
                    viewRemove.setVisibility(View.GONE);
                }
                else
                {
                    buttonAdd.setVisibility(View.VISIBLE);
                }
                // A friend's add button is hidden even if the branch above showed it.
                if (info.isMyFriend())
                    buttonAdd.setVisibility(View.GONE);
                // Live scenes hide the role-based actions again.
                setSceneEnterInfo(enterInfo);
                // The default is reset before the controller check. With currControlChessUserId 42
                // and isBreakOfControlChess false, viewing user 42 selects the control button
                // (to_break) and keeps invites allowed. Viewing user 7 instead clears
                // isCanInviteChess, so a click shows only_invite_one_chess_now.
                isCanInviteChess = true;
                // setControChessState skips the view while it is GONE, so these calls only change
                // the button in the P_LORD case above.
                setControChessState(true);
                if (info.getUserId() == currControlChessUserId)
                {
                    setControChessState(isBreakOfControlChess);
                }
                else
                {
                    // 开启对弈
                    isCanInviteChess = isBreakOfControlChess;
                }
            }
        }
    }

    @Override
    public void show()
    {
        // Each show re-enables the add and forbid buttons and restores their labels, undoing the
        // had_send and had_forbid states left by the previous target.
        super.show();
        buttonAdd.setEnabled(true);
        buttonAdd.setText(R.string.add_friend);
        viewForbid.setText(R.string.forbid);
        viewForbid.setEnabled(true);
    }

    @Override
    @Instrumented
    public void onClick(View v)
    {
        VdsAgent.onClick(this, v);
        switch (v.getId())
        {
            case R.id.view_control_chess:
                if (!isCanInviteChess)
                {
                    // 正在对弈，不能再控棋
                    Alert.show(R.string.only_invite_one_chess_now);
                    return;
                }
                boolean isControlChess = v.isSelected();// 是否正在控棋

                // The checks run in order: mark, then edit test, then testing. The first one that
                // intercepts shows its alert and ends the click; with no callback set, none of
                // them apply.
                if (interceptCallback != null)
                {
                    if (interceptCallback.interceptByMark())
                    {
                        Alert.show(R.string.can_do_nothing_on_mark);
                        return;
                    }
                    
                    if (interceptCallback.interceptByEditTest())
                    {
                        Alert.show(R.string.can_do_nothing_on_edit_test);
                        return;
                    } 
                    
                    if (interceptCallback.interceptByTesting())
                    {
                        Alert.show(R.string.can_do_nothing_on_testing);
                        return;
                    } 
                }
                
                // Nothing happens unless the context is a BaseILiveActivity whose layout manager
                // has a control view.
                if (context instanceof BaseILiveActivity)
                {
                    BaseILiveActivity activity = (BaseILiveActivity) context;
                    if (activity.layoutMgr.chessControlView != null)
                    {
                        // The target id is stored on the control view before its theme dialog
                        // opens; this relies on sceneUserInfo being set.
                        activity.layoutMgr.chessControlView.controlChessUserId = sceneUserInfo.getUserId();
                        // 5: 断开控棋, 3: 控棋
                        activity.layoutMgr.chessControlView.showThemeDialog(isControlChess ? 5 : 3);
                    }
                }
                break;
            case R.id.view_link_mic:
                // Selected means the user is currently linked (see setLinkMicState), and that
                // decides which of the two dialog codes is used.
                boolean isLinkMic = v.isSelected();
                if (context instanceof BaseILiveActivity)
                {
                    ILiveRoomActivity activity = (ILiveRoomActivity) context;
                    if (activity.layoutMgr.micView != null)
                    {
                        activity.layoutMgr.micView.tempLinkMicUserId = sceneUserInfo.getUserId();
                        // 2: 断开连麦, 0: 连麦
                        activity.layoutMgr.micView.showThemeDialog(isLinkMic ? 2 : 0, sceneUserInfo.getUserId(), null);
                    }
                }
                break;
            case R.id.view_remove:
                // Created on the first click and reused; only the value 11 from its callback sends
                // the KICK request, and any other value does nothing.
                if (removeDialog == null)
                {
                    removeDialog = new RemovePeopleDialog(context, new RemovePeopleDialog.ForbidListener()
                    {
                        @Override
                        public void onClick(int which)
                        {
                            if (which == 11)
                            {
                                requestAction(SceneTypeProto.ActionType.KICK);
                            }
                        }
                    });
                }
                removeDialog.show();
                break;
            case R.id.textView_forbid:
                // Created once and reused, like the remove dialog; the value 11 sends FORBID_MSG.
                if (fstDialog == null)
                {
                    fstDialog = new ForbidSpeakTipDialog(context, new ForbidSpeakTipDialog.ForbidListener()
                    {
                        @Override
                        public void onClick(int which)
                        {
                            if (which == 11)
                            {
                                requestAction(SceneTypeProto.ActionType.FORBID_MSG);
                            }
                        }
                    });
                }
                fstDialog.show();
                break;
            case R.id.button_add:
                // sceneUserInfo stays null until setSceneUserInfo runs, which includes the time
                // while a getUserInfo request is pending.
                if (sceneUserInfo == null)
                {
                    Alert.show(R.string.error_add);
                    return;
                }
                FriendEditProto.FriendEditMessage.Builder builder = FriendEditProto.FriendEditMessage.newBuilder();
                FriendInfoProto.FriendApplyInfoMessage.Builder builderApply = FriendInfoProto.FriendApplyInfoMessage.newBuilder();
                builderApply.setFriendId(sceneUserInfo.getUserId());
                builder.setApplyInfo(builderApply);
                builder.setEditCmd(FriendEditProto.EditCmd.APPLY);
                Packet packet = new Packet(UserMsgId.FRIEND_EDIT, builder.build());
                TDApplication.send(packet);
                // The button stays disabled under had_send until the next show(); no reply is
                // awaited and the request is not retried.
                buttonAdd.setEnabled(false);
                buttonAdd.setText(R.string.had_send);
                break;
            case R.id.button_look:
                if (sceneUserInfo != null)
                {
                    Intent intent = new Intent(context, InfoActivity.class);
                    // userId is passed as a String built from currUserId, not as an int extra.
                    intent.putExtra("userId", currUserId + "");
                    intent.putExtra("nickname", sceneUserInfo.getNickname());
                    context.startActivity(intent);
                }
                break;
        }
    }

    /**
     * Only stores the values; they take effect on the next setSceneUserInfo call, so this must be
     * called before it.
     */
    public void setControlChessUserInfo(boolean isBreakOfControlChess, int mControlChessUserId)
    {
        this.currControlChessUserId = mControlChessUserId;
        this.isBreakOfControlChess = isBreakOfControlChess;
    }

    private void requestAction(SceneTypeProto.ActionType actionType)
    {
        SceneBaseProto.SceneBaseMessage.Builder builder = SceneBaseProto.SceneBaseMessage.newBuilder();
        builder.setSceneCmd(SceneBaseProto.SceneCmd.SCENE_ACTION_INFO);
        // Without enterInfo the message is sent with no scene key.
        if (enterInfo != null)
        {
            SceneInfo sceneInfo = enterInfo.getSceneInfo();
            SceneBaseProto.SceneKeyMessage.Builder builderScene = SceneBaseProto.SceneKeyMessage.newBuilder();
            builderScene.setSceneId(sceneInfo.getSceneId());
            builderScene.setSceneType(sceneInfo.getSceneType());
            builder.setSceneKey(builderScene);
        }

        SceneBaseProto.SceneActionInfoMessage.Builder sceneMessage = SceneBaseProto.SceneActionInfoMessage.newBuilder();
        sceneMessage.setActionType(actionType);
        // Targets the shown user, so sceneUserInfo must already be set.
        sceneMessage.setTargetId(sceneUserInfo.getUserId());
        sceneMessage.setParams("0");
        builder.setActionInfo(sceneMessage);

        Packet packet = new Packet(UserMsgId.SCENE_BASE, builder.build());
        TDApplication.send(packet);
        // The UI updates right after sending, without waiting for a reply. KICK only shows an
        // alert; any other action disables the forbid button under had_forbid until the next
        // show().
        if (actionType == SceneTypeProto.ActionType.KICK)
        {
            Alert.show(R.string.had_kick);
        }
        else
        {
            viewForbid.setText(R.string.had_forbid);
            viewForbid.setEnabled(false);
        }
    }

    /**
     * 接收到广播
     *
     */
    public void onReceiveMessage(Intent intent)
    {
        // Each branch reads the Serializable "data" extra. The chess-data and user-info branches
        // drop payloads for any user other than currUserId, so late data for an earlier target
        // cannot overwrite the current one.
        switch (intent.getAction())
        {
            case "com.taldedex.chess.USER_MODULE_CHESS_DATA":
                // Ignored until a user has been set through setSceneUserInfo.
                if (this.sceneUserInfo != null)
                {
                    Serializable s = intent.getSerializableExtra("data");
                    if (s instanceof UserModuleDataInfo)
                    {
                        UserModuleDataInfo info = (UserModuleDataInfo) s;
                        if (info.getUserId() == currUserId)
                        {
                            info.getGameCount();
                            textViewGameNum.setText("" + info.getGameCount());
                        }
                    }
                }
                break;
            case "com.taldedex.chess.CLASS_PEOPLE_KICK":
                Serializable s1 = intent.getSerializableExtra("data");
                if (s1 != null)
                {
                    SceneActionInfo info = (SceneActionInfo) s1;
                    // Only a kick aimed at the logged-in user matters: it shows an alert and
                    // finishes the hosting activity, which requires the context to be an Activity.
                    if (myUserId == info.getTargetId())
                    {
                        Alert.show(R.string.you_had_kick);
                        ((Activity) context).finish();
                    }
                }
                break;
            case "com.taldedex.chess.CLASS_PEOPLE_FORBID_MSG":
                Serializable s2 = intent.getSerializableExtra("data");
                if (s2 != null)
                {
                    SceneActionInfo info = (SceneActionInfo) s2;
                    // A forbid aimed at the logged-in user only shows an alert; the dialog's
                    // buttons are left unchanged.
                    if (myUserId == info.getTargetId())
                    {
                        Alert.show(R.string.you_had_forbid);
                    }
                }
                break;
            case "com.taldedex.chess.USER_INFO":
                Serializable serializable = intent.getSerializableExtra("data");
                if (serializable != null)
                {
                    UserInfo info = (UserInfo) serializable;
                    if (info.getUserId() == currUserId)
                    {
                        // Converted and passed to setSceneUserInfo, which refreshes the fields and
                        // requests module data again.
                        SceneUserInfo sceneInfo = SceneUserInfo.createInstance(info);
                        setSceneUserInfo(sceneInfo);
                    }
                }
                break;
        }
    }

    // 广播设置连麦按钮状态
    public void setLinkMicState(boolean isBreakMic)
    {
        // Skipped while the button is GONE. When isBreakMic is false, the button is selected and
        // shows to_break in green_text_color; when it is true, the button goes back to link_mic in
        // the parsed color.
        if (viewLinkMick.getVisibility() != View.GONE)
        {
            viewLinkMick.setSelected(!isBreakMic);
            tvLinkMic.setText(viewLinkMick.isSelected() ? R.string.to_break : R.string.link_mic);
            tvLinkMic.setTextColor(viewLinkMick.isSelected() ? context.getResources().getColor(
                    R.color.green_text_color) : Color.parseColor("#90000000"));
        }
    }

    // 设置控棋按钮状态
    public void setControChessState(boolean isBreakControl)
    {
        // Same pattern as setLinkMicState: false selects the button with to_break, and true shows
        // to_chess. onClick reads the selected flag later to pick the dialog code.
        if (viewControlChess.getVisibility() != View.GONE)
        {
            viewControlChess.setSelected(!isBreakControl);
            tvControlChess.setText(viewControlChess.isSelected() ? R.string.to_break : R.string.to_chess);
            tvControlChess.setTextColor(viewControlChess.isSelected() ?
                    context.getResources().getColor(R.color.green_text_color)
                    : Color.parseColor("#90000000"));
        }
    }

    public void setLinkMicList(ArrayList<SceneUserInfo> linkMicList)
    {
        // A null list changes nothing. An empty list, or one without currUserId, resets the button
        // to link_mic. A list that contains currUserId gives isLinkMic true, which leads to
        // setLinkMicState(false) and selects the button.
        if (linkMicList != null)
        {
            boolean isLinkMic = false;
            for (SceneUserInfo info : linkMicList)
            {
                if (info.getUserId() == currUserId)
                {
                    isLinkMic = true;
                    break;
                }
            }
            setLinkMicState(!isLinkMic);
        }
    }

}
