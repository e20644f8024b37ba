/*
 * A phone-number and SMS-code login screen. onViewCreated binds the views, pre-fills the bound
 * country code and phone number, and wires listeners, and it starts with both buttons disabled.
 * Tapping fetch or confirm first requires the agreement box to be selected, or accepted in a
 * dialog. requestSmsCode then reveals the code input and starts a countdown that drives the fetch
 * text. submitLogin hands the result to the host LLLoginActivity, which either opens an OTP step
 * or completes login. Most methods first call PatchProxy and return without running their body
 * when it reports the call as handled.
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

import com.airbnb.lottie.LottieAnimationView as LottieAnimationViewCopy
import com.airbnb.lottie.LottieListener
import com.kwai.ksquan.R
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.velbeno.gifshow.activity.GifshowActivity
import com.velbeno.retrofit.model.KwaiException

import account.AccountConstants as BindPhoneInfo

import appcontext.AppContextHolder as AppEnv

import login.flow2.SmsCodeSender as CountDownHelper

import errorcode.ErrorCodeUtil

import layout.LayoutInflaterUtil as LayoutInflateHelper

import app.login.flow.UrlHelper as LoadingAnimationProvider

import qp1.ProtocolCheckCallback as AgreementDialog

import session.LoginSessionManager as LoginApiHelper
import loginhelper.ProtocolHelper as LoginDialogHelper
import loginkit.LoginLogger
import up1.AccountPanelView as LoginPageHelper

import app.login3.LLClearPhoneClickListener as CaptchaClearClickListener
import app.login3.LLPhoneFocusListener as CaptchaFocusChangeListener
import app.login3.LLPhoneTextWatcher as CaptchaTextWatcher
import app.login3.PhoneClearListener as PhoneClearClickListener
import app.login3.PhoneFocusListener2 as PhoneFocusChangeListener
import app.login3.LLPhoneInputTextWatcher as PhoneTextWatcher

import app.login5.LoginResponse

import app.evmero.EvmeroLogger as MerchantLog

import toast.ToastUtils as ToastHelper

import util.text2.StringUtils
import util.ViewUtils as ViewUtil

class LLPhoneLoginFragment : LLLoginBaseFragment(), View.OnClickListener {
    /**
     * Its text is read as the country code for both the SMS request and the login request.
     */
    var countryCodeView: TextView? = null
    var phoneEdit: EditText? = null
    var captchaEdit: EditText? = null

    /**
     * Made visible by initPhoneData when a bound phone number is pre-filled.
     */
    var removePhoneButton: View? = null

    /**
     * Hidden while the fetch spinner runs and shown again when setFetchLoading(false) is called.
     */
    private var fetchButtonText: TextView? = null
    /**
     * Doubles as the countdown display: the countdown listener disables it and rewrites its text
     * each tick, and resetFetchButton restores it.
     */
    var fetchCodeText: TextView? = null
    private var fetchCodeButton: View? = null

    private var confirmButton: View? = null
    var confirmButtonText: TextView? = null
    private var fetchProgressBar: LottieAnimationViewCopy? = null
    var confirmProgressBar: LottieAnimationViewCopy? = null
    var captchaClearIcon: View? = null
    /**
     * Along with passwordBottomLine and confirmButton, this is made visible only after
     * requestSmsCode gets a successful response.
     */
    private var captchaInput: View? = null
    private var passwordBottomLine: View? = null
    private var loginSuccessView: View? = null


    private var pageHelper: LoginPageHelper? = null

    private var countryCode: String? = null
    /**
     * Captured from the inputs at submit time, so the login callbacks and the OTP step report the
     * same number that was sent, even if the field changes meanwhile.
     */
    var phoneNumber: String? = null
    private val animationSource: LoadingAnimationProvider = LoadingAnimationProvider()
    /**
     * Gate for setFetchLoading: it starts true and is cleared by the first call with
     * loading=false, after which every later call returns immediately.
     */
    private var countdownActive = true
    val countdownTimer: CountDownHelper = CountDownHelper()
    var agreementChecked = true
    /**
     * Drives the fetch text during the countdown started in requestSmsCode; onFinish restores the
     * enabled fetch state.
     */
    private val countdownListener = object : CountDownHelper.CountdownListener {
        override fun onProgress(remain: Int) {
            if (PatchProxy.applyVoidInt(javaClass, "1", this, remain)) return
            fetchCodeText?.isEnabled = false
            fetchCodeText?.setTextColor(LLPhoneLoginFragment.DISABLED_TEXT_COLOR)


            // For example, with remain = 42 the text becomes the ll_code_fetch_after_second
            // string, then " (", the suffix formatted with 42, then ")".
            val suffix =
                AppEnv.resources.getString(R.string.fetch_captcha_button_suffix, remain)
            val countdownText: String? = AppEnv.resources.getString(R.string.ll_code_fetch_after_second) + " (" + suffix + ")"
            fetchCodeText?.text = countdownText
        }

        override fun onFinish() {
            if (PatchProxy.applyVoid(this, javaClass, "2")) return
            resetFetchButton()
        }
    }

    /**
     * Sends the SMS code request for the current country code and phone, and does nothing if
     * either field is empty. On success it switches the layout from the fetch button to the code
     * input and confirm button, then starts a COUNTDOWN_SECONDS (60) countdown.
     */
    private fun requestSmsCode() {
        if (PatchProxy.applyVoid(this, LLPhoneLoginFragment::class.java, "20")) {
            return
        }
        if (StringUtils.isEmpty(countryCodeView?.text) || StringUtils.isEmpty(phoneEdit?.text)) {
            return
        }
        (activity as? GifshowActivity)?.let {
            LoginLogger.logFetchCodeClick(it)
        }
        setFetchLoading(true)
        LoginApiHelper.getSmsCode(countryCodeView?.text?.toString(), phoneEdit?.text?.toString())
            .subscribe({ response ->
                setFetchLoading(false)
                // A non-success response shows a toast only when it carries a message; the layout
                // is not switched and no countdown starts.
                if (!response.isSuccess()) {
                    response.message?.let {
                        ToastHelper.show(R.string.ll_captcha_processing_error, it)
                    }
                } else {
                    ViewUtil.setViewVisibility(fetchCodeButton, View.GONE, false)
                    ViewUtil.setViewVisibility(captchaInput, View.VISIBLE, false)
                    ViewUtil.setViewVisibility(passwordBottomLine, View.VISIBLE, false)
                    ViewUtil.setViewVisibility(confirmButton, View.VISIBLE, false)
                    countdownTimer.startCountdown(LLPhoneLoginFragment.COUNTDOWN_SECONDS, countdownListener)
                    // Moves the cursor into the code field so the user can type the received code
                    // at once.
                    captchaEdit?.requestFocus()
                }
                response.code
            }, { throwable ->
                (activity as? GifshowActivity)?.let { activity ->
                    val errorCode = when (throwable) {
                        is KwaiException -> {
                            throwable.errorCode
                        }

                        else -> {
                            ErrorCodeUtil.getErrorCode(throwable)
                        }
                    }
                    LoginLogger.logLoginResult(activity, false, "PHONE_CODE", errorCode)
                }
                // Stops any running countdown and re-enables the fetch text, so the user can
                // request a code again after an error.
                countdownTimer.stopCountdown()
                resetFetchButton()
                setFetchLoading(false)
                throwable.message?.let {
                    ToastHelper.show(R.string.ll_captcha_processing_error, it)
                }
            })
    }

    /**
     * 重置获取验证码按钮
     */
    private fun resetFetchButton() {
        if (PatchProxy.applyVoid(this, LLPhoneLoginFragment::class.java, "21")) {
            return
        }
        fetchCodeText?.setText(R.string.ll_code_fetch_code);
        fetchCodeText?.isEnabled = true
        fetchCodeText?.setTextColor(LLPhoneLoginFragment.ENABLED_TEXT_COLOR)
    }

    /**
     * Submits the phone, country code and typed SMS code. It shows the confirm spinner until a
     * callback arrives and does nothing unless the host is a GifshowActivity.
     */
    private fun submitLogin() {
        if (PatchProxy.applyVoid(this, LLPhoneLoginFragment::class.java, "7")) {
            return
        }
        if (activity !is GifshowActivity) {
            return
        }
        confirmButtonText?.visibility = View.GONE
        setLottieLoading(confirmProgressBar, true)
        countryCode = countryCodeView?.text?.toString()
        phoneNumber = phoneEdit?.text?.toString()

        LoginApiHelper.login(countryCode, phoneNumber,
            captchaEdit?.text?.toString(),
            object : LoginApiHelper.LoginCallback {
                override fun onSuccess(response: LoginResponse?) {
                    if (PatchProxy.applyVoidOneRefs(response, this, javaClass, "1")) {
                        return
                    }
                    if (activity !is LLLoginActivity) {
                        return
                    }
                    (activity as LLLoginActivity).reportLoginResult(
                        (activity as LLLoginActivity).pageTag,
                        "SYVORA_CRM_LOGIN_OR_SIGNUP",
                        getPageTag(),
                        response,
                        phoneNumber
                    )
                    // True only when response and data are non-null and the flag is true. A null
                    // response therefore goes to the success branch with null user info.
                    val needOtpVerify = response?.data?.needOtpVerify == true
                    if (needOtpVerify) {
                        // On the OTP path, resetCaptcha clears the typed code, hides the confirm
                        // spinner and stops the countdown before the host shows the OTP fragment.
                        confirmButtonText?.visibility = View.VISIBLE
                        resetCaptcha()
                        (activity as LLLoginActivity).showOtpFragment(response, phoneNumber)
                    } else {
                        // The confirm spinner is hidden but confirmButtonText stays gone, so the
                        // button stays blank while the success view shows.
                        loginSuccessView?.visibility = View.VISIBLE
                        setLottieLoading(confirmProgressBar, false)
                        (activity as LLLoginActivity).onLoginSucceeded(
                            response?.data?.userInfo
                        )
                    }
                }

                override fun onFailure(action: String?, errorCode: Int?) {
                    if (PatchProxy.applyVoidTwoRefs(action, errorCode, this, javaClass, "2")) {
                        return
                    }
                    // The failure is reported only when the host is an LLLoginActivity, but the UI
                    // reset and toast below run for any host.
                    if (activity is LLLoginActivity) {
                        (activity as LLLoginActivity).logLoginFailure(
                            (activity as LLLoginActivity).pageTag,
                            "SYVORA_CRM_LOGIN_OR_SIGNUP",
                            getPageTag(),
                            action,
                            errorCode,
                            phoneNumber
                        )
                    }

                    confirmButtonText?.visibility = View.VISIBLE
                    setLottieLoading(confirmProgressBar, false)
                    // A null or empty action falls back to the helper's default message, and the
                    // toast is skipped if that fallback is also null.
                    val errorMessage = if (StringUtils.isEmpty(action)) {
                        LoginApiHelper.instance.defaultMessage
                    } else {
                        action
                    }
                    errorMessage?.let {
                        ToastHelper.show(R.string.ll_captcha_processing_error, it)
                    }
                }

            })
    }

    /**
     * 清空验证码输入并停止倒计时
     */
    fun resetCaptcha() {
        if (PatchProxy.applyVoid(this, LLPhoneLoginFragment::class.java, "8")) {
            return
        }
        captchaEdit?.setText("")
        setLottieLoading(confirmProgressBar, false)
        countdownTimer.stopCountdown()
    }

    /**
     * Inflates the captcha login layout through LayoutInflateHelper without attaching it to the
     * container, unless PatchProxy returns a result in its place.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val proxy = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, LLPhoneLoginFragment::class.java, "4")
        if (proxy != PatchProxyResult::class.java) {
            return proxy as View?
        }
        val view = LayoutInflateHelper.inflate(inflater, R.layout.ll_login_with_captcha_fragment, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.applyVoidTwoRefs(view, savedInstanceState, this, LLPhoneLoginFragment::class.java, "5")) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // These casts throw if the layout lacks the id or the view has another type; the same
        // holds for the !! on left_btn below.
        countryCodeView = view.findViewById<View>(R.id.country_code) as TextView
        phoneEdit = view.findViewById<EditText>(R.id.phone_et)
        removePhoneButton = view.findViewById<View>(R.id.remove_phone_num_btn)

        fetchButtonText = view.findViewById<TextView>(R.id.fetch_btn_text)
        fetchCodeButton = view.findViewById<View>(R.id.fetch_code_btn)

        confirmButtonText = view.findViewById<View>(R.id.confirm_btn_text) as TextView
        confirmButton = view.findViewById<View>(R.id.confirm_btn)
        fetchProgressBar = view.findViewById<View>(R.id.fetch_progress_bar) as LottieAnimationViewCopy
        confirmProgressBar = view.findViewById<View>(R.id.confirm_progress_bar) as LottieAnimationViewCopy
        captchaClearIcon = view.findViewById<View>(R.id.captcha_code_icon_clear)
        captchaEdit = view.findViewById<EditText>(R.id.captcha_code_et)
        fetchCodeText = view.findViewById<View>(R.id.fetch_code_tv) as TextView
        captchaInput = view.findViewById(R.id.captcha_code_input)
        passwordBottomLine = view.findViewById(R.id.password_et_bottom_line)
        loginSuccessView = view.findViewById(R.id.login_success)
        
        fetchCodeText?.setOnClickListener(this)
        fetchCodeButton?.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)
        view.findViewById<View>(R.id.left_btn)!!.setOnClickListener(this)
        // Both actions start disabled; only setConfirmEnabled and setFetchEnabled change this
        // afterwards.
        setConfirmEnabled(false)
        setFetchEnabled(false)

        // Pre-filling must come before addListener so that this setText runs before the phone text
        // watcher is attached.
        initPhoneData()
        addListener()
        showPhoneKeyboard()
        initCaptchaListener()
        pageHelper = LoginPageHelper(view)
        // Bound to this fragment's lifecycle. On the first back press it calls the host handler
        // and then removes itself, so later back presses go to the dispatcher's other callbacks.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (PatchProxy.applyVoid(this, javaClass, "1")) return
                if (activity is LLLoginActivity) {
                    (activity as LLLoginActivity).handleBackPressed()
                }
                remove()
            }
        })
    }

    override fun onDestroyView() {
        // Stopping the countdown here keeps the listener from writing to fetchCodeText after the
        // view has been destroyed.
        countdownTimer.stopCountdown()
        super.onDestroyView()
    }

    /**
     * Routes clicks from both fetch views, the confirm button and the left button. Fetch and
     * confirm hide the keyboard and then either run at once when the agreement box is selected, or
     * show the agreement dialog and continue only once it reports checked.
     */
    override fun onClick(view: View?) {
        if (PatchProxy.applyVoidOneRefs(view, this, LLPhoneLoginFragment::class.java, "6")) {
            return
        }
        when (view?.id) {
            R.id.fetch_code_btn, R.id.fetch_code_tv -> {
            activity?.let { 
                ViewUtil.hideSoftInput(activity?.window)
            }
            val agreementView = getProtocolCheckBox()
                if (agreementView?.isSelected == true) {
                        requestSmsCode()
                } else {
                    if (activity is GifshowActivity) {
                        LoginDialogHelper.showProtocolDialog(activity, AgreementDialog(object : AgreementDialog.Listener {
                            override fun onShow() {}

                            override fun onChecked(checked: Boolean) {
                                if (PatchProxy.applyVoidBoolean(javaClass, "1", this, checked)) return
                                if (checked) {
                                    // Marks the agreement box selected before requesting, so the
                                    // next tap skips the dialog.
                                    getProtocolCheckBox()?.let {
                                        updateProtocolState(it, true)
                                        requestSmsCode()
                                    }
                                }
                            }
                        }, AGREE_AND_FETCH_CODE_TEXT))

                    }
                }
            }
            R.id.confirm_btn-> {
                activity?.let { 
                    ViewUtil.hideSoftInput(activity?.window)
                }
                val agreementView = getProtocolCheckBox()
                if (agreementView?.isSelected == true) {
                        submitLogin()
                } else {
                    if (activity is GifshowActivity) {
                        LoginDialogHelper.showProtocolDialog(activity, AgreementDialog(object : AgreementDialog.Listener {
                            override fun onShow() {}

                            override fun onChecked(checked: Boolean) {
                                if (PatchProxy.applyVoidBoolean(javaClass, "1", this, checked)) return
                                if (checked) {
                                    getProtocolCheckBox()?.let {
                                        updateProtocolState(it, true)
                                        submitLogin()
                                    }
                                }
                            }
                        }))
                    }
                }
            }
            R.id.left_btn -> {
                activity?.finish()
            }
        }
    }

    /**
     * 切换获取验证码按钮的加载状态，首次关闭后不再切换
     */
    private fun setFetchLoading(loading: Boolean) {
        if (PatchProxy.applyVoidBoolean(LLPhoneLoginFragment::class.java, "17", this, loading)) {
            return
        }
        // For example: fetch → setFetchLoading(true) shows the spinner, the response calls
        // setFetchLoading(false) and clears the flag, and a second fetch then changes neither the
        // spinner nor the label.
        if (!countdownActive) {
            return
        }
        if (!loading) {
            countdownActive = false
        }
        setLottieLoading(fetchProgressBar, loading)
        fetchButtonText?.visibility = if (loading) View.GONE else View.VISIBLE
    }

    /**
     * 设置提交按钮是否可用
     */
    fun setConfirmEnabled(enabled: Boolean) {
        if (PatchProxy.applyVoidBoolean(LLPhoneLoginFragment::class.java, "15", this, enabled)) {
            return
        }
        confirmButton?.isEnabled = enabled
        confirmButtonText?.isEnabled = enabled
    }

    /**
     * Disabling the fetch action also hides fetchCodeText entirely, while enabling it makes that
     * text visible.
     */
    fun setFetchEnabled(enabled: Boolean) {
        if (PatchProxy.applyVoidBoolean(LLPhoneLoginFragment::class.java, "14", this, enabled)) {
            return
        }
        fetchCodeButton?.isEnabled = enabled
        fetchButtonText?.isEnabled = enabled
        fetchCodeText?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Clears any running animation first. Loading then shows the view and loads the animation from
     * animationSource.getUrl(1) with LottieFailureListener attached; otherwise the view is just
     * hidden.
     */
    fun setLottieLoading(lottieAnimationViewCopy: LottieAnimationViewCopy?, loading: Boolean) {
        if (PatchProxy.applyVoidObjectBoolean(LLPhoneLoginFragment::class.java, "18", this, lottieAnimationViewCopy, loading)) {
            return
        }
        lottieAnimationViewCopy?.clearAnimation()
        if (loading) {
            lottieAnimationViewCopy?.visibility = View.VISIBLE
            lottieAnimationViewCopy?.setFailureListener(LottieFailureListener)
            lottieAnimationViewCopy?.setAnimationFromUrl(animationSource.getUrl(1))
        } else {
            lottieAnimationViewCopy?.visibility = View.GONE
        }
    }

    private fun initPhoneData() {
        if (PatchProxy.applyVoid(this, LLPhoneLoginFragment::class.java, "11")) {
            return
        }
        // Each value is applied only when non-empty, so an account with no bound phone leaves the
        // layout's defaults in place.
        val bindCountryCode = BindPhoneInfo.getBindMobileCountryCode()
        if (!StringUtils.isEmpty(bindCountryCode)) {
            countryCodeView?.text = bindCountryCode
        }
        val phone = BindPhoneInfo.getBindPhone()
        if (!StringUtils.isEmpty(phone)) {
            phoneEdit?.setText(phone)
            ViewUtil.setViewVisibility(removePhoneButton, View.VISIBLE, true)
            if (phoneEdit?.text != null) {
                phoneEdit?.let {
                    // Puts the cursor after the pre-filled number so typing continues at the end.
                    it.setSelection(it.text.length)
                }
            }
        }
    }

    /**
     * Focuses the phone field with the cursor at its end and asks ViewUtil to show the keyboard.
     * Any exception is printed and not rethrown, so view setup continues.
     */
    private fun showPhoneKeyboard() {
        if (PatchProxy.applyVoid(this, LLPhoneLoginFragment::class.java, "16")) {
            return
        }
        if (activity == null || phoneEdit?.text == null) {
            return
        }
        try {
            phoneEdit?.requestFocus()
            phoneEdit?.let {
                it.setSelection(it.text.length)
            }
            ViewUtil.showSoftInput(activity, phoneEdit, 100)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 监听手机号码输入框
     */
    private fun addListener() {
        if (PatchProxy.applyVoid(this, LLPhoneLoginFragment::class.java, "12")) {
            return
        }
        // These listeners are given the fragment, which exposes public fields such as
        // removePhoneButton and methods such as setFetchEnabled.
        phoneEdit?.addTextChangedListener(PhoneTextWatcher(this))
        phoneEdit?.setOnFocusChangeListener(PhoneFocusChangeListener(this))
        removePhoneButton?.setOnClickListener(PhoneClearClickListener(this))
        
    }

    private fun initCaptchaListener() {
        if (PatchProxy.applyVoid(this, LLPhoneLoginFragment::class.java, "19")) {
            return
        }
        // Same pattern for the code field: the focus listener, the clear icon and the watcher each
        // receive this fragment.
        captchaEdit?.onFocusChangeListener = CaptchaFocusChangeListener(this)
        captchaClearIcon?.setOnClickListener(CaptchaClearClickListener(this))
        captchaEdit?.addTextChangedListener(CaptchaTextWatcher(this))

    }


    /**
     * A fixed page name for this screen, returned as an override of the base fragment.
     */
    override fun getPage2(): String {
        return "SYVORA_MERCHANT_PHONE_LOGIN"
    }

    override fun getPage(): Int {
        return 1
    }

    
    companion object {
        private val COUNT_3 = 3
        private val COUNT_6 = 6
        const val CODE_LENGTH = 6
        private val COUNTDOWN_SECONDS = 60
        private val DISABLED_TEXT_COLOR: Int = Color.parseColor("#9C9C9C")
        private val ENABLED_TEXT_COLOR: Int = Color.parseColor("#385080")
        private val AGREE_AND_FETCH_CODE_TEXT = "\u540c\u610f\u5e76\u83b7\u53d6\u9a8c\u8bc1\u7801"
        private val LOGIN_PAGE_TAG = "LOGIN"

        /**
         * Supplies the "LOGIN" tag passed to reportLoginResult and logLoginFailure in submitLogin.
         */
        fun getPageTag(): String {
            return LOGIN_PAGE_TAG
        }
    }

    /**
     * Handles Lottie load failures for both spinners. On a test channel it throws
     * IllegalStateException wrapping the cause; on any other channel it only logs the throwable
     * through MerchantLog.
     */
    object LottieFailureListener : LottieListener<Throwable> {
        override fun onResult(throwable: Throwable?) {
            if (PatchProxy.applyVoidOneRefs(throwable, this, LottieFailureListener::class.java, "1")) {
                return
            }
            if (AppEnv.getAppInfo().isTestChannel()) {
                throw IllegalStateException("Unable to parse composition", throwable)
            } else {
                MerchantLog.log("LLPhoneLoginFragment_LottieAnimationView", "failureListener Unable to parse composition" + throwable)
            }
        }
    }
}
