/*
 * Handles the result of XG push registration. A non-null data is stored as the token through
 * CacheUtil, a null one leaves any cached token in place, and both outcomes are logged.
 */
package com.taldedex.chess.interf;

import com.taldedex.chess.util.CacheUtil;
import com.taldedex.chess.util.XCLog;
import com.tencent.android.tpush.XGIOperateCallback;

/**
 * 信鸽推送注册结果：成功时 data 为设备 token，保存下来供登录使用
 */
public class TDXGIOperateCallback implements XGIOperateCallback {

    @Override
    public void onSuccess(Object data, int flag) {
        if (data != null) {
            CacheUtil.get().setToken(data.toString());
        }
        XCLog.sout("xgmsg register success, token:" + data);
    }

    @Override
    public void onFail(Object data, int errCode, String msg) {
        XCLog.sout("xgmsg register fail, errCode:" + errCode + " msg:" + msg);
    }
}
