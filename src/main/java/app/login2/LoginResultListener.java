/*
 * Receives the result of the phone login screen. If the user is now logged in, it fetches the
 * social status, giving success to LoginSuccessCallback with the stored callback and failure to
 * LoginFailureCallback with the stored context. If the user is still not logged in, nothing
 * happens and the callback does not run.
 */
package app.login2;

import android.content.Context;
import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;

import account.LoginService;

import plugin3.ServiceLocator;

import activityresult.ActivityResultListener;

public final class LoginResultListener implements ActivityResultListener {
  public final Runnable successCallback;
  public final Context context;


  @Override


  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    final Runnable successCallback = this.successCallback;
    final Context context = this.context;
    if (QCurrentUser.ME.isLogined()) {
      ((LoginService) ServiceLocator.get(721173326)).fetchSocialStatus(
              new LoginSuccessCallback(successCallback),
              new LoginFailureCallback(context)
      );
    }
  }

  /**
   * @param successCallback 登录成功后回调
   * @param context         发起登录的上下文，失败时若为 Activity 则用于退出登录
   */
  public LoginResultListener(Runnable successCallback, Context context) {
    this.successCallback = successCallback;
    this.context = context;
  }
}
