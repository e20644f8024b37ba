/*
 * Hosts the login screens in one container and records the shown one in currentFragment, which
 * getLoginMode reads. The screens are the MeldeRio login, the MeldeRio phone login and the OTP
 * page. The two success paths notify through RxBus, toast, track and finish. They launch home
 * first when no activity awaits a result, and onLoginSucceeded also saves the user. The reporting
 * methods all go through reportLoginEvent, which builds one stat event whose status and params
 * depend on whether success is exactly true.
 */
package com.kwai.llmerchant.login

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.kwai.framework.model.user.QCurrentUser
import com.velbeno.gifshow.util.rx.RxBus
import events.InAppEvent
import app.login5.LoginResponse
import app.navigation.FragmentHostActivity
import passport.PassportLoginModel
import app.evmero.EvmeroLogger
import stat.PageTag
import stat.StatEventBuilder
import app.base2.NavigationBarUtils
import text.StringDefaults
import toast.ToastUtils
import tracker.AppContextHolder
import tracker.EventTracker
import com.google.gson.JsonObject
import com.kwai.ksquan.R
import util.text2.StringUtils
import kanaslog.PageInfo
import homeapi.HomeRouteContract
import plugin3.ServiceLocator

class LLLoginActivity : FragmentHostActivity() {

    companion object {
        /**
         * Together with otpParamsKey, these keys are how showOtpFragment passes the phone and the
         * serialized response to LLOtpFragment.
         */
        val phoneKey = "KEY_PHONE"
        const val otpParamsKey = "KEY_OTP_PARAMS"
    }

    @JvmField
    var phoneLoginFragment: LLPhoneLoginFragment? = null

    /** Arguments that the phone login page is created with. */
    @JvmField
    val fragmentArguments = Bundle()
    /**
     * Both MeldeRio fragments are created lazily on first use and then reused, so switching back
     * shows the same instance.
     */
    private var meldeRioLoginFragment: MeldeRioLoginFragment? = null
    private var meldeRioPhoneLoginFragment: MeldeRioPhoneLoginFragment? = null
    /**
     * Set by every method that swaps the container, except handleBackPressed's path. getLoginMode
     * reads it.
     */
    private var currentFragment: Fragment? = null

    private var tag: String = "LLLoginActivity"

    /**
     * let runs even when currentFragment is null, so this always records and returns the MeldeRio
     * fragment; the !! cannot throw because the fragment was created just above.
     */
    override fun createContentFragment(): Fragment {
        if (meldeRioLoginFragment == null) {
            meldeRioLoginFragment = MeldeRioLoginFragment()
        }
        return currentFragment.let {
            currentFragment = meldeRioLoginFragment
            meldeRioLoginFragment
        }!!
    }

    /**
     * Logs the current page event and then re-adds the content fragment through the base class;
     * handleBackPressed delegates here.
     */
    fun reportCurrentPage() {
        EvmeroLogger.logPageEvent(currentPage)
        addContentFragment()
    }

    /**
     * Copies the passport tokens, avatar and id in one edit session. Nothing is applied until
     * commitChanges runs, and the numeric userId is stored as a string.
     */
    fun saveUserFromPassPortLogin(passPortLoginModel: PassportLoginModel) {
        val modifier: QCurrentUser = QCurrentUser.ME.startEdit()
        modifier.setPassToken(passPortLoginModel.passToken)
            .setApiServiceToken(passPortLoginModel.apiServiceToken)
            .setAvatar(passPortLoginModel.avatar)
            .setToken(passPortLoginModel.token)
            .setId(passPortLoginModel.userId.toString())
        modifier.commitChanges()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The navigation bar colour is set before super.onCreate, so it is in place before the
        // base activity builds its content.
        NavigationBarUtils.setNavigationBarColor(window,Color.WHITE)
        super.onCreate(savedInstanceState)
    }

    /**
     * A null userInfo still toasts, tracks and finishes, but saves no user and posts no
     * login event (InAppEvent).
     */
    fun onLoginSucceeded(userInfo: LoginResponse.UserInfo2?) {

        //登录成功但缺少 userCenterToken 时上报
        if (StringUtils.isEmpty(userInfo?.userCenterToken)) {
            EvmeroLogger.logCustomEvent("LOGINED_WITHOUT_USER_CENTER_TOKEN", JsonObject().also { extReportStats ->
                extReportStats.addProperty("userName", userInfo?.userName ?: "")
            }.toString())
        }

        // Only a non-null userInfo updates the stored user and posts InAppEvent. A missing token
        // inside it is still written as given.
        userInfo?.also {
            val modifier: QCurrentUser = QCurrentUser.ME.startEdit()
            modifier.setApiServiceToken(it.token)
                .setUserCenterToken(it.userCenterToken)
                .setId(it.identityId)
                .setName(it.userName)
            modifier.commitChanges()
            RxBus.INSTANCE.post(InAppEvent())
        }
        ToastUtils.show(R.style.Toast_CommonBlue, resources.getString(R.string.ll_merchant_login_success))
        //埋点
        EventTracker.track(AppContextHolder.LOGIN_SUCCESS)
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
        // Same exit as loginSuccess: home is launched only when no activity called this one for a
        // result.
        if (callingActivity == null) (ServiceLocator.get(810507122) as HomeRouteContract).launchHome(this)
        finish()
    }

    /**
     * Flattens a possibly null response. With a null response, isSuccess is null, and
     * reportLoginEvent treats that as a failure with fail code 0.
     */
    fun reportLoginResult(
            pageTag: PageTag,
            pageName: String,
            status: String,
            response: LoginResponse?,
            encryptedPhone: String?
    ) {
        reportLoginEvent(
                pageTag,
                pageName,
                status,
                response?.msg,
                response?.code,
                encryptedPhone,
                response?.isSuccess,
                response?.data?.userInfo?.userName,
                response?.data?.userInfo?.identityId
        )
    }

    fun reportLoginEvent(
        pageTag: PageTag,
        pageName: String,
        status: String,
        failReason: String?,
        failCode: Int? = 0,
        encryptedPhone:String?,
        success: Boolean? = false,
        userName: String?,
        userId: String?
    ) {
        val params = Bundle().apply {
            putString("login_result_type", pageName)
            putString("status", status)
            // Only an exact true counts as success, so null falls into the failure branch. For
            // example, failCode null and success null give fail_code 0 plus a LOGIN_FAILED_EVENT
            // log.
            if (success != true) {
                val code = failCode ?: 0
                putInt("fail_code", code)
                putString("fail_reason", failReason)
                EvmeroLogger.logCustomEvent("LOGIN_FAILED_EVENT", JsonObject().also { jsonObject ->
                    jsonObject.addProperty("fail_code", code)
                    jsonObject.addProperty("fail_reason", failReason)
                    jsonObject.addProperty("status", status)
                    jsonObject.addProperty("encryptPhone", StringDefaults.orDefault(encryptedPhone,""))
                }.toString())
            } else {
                putString("user_name", userName)
                putString("user_id",userId)
                putString("fail_reason", "SUCCESS")
            }
        }
        // The stat status is 8 for failure and 7 for success, and it follows the same success test
        // as the params.
        com.kwai.evmero.EvmeroClient.get().addStatEvent(StatEventBuilder.builder()
            .action("LOGIN_OR_SIGNUP")
            .status(if (success != true) 8 else 7)
            .type(1)
            .params(params)
            .build(), pageTag)
    }

    override fun onSetupActivity() {}

    override fun getPageName(): String {
        return "SYVORA_CRM_LOGIN_OR_SIGNUP"
    }

    /**
     * Both getters build a new page object on every access rather than caching one.
     */
    val currentPage: PageInfo
        get() = EvmeroLogger.buildPage(pageName, null)

    val pageTag: PageTag
        get() = EvmeroLogger.buildActivityPage(this, pageName)

    fun onPhoneLoginClick() {
        if (meldeRioPhoneLoginFragment == null) {
            meldeRioPhoneLoginFragment = MeldeRioPhoneLoginFragment()
        }
        currentFragment = meldeRioPhoneLoginFragment
        EvmeroLogger.logPageEvent(EvmeroLogger.buildPage("SYVORA_MERCHANT_PHONE_LOGIN", null))
        // The !! cannot throw because the field was assigned just above. The replace is not added
        // to the back stack.
        supportFragmentManager.beginTransaction().replace(containerId, meldeRioPhoneLoginFragment!!).commit()
    }

    fun createPhoneLoginFragment() {
        phoneLoginFragment = LLPhoneLoginFragment().also { it.arguments = fragmentArguments }
    }

    fun showFragment(fragment: Fragment?) {
        // A null fragment is ignored, leaving the container and currentFragment unchanged.
        fragment ?: return
        currentFragment = fragment
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
    }

    /**
     * Returns 2 only for the MeldeRio phone page. Any other fragment, including the OTP page or
     * none, yields 1.
     */
    fun getLoginMode(): Int = if (currentFragment is MeldeRioPhoneLoginFragment) 2 else 1

    fun handleBackPressed() {
        reportCurrentPage()
    }

    /**
     * Unlike onLoginSucceeded, it saves no user and logs no missing-token event; it only notifies,
     * toasts, tracks and leaves.
     */
    fun loginSuccess() {
        RxBus.INSTANCE.post(InAppEvent())
        ToastUtils.show(R.style.Toast_CommonBlue, resources.getString(R.string.ll_merchant_login_success))
        EventTracker.track(AppContextHolder.LOGIN_SUCCESS)
        // The home finished itself when it opened this screen (gotoLoginPage): it comes back, and
        // its onCreate finds the user signed in. A page that opened it for a result gets it instead.
        if (callingActivity == null) (ServiceLocator.get(810507122) as HomeRouteContract).launchHome(this)
        finish()
    }

    /**
     * A fresh OTP fragment is created on each call. The response may be null and is stored under
     * otpParamsKey as a Serializable.
     */
    fun showOtpFragment(response: LoginResponse?, phone: String?) {
        val otpFragment = LLOtpFragment()
        otpFragment.arguments = Bundle().apply {
            putSerializable(otpParamsKey, response)
            putString(phoneKey, phone)
        }
        currentFragment = otpFragment
        supportFragmentManager.beginTransaction().replace(containerId, otpFragment).commit()
    }

    /**
     * Forces success to false, so reportLoginEvent always takes its failure branch and sends no
     * user name or id.
     */
    fun logLoginFailure(pageTag: PageTag, pageName: String, status: String, failReason: String?, failCode: Int?, encryptedPhone: String?) {
        reportLoginEvent(pageTag, pageName, status, failReason, failCode, encryptedPhone, false, null, null)
    }



}
