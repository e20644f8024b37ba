/*
 * Completes a successful login once the social status arrives. It posts a logged-in user update, a
 * social status update taken from the SocialStatusInfo argument and an InAppEvent. It then runs
 * the stored callback, or tracks LOGIN_STATE when there is none, and finally reports success.
 */
package app.login2;

import com.kwai.feature.api.social.login.event.KQuanSocialStatusUpdateEvent;
import com.velbeno.gifshow.util.rx.RxBus;

import events.InAppEvent;

import kotlin.jvm.functions.Function1;

import tracker.AppContextHolder;
import tracker.EventTracker;

import app.login.model.SocialStatusInfo;

public final class LoginSuccessCallback implements Function1 {
  public final Runnable successCallback;


  @Override


  public final Object invoke(Object data) {
    final Runnable successCallback = this.successCallback;
    SocialStatusInfo statusInfo = (SocialStatusInfo) data;
    RxBus.INSTANCE.post(LoginHelper.buildUserUpdateEvent(true));
    RxBus.INSTANCE.post(new KQuanSocialStatusUpdateEvent(statusInfo.getSocialStatus()));
    RxBus.INSTANCE.post(new InAppEvent());
    if (successCallback != null) {
      successCallback.run();
    } else {
      EventTracker.track(AppContextHolder.LOGIN_STATE);
    }
    LoginHelper.reportLoginResult(true);
    return null;
  }

  /**
   * @param successCallback 登录成功并获取社交状态后执行，可为空
   */
  public LoginSuccessCallback(Runnable successCallback) {
    this.successCallback = successCallback;
  }
}
