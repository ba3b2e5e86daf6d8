/*
 * Drives an SMS verification-code flow for registration or password reset. checkRegisterStatus
 * asks the server about a phone number and may then call getOrCheckAuthCode, which either requests
 * a code or verifies a typed one. After a code is sent, a Timer counts down once per second and
 * posts button text to the main thread through TDApplication.handler, re-enabling the button as
 * "resend" at the end or after a failed request. A LoadingView covers each request, a verified
 * code is reported through AuthCodeCallback, and release stops the countdown.
 */
package com.taldedex.chess.manager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.taldedex.chess.R;
import com.taldedex.chess.app.TDApplication;
import com.taldedex.chess.constant.Urls;
import com.taldedex.chess.model.resp.BaseResp;
import com.taldedex.chess.net.http.AsyncResponseListener;
import com.taldedex.chess.net.http.TDHttp;
import com.taldedex.chess.net.volley.VolleyError;
import com.taldedex.chess.util.Alert;
import com.taldedex.chess.widget.dialog.LoadingView;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class AuthCodeMgr {

  private Context context;

  private Timer timer;
  /**
   * Seconds left on the button; startTimer resets it to 59 and the timer thread decrements it.
   */
  private int time = 59;
  private TimerTask timerTask;
  /**
   * Optional; while it is null every button update is skipped.
   */
  private TextView tvGetAuthCode;
  private AuthCodeCallback callback;
  private LoadingView loadingView;
  /**
   * Flips how the account check is read: false for registration, true for a forgotten password.
   */
  private boolean isForgetPwd;

  public AuthCodeMgr(Context context, @NonNull AuthCodeCallback callback) {
    this(context, callback, false);
  }

  public AuthCodeMgr(Context context, @NonNull AuthCodeCallback callback, boolean isForgetPwd) {
    this.context = context;
    this.callback = callback;
    loadingView = new LoadingView(context);
    loadingView.setCanceledOnTouchOutside(false);
    this.isForgetPwd = isForgetPwd;
  }

  public void setGetAuthCodeView(TextView tvGetAuthCode) {
    this.tvGetAuthCode = tvGetAuthCode;
  }

  private void onGetAuthCodeStart() {
    if (tvGetAuthCode != null) {
      tvGetAuthCode.setBackgroundResource(R.mipmap.bg_light_auth_code);
      tvGetAuthCode.setEnabled(false);
      tvGetAuthCode.setText(R.string.getcode_msg);
    }
  }

  /**
   * isError is ignored, so network failures and server rejections both reset the button to its
   * resend state.
   */
  void onGetAuthCodeError(boolean isError) {
    onWaitingAuthCode(0, true);
  }

  /**
   * Often called from the Timer thread, so view changes are posted to the main-thread handler;
   * time is used only when isFinish is false, e.g. 42 is formatted into reget_code.
   */
  void onWaitingAuthCode(final int time, final boolean isFinish) {
    if (tvGetAuthCode != null) {
      TDApplication.handler.post(new Runnable() {
        @Override
        public void run() {
          if (isFinish) {
            tvGetAuthCode.setEnabled(true);
            tvGetAuthCode.setText(R.string.resend);
            tvGetAuthCode.setBackgroundResource(R.drawable.bg_input);
          } else {
            tvGetAuthCode.setEnabled(false);
            tvGetAuthCode.setText(context.getString(R.string.reget_code, time));
          }
        }
      });
    }
  }

  public void checkRegisterStatus(final String phoneNum) {
    TDHttp.get(context, Urls.checkAccount + phoneNum + "/1", null
            , new AsyncResponseListener() {
              @Override
              public void onStart() {
                super.onStart();
                loadingView.show();
              }

              @Override
              public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
                if (loadingView.isShowing()) {
                  loadingView.dismiss();
                }
              }

              @Override
              public void onResponse(String json) {
                super.onResponse(json);
                try {
                  BaseResp resp = new BaseResp(json);
                  if (resp.isSuccess(!isForgetPwd)) {  // 注册：验证手机号是否存在   忘记密码：验证手机号是否不存在
                    // For registration a success requests a code and a failure does nothing; for a
                    // forgotten password a success shows the account error and a failure requests
                    // a code.
                    if (isForgetPwd) {
                      Alert.show(R.string.error_accout);
                    } else {
                      getOrCheckAuthCode(phoneNum, null);
                    }
                  } else {
                    if (isForgetPwd) {
                      getOrCheckAuthCode(phoneNum, null);
                    }
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                  // A response that cannot be parsed resets the button so the user can try again.
                  onGetAuthCodeError(false);
                }
              }

              @Override
              public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                if (loadingView.isShowing()) {
                  loadingView.dismiss();
                }
                onGetAuthCodeError(true);
              }
            });
  }

  /**
   * Cancels the running countdown without changing the button; with true it also clears timer and
   * timerTask so startTimer builds new ones. Does nothing if no timer was ever created.
   */
  public void release(boolean isDestroy) {
    if (timer != null) {
      timerTask.cancel();
      if (isDestroy) {
        timer = null;
        timerTask = null;
      }
    }
  }

  public void getOrCheckAuthCode(final String phoneNum, final String smsCode) {
    HashMap<String, String> param = TDHttp.getDefaultReqParam();
    param.put("phoneNum", phoneNum);
    // Null or empty smsCode means request a new code; otherwise verify it, e.g. "1234" goes to
    // checkAuthCode with an smsCode parameter.
    final boolean isCheckAuthCode = !(smsCode == null || "".equals(smsCode));
    if (isCheckAuthCode) {
      param.put("smsCode", smsCode);
    } else {
      // The button is disabled before the request goes out, so taps cannot queue duplicate
      // requests.
      onGetAuthCodeStart();
    }
    TDHttp.get(context, isCheckAuthCode ? Urls.checkAuthCode : Urls.getAuthCode
            , param, new AsyncResponseListener() {
              @Override
              public void onStart() {
                super.onStart();
                // Recreates the dialog if the field was cleared; the constructor normally sets it.
                if (loadingView == null)
                  loadingView = new LoadingView(context);
                loadingView.show();
              }

              @Override
              public void onResponse(String json) {
                super.onResponse(json);
                try {
                  BaseResp resp = new BaseResp(json);
                  if (resp.isSuccess(true)) {
                    if (isCheckAuthCode) {
                      callback.onCheckCode(true, phoneNum);
                    } else {
                      startTimer();
                    }
                  } else {
                    if (isCheckAuthCode) {
                      // A wrong code only shows an alert; onCheckCode is never called with false.
                      Alert.show(R.string.error_sec_code);
                    } else {
                      onGetAuthCodeError(false);
                    }
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }

              @Override
              public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
                loadingView.dismiss();
              }

              @Override
              public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                if (loadingView.isShowing()) {
                  loadingView.dismiss();
                }
                // A failed verification leaves the countdown button as it is.
                if (!isCheckAuthCode)
                  onGetAuthCodeError(true);
              }
            });
  }

  private void startTimer() {
    // Resets the count so a resend restarts the full countdown, and cancels any earlier task so
    // two tasks never decrement time together.
    time = 59;
    if (timer == null) {
      timer = new Timer();
    }
    if (timerTask != null) {
      timerTask.cancel();
    }
    // Runs at once, then every 1000 ms: ticks show 59 down to 0, then time becomes -1, the task
    // cancels itself and the button turns to resend, about 60 seconds in all.
    timer.scheduleAtFixedRate(timerTask = new TimerTask() {
      @Override
      public void run() {
        onWaitingAuthCode(time, false);
        time--;
        if (time < 0) {
          timerTask.cancel();
          onWaitingAuthCode(0, true);
        }
      }
    }, 0, 1000);
  }

  /**
   * Implemented by the calling screen to continue after a code is verified.
   */
  public interface AuthCodeCallback {

    void onCheckCode(boolean isSucceed, String phoneNum);
  }
}
