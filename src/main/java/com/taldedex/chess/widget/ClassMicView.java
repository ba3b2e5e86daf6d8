/*
 * Manages the voice-link (mic) panel of a live scene for two roles set by setIsAudience. In the
 * audience role a user can only end their own link; the author side tracks every linked user and
 * shows their avatars. Broadcast intents passed into onReceiveMessage update that user list and
 * the icons, and the results go out through a callback and an EventBus event. User choices pass
 * through one reusable XCThemeDialog, whose tags carry the action kind, a user list and a user id
 * into onClick(XCThemeDialog, int), which turns them into scene-action packets. setSceneEnterInfo
 * must be called first, or every outgoing request is dropped.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.constant.UserMsgId;
import com.taldedex.chess.interf.ILiveActionCallback;
import com.taldedex.chess.manager.ExpandAnimation;
import com.taldedex.chess.model.SceneActionInfo;
import com.taldedex.chess.model.SceneEnterInfo;
import com.taldedex.chess.model.SceneInfo;
import com.taldedex.chess.model.SceneSameUserInfo;
import com.taldedex.chess.model.SceneUserInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.net.Packet;
import com.taldedex.chess.net.message.SceneBaseProto;
import com.taldedex.chess.net.message.SceneTypeProto;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.Util;
import com.taldedex.chess.widget.ui.UIImageView;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class ClassMicView extends RelativeLayout implements View.OnClickListener, XCThemeDialog.DialogOnClickListener {

    /**
     * Parameter strings sent with scene actions and compared against incoming params: CANCEL_MIC
     * ends a link, CONFIRM_MIC grants or accepts one.
     */
    public static final String CANCEL_MIC = "-200";
    public static final String CONFIRM_MIC = "200";
    public ImageView ivAudienceMic, ivAuthorMic;
    private LinearLayout llMic;
    private View viewContent;
    private XCThemeDialog micThemeDialog;
    /**
     * Dialog kinds: showThemeDialog stores the chosen value as the dialog's tag, and the dialog
     * click handler switches on it.
     */
    public final int TAG_MIC_INVITE = 0;
    public final int TAG_MIC_CONFIRM = 1;
    public final int TAG_MIC_BREAK = 2;
    /**
     * isStopAnim is true while the close button's panel animation runs. isAudience selects the
     * role for visibility, for packet fields and for which incoming messages are acted on.
     */
    private boolean isStopAnim, isAudience;
    private CacheUtil cacheUtil;
    /**
     * Linked users known on the author side; created on the first link-list message, so it is null
     * before that.
     */
    private ArrayList<SceneUserInfo> micUserInfos;
    private ILiveActionCallback actionCallback;
    private SceneEnterInfo enterInfo;
    /**
     * Set to the logged-in user's id before a dialog about the user's own link opens.
     */
    public int tempLinkMicUserId;

    /**
     * The layout is inflated into this view itself before initViews, which looks up its children.
     */
    public ClassMicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.view_class_mic_view, this);
        cacheUtil = CacheUtil.getInstance(context);
        initViews();
    }

    /**
     * Casts whatever findViewById returns to the caller's expected type, so a mismatch only fails
     * as a ClassCastException where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        return (V) super.findViewById(id);
    }

    /**
     * The author mic icon starts hidden; onReceiveMessage shows it once the link list is
     * non-empty.
     */
    private void initViews() {
        ivAuthorMic = getView(R.id.iv_author_mic);
        ivAuthorMic.setVisibility(GONE);
        ivAudienceMic = getView(R.id.iv_audience_mic);
        ImageView ivClose = getView(R.id.iv_close);
        viewContent = getView(R.id.view_content);
        llMic = getView(R.id.ll_mic);

        ivAuthorMic.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        ivAudienceMic.setOnClickListener(this);

    }

    /**
     * An audience member sees nothing until setAudienceLinkMicVisibility shows the link, while the
     * author side is visible from the start.
     */
    public void setIsAudience(boolean flag) {
        isAudience = flag;
        setVisibility(isAudience ? GONE : VISIBLE);
    }

    /**
     * Acts only in the audience role: it shows or hides the whole view with only the audience
     * icon, keeping the author icon and the avatar panel hidden.
     */
    public void setAudienceLinkMicVisibility(boolean flag) {
        if (isAudience) {
            setVisibility(flag ? VISIBLE : GONE);
            ivAudienceMic.setVisibility(flag ? VISIBLE : GONE);
            ivAuthorMic.setVisibility(GONE);
            viewContent.setVisibility(GONE);
        }
    }

    /**
     * True while either mic icon is shown, which is how the view records that a link is active.
     */
    public boolean isInMic() {
        return ivAudienceMic.getVisibility() == VISIBLE || ivAuthorMic.getVisibility() == VISIBLE;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_close:
                // Taps are ignored while a previous animation runs, so a double tap cannot start a
                // second animation on the panel.
                if (!isStopAnim) {
                    ivAuthorMic.setSelected(!ivAuthorMic.isSelected());
                    ExpandAnimation anim = new ExpandAnimation(viewContent, 300);
                    anim.setAnimationListener(new Animation.AnimationListener() {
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
                    viewContent.startAnimation(anim);
                }
                break;
            case R.id.iv_author_mic:
                // A selected author icon means the avatar panel is open, so a tap offers to break
                // every link in micUserInfos; otherwise the tap only opens the panel.
                if (ivAuthorMic.getVisibility() != GONE) {
                    if (ivAuthorMic.isSelected()) {
                        showThemeDialog(TAG_MIC_BREAK, 0, micUserInfos);
                    } else {
                        setAuthorMicState(true);
                    }
                }
                break;
            case R.id.iv_audience_mic:
                // Ending one's own link: the dialog gets the user's own id and no list, so the
                // dialog handler sends a single request for that id.
                tempLinkMicUserId = cacheUtil.getLoginInfo().getUserId();
                showThemeDialog(TAG_MIC_BREAK, tempLinkMicUserId, null);
                break;
        }
    }

    /**
     * The same ExpandAnimation serves both directions, and the panel's current visibility decides
     * which one runs. A call that finds the panel already in the wanted state does nothing, so
     * repeated calls are harmless.
     */
    private void setAuthorMicState(boolean flag) {
        if (flag) {
            if (viewContent.getVisibility() != VISIBLE) {
                ivAuthorMic.setSelected(true);
                ExpandAnimation anim = new ExpandAnimation(viewContent, 300);
                viewContent.startAnimation(anim);
            }
        } else {
            if (viewContent.getVisibility() != GONE) {
                ivAuthorMic.setSelected(false);
                ExpandAnimation anim = new ExpandAnimation(viewContent, 300);
                viewContent.startAnimation(anim);
            }
        }
    }

    /**
     * The dialog is built once and reused. It cannot be dismissed by back or outside taps, so the
     * user must press a button. Theme 0 is used for invite and confirm, theme 1 for break.
     */
    public void showThemeDialog(int type, int userId, ArrayList<SceneUserInfo> infos) {
        if (micThemeDialog == null) {
            micThemeDialog = new XCThemeDialog(getContext(), this);
            micThemeDialog.setCanceledOnTouchOutside(false);
            micThemeDialog.setCancelable(false);
        }
        switch (type) {
            case TAG_MIC_INVITE:
                micThemeDialog.setTheme(0);
                micThemeDialog.setTitle(R.string.link_mic_invite);
                micThemeDialog.setContent(R.string.can_you_decide_to_invite_mic);
                micThemeDialog.setButtonText(R.string.cancel, R.string.invite);
                break;
            case TAG_MIC_CONFIRM:
                micThemeDialog.setTheme(0);
                micThemeDialog.setTitle(R.string.link_mic_invite);
                micThemeDialog.setContent(R.string.invite_link_mic_confirm);
                micThemeDialog.setButtonText(R.string.cancel, R.string.accept);
                break;
            case TAG_MIC_BREAK:
                micThemeDialog.setTheme(1);
                micThemeDialog.setTitle(R.string.title_mic_break);
                micThemeDialog.setContent(R.string.can_you_decide_to_break_mic);
                micThemeDialog.setButtonText(R.string.cancel, R.string.mic_break);
                break;
        }
        // All three tags are overwritten on each call. The handler reads the list first, and a
        // non-null list makes it ignore the user id.
        micThemeDialog.setTag(type);
        micThemeDialog.setTag(R.id.data, infos);
        micThemeDialog.setTag(R.id.tag, userId);
        micThemeDialog.show();
    }

    /**
     * Formats a string resource with the given arguments through this view's resources.
     */
    public String getString(@StringRes int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public void setSceneEnterInfo(SceneEnterInfo sceneEnterInfo) {
        enterInfo = sceneEnterInfo;
    }

    /**
     * Wraps the action in a scene-key message carrying the scene id and type, puts both into a
     * SCENE_ACTION_INFO base message and sends it as a SCENE_BASE packet. Nothing is sent without
     * enter info and scene info. The id goes into sourceId in the audience role and into targetId
     * otherwise, so the same call names either the sender or the recipient.
     */
    private void sendMicRequest(SceneTypeProto.ActionType actionType, String params, int targetId) {
        if (enterInfo != null) {
            SceneInfo sceneInfo = enterInfo.getSceneInfo();
            if (sceneInfo != null) {
                SceneBaseProto.SceneKeyMessage.Builder sk = SceneBaseProto.SceneKeyMessage.newBuilder();
                sk.setSceneId(sceneInfo.getSceneId());
                sk.setSceneType(sceneInfo.getSceneType());

                SceneBaseProto.SceneBaseMessage.Builder sceneBaseMessage = SceneBaseProto.SceneBaseMessage.newBuilder();
                sceneBaseMessage.setSceneCmd(SceneBaseProto.SceneCmd.SCENE_ACTION_INFO);
                sceneBaseMessage.setSceneKey(sk);

                SceneBaseProto.SceneActionInfoMessage.Builder sm = SceneBaseProto.SceneActionInfoMessage
                        .newBuilder();
                sm.setActionType(actionType);
                if (isAudience) {
                    sm.setSourceId(targetId);
                    sm.setParams(params);
                } else {
                    sm.setTargetId(targetId);
                    sm.setParams(params);
                }
                sceneBaseMessage.setActionInfo(sm);
                Packet p = new Packet(UserMsgId.SCENE_BASE, sceneBaseMessage.build());
                TDApplication.send(p);
            }
        }
    }

    public void onReceiveMessage(Context context, Intent intent) {
        // Three broadcast actions are handled; any other action is ignored.
        switch (intent.getAction()) {
            case "com.taldedex.chess_link_mic_confirm":
                SceneActionInfo acInfo = (SceneActionInfo) intent.getSerializableExtra("data");
                int myUserId = cacheUtil.getLoginInfo().getUserId();
                if (acInfo != null) {
                    // A CANCEL_MIC param means the link ended; any other value counts as a link
                    // made.
                    boolean isBreakMic = CANCEL_MIC.equals(acInfo.getParams());
                    // Only the audience member named as source reacts, and the callback learns of
                    // the change before the icons are updated.
                    if (isAudience && acInfo.getSourceId() == myUserId) {
                        if (actionCallback != null) {
                            actionCallback.onMicLink(isBreakMic);
                        }
                        setAudienceLinkMicVisibility(!isBreakMic);
                    }
                }
                break;
            case "com.taldedex.chess_link_mic_request":
                SceneActionInfo info = (SceneActionInfo) intent.getSerializableExtra("data");
                int userId = cacheUtil.getLoginInfo().getUserId();
                if (info != null) {
                    // Records the user's own id so the answer from the confirm dialog is sent with
                    // it.
                    tempLinkMicUserId = userId;
                    // A cancel hides the link icons and reports a break; any other request opens
                    // the accept dialog.
                    if (CANCEL_MIC.equals(info.getParams())) {
                        setAudienceLinkMicVisibility(false);
                        if (actionCallback != null) {
                            actionCallback.onMicLink(true);
                        }
                    } else {
                        showThemeDialog(TAG_MIC_CONFIRM, tempLinkMicUserId, null);
                    }
                }
                break;
            case "com.taldedex.chess_link_mic_list":
                if (micUserInfos == null) {
                    micUserInfos = new ArrayList<>();
                }
                SceneSameUserInfo usersInfo = (SceneSameUserInfo) intent
                        .getSerializableExtra("data");
                if (usersInfo != null) {
                    // The message takes one of three forms: a single added user, a full user list,
                    // or a removal by user id.
                    if (usersInfo.isHasAddUser()) {
                        SceneUserInfo sceneUserInfo = usersInfo.getAddUser();
                        // The audience role and a missing user end handling here, before the panel
                        // and the event are updated.
                        if (isAudience || sceneUserInfo == null) {
                            break;
                        }
                        setAuthorMicState(true);
                        // Duplicates are found by user id, so a user announced twice is stored
                        // once. Example: a list holding users 5 and 9 plus an added user 9 stays
                        // at two entries.
                        boolean isAddUser = true;
                        for (SceneUserInfo i : micUserInfos) {
                            if (i.getUserId() == sceneUserInfo.getUserId()) {
                                isAddUser = false;
                                break;
                            }
                        }
                        if (isAddUser) {
                            micUserInfos.add(sceneUserInfo);
                        }
                    } else {
                        // A non-empty full list replaces the stored one outright and opens the
                        // panel.
                        if (usersInfo.getSceneUsers().size() > 0) {
                            if (isAudience) {
                                break;
                            }
                            micUserInfos.clear();
                            micUserInfos.addAll(usersInfo.getSceneUsers());
                            setAuthorMicState(true);
                        } else {
                            if (isAudience) {
                                // In the audience role this ends the method, so the list, the
                                // panel and the event below are left untouched.
                                return;
                            }
                            // Removal goes through the iterator so entries can be dropped during
                            // the loop. Every entry with the removed id goes, and a list left
                            // empty closes the panel. A zero removal id or an empty stored list
                            // clears the list and closes the panel.
                            if (micUserInfos != null && micUserInfos.size() > 0 && usersInfo.getRemoveUserId() != 0) {
                                Iterator<SceneUserInfo> sceneUser = micUserInfos.iterator();
                                while (sceneUser.hasNext()) {
                                    SceneUserInfo sceneUser1 = sceneUser.next();
                                    if (sceneUser1.getUserId() == usersInfo.getRemoveUserId()) {
                                        sceneUser.remove();
                                    }
                                }
                                if (micUserInfos.size() == 0) {
                                    setAuthorMicState(false);
                                }
                            } else {
                                micUserInfos.clear();
                                setAuthorMicState(false);
                            }
                        }
                    }
                    // Reached for every form the author side handles: the avatars are rebuilt, the
                    // author icon is shown only while users remain, and the list itself, not a
                    // copy, is posted as a SYNC_MIC_LIST event.
                    updateMicListView(micUserInfos);
                    ivAuthorMic.setVisibility(micUserInfos.isEmpty() ? GONE : VISIBLE);
                    EventBus.getDefault().post(new EventInfo(EventId.SYNC_MIC_LIST, micUserInfos));
                }
                break;
        }
    }

    /**
     * Discards all avatars and inflates one per user in list order, loading each user's avatar
     * image. Every avatar gets the id R.id.header and this view as its click listener.
     */
    public void updateMicListView(ArrayList<SceneUserInfo> infos) {
        if(llMic!=null){
            llMic.removeAllViews();
            for (int i = 0; i < infos.size(); i++) {
                SceneUserInfo sceneUserInfo = infos.get(i);
                UIImageView iv = (UIImageView) LayoutInflater.from(getContext())
                        .inflate(R.layout.item_mic_head, llMic, false);
                Util.loadImage(iv, sceneUserInfo.getAvatar());
                iv.setOnClickListener(this);
                iv.setId(R.id.header);
                llMic.addView(iv);
            }
        }
    }

    /**
     * Requests the scene's same-user list for the CHESS_LIVE action, using the same scene key as
     * sendMicRequest; nothing is sent without enter info and scene info.
     */
    public void getLinkMicUsers() {
        if (enterInfo != null) {
            SceneInfo sceneInfo = enterInfo.getSceneInfo();
            if (sceneInfo != null) {
                SceneBaseProto.SceneKeyMessage.Builder sk = SceneBaseProto.SceneKeyMessage.newBuilder();
                sk.setSceneId(sceneInfo.getSceneId());
                sk.setSceneType(sceneInfo.getSceneType());

                SceneBaseProto.SceneBaseMessage.Builder sm = SceneBaseProto.SceneBaseMessage.newBuilder();
                sm.setSceneCmd(SceneBaseProto.SceneCmd.SCENE_SAME_USERS);
                sm.setSceneKey(sk);
                SceneBaseProto.SceneSameUsersMessage.Builder sameUsers = SceneBaseProto.SceneSameUsersMessage
                        .newBuilder();
                sameUsers.setActionType(SceneTypeProto.ActionType.CHESS_LIVE);
                sm.setSameUsers(sameUsers);

                Packet p = new Packet(UserMsgId.SCENE_BASE, sm.build());
                TDApplication.send(p);
            }
        }
    }

    /**
     * The callback gets the inverse flag, true when no chess live link exists; visibility changes
     * only in the audience role.
     */
    public void showAudienceLinkMicState(boolean isHasChessLive) {
        if (actionCallback != null) {
            actionCallback.onMicLink(!isHasChessLive);
        }
        setAudienceLinkMicVisibility(isHasChessLive);
    }

    public void setILiveActionCallback(ILiveActionCallback micCallback) {
        actionCallback = micCallback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(XCThemeDialog dialog, int which) {
        if (10 != which) {
            try {
                int tag = (Integer) dialog.getTag();
                Object data = dialog.getTag(R.id.data);
                int userId;
                ArrayList<SceneUserInfo> infos = null;
                // A list tag means a break for many users, so the single user id is forced to 0.
                if (data != null) {
                    infos = (ArrayList<SceneUserInfo>) data;
                    userId = 0;
                } else {
                    userId = (Integer) dialog.getTag(R.id.tag);
                }
                switch (tag) {
                    case TAG_MIC_INVITE:
                        // A zero id sends nothing for invite or confirm.
                        if (userId != 0) {
                            sendMicRequest(SceneTypeProto.ActionType.MODIFY_USER_RIGHT, CONFIRM_MIC, userId);
                        }
                    break;
                    case TAG_MIC_CONFIRM:
                        if (userId != 0) {
                            sendMicRequest(SceneTypeProto.ActionType.USER_CONFIRM_RIGHT, CONFIRM_MIC, userId);
                        }
                    break;
                    case TAG_MIC_BREAK:
                        // Without a list, one request goes out for the stored id, with its action
                        // type chosen by role. With a list, one MODIFY_USER_RIGHT cancel is sent
                        // per user; for example, a list of three users sends three packets.
                        if (infos == null) {
                            sendMicRequest(isAudience ?
                                            SceneTypeProto.ActionType.USER_CONFIRM_RIGHT :
                                            SceneTypeProto.ActionType.MODIFY_USER_RIGHT, CANCEL_MIC,
                                    userId);
                        } else {
                            for (SceneUserInfo info : infos) {
                                sendMicRequest(SceneTypeProto.ActionType.MODIFY_USER_RIGHT, CANCEL_MIC, info.getUserId());
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
