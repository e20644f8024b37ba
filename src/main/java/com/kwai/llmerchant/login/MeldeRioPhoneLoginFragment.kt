/*
 * Drives a two-step SMS login screen: the user enters a country code and phone number, requests a
 * verification code, then submits the code to log in. onViewCreated binds the views, prefills the
 * stored bound phone and country code, and routes clicks to onClick. onClick runs requestSmsCode
 * or submitLogin only once the protocol check box is selected, showing a protocol dialog first
 * when it is not. A successful code request swaps the fetch button for the code input and confirm
 * button and starts a 60-second countdown that drives the fetch text. submitLogin either opens an
 * account picker when two or more accounts come back, or saves the passport result on the hosting
 * LLLoginActivity and starts a quick login.
 */
package com.kwai.llmerchant.login

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import account.AccountConstants
import com.airbnb.lottie.LottieAnimationView as LottieAnimationViewCopy
import com.kwai.framework.model.user.QCurrentUser
import com.kwai.ksquan.R
import com.velbeno.gifshow.activity.GifshowActivity
import com.airbnb.lottie.LottieListener
import passport.PassportLoginModel as PassportLoginInfo
import account.LoginService
import login.flow2.SmsCodeSender
import plugin3.ServiceLocator as PluginServiceLocator
import toast.ToastUtils
import plugin3.ServiceLocator
import app.evmero.EvmeroLogger
import appcontext.AppContextHolder
import app.login.flow.UrlHelper
import app.login3.ClearCodeClickListener
import app.login3.ClearPhoneClickListener
import app.login3.CodeFocusListener
import app.login3.FailCallbackAdapter
import app.login3.LogoutCallbackAdapter
import app.login3.PhoneFocusListener
import app.login3.PhoneInputTextWatcher
import app.login3.PhoneNumberCallback
import app.login3.PhoneTextWatcher
import app.login3.SuccessCallbackAdapter
import qp1.ProtocolCheckCallback
import app.login5.UserProfile2
import up1.AccountPanelView
import up1.LoadingHelper
import session.LoginSessionManager
import loginhelper.ProtocolHelper
import util.text2.StringUtils
import util.ViewUtils
import response.ResponseMapper
import account.api.PassLoginApi
import layout.LayoutInflaterUtil

/**
 * Requests run only when hosted by a GifshowActivity; onLoginSuccess and the single-account branch
 * of submitLogin cast activity to LLLoginActivity without checking.
 */
class MeldeRioPhoneLoginFragment : LLLoginBaseFragment(), View.OnClickListener {

    var phoneEdit: EditText? = null
    var removePhoneNumButton: View? = null
    private var confirmButton: View? = null
    private var fetchCodeButton: View? = null
    var captchaCodeIconClear: View? = null
    var captchaCodeEt: EditText? = null
    var fetchCodeTextView: TextView? = null
    private var captchaCodeInput: View? = null
    /**
     * Filled from the fields by submitLogin just before the login request and passed to it.
     */
    var pendingPhone: String? = null
    var pendingCountryCode: String? = null
    var countryCodeView: TextView? = null
    private var fetchButtonText: TextView? = null
    private var confirmButtonText: TextView? = null
    var root: View? = null
    var passwordBottomLine: View? = null
    var loginSuccessView: View? = null
    var fetchProgressBar: LottieAnimationViewCopy? = null
    var confirmProgressBar: LottieAnimationViewCopy? = null
    /**
     * Supplies the animation URL that setProgressAnimation loads into both progress views.
     */
    var urlHelper: UrlHelper = UrlHelper()
    // Cleared once the first code request has finished; later requests no longer toggle the loading state.
    var canToggleLoading: Boolean = true

    var agreementChecked: Boolean = true

    /**
     * Created in onViewCreated; while it is visible, a back action hides it instead of leaving the
     * page.
     */
    var accountPanel: AccountPanelView? = null
    /**
     * Started with 60 seconds after a code is sent, and stopped on request errors and in
     * onDestroyView so ticks stop updating the views.
     */
    var countdownTimer: SmsCodeSender = SmsCodeSender()
    /**
     * Each tick disables the fetch text, greys it and shows the label with the remaining seconds;
     * on finish, resetFetchCodeButton restores the enabled label.
     */
    val countdownListener = object : SmsCodeSender.CountdownListener {
        override fun onProgress(seconds: Int) {
            fetchCodeTextView?.isEnabled = false
            fetchCodeTextView?.setTextColor(DISABLED_TEXT_COLOR)
            // Built from two string resources, the second formatted with seconds; for example, 42
            // puts the formatted 42 in parentheses after the label.
            fetchCodeTextView?.text = "${AppContextHolder.appContext.getString(2131771879)} (${AppContextHolder.appContext.getString(2131774491, seconds)})"
        }

        override fun onFinish() {
            resetFetchCodeButton()
        }
    }

    /**
     * Does nothing unless both the country code and the phone text are non-empty.
     */
    fun requestSmsCode() {
        if (!StringUtils.isEmpty(countryCodeView?.text) && !StringUtils.isEmpty(phoneEdit?.text)) {
            val activity = activity as? GifshowActivity
            if (activity != null) {
                LoadingHelper.show(activity)
            }
            setFetchLoading(true)
            // If the lookup yields null, no request is sent.
            val loginApi = ServiceLocator.get(413489430) as PassLoginApi?
            loginApi?.requestSmsCode(
                "kuaishou.melderio",
                countryCodeView?.text?.toString(),
                phoneEdit?.text?.toString(),
                884
            )?.map(ResponseMapper())?.subscribe({
                // On success the screen moves to the code-entry step: 8 (View.GONE) hides the
                // fetch button, and 0 (View.VISIBLE) shows the code input, divider and confirm
                // button.
                setFetchLoading(false)
                ViewUtils.setVisibility(fetchCodeButton, 8, false)
                ViewUtils.setVisibility(captchaCodeInput, 0, false)
                ViewUtils.setVisibility(passwordBottomLine, 0, false)
                ViewUtils.setVisibility(confirmButton, 0, false)
                // The countdown begins only after the server accepts the request, so a failed send
                // leaves the fetch text usable.
                countdownTimer.startCountdown(60, countdownListener)
                captchaCodeEt?.requestFocus()
            }, { throwable ->
                val message = throwable?.message
                throwable?.printStackTrace()
                requestError(message)
            })
        }
    }

    /**
     * Error path for the code request: stops any running countdown, restores the fetch label and
     * ends fetch loading, then shows a toast only when the message is not null.
     */
    fun requestError(message: String?) {
        countdownTimer.stopCountdown()
        resetFetchCodeButton()
        setFetchLoading(false)
        message?.let {
            ToastUtils.show(2131821824, it)
        }
    }

    /**
     * With the account panel open, back closes it, restores the confirm label, hides its progress
     * and returns early; otherwise a host LLLoginActivity reports the current page.
     */
    fun handleBackAction() {
        val panelVisible = accountPanel?.isVisible() == true
        if (panelVisible) {
            accountPanel?.hide()
            confirmButtonText?.visibility = View.VISIBLE
            setProgressAnimation(confirmProgressBar, false)
            return
        }
        if (activity is LLLoginActivity) {
            (activity as LLLoginActivity).reportCurrentPage()
        }
    }

    /**
     * Shows the success view, stops the confirm animation and hands completion to the host
     * LLLoginActivity.
     */
    fun onLoginSuccess() {
        loginSuccessView?.visibility = View.VISIBLE
        setProgressAnimation(confirmProgressBar, false)
        (activity as LLLoginActivity).loginSuccess()
    }

    /**
     * Fixed page identifiers this screen reports through the base fragment.
     */
    override fun getPage(): Int {
        return 1
    }

    override fun getPage2(): String {
        return "SYVORA_MERCHANT_PHONE_LOGIN"
    }

    /**
     * Hides the confirm label and shows its progress until a result or error arrives; showError is
     * what restores them.
     */
    fun submitLogin() {
        if (activity is GifshowActivity) {
            confirmButtonText?.visibility = View.GONE
            pendingCountryCode = countryCodeView?.text?.toString()
            pendingPhone = phoneEdit?.text?.toString()
            setProgressAnimation(confirmProgressBar, true)

            val loginApi = ServiceLocator.get(413489430) as PassLoginApi?
            loginApi?.loginByMobileCode(
                "kuaishou.melderio",
                captchaCodeEt?.text?.toString()?: "",
                pendingCountryCode,
                pendingPhone,
                true
            )?.map(ResponseMapper())?.subscribe({ result ->
                if (result?.resultCode == 1) {
                    // A resultCode of 1 counts as success, and the current user's login source is
                    // set to 15 before branching.
                    val currentUser = QCurrentUser.ME.startEdit()
                    currentUser.setLoginSrc(15)
                    currentUser.commitChanges()
                    result.toString()
                    val accounts = result.accounts
                    // A list of two or more accounts opens the account picker; zero or one
                    // account, or a null list counted as 0, completes login directly.
                    if ((accounts?.size ?: 0) >= 2) {
                        val userProfileList = mutableListOf<UserProfile2>()
                        // Each account is copied into a UserProfile2, with its numeric user id
                        // turned into a string.
                        accounts?.forEach { account ->
                            val userProfile = UserProfile2().apply {
                                mName = account.name
                                mHeadUrl = account.headUrl
                                mUserId = account.userId.toString()
                            }
                            userProfileList.add(userProfile)
                        }
                        // A missing phone number becomes an empty string for the picker callback.
                        val phone = result.phoneNumber ?: ""
                        openMachineOwnerView(userProfileList, phone)
                    } else {
                        val loginActivity = activity as LLLoginActivity
                        val userId = result.userId
                        val passToken = result.passToken
                        val serviceToken = result.serviceToken
                        val phone = result.phoneNumber
                        val expireTime = result.expireTime
                        val accounts = result.accounts
                        // The passport result is saved on the host before quick login starts; it
                        // includes the first account's head URL when there is one.
                        loginActivity.saveUserFromPassPortLogin(
                            PassportLoginInfo(
                                userId,
                                passToken,
                                serviceToken,
                                phone,
                                expireTime,
                                accounts?.firstOrNull()?.headUrl
                            )
                        )
                        // Quick login success runs LogoutCallbackAdapter, and failure passes its
                        // message to PhoneNumberCallback; both are bound to this fragment.
                        requestQuickLogin({ LogoutCallbackAdapter(this).invoke() }, { PhoneNumberCallback(this).invoke(it) })
                    }
                } else if (result?.resultCode == 100110021) {
                    // One specific result code gets a fixed message; any other code shows the
                    // server's errorMessage, and showError falls back when that is empty.
                    showError("飞鸟登录失败，请打开「飞鸟APP」-->「侧边栏」-->「设置」-->「账号与安全」，关闭账号保护重新登录")
                } else {
                    showError(result?.errorMessage)
                }
            }, { throwable ->
                showError(throwable.message)
                throwable.printStackTrace()
            })
        }
    }

    /**
     * MeldeRioLoginCallback receives this fragment and the phone to handle the account the user
     * picks.
     */
    fun openMachineOwnerView(accounts: List<UserProfile2>, phone: String) {
        accountPanel?.showAccounts(MeldeRioLoginCallback(this, phone), accounts)
    }

    /**
     * Restores the fetch text to its default label, enabled and in the primary color; runs when
     * the countdown ends or a code request fails.
     */
    fun resetFetchCodeButton() {
        fetchCodeTextView?.setText(2131759772)
        fetchCodeTextView?.setEnabled(true)
        fetchCodeTextView?.setTextColor(PRIMARY_TEXT_COLOR)
    }

    /**
     * Restores the confirm label and hides its progress, then shows a toast with the message, or
     * with the session manager's default message when the given one is null or empty.
     */
    fun showError(message: String?) {
        confirmButtonText?.visibility = View.VISIBLE
        setProgressAnimation(confirmProgressBar, false)
        var err = message
        if (StringUtils.isEmpty(err)) {
            err = LoginSessionManager.instance.defaultMessage
        }
        err?.let {
            ToastUtils.show(2131821824, it)
        }
    }

    /**
     * Fetch and confirm clicks follow one pattern: hide the keyboard, then run the action if the
     * protocol check box is selected. Otherwise a GifshowActivity host shows the protocol dialog
     * and runs the action once the user checks it.
     */
    override fun onClick(view: View?) {
        val viewId = view?.id
        if (viewId == R.id.fetch_code_btn || viewId == R.id.fetch_code_tv) {
            activity?.let { ViewUtils.hideSoftInput(it.window) }
            val checkBox = protocolCheckBox
            if (checkBox != null && checkBox.isSelected) {
                requestSmsCode()
            } else if (activity is GifshowActivity) {
                // The fetch branch passes its own dialog button label; the confirm branch passes
                // none.
                ProtocolHelper.showProtocolDialog(activity, ProtocolCheckCallback(object : ProtocolCheckCallback.Listener {
                    override fun onShow() {
                    }

                    override fun onChecked(checked: Boolean) {
                        if (checked) {
                            val pcb = protocolCheckBox
                            if (pcb != null) {
                                // The check box is marked accepted before the request, so later
                                // clicks skip the dialog.
                                updateProtocolState(pcb, true)
                                requestSmsCode()
                            }
                        }
                    }
                }, "同意并获取验证码"))
            }
        } else if (viewId == R.id.confirm_btn) {
            activity?.let { ViewUtils.hideSoftInput(it.window) }
            val checkBox = protocolCheckBox
            if (checkBox != null && checkBox.isSelected) {
                submitLogin()
            } else if (activity is GifshowActivity) {
                ProtocolHelper.showProtocolDialog(activity, ProtocolCheckCallback(object : ProtocolCheckCallback.Listener {
                    override fun onShow() {
                    }

                    override fun onChecked(checked: Boolean) {
                        if (checked) {
                            val pcb = protocolCheckBox
                            if (pcb != null) {
                                updateProtocolState(pcb, true)
                                submitLogin()
                            }
                        }
                    }
                }))
            }
        } else if (viewId == R.id.left_btn) {
            handleBackAction()
        }
    }

    /**
     * The countdown is stopped before the view goes away so its listener stops updating views.
     */
    override fun onDestroyView() {
        countdownTimer.stopCountdown()
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflaterUtil.inflate(inflater, 2131558827, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        root = view
        countryCodeView = view.findViewById(R.id.country_code)
        phoneEdit = view.findViewById(R.id.phone_et)
        removePhoneNumButton = view.findViewById(R.id.remove_phone_num_btn)
        fetchButtonText = view.findViewById(R.id.fetch_btn_text)
        fetchCodeButton = view.findViewById(R.id.fetch_code_btn)
        confirmButtonText = view.findViewById(R.id.confirm_btn_text)
        confirmButton = view.findViewById(R.id.confirm_btn)
        fetchProgressBar = view.findViewById(R.id.fetch_progress_bar)
        confirmProgressBar = view.findViewById(R.id.confirm_progress_bar)
        captchaCodeIconClear = view.findViewById(R.id.captcha_code_icon_clear)
        captchaCodeEt = view.findViewById(R.id.captcha_code_et)
        fetchCodeTextView = view.findViewById(R.id.fetch_code_tv)
        captchaCodeInput = view.findViewById(R.id.captcha_code_input)
        passwordBottomLine = view.findViewById(R.id.password_et_bottom_line)
        loginSuccessView = view.findViewById(R.id.login_success)
        fetchCodeTextView?.setOnClickListener(this)
        fetchCodeButton?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)
        view.findViewById<View>(R.id.left_btn)!!.setOnClickListener(this)
        // Both buttons start disabled; the text watchers registered below get this fragment and
        // act on its views.
        setConfirmEnabled(false)
        setFetchCodeEnabled(false)
        // Prefills the stored bound country code and phone, skipping empty values, and puts the
        // caret at the end of the phone.
        val latestCountryCode = AccountConstants.getBindMobileCountryCode()
        if (!StringUtils.isEmpty(latestCountryCode)) {
            countryCodeView?.text = latestCountryCode
        }
        val latestPhone = AccountConstants.getBindPhone()
        if (!StringUtils.isEmpty(latestPhone)) {
            phoneEdit?.setText(latestPhone)
            ViewUtils.setVisibility(removePhoneNumButton, 0, true)
            if (phoneEdit?.getText() != null) {
                phoneEdit?.setSelection(phoneEdit?.getText()!!.length)
            }
        }
        phoneEdit?.addTextChangedListener(PhoneInputTextWatcher(this))
        phoneEdit?.onFocusChangeListener = CodeFocusListener(this)
        removePhoneNumButton?.setOnClickListener(ClearCodeClickListener(this))
        // Focuses the phone field and opens the keyboard, passing 100 to showSoftInput; exceptions
        // are printed and ignored so setup continues.
        if (activity != null && phoneEdit?.getText() != null) {
            try {
                phoneEdit?.requestFocus()
                if (phoneEdit?.getText() != null) {
                    phoneEdit?.setSelection(phoneEdit?.getText()!!.length)
                }
                ViewUtils.showSoftInput(activity, phoneEdit, 100)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        captchaCodeEt?.onFocusChangeListener = PhoneFocusListener(this)
        captchaCodeIconClear?.setOnClickListener(ClearPhoneClickListener(this))
        captchaCodeEt?.addTextChangedListener(PhoneTextWatcher(this))
        accountPanel = AccountPanelView(view)
        val owner = activity
        // The callback is tied to this fragment's lifecycle and removes itself after one back
        // press, so the next press goes to the dispatcher's other handlers.
        owner?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) { override fun handleOnBackPressed() { handleBackAction(); remove() } }
        )
    }

    /**
     * Shared through one instance: on test-channel builds a parse failure throws, and on other
     * builds it is only logged.
     */
    private class LottieFailureListener private constructor() : LottieListener<Throwable> {
        override fun onResult(throwable: Throwable?) {
            if (AppContextHolder.getAppConfig().isTestChannel) {
                throw IllegalStateException("Unable to parse composition", throwable)
            }
            EvmeroLogger.log("LLPhoneLoginFragment_LottieAnimationView", "failureListener Unable to parse composition$throwable")
        }

        companion object {
            val instance = LottieFailureListener()
        }
    }

    /**
     * Skipped when the fragment has no activity; the lambdas are wrapped in the login service's
     * callback adapters.
     */
    fun requestQuickLogin(onSuccess: () -> Unit, onFail: (s: String) -> Unit) {
        if (activity != null) {
            val loginService = PluginServiceLocator.get(721173326) as LoginService
            loginService.quickLogin(SuccessCallbackAdapter(onSuccess), FailCallbackAdapter(onFail))
        }
    }

    /**
     * Clears any running view animation first; when showing, the failure listener is attached
     * before loading from the URL so load errors reach it.
     */
    fun setProgressAnimation(lottieAnimationView: LottieAnimationViewCopy?, show: Boolean) {
        lottieAnimationView?.clearAnimation()
        if (show) {
            lottieAnimationView?.visibility = View.VISIBLE
            lottieAnimationView?.setFailureListener(LottieFailureListener.instance)
            lottieAnimationView?.setAnimationFromUrl(urlHelper.getUrl(1))
        } else {
            lottieAnimationView?.visibility = View.GONE
        }
    }

    /**
     * For example, true shows the fetch progress and hides the label. The first false hides the
     * progress, restores the label and clears canToggleLoading, and every later call then returns
     * early.
     */
    fun setFetchLoading(loading: Boolean) {
        if (!canToggleLoading) {
            return
        }
        if (!loading) {
            canToggleLoading = false
        }
        setProgressAnimation(fetchProgressBar, loading)
        fetchButtonText?.visibility = if (loading) View.GONE else View.VISIBLE
    }

    /**
     * Sets the same enabled state on both the confirm container and its label.
     */
    fun setConfirmEnabled(enabled: Boolean) {
        confirmButton?.setEnabled(enabled)
        confirmButtonText?.setEnabled(enabled)
    }

    /**
     * Enabling also shows the fetch text; disabling hides it.
     */
    fun setFetchCodeEnabled(enabled: Boolean) {
        fetchCodeButton?.setEnabled(enabled)
        fetchButtonText?.setEnabled(enabled)
        fetchCodeTextView?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    class PhoneLoginCallbacks

    /**
     * Text colors for the fetch text during the countdown and after it is restored.
     */
    companion object {
        val DISABLED_TEXT_COLOR = Color.parseColor("#9C9C9C")
        val PRIMARY_TEXT_COLOR = Color.parseColor("#385080")
    }
}
