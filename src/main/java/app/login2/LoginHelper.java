/*
 * Static helpers that drive login. ensureLoggedIn refreshes the token of a logged-in user and
 * falls back to requireLogin on failure. requireLogin runs the callback at once when logged in,
 * and otherwise opens phone login with a LoginResultListener. logout signs out through a located
 * service and broadcasts a logged-out update. buildUserUpdateEvent and reportLoginResult are
 * shared with the success and failure callbacks. Each method first gives PatchProxy a chance to
 * handle the call, returning the proxy's value or skipping the body when it does.
 */
package app.login2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.evmero.EvmeroClient;
import com.kwai.kquan.login.api.event.KQuanUserInfoUpdateEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.util.rx.RxBus;

import account.LoginService;
import login.social.LogoutService;

import events.HidePushEvent;


import plugin3.ServiceLocator;

import consumers.EmptyConsumer;

import stat.StatEventBuilder;

import tracker.AppContextHolder;
import tracker.EventTracker;

import upload.progress.FinishCallback;

import loginparams.LoginParams;

public class LoginHelper {

  /**
   * 构建用户信息更新事件，已登录时附带当前用户资料
   *
   * @param login 是否处于登录状态
   */
  public static KQuanUserInfoUpdateEvent buildUserUpdateEvent(Boolean login) {
    // Any result other than the PatchProxyResult.class sentinel means the proxy supplied the
    // event, which is returned as is.
    Object result = PatchProxy.applyOneRefs(login, null, LoginHelper.class, "4");
    if (result != PatchProxyResult.class) {
      return (KQuanUserInfoUpdateEvent) result;
    }
    KQuanUserInfoUpdateEvent event = new KQuanUserInfoUpdateEvent();
    event.setLogin(login);
    final QCurrentUser mePerson = QCurrentUser.me();
    // With no current user only the login flag is set; otherwise every profile field is copied
    // from QCurrentUser.me().
    if (mePerson == null) {
      return event;
    }
    event.setUserId(mePerson.getId());
    event.setKwaiId(mePerson.getKwaiId());
    event.setName(mePerson.getName());
    event.setAge(mePerson.getAge());
    event.setAvatar(mePerson.getAvatar());
    event.setDefaultHead(mePerson.getDefaultHead());
    event.setSex(mePerson.getSex());
    event.setText(mePerson.getText());
    return event;
  }

  /**
   * 上报登录结果
   */
  public static void reportLoginResult(boolean success) {
    if (PatchProxy.applyVoidBoolean(LoginHelper.class, "5", null, success)) {
      return;
    }
    // The bundle holds login_type, chosen by whether the current user's login source equals 7, and
    // login_result as success or fail.
    final Bundle params = new Bundle();
    // 登录方式
    if (QCurrentUser.ME.getLoginSrc() == 7) {
      params.putString("login_type", "kuaishou");
    } else {
      params.putString("login_type", "phone");
    }
    // 登录结果
    params.putString("login_result", success ? "success" : "fail");
    EvmeroClient.get()
            .addStatEvent(StatEventBuilder.newBuilder().action("LOGIN_RESULT").type(10).status(3).params(params).build());
  }

  /**
   * 退出登录并广播登录状态变更
   *
   * @param activity 触发登出操作的 Activity，可为空
   */
  public static void logout(Activity activity) {
    if (PatchProxy.applyVoidOneRefs(activity, null, LoginHelper.class, "3")) {
      return;
    }
    ((LogoutService) ServiceLocator.get(1632950606))
            .logout(activity, EmptyConsumer.INSTANCE);
    // RxBus listeners learn of the logged-out state from this event, which is built with login
    // false after the logout request is issued.
    RxBus.INSTANCE.post(buildUserUpdateEvent(false));
    RxBus.INSTANCE.post(new HidePushEvent());
    EventTracker.track(AppContextHolder.LOGIN_STATE);
  }

  /**
   * 已登录时先校验登录状态，校验失败或未登录时走 {@link LoginHelper#requireLogin(Context, Runnable)}。
   *
   * @param context  触发登录操作的上下文
   * @param callback 校验成功时回调
   */
  public static void ensureLoggedIn(Context context, Runnable callback) {
    if (PatchProxy.applyVoidTwoRefs(context, callback, null, LoginHelper.class, "1")) {
      return;
    }

    // 未登录
    if (!QCurrentUser.ME.isLogined()) {
      // When not logged in, no token refresh is attempted, and requireLogin opens the login
      // screen.
      requireLogin(context, callback);
      return;
    }
    ((LoginService) ServiceLocator.get(721173326)).refreshToken(
            new FinishCallback() {

              @Override
              public void onFinished() {
                // A successful refresh runs the callback directly; a null callback is skipped.
                if (PatchProxy.applyVoid(this, getClass(), "2")) {
                  return;
                }

                if (callback != null) {
                  callback.run();
                }
              }

              @Override
              public void onFailed(String msg) {
                if (PatchProxy.applyVoidOneRefs(msg, this, getClass(), "1")) {
                  return;
                }

                // A failed refresh falls back to requireLogin. Because the user may still count as
                // logged in there, this path can run the callback without showing login.
                requireLogin(context, callback);
              }
            }
    );
  }

  /**
   * 已登录时直接回调，否则拉起登录，登录结果由 {@link LoginResultListener} 处理。
   *
   * @param context  触发登录操作的上下文
   * @param callback 已登录或登录成功时回调，可为空
   */
  public static void requireLogin(Context context, Runnable callback) {
    if (PatchProxy.applyVoidTwoRefs(context, callback, null, LoginHelper.class, "2")) {
      return;
    }

    // When already logged in, the callback runs synchronously and no login screen opens.
    if (QCurrentUser.ME.isLogined()) {
      if (callback != null) {
        callback.run();
      }
    } else {
      ((login.ui.LoginService) ServiceLocator.get(-1712118428)).startPhoneLogin(
              context,
              102,
              new LoginParams.LoginParamsBuilder().build(),
              new LoginResultListener(callback, context)
      );
    }
  }
}
