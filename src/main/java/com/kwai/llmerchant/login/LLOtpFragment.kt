/*
 * Runs the one-time-code step of login. onCreateView inflates the layout, and onViewCreated wires
 * up the code input, the confirm button and the back handling. The confirm button stays disabled
 * until the input view reports a complete code, which is kept in otpCode. Tapping confirm hides
 * the keyboard and swaps the button text for a Lottie progress animation loaded from a URL. It
 * then sends the code, with the ticket taken from the fragment arguments, to
 * LoginSessionManager.accountLogin along with an OtpCallback bound to this fragment. Both the back
 * press and the left button ask the hosting LLLoginActivity to report the current page.
 */
package com.kwai.llmerchant.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.login.flow.UrlHelper as AnimationUrls
import appcontext.AppContextHolder
import app.login3.OtpCallback
import com.airbnb.lottie.LottieAnimationView as LottieAnimationViewCopy
import com.kwai.ksquan.R
import com.kwai.llmerchant.login.widget.VerificationCodeInputView
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.velbeno.gifshow.activity.GifshowActivity
import com.velbeno.gifshow.recycler.fragment.BaseFragment
import com.airbnb.lottie.LottieListener
import androidx.activity.OnBackPressedCallback
import layout.LayoutInflaterUtil
import app.evmero.EvmeroLogger
import app.login5.LoginResponse
import session.LoginSessionManager
import util.ViewUtils

class LLOtpFragment : BaseFragment(), View.OnClickListener {

    /**
     * On a test channel a Lottie parse failure is rethrown so it cannot pass unnoticed; on other
     * channels it is only logged through Evmero.
     */
    object LottieFailureListener : LottieListener<Throwable> {
        override fun onResult(e: Throwable) {
            if (PatchProxy.applyVoidOneRefs(e, this, LottieFailureListener::class.java, "1")) return
            if (AppContextHolder.get().isTestChannel) {
                throw IllegalStateException("Unable to parse composition", e)
            } else {
                EvmeroLogger.log(
                    "LLOTPFragment_LottieAnimationView",
                    "failureListener Unable to parse composition$e"
                )
            }
        }
    }

    private var codeInputView: VerificationCodeInputView? = null
    private var confirmButton: View? = null
    var confirmButtonText: TextView? = null
    var confirmProgressBar: LottieAnimationViewCopy? = null
    /**
     * Holds the last code passed to onCodeComplete. onCodeIncomplete does not clear it; it only
     * disables the confirm button, so confirm cannot be tapped while the code is partial.
     */
    private var otpCode: String? = null
        set(value) {
            // When PatchProxy handles the assignment, the field is left unchanged; otherwise the
            // value is stored as given, including null.
            if (PatchProxy.applyVoidOneRefs(value, this, LLOtpFragment::class.java, "5")) {
                return
            }
            field = value
        }
    var loginSuccessView: View? = null

    /**
     * Gives the URL of the progress animation; showProgress always asks it for index 1.
     */
    private var animationUrls = AnimationUrls()

    /**
     * 根据输入code是否完成设置提交按钮的可用状态
     * @param visible true可以点击，false置灰
     */
    private fun setConfirmEnabled(visible: Boolean) {
        if (PatchProxy.applyVoidBoolean(LLOtpFragment::class.java, "4", this, visible)) {
            return
        }
        // The button and its text label are switched together so that both always show the same
        // enabled state.
        confirmButton?.isEnabled = visible
        confirmButtonText?.isEnabled = visible
    }


    override fun onClick(view: View?) {

        if (PatchProxy.applyVoidOneRefs(view, this, LLOtpFragment::class.java, "3")) return
        when (view?.id) {
            R.id.confirm_btn -> {
                // The keyboard is hidden on every confirm tap, before the host check, so it also
                // closes when no request is sent.
                activity?.let { ViewUtils.hideSoftInput(it.window) }
                if (PatchProxy.applyVoid(this, LLOtpFragment::class.java, "6")) {
                    return
                }
                // The request is sent only when the host is a GifshowActivity; with any other host
                // the tap does nothing beyond hiding the keyboard.
                if (activity is GifshowActivity) {
                    confirmButtonText?.visibility = View.GONE
                    showProgress(confirmProgressBar, true)
                    // 获取原有登录态中的 ticket
                    val data: LoginResponse? = arguments?.get(LLLoginActivity.otpParamsKey) as LoginResponse?

                    LoginSessionManager.accountLogin(
                        otpCode,
                        data?.data?.ticket,
                        OtpCallback(this@LLOtpFragment)
                    )
                }
            }
            // The left button does the same as the first back press: it asks an LLLoginActivity
            // host to report the current page. Any other host is skipped by the safe cast.
            R.id.left_btn -> {
                (activity as? LLLoginActivity)?.reportCurrentPage()
            }
        }

    }

    fun showProgress(progress: LottieAnimationViewCopy?, r: Boolean) {
        if (PatchProxy.applyVoidObjectBoolean(
                LLOtpFragment::class.java,
                "7",
                this,
                progress,
                r
            )
        ) return
        // The old animation is cleared in both branches, so a hidden spinner never keeps running
        // and a shown one starts fresh.
        progress?.clearAnimation()
        if (r) {
            progress?.visibility = View.VISIBLE
            // The failure listener is attached before the URL load starts, so a composition that
            // fails to parse reaches LottieFailureListener.
            progress?.setFailureListener(LottieFailureListener)
            progress?.setAnimationFromUrl(animationUrls.getUrl(1))
        } else {
            progress?.visibility = View.GONE
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every PatchProxy check in this class works the same way: when it reports the call as
        // handled, the method body is skipped.
        if (PatchProxy.applyVoidTwoRefs(view, savedInstanceState, this, LLOtpFragment::class.java, "2")) return
        super.onViewCreated(view, savedInstanceState)
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback is tied to this fragment's lifecycle and is enabled from the start.
                // On the first back press it reports the page and then removes itself, so the next
                // press goes to whichever handler comes next.
                override fun handleOnBackPressed() {
                    if ((PatchProxy.applyVoid(this, this.javaClass, "1"))) {
                        return
                    }
                    if (activity is LLLoginActivity) {
                        (activity as LLLoginActivity)?.reportCurrentPage()
                    }
                    remove()
                }
            })
        // 初始化上面的View
        codeInputView = view.findViewById(R.id.otp_code)
        // onCodeComplete stores the code and enables confirm; onCodeIncomplete disables confirm
        // again, so the button always follows the latest input state.
        codeInputView?.setOnInputListener(object :
            VerificationCodeInputView.OnInputListener {
            override fun onCodeComplete(code: String?) {
                if (PatchProxy.applyVoidOneRefs(code, this, javaClass, "1")) {
                    return
                }
                otpCode = code
                setConfirmEnabled(true)
            }

            override fun onCodeIncomplete() {
                if ((PatchProxy.applyVoid(this, javaClass, "2"))) {
                    return
                }
                setConfirmEnabled(false)
            }
        })
        confirmButtonText = view.findViewById(R.id.confirm_btn_text)
        confirmButton = view.findViewById(R.id.confirm_btn)
        confirmProgressBar = view.findViewById(R.id.confirm_progress_bar)
        loginSuccessView = view.findViewById(R.id.login_success)
        // The confirm button starts disabled because no code has been entered yet.
        setConfirmEnabled(false)
        // The !! makes inflation fail fast with an exception if the layout has no left_btn,
        // whereas the other lookups accept null.
        view.findViewById<View>(R.id.left_btn)!!.setOnClickListener(this)
        confirmButton?.setOnClickListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val result = PatchProxy.applyThreeRefs(inflater, container, savedInstanceState, this, LLOtpFragment::class.java, "1")
        // PatchProxy returns the PatchProxyResult class object itself as a marker meaning "not
        // handled". Any other value is used as the view, even null.
        if (result != PatchProxyResult::class.java) {
            return result as View?
        }
        return LayoutInflaterUtil.inflate(inflater, R.layout.fragment_verification, container, false)
    }

    /**
     * Fixed page identifiers that BaseFragment uses for this screen.
     */
    override fun getPage(): Int {
        return 1
    }

    override fun getPage2(): String? {
        return "LLOTPFragment"
    }

    companion object {
        val otpLoginType = "OTP_LOGIN"
        val otpBizTag = "SYVORA_CRM_OTP_LOGIN"
        const val OTP_CODE_LENGTH = 6
        const val OTP_ERROR_MESSAGE = "OTP码错误"
    }
}
