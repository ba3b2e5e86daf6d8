/*
 * getRegistPhoneList reads the phone's contacts on a worker thread, keeps the numbers that
 * ResultEntityDao.query reports false for, and hands them to the UI thread. upload posts those
 * numbers to CHECK_CONTACT, and save stores the matches through NewFriendDao. Each branch ends in
 * finish(), so the listener hears about the check when nothing needs uploading, when the request
 * fails and when it succeeds. The activity supplies the context, the UI thread and the HTTP call.
 */
package com.taldedex.chess.manager;

import android.app.Activity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.NewFriendInfo;
import com.taldedex.chess.model.ResultEntity;
import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.CommonUtil;
import com.taldedex.chess.util.GsonUtil;
import com.taldedex.chess.util.HttpUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 检查手机通讯录中哪些号码已注册：已注册且不是好友的联系人作为“新的朋友”推荐（statu 为 1，
 * 同一玩家只推荐一次）。完成后回调 LoadContactListener.finishCheck。
 */
public class ContactManager {

    private final Activity activity;
    /**
     * Optional; finish() skips the callback when it is null.
     */
    private LoadContactListener listener;

    public ContactManager(Activity activity) {
        this.activity = activity;
    }

    public void setLoadListener(LoadContactListener listener) {
        this.listener = listener;
    }

    public void getRegistPhoneList() {
        new Thread() {
            @Override
            public void run() {
                ResultEntityDao dao = new ResultEntityDao(activity);
                // Keyed by phone number so save can match the server's reply back to the local
                // contact name; a number appearing twice keeps its last entry.
                final HashMap<String, ResultEntity> contacts = new HashMap<String, ResultEntity>();
                // Comma-separated with a trailing comma, e.g. two numbers A and B become "A,B,".
                final StringBuilder numbers = new StringBuilder();
                for (ResultEntity entity : CommonUtil.getPhoneNumberFromMobile(activity)) {
                    if (!dao.query(entity.getNumber())) {
                        contacts.put(entity.getNumber(), entity);
                        numbers.append(entity.getNumber()).append(",");
                    }
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Nothing is left to check, so the listener is told at once without a
                        // network call.
                        if (contacts.isEmpty()) {
                            finish();
                        } else {
                            upload(numbers.toString(), contacts);
                        }
                    }
                });
            }
        }.start();
    }

    private void upload(String numbers, final HashMap<String, ResultEntity> contacts) {
        CacheUtil cacheUtil = CacheUtil.get();
        RequestParams params = HttpUtils.getRequestParams(activity);
        // The request carries the cached login name and token.
        params.put("username", cacheUtil.getStringValue("loginUserName"));
        params.put("key", cacheUtil.getStringValue("loginToken"));
        params.put("phonenums", numbers);
        HttpUtils.post(activity, Urls.CHECK_CONTACT, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                RegistPhoneInfo info = GsonUtil.fromJson(content, RegistPhoneInfo.class);
                // Only a retCode of 0 with a non-null result is stored; any other reply still ends
                // the check.
                if (info != null && info.getRetCode() == 0 && info.getResult() != null) {
                    save(info.getResult(), contacts);
                }
                finish();
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                finish();
            }
        });
    }

    private void save(List<ResultEntity> result, HashMap<String, ResultEntity> contacts) {
        int myUserId = CacheUtil.get().getLoginInfo().getUserId();
        NewFriendDao newFriendDao = NewFriendDao.getInstance();
        for (ResultEntity entity : result) {
            ResultEntity contact = contacts.get(entity.getNumber());
            // Reply entries whose number was not sent or whose userId is 0 are skipped, so only
            // numbers the server ties to an account become suggestions.
            if (contact == null || entity.getUserId() == 0) {
                continue;
            }
            // The user's own account and players already known to FriendManager are not suggested;
            // the userId is passed there as a string.
            if (entity.getUserId() != myUserId && !FriendManager.getInstance().isFriend("" + entity.getUserId())) {
                NewFriendInfo friend = new NewFriendInfo();
                friend.setUserId(entity.getUserId());
                friend.setName(contact.getName());
                friend.setNickname(entity.getNickName());
                friend.setAvatar(entity.getAvatar());
                friend.setPhoneNum(entity.getNumber());
                friend.setStatu(1);
                friend.setTime("" + System.currentTimeMillis());
                newFriendDao.insert(friend);
            }
        }
    }

    private void finish() {
        if (listener != null) {
            listener.finishCheck();
        }
    }

    public interface LoadContactListener {
        void finishCheck();
    }
}
