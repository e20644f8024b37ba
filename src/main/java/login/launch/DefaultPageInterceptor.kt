/*
 * Opens the phone-number login page for a login session and logs that the page was shown. execute
 * runs the parent step first, sets the password-login flag from the session status, marks the
 * session launched, and then hands the session to LaunchLoginActivityUseCase. That use case copies
 * the session's context, params and activity callback into a LoginPageLauncher and launches it.
 */
package login.launch

import com.velbeno.login.util.LoginPageLauncher
import com.velbeno.login.util.LoginPageLauncher.LoginType
import app.login4.LoginInterceptor
import loginkit.LoginLogger
import login3.LoginIntentDecorator
import login3.LoginSession
import kotlin.coroutines.Continuation

/**
 * 默认页面拦截器：以手机号登录页作为登录页面启动。
 */
class DefaultPageInterceptor : LoginInterceptor() {

  override fun execute(launcher: LoginSession, continuation: Continuation<in Unit>): Any? {
    super.execute(launcher, continuation)
    // 状态类型为 11 时视为密码登录，写入 params 供页面层读取
    launcher.loginParams.mIsPasswordLogin = launcher.state.status == 11
    launcher.isLaunched = true
    LaunchLoginActivityUseCase.onSessionReady(launcher)
    // Returning Unit rather than a suspension marker ends the call without suspending the
    // continuation.
    return Unit
  }

  object LaunchLoginActivityUseCase : LoginSession.SessionListener {
    override fun onSessionReady(session: LoginSession) {
      // The type is fixed, so the when below always yields PHONE_NUMBER_LOGIN_PAGE.
      val loginType = LoginType.PHONE_LOGIN
      LoginPageLauncher.create(loginType).apply {
        context = session.context
        params = session.loginParams
        intentDecorator = LoginIntentDecorator(null)
        requestCode = 0
        activityCallback = session.activityCallback
      }.launch()
      // Logged after launch() with the same params object that was handed to the page.
      LoginLogger.logPageShow(
        when (loginType) {
          LoginType.PHONE_LOGIN -> "PHONE_NUMBER_LOGIN_PAGE"
          LoginType.PHONE_ONE_KEY_V4_LOGIN -> "PHONE_QUICK_LOGIN_PAGE"
          LoginType.FULLSCREEN_LOGIN -> "UNIFIED_SIGNUP_LOGIN"
          LoginType.HISTORY_ONE_KEY_LOGIN -> "LAST_INFORMATION_ONE_CLICK_LOGIN"
          LoginType.KWAI_APP_LOGIN -> "KWAI_ACCOUNT_LOGIN"
          else -> "UNKNOW"
        },
        session.loginParams,
      )
    }
  }
}
