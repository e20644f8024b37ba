/*
 * Handles the outcome of OTP verification for an OTP login fragment. On success and on failure, it
 * first reports the result through the hosting LLLoginActivity, if there is one, and stops the
 * confirm progress. On success it then shows the success view and passes the returned user info to
 * the activity. On failure it restores the confirm text and shows a toast with the server message
 * or a default OTP error.
 */
package app.login3

import android.view.View
import com.kwai.llmerchant.login.LLLoginActivity
import com.kwai.llmerchant.login.LLOtpFragment
import com.velbeno.gifshow.activity.GifshowActivity
import evmero.buildActivityPage
import app.login5.LoginResponse
import session.LoginSessionManager
import toast.ToastUtils
import utility.TextUtils

class OtpCallback(@JvmField val fragment: LLOtpFragment) : LoginSessionManager.VerifyCallback {


    override fun onVerifySuccess(response: LoginResponse?) {


        (fragment.activity as? LLLoginActivity)?.apply {
            reportLoginResult(
                (fragment.activity as GifshowActivity).buildActivityPage(LLOtpFragment.otpBizTag),
                LLOtpFragment.otpBizTag,
                LLOtpFragment.otpLoginType,
                response,
                fragment.arguments?.getString(LLLoginActivity.phoneKey)
            )
        }
        fragment.loginSuccessView?.apply { visibility = View.VISIBLE }
        fragment.showProgress(fragment.confirmProgressBar, false)


        // This runs after the success view is shown; a null response or missing data passes null
        // user info to the activity.
        if (fragment.activity is LLLoginActivity) {
            (fragment.activity as LLLoginActivity).onLoginSucceeded(response?.data?.userInfo)




        }


    }


    override fun onVerifyError(errorMsg: String?, errorCode: Int?) {


        (fragment.activity as? LLLoginActivity)?.apply {
            logLoginFailure(
                (fragment.activity as GifshowActivity).buildActivityPage(LLOtpFragment.otpBizTag),
                LLOtpFragment.otpBizTag,
                LLOtpFragment.otpLoginType,
                errorMsg, errorCode,
                fragment.arguments?.getString(LLLoginActivity.phoneKey)
            )
        }
        fragment.confirmButtonText?.apply {
            visibility = View.VISIBLE
        }
        fragment.showProgress(fragment.confirmProgressBar, false)
        // When TextUtils.isEmpty reports errorMsg as empty, LLOtpFragment.OTP_ERROR_MESSAGE is
        // shown instead.
        var message = errorMsg
        if (TextUtils.isEmpty(errorMsg)) {
            message = LLOtpFragment.OTP_ERROR_MESSAGE
        }
        if (message != null) {

            ToastUtils.showToast(2131821824, message)


        }


    }


}
