/*
 * Handles the account panel's callback for a MeldeRio login. It looks up PassLoginApi in
 * ServiceLocator and calls loginByMultiUserToken with the fragment's pending country code and
 * phone, the phone number given to the constructor, and the token. The response is mapped through
 * ResponseMapper, and two consumers are subscribed to it. LoginResultConsumer saves the user and
 * requests quick login when the result code is 1, and shows an error for any other code.
 * LoginErrorConsumer hides the panel's loading state, shows the error's message and reports the
 * error.
 */
package com.kwai.llmerchant.login

import account.api.PassLoginApi
import app.login3.CloseLoginAdapter
import app.login3.PhoneNumberCallbackAdapter
import com.kwai.robust.PatchProxy
import io.reactivex.functions.Consumer
import accountmodel.PassLoginResult as MeldeRioLoginResult
import plugin3.ServiceLocator
import response.ResponseMapper
import options.GeneralOptions
import passport.PassportLoginModel as PassportLoginData
import up1.AccountPanelView as AccountPanel

class MeldeRioLoginCallback(
    private val fragment: MeldeRioPhoneLoginFragment,
    private val phoneNumber: String
) : AccountPanel.Callback {

    override fun onMeldeRioLogin(phoneMultiToken: String?) {
        // If the service lookup returns null, the ?. chain stops, so nothing is sent and no
        // consumer runs.
        if (PatchProxy.applyVoidOneRefs(phoneMultiToken, this, MeldeRioLoginCallback::class.java, "1")) return

        // 按编号获取登录服务
        (ServiceLocator.get(413489430) as PassLoginApi?)
            ?.loginByMultiUserToken(
                "kuaishou.melderio",
                fragment.pendingCountryCode,
                fragment.pendingPhone,
                phoneNumber,
                phoneMultiToken
            )
            ?.map(ResponseMapper<MeldeRioLoginResult>())
            ?.subscribe(
                LoginResultConsumer(fragment),
                LoginErrorConsumer(fragment)
            )
    }

    class LoginResultConsumer<T>(
        private val fragment: MeldeRioPhoneLoginFragment
    ) : Consumer<T> {
        class Callbacks
        override fun accept(data: T) {
            // The value is cast to a nullable result, so a null result fails both code checks and
            // falls through to showError(null).
            val result = data as MeldeRioLoginResult?
            if (PatchProxy.applyVoidOneRefs(result, this, LoginResultConsumer::class.java, "1")) return
            // For code 1 the user is built from the result, using the ticket of the first item, or
            // null when items is null or empty. This branch assumes the host is an
            // LLLoginActivity, because the unchecked cast throws otherwise.
            if (result?.resultCode == 1) {
                (fragment.activity as LLLoginActivity).saveUserFromPassPortLogin(PassportLoginData(
                    result.userId,
                    result.items?.firstOrNull()?.ticket,
                    result.token,
                    result.phoneNumber,
                    result.expireTime,
                    result.avatarUrl,
                ))
                // Quick login is requested only after the user has been saved, and two adapters
                // are passed in: one that closes the login and one that receives the phone number.
                fragment.requestQuickLogin({ CloseLoginAdapter(fragment).invoke() },
                    { PhoneNumberCallbackAdapter(fragment).invoke(it) })
            } else if (result?.resultCode == 100110021) {
                fragment.showError("快手登录失败，请打开「快手APP」-->「侧边栏」-->「设置」-->「账号与安全」，关闭账号保护重新登录")
            } else {
                fragment.showError(result?.message)
            }
        }

    }

    private class LoginErrorConsumer<T>(
        private val fragment: MeldeRioPhoneLoginFragment
    ) : Consumer<T> {
        override fun accept(data: T) {
            val throwable = data as Throwable
            if (PatchProxy.applyVoidOneRefs(
                    throwable,
                    this,
                    LoginErrorConsumer::class.java,
                    "1"
                )
            ) return
            // In this class the loading state is hidden only on the error path; the success path
            // leaves it untouched.
            fragment.accountPanel?.hideLoading()
            fragment.showError(throwable.message)
            // The error is reported after it is shown, so the user sees the message even if
            // reporting fails.
            GeneralOptions.report(throwable)
        }

    }
}
