/*
 * Handles a failed login follow-up as a two-argument function. The second argument is shown as a
 * toast message when it is not empty. It then reports a failed login and logs out, passing the
 * context only when it is an Activity.
 */
package app.login2;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function2;

import util.text2.StringUtils;

import toast.ToastUtils;

public final class LoginFailureCallback implements Function2 {
  public final Context context;


  @Override


  public final Object invoke(Object data, Object data2) {
    final Context context = this.context;
    Integer resultCode = (Integer) data;
    String msg = (String) data2;
    if (!StringUtils.isEmpty(msg)) {
      ToastUtils.show(2131821824, msg);
    }
    LoginHelper.reportLoginResult(false);
    if (context instanceof Activity) {
      LoginHelper.logout((Activity) context);
    } else {
      LoginHelper.logout(null);
    }
    return null;
  }

  /**
   * @param context 发起登录的上下文，为 Activity 时用于退出登录
   */
  public LoginFailureCallback(Context context) {
    this.context = context;
  }
}
