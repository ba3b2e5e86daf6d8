/*
 * Decodes user-related socket payloads and republishes them. Login results go out through EventBus
 * and a broadcast; profile data goes out as broadcasts carrying a Serializable extra named data.
 * Updates to the user's own account are written into the cached login info before the broadcast
 * goes out, so receivers that read the cache see the new values. Each parse method throws if the
 * bytes are not a valid message.
 */
package com.taldedex.chess.model.resp;

import android.content.Intent;

import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.EventId;
import com.taldedex.chess.manager.FriendManager;
import com.taldedex.chess.model.LoginUserInfo;
import com.taldedex.chess.model.UserEditInfo;
import com.taldedex.chess.model.UserInfo;
import com.taldedex.chess.model.info.EventInfo;
import com.taldedex.chess.model.info.UserModuleDataInfo;
import com.taldedex.chess.net.message.UserInfoProto;
import com.taldedex.chess.net.message.UserLoginProto;
import com.taldedex.chess.net.message.UserModuleDataProto;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.GsonUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户登录、资料及资料修改的 socket 返回
 */
public class UserInfoResp {

    /**
     * Every broadcast built here uses the application context and the same extra key, data.
     */
    private void send(String action, java.io.Serializable data) {
        Intent intent = new Intent(action);
        intent.putExtra("data", data);
        TDApplication.getContext().sendBroadcast(intent);
    }

    /**
     * socket 登录返回：retCode 为 0 时保存登录信息并通知登录成功，否则改用 HTTP 重新登录
     */
    public void parseSocketLogin(byte[] bytes) throws Exception {
        UserLoginProto.UserLoginMessage msg = UserLoginProto.UserLoginMessage.parseFrom(bytes);
        // On failure, the cache and login time stay untouched.
        if (msg.getRetCode() != 0) {
            EventBus.getDefault().post(new EventInfo(EventId.HTTP_SOCKET_LOGIN));
            return;
        }
        CacheUtil cacheUtil = CacheUtil.get();
        LoginUserInfo info = LoginUserInfo.getInstance(msg);
        cacheUtil.setLoginInfo(GsonUtil.toJson(info));
        // The cache and login time are written before LOGIN_SUCCESS is posted, so listeners
        // reading the cache see this login.
        cacheUtil.setLongValue(CacheUtil.LOGIN_TIME, System.currentTimeMillis());
        EventBus.getDefault().post(new EventInfo(EventId.LOGIN_SUCCESS, info));
        TDApplication.getContext().sendBroadcast(new Intent("com.taldedex.chess.BROADCAST_LOGIN_SUCESS"));
    }

    public void parseUserModuleData(byte[] bytes) throws Exception {
        send("com.taldedex.chess.USER_MODULE_CHESS_DATA",
                new UserModuleDataInfo(UserModuleDataProto.UserModuleDataMessage.parseFrom(bytes)));
    }

    /**
     * 修改资料的结果；成功时同时更新本地的登录信息
     */
    public void parseUserEditInfo(byte[] bytes) throws Exception {
        UserInfoProto.UserEditInfoMessage msg = UserInfoProto.UserEditInfoMessage.parseFrom(bytes);
        // The broadcast below goes out whatever the result, so receivers also get failed edits.
        if (msg.getResult() == 0) {
            CacheUtil cacheUtil = CacheUtil.get();
            LoginUserInfo login = cacheUtil.getLoginInfo();
            login.setUserInfo(msg);
            cacheUtil.setLoginInfo(GsonUtil.toJson(login));
        }
        send("com.taldedex.chess.user.info.edit", UserEditInfo.getInstance(msg));
    }

    /**
     * 用户资料；是自己的资料时同时更新本地的登录信息
     */
    public void parseUserInfo(byte[] bytes) throws Exception {
        UserInfoProto.UserInfoMessage msg = UserInfoProto.UserInfoMessage.parseFrom(bytes);
        CacheUtil cacheUtil = CacheUtil.get();
        LoginUserInfo login = cacheUtil.getLoginInfo();
        // getLoginInfo is used without a null check, so this path expects a login to be cached
        // already.
        if (msg.getUserId() == login.getUserId()) {
            login.setUserInfo(msg);
            cacheUtil.setLoginInfo(GsonUtil.toJson(login));
        }
        send("com.taldedex.chess.USER_INFO", UserInfo.getInstance(msg));
    }

    /**
     * 好友的资料更新
     */
    public void parseFriendUserUpdate(byte[] bytes) throws Exception {
        UserInfoProto.UserInfoMessage msg = UserInfoProto.UserInfoMessage.parseFrom(bytes);
        // The friend cache is updated before the broadcast, and the raw protocol message is sent
        // as the extra.
        FriendManager.getInstance().updateUserInfo(msg);
        send("com.taldedex.chess.FRIEND_INFO_UPDATE", msg);
    }
}
