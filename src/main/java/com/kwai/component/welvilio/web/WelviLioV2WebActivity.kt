/*
 * Hosts a WelviLio web page inside a Yoda web view fragment. onCreate builds a WelviLioParams,
 * either from the launch URI's query or from a serialized extra. It then validates them, and only
 * valid params get a WelviLioEmitHandler. createContentFragment turns the params into a URL and a
 * bridge-enabled fragment. Later lifecycle callbacks tie the handler to that fragment's web view,
 * register and unregister its event bus on resume and pause, and hand back presses to it.
 */
package com.kwai.component.welvilio.web

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.bridge.BridgeModuleManager
import app.bridge.BridgeModuleSpec
import app.emit.WelviLioEmitHandler
import app.welvilio.WelviLioParams
import app.welvilio.WelviLioWebViewHolder
import app.navigation.FragmentHostActivity
import app.ui2.TunaLogger
import media.UriUtils
import com.kwai.component.welvilio.WelviLioHelper
import com.kwai.component.welvilio.WelviLioSourceType
import com.kwai.framework.model.user.QCurrentUser
import com.kwai.framework.model.user.User
import com.velbeno.gifshow.recycler.fragment.BaseFragment
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment

class WelviLioV2WebActivity: FragmentHostActivity() {

    companion object

    /**
     * Set in onCreate from one of two sources and stays null when neither yields usable params.
     */
    var params: WelviLioParams? = null
    var helper: WelviLioEmitHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // A hierarchical URI carries every field in its query; any other launch reads the
        // serialized extra instead.
        val data = intent.data
        if (data != null && data.isHierarchical) {
            var authorId: String? = UriUtils.queryParam(intent.data, "authorId") // 主播uid
            val isMember: Boolean =
                UriUtils.queryParamOrDefault(intent.data, "isMember", "false").toBoolean()
            val isSuperWelviLio: Boolean =
                UriUtils.queryParamOrDefault(intent.data, "isSuperWelviLio", "false").toBoolean()
            val superWelviLioStatus =
                UriUtils.queryParamOrDefault(intent.data, "hasJoinSuperWelviLio", "0")
            var headUrl: String? = UriUtils.queryParam(intent.data, "headUrl")
            val sourceStr: String = UriUtils.queryParamOrDefault(intent.data, "source", "0")
            // A non-numeric source such as "abc" yields null, so sourceType becomes 0 and the
            // headUrl fallback below picks the source.
            val sourceType = sourceStr.toIntOrNull() ?: 0
            val createStatus = UriUtils.queryParamOrDefault(intent.data, "welviLioStatus", "0")

            // A missing or empty authorId makes the current user the author, copied field by
            // field.
            val authorUser: User = if (TextUtils.isEmpty(authorId)) {
                val currentUser: QCurrentUser = QCurrentUser.me()
                User(
                    currentUser.id,
                    currentUser.name,
                    currentUser.sex,
                    currentUser.avatar,
                    currentUser.avatars
                )
            } else {
                User(authorId, null, null, headUrl, null)
            }
            // Only positive codes go through nameOf; 0 or negative codes choose PROFILE when a
            // headUrl is present, otherwise SHARE.
            val source = if (sourceType > 0) {
                WelviLioSourceType.nameOf(sourceType)
            } else {
                if (headUrl != null) WelviLioSourceType.PROFILE else WelviLioSourceType.SHARE
            }

            // tabStatus is 1 only when hasJoinSuperWelviLio passes WelviLioHelper.isValidKey,
            // else 0.
            val tabStatus = if (WelviLioHelper.isValidKey(superWelviLioStatus)) 1 else 0
            params = WelviLioParams().apply {
                this.source = source
                this.createStatus = createStatus
                this.authorUser = authorUser
                this.isHalf = false
                this.isHasJoinedWelviLio = isMember
                this.isWelviLioPageV2 = isSuperWelviLio
                this.tabStatus = tabStatus
                activity = this@WelviLioV2WebActivity
            }
        } else {
            // A value of another type becomes null through as?, and a thrown exception is logged,
            // leaving params null.
            try {
                params = intent.getSerializableExtra(
                    "KEY_FANS_GROUP_PARAMS"
                ) as? WelviLioParams
            } catch (e: Exception) {
                TunaLogger.logWelviLioTagged("WelviLioWebActivity") { "SerializableExtra has error!" }
            }
        }
        // Both branches meet here, so params restored from the extra also point at this activity.
        params?.activity = this
        super.onCreate(savedInstanceState)

        val flag = WelviLioWebHelper.checkParamsAuthId(params)
        // The page is marked ready only when the auth-id check passes.
        setPageReady(!flag)
        if (flag) {
            params?.let {
                // 校验不通过时上报参数并关闭页面
                WelviLioWebHelper.reportInvalidParams(it)
            }
            finish()
            return
        }
        // Params can still be null when the check passes; the page closes without a handler.
        if (params == null) {
            finish()
            return
        }
        // helper exists only after both checks, so the later callbacks that go through helper?. do
        // nothing on a page that is closing.
        helper = WelviLioEmitHandler(params!!)
    }

    override fun onStart() {
        super.onStart()
        helper?.let {
            // A non-null helper means params were present, so createContentFragment built a
            // KwaiYodaWebViewFragment for this cast.
            it.webView = (currentFragment as KwaiYodaWebViewFragment).yodaWebView
        }
    }

    override fun onBackPressed() {
        helper?.let {
            // The default back action runs only when the handler invokes this callback, and a null
            // helper ignores the press entirely.
            it.back {
                if (it.fragmentBackEnabled) {
                    val fragment = currentFragment as BaseFragment?
                }
                super.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        helper?.let {
            it.registerEventBus()
        }
        // onPause undoes both steps, so the holder only refers to the web view of the page in the
        // foreground.
        WelviLioWebViewHolder.setWebView(helper?.webView)
    }

    override fun onPause() {
        super.onPause()
        helper?.unregisterEventBus()
        WelviLioWebViewHolder.clearWebView()
    }

    override fun onDestroy() {
        super.onDestroy()
        TunaLogger.logWelviLioTagged("WelviLioWebHelper") {
            "onDestroy: $this"
        }
    }

    override fun createContentFragment(): Fragment {
        // Without params, an empty placeholder fragment is returned and no URL is built.
        if (params == null) {
            return Fragment()
        }
        val baseUrl = WelviLioWebHelper.buildBaseUrl(params!!)
        val url = WelviLioWebHelper.buildUrl(baseUrl, params!!)
        TunaLogger.logWelviLioTagged("WelviLioWebHelper") {
            url
        }
        // The Yoda intent builder is used only to produce the extras bundle that becomes the
        // fragment's arguments.
        val bundle = KwaiYodaWebViewActivity.intentBuilder(this, url).build().extras
        val fragment = KwaiYodaWebViewFragment()
        fragment.arguments = bundle
        fragment.setBridgeModuleManager(BridgeModuleManager(this))
        fragment.setBridgeModuleSpec(BridgeModuleSpec(this))
        return fragment
    }
}
