/*
 * Runs the control-chess panel of a live scene, where the host hands the right to play moves to
 * one user and either side can revoke it. setIsAudience fixes the role. Broadcast intents go
 * through onReceiveMessage to three handlers that update buttons, the avatar, the expandable
 * content panel and the arrow board via setIsCanControlChess. User actions pass through one shared
 * confirm dialog whose tag picks the scene action that sendChessRequest builds and sends. Requests
 * need setSceneEnterInfo first, and the handlers need setLayoutMgr before control is toggled.
 */
package com.taldedex.chess.widget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.interf.ILiveActionCallback;
import com.taldedex.chess.manager.ExpandAnimation;
import com.taldedex.chess.manager.ILiveViewLayoutMgr;
import com.taldedex.chess.model.SceneActionInfo;
import com.taldedex.chess.model.SceneEnterInfo;
import com.taldedex.chess.model.SceneInfo;
import com.taldedex.chess.model.SceneSameUserInfo;
import com.taldedex.chess.model.SceneUserInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.SceneTypeProto;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.Util;

/**
 * 控弈
 */


public class ChessControlView extends RelativeLayout implements View.OnClickListener {

    /**
     * Params values sent with actions. On receipt, CANCEL_CHESS means cancel and any other value
     * counts as confirmation.
     */
    public static final String  CONFIRM_CHESS = "203";
    public static final String CANCEL_CHESS = "-203";

    /**
     * Dialog tags. showThemeDialog stores one on the dialog, and the shared click listener reads
     * it back to choose the request.
     */
    public final int TAG_CHESS_INVITE=3,TAG_CHESS_CONFIRM = 4,TAG_CHESS_BREAK = 5;

    /**
     * ivAuthorChess is the host's toggle and is hidden until a control list arrives that is not in
     * its initial state. ivAudienceChess lets an audience member give up the position.
     */
    public  ImageView ivAuthorChess;
    public  ImageView ivAudienceChess;
    private ImageView ivHead;
    private ImageView ivClose ;
    private View viewContent; // 控弈内容区

    /**
     * Target of the next request. It is overwritten by the request and list handlers and by the
     * audience leave button, so it holds the id from the latest of these.
     */
    public int controlChessUserId; // 接受或邀请的用户Id

    private SceneEnterInfo enterInfo;


    private ILiveActionCallback actionCallback;

    /**
     * Picks role-specific visibility, dialog text and action type. It also decides whether the
     * user id goes into sourceId or targetId.
     */
    private boolean isAudience; // 是否是观众
    /**
     * True while an expand animation started from the close button runs, so repeated taps cannot
     * stack animations.
     */
    private boolean isStopAnim; // 是否停止动画
    private ILiveViewLayoutMgr layoutMgr;

    public ChessControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_control_chess, this);
        // Supplies the login user id for audience leave clicks and incoming requests.
        cacheUtil = CacheUtil.get();
        initViews();
    }

    /**
     * Unchecked cast to the caller's type; a mismatched type fails with ClassCastException where
     * the result is assigned.
     */
    public <V extends View> V getView(int id) {
        return (V) super.findViewById(id);
    }

    private void initViews() {

        ivAuthorChess = (ImageView) getView(R.id.iv_author_chess);
        ivAuthorChess.setVisibility(GONE);
        ivAudienceChess = (ImageView) getView(R.id.iv_audience_chess);

        ivHead = (ImageView) getView(R.id.iv_head);
        ivClose = (ImageView) getView(R.id.iv_close);

        viewContent = getView(R.id.view_content);

        ivAuthorChess.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        ivAudienceChess.setOnClickListener(this);
    }

    public void setIsAudience(boolean isAudience) {
        this.isAudience = isAudience;
        // Audience members see nothing until setAudienceControlChessVisibility shows the view,
        // while the host sees it at once.
        setVisibility(isAudience ? GONE:VISIBLE);
    }

	public void setLayoutMgr(ILiveViewLayoutMgr layoutMgr) {
		this.layoutMgr = layoutMgr;

	}

    /** 观众
     * 设置观众控弈控件的可见性 为了控制两个按钮的可见性，最多只有一个是显示的
     *
     * @param isShow 是否显示
     */
    public void setAudienceControlChessVisibility(boolean isShow) {
        // No effect for the host. For the audience, at most the leave button shows, because the
        // author button and content panel are always hidden here.
        if (isAudience) {
            setVisibility(isShow ? VISIBLE : GONE);
            ivAudienceChess.setVisibility(isShow ? VISIBLE : GONE);
            ivAuthorChess.setVisibility(GONE);
            viewContent.setVisibility(GONE);
        }
    }

    /** 是否在控弈位
     * @return true 是
     */
    public boolean isInChess(){
        // Uses button visibility as the state, so it reflects whatever the handlers last
        // displayed.
        return ivAudienceChess.getVisibility() == VISIBLE  || ivAuthorChess.getVisibility() == VISIBLE;
    }
    
    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics agent before the view's own handling.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_author_chess:  //展开控弈列表
                // Ignores clicks while the host button is hidden.
                if(ivAuthorChess.getVisibility() == GONE){
                    return;
                }
               
                // Selected marks the expanded state. A tap then opens the revoke dialog instead of
                // collapsing the panel.
                if (ivAuthorChess.isSelected()) {   //点击收起主播控弈动画
                	showThemeDialog(TAG_CHESS_BREAK);
                } else {
                    setAuthorChessState(true);
                }
                break;
            case R.id.iv_close: // 展开控弈内容
                // Flips the selected flag and runs ExpandAnimation on the panel. The listener sets
                // isStopAnim for its duration so taps during it do nothing.
                if ( !isStopAnim) {
                    ivAuthorChess.setSelected(!ivAuthorChess.isSelected());
                    ExpandAnimation animation = new ExpandAnimation(viewContent, 300);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            isStopAnim = true;
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isStopAnim = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    viewContent.startAnimation(animation);
                }
                break;
            case R.id.iv_audience_chess: // 赶下控弈位
            	
                // An audience member leaving names themselves, so their own user id becomes the
                // request's id.
                controlChessUserId  = cacheUtil.getLoginInfo().getUserId();
                showThemeDialog(TAG_CHESS_BREAK);
                break;
        }
    }

    /**
     * 设置主播控弈按钮状态 显示或者隐藏 内容展示的方向
     *
     * @param isShow 按钮是否显示
     */
    private void setAuthorChessState(boolean isShow) {
        // Animates only when panel visibility differs from the requested state, so repeated calls
        // with the same value do nothing.
        if (isShow) {
            if ( viewContent.getVisibility() != VISIBLE) {
                ivAuthorChess.setSelected(true);
                ExpandAnimation animation = new ExpandAnimation(viewContent, 300);
                viewContent.startAnimation(animation);
            }
        } else {
            if (viewContent.getVisibility() != GONE) {
                ivAuthorChess.setSelected(false);
                ExpandAnimation animation = new ExpandAnimation(viewContent, 300);
                viewContent.startAnimation(animation);
            }
        }
    }

    /**
     * One dialog is reused for every tag. Its listener is created once and reads the tag when
     * clicked, so the latest showThemeDialog call decides the action.
     */
    private XCThemeDialog themeDialog;

    public void showThemeDialog(int tag) {

        if (themeDialog == null) {
            themeDialog = new XCThemeDialog(getContext(), new XCThemeDialog.DialogOnClickListener() {

                @Override
                public void onClick(XCThemeDialog dialog, int which) {
                    // A which value of 10 sends nothing; any other button sends the request for
                    // the current tag.
                    if (10 == which) return;
                    int tag = (int) dialog.getTag();
                    switch (tag) {
                        case TAG_CHESS_INVITE: // 邀请控弈
                            sendChessRequest(SceneTypeProto.ActionType.MODIFY_USER_RIGHT,
                                    CONFIRM_CHESS, controlChessUserId);

                            break;

                        case TAG_CHESS_CONFIRM: // 确认控弈
                            sendChessRequest(SceneTypeProto.ActionType.USER_CONFIRM_RIGHT,
                                    CONFIRM_CHESS, controlChessUserId);
                            break;

                        case TAG_CHESS_BREAK: // 询问是否撤掉主播权限,和赶下主播原理一样
                        	 
                        	// Breaking sends USER_CONFIRM_RIGHT from the audience and
                        	// MODIFY_USER_RIGHT from the host, both with CANCEL_CHESS.
                        	sendChessRequest(isAudience ? SceneTypeProto.ActionType.USER_CONFIRM_RIGHT : SceneTypeProto.ActionType.MODIFY_USER_RIGHT,
                                     
                                     CANCEL_CHESS,controlChessUserId);
                        	
                            break;
                    }
                }
            });
        }
        // The break dialog uses theme 1 and role-specific content; invite and confirm use theme 0.
        // An unknown tag keeps the previous texts but still shows.
        switch (tag) {
            case TAG_CHESS_INVITE:
                themeDialog.setTheme(0);

                themeDialog.setTitle(R.string.chess_invite);
                themeDialog.setContent(R.string.can_you_decide_to_invite_chess);
                themeDialog.setButtonText(R.string.cancel, R.string.invite);
                break;

            case TAG_CHESS_CONFIRM:
                themeDialog.setTheme(0);
                themeDialog.setTitle(R.string.chess_confirm);
                themeDialog.setContent(R.string.invite_control_chess_confim);
                themeDialog.setButtonText(R.string.cancel, R.string.accept);
                break;

            case TAG_CHESS_BREAK:
                themeDialog.setTheme(1);
                themeDialog.setTitle(R.string.break_chess);
                themeDialog.setContent(isAudience? R.string.decide_to_break_chess: R.string.can_you_decide_to_break_chess);
                themeDialog.setButtonText(R.string.cancel, R.string.to_break);
                break;

        }
        themeDialog.setTag(tag);
        themeDialog.show();
    }

    /**
     * Formats a string resource with arguments through this view's resources.
     */
    public String getString(@StringRes int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    /**
     * Supplies the scene id and type for every packet; until it is set, sendChessRequest and
     * getControlChessUsers send nothing.
     */
    public void setSceneEnterInfo(SceneEnterInfo enterInfo) {

        this.enterInfo = enterInfo;

    }
    
    private CacheUtil cacheUtil;
    private void sendChessRequest(SceneTypeProto.ActionType actionType, String params, int userId) {
    	 
        // Without an enter info holding a scene info, the call returns without sending or
        // reporting anything.
        SceneInfo sceneInfo = null;
        if (enterInfo != null && (sceneInfo = enterInfo.getSceneInfo()) != null) {

            SceneBaseProto.SceneKeyMessage.Builder sceneKey = SceneBaseProto.SceneKeyMessage.newBuilder();
            sceneKey.setSceneId(sceneInfo.getSceneId());
            sceneKey.setSceneType(sceneInfo.getSceneType());

            SceneBaseProto.SceneBaseMessage.Builder builder = SceneBaseProto.SceneBaseMessage.newBuilder();
            builder.setSceneCmd(SceneBaseProto.SceneCmd.SCENE_ACTION_INFO);
            builder.setSceneKey(sceneKey);

            SceneBaseProto.SceneActionInfoMessage.Builder actionInfo = SceneBaseProto.SceneActionInfoMessage.newBuilder();
            actionInfo.setActionType(actionType);
            // The audience acts on its own right, so the id fills sourceId; the host acts on
            // someone else, so it fills targetId. A host inviting user 42 sends targetId 42 with
            // params "203".
            if (isAudience) {
            	 
                actionInfo.setSourceId(userId);                
                actionInfo.setParams(params);
            } else {
            	 
            	 actionInfo.setTargetId(userId);
                 actionInfo.setParams(params);             
            }

            builder.setActionInfo(actionInfo);

            // The action message is wrapped in a SCENE_BASE packet and sent through the
            // application.
            Packet p = new Packet(UserMsgId.SCENE_BASE, builder.build());
            TDApplication.send(p);
        }
    }

    /** 收到接受控弈消息
     * @param actionInfo
     */
    private void receiveControlChessConfirm(SceneActionInfo actionInfo){

        if (actionInfo != null) {
            // Any params other than "-203", including null, count as confirmation and turn on both
            // control and the audience button.
            boolean isConfirm = !CANCEL_CHESS.equals(actionInfo.getParams());
            setIsCanControlChess(isConfirm);
            setAudienceControlChessVisibility(isConfirm);

        }
    }

    /** 收到邀请控弈消息
     * @param actionInfo
     */
    private void receiveControlChessRequest(SceneActionInfo actionInfo){
        // The login user's id becomes controlChessUserId in both branches, so a later confirm or
        // break names the local user.
        int loginUserId = cacheUtil.getLoginInfo().getUserId();
            if (actionInfo != null) {

                // A cancel hides the audience button and revokes control. Any other params ask the
                // local user to accept through the confirm dialog.
                if (CANCEL_CHESS.equals(actionInfo.getParams())) { // 取消
                	setAudienceControlChessVisibility(false);
                	setIsCanControlChess(false);
                } else {
                    showThemeDialog(TAG_CHESS_CONFIRM);
                }
                controlChessUserId = loginUserId;
            }
    }

    /** 收到当前控弈的用户列表(空、邀请、被赶下)
     * @param actionInfo
     */
    private void receiveControlChessList(SceneSameUserInfo actionInfo){

        // A null list is ignored entirely.
        if (actionInfo != null) {
            //通知列表 主播隐藏或者显示
            ivAuthorChess.setVisibility(actionInfo.isInitState() ? GONE:VISIBLE);

            //有 添加的用户
            if (actionInfo.isHasAddUser()) {
                SceneUserInfo addUser = actionInfo.getAddUser();
                // 观众不处理，主播刷新控弈按钮的显示状态
                
               	if (isAudience) {
                } else {
                    // 主播位显示控弈组件
                    if (addUser != null) {
                        // 显示添加用户的头像
                        Util.loadImage(ivHead, addUser.getAvatar());
                        // For the host, an added user's avatar is shown, the panel expands and
                        // host control is turned off. That user becomes the target of a later
                        // break.
                        setAuthorChessState(true);
                        setIsCanControlChess(false);
                        controlChessUserId = addUser.getUserId();

                      
                    }
                }

            } else { // 没有添加的用户 当前控弈列表，可能为空

                // Without an add event, the first entry of the scene users is treated as the
                // current controller.
                if (actionInfo.getSceneUsers().size() > 0) {
                    // 有别人在控弈
                    SceneUserInfo sceneUserInfo = actionInfo.getSceneUsers().get(0);
                    if (sceneUserInfo != null) {
                        // 显示控弈用户的头像
                        Util.loadImage(ivHead, sceneUserInfo.getAvatar());
                        controlChessUserId = sceneUserInfo.getUserId();
                    }
                    setAuthorChessState(true);
                    setIsCanControlChess(false);
                } else {
                	// 没人在控弈
                    if(!isAudience ){
                     
                        // With an empty list the host regains control and the panel collapses;
                        // audience state is left unchanged.
                        setIsCanControlChess(true);
                       
                        setAuthorChessState(false);
                    }
                }


            }
        }
    }

    /**
     * Routes three broadcast actions. Each carries a Serializable "data" extra cast to its
     * handler's model type, and other actions are ignored.
     */
    public void onReceiveMessage(Context context, Intent intent) {
        switch (intent.getAction()) {
            case "com.taldedex.chess_control_chess_confirm":
            	
                //确认或取消控弈
                SceneActionInfo controlChessConfirmActionInfo = (SceneActionInfo) intent.getSerializableExtra("data");
                receiveControlChessConfirm(controlChessConfirmActionInfo);
                break;
            case "com.taldedex.chess_control_chess_request":
                //接受邀请或者赶下主播
            	
                SceneActionInfo controlChessRequestActionInfo = (SceneActionInfo) intent.getSerializableExtra("data");
                receiveControlChessRequest(controlChessRequestActionInfo);
                break;
            case "com.taldedex.chess_control_chess_list":


                //控弈列表
                SceneSameUserInfo controlChessList = (SceneSameUserInfo) intent.getSerializableExtra("data");
                receiveControlChessList(controlChessList);
                break;
        }
    }
    /**
	 * 获取当前控弈的用户
	 * */
	public void getControlChessUsers(){
		 
		SceneInfo sceneInfo = null;
		// Asks for the users sharing the CHESS_MOVE action in this scene. Like sendChessRequest,
		// it sends nothing without scene info.
		if (enterInfo != null && (sceneInfo = enterInfo.getSceneInfo()) != null) {
			SceneBaseProto.SceneKeyMessage.Builder sceneKey = SceneBaseProto.SceneKeyMessage.newBuilder();
			sceneKey.setSceneId(sceneInfo.getSceneId());
			sceneKey.setSceneType(sceneInfo.getSceneType());

			SceneBaseProto.SceneBaseMessage.Builder builder = SceneBaseProto.SceneBaseMessage.newBuilder();
			builder.setSceneCmd(SceneBaseProto.SceneCmd.SCENE_SAME_USERS);
			builder.setSceneKey(sceneKey);

			SceneBaseProto.SceneSameUsersMessage.Builder  sceneSameUsersMessage = SceneBaseProto.SceneSameUsersMessage.newBuilder();
			sceneSameUsersMessage.setActionType(SceneTypeProto.ActionType.CHESS_MOVE);
			builder.setSameUsers(sceneSameUsersMessage);
		 	
			 
			Packet p = new Packet(UserMsgId.SCENE_BASE, builder.build());
			TDApplication.send(p);
		}
	}
	/** 观众进入，显示控弈按钮
	 * @param isHasChessLive 是否有正在直播
	 */
	public void showAudienceControlChessState(boolean isHasChessLive){
		
		 // On entry, a live game shows the leave button and grants control together; false hides
		 // the button and revokes control.
		 setAudienceControlChessVisibility(isHasChessLive);
         setIsCanControlChess(isHasChessLive);
	}

	/**
	 * 设置实时演播画面是否可以缩放或是否可以批注 是否 能够控弈
	 * @param isCanControlChess 是否 能够控弈
	 */
	private void setIsCanControlChess(boolean isCanControlChess) {
        // The optional callback is notified first, in either role.
        if (actionCallback!=null){
        	
            actionCallback.onChessControl(isCanControlChess);
        }

        // The arrow board runs opposite between roles. Granting control shows a sleeping board for
        // the host and dismisses a shown one for the audience; revoking does the reverse.
        // layoutMgr must be set before this runs.
        if (isCanControlChess) {
            if (isAudience) {
                if (layoutMgr.arrowBoard.isShow()) {
                    layoutMgr.arrowBoard.dimiss(true);
                }
            } else {
                if (layoutMgr.arrowBoard.isSleep()) {
                    layoutMgr.arrowBoard.show();
                }
            }
        } else {
            if (isAudience) {
                if (layoutMgr.arrowBoard.isSleep()) {
                    layoutMgr.arrowBoard.show();
                }
            } else {
                if (layoutMgr.arrowBoard.isShow()) {
                    layoutMgr.arrowBoard.dimiss(true);
                }
            }
        }
    }

    public void setILiveActionCallback(ILiveActionCallback micCallback) {
        actionCallback = micCallback;
    }

	 
/**
 *  退出页面取消邀请提示
 */
	public void cancelChessInviteDialog() {
		// Does nothing if the dialog was never created or is not showing.
		if(themeDialog!=null&& themeDialog.isShowing()){
			 themeDialog.dismiss();
		}
		
	}
}
