/*
 * Wraps a WebView2 as a bridge context for the h5 business id. It reports the hosting context, the
 * activity, the current and loaded URLs and the embedded state, all read from the wrapped view.
 * Every accessor except the business id first asks PatchProxy for a replacement value. It reads
 * the view only when PatchProxy returns the PatchProxyResult class sentinel. During construction
 * it registers two event sinks and an NfcFunction bridge module. EventSink sends go to the
 * YodaEventDispatcher singleton as strings, and EventSinkWithSource sends go to the view's
 * JsNativeEventCommunication, or are dropped when none is reachable.
 */
package app.webview.action

import android.app.Activity
import android.content.Context
import app.bridge13.BaseBridgeContext
import app.rennotro.RennoTro
import app.webview3.WebViewEmbeddable
import app.webview.host.EventSource
import app.webview.host.UrlSource
import app.webview4.WebView2
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.kwai.yoda.event.YodaEventDispatcher
import com.velbeno.gifshow.webview.JsBridge
import com.velbeno.gifshow.webview.helper.event.JsNativeEventCommunication
import events.EventSink
import events.EventSinkWithSource
import util.JsonUtils

class WebViewBridge(val webView: WebView2) : BaseBridgeContext(), EventSource, UrlSource {

    override fun getBizId(): String {
        return "h5"
    }

    /**
     * Context and activity both come from RennoTro.getActivity(webView), so they resolve to the
     * same object, but under different PatchProxy keys ("2" and "3").
     */
    override fun getContext(): Context {
        val patchResult = PatchProxy.apply(this, WebViewBridge::class.java, "2")
        if (patchResult !== PatchProxyResult::class.java) {
            return patchResult as Context
        }
        return RennoTro.getActivity(webView)
    }

    /**
     * The business key follows currentUrl while getUrl reads url; both are read from the view on
     * each call and nothing is cached.
     */
    override fun getBizKey(): String? {
        val patchResult = PatchProxy.apply(this, WebViewBridge::class.java, "6")
        if (patchResult !== PatchProxyResult::class.java) {
            return patchResult as String?
        }
        return webView.currentUrl
    }

    override fun getUrl(): String? {
        val patchResult = PatchProxy.apply(this, WebViewBridge::class.java, "5")
        if (patchResult !== PatchProxyResult::class.java) {
            return patchResult as String?
        }
        return webView.url
    }

    /**
     * The cast is checked on every read and throws ClassCastException if the view does not
     * implement WebViewEmbeddable.
     */
    override val isEmbedded: Boolean
        get() {
            val patchResult = PatchProxy.apply(this, WebViewBridge::class.java, "4")
            if (patchResult !== PatchProxyResult::class.java) {
                return patchResult as Boolean
            }
            // WebView2 keeps the embedded flag as a WebViewEmbeddable.
            return (webView as WebViewEmbeddable).isWebViewEmbedded
        }

    val activity: Activity?
        get() {
            val patchResult = PatchProxy.apply(this, WebViewBridge::class.java, "3")
            if (patchResult !== PatchProxyResult::class.java) {
                return patchResult as Activity?
            }
            return RennoTro.getActivity(webView)
        }

    /**
     * Services are registered while the bridge is constructed, so they exist as soon as it is
     * built; the anonymous sinks read webView through the outer instance on each send.
     */
    init {

        registerService(EventSink::class.java, object : EventSink {
            override fun sendEvent(appId: String?, eventData: Any?) {
                // A true result means the patched path has handled the call, and nothing is
                // dispatched.
                if (PatchProxy.applyVoidTwoRefs(appId, eventData, this, javaClass, "1")) {
                    return
                }
                val eventCenter = YodaEventDispatcher.getInstance()
                val currentWebView = this@WebViewBridge.webView
                val bridge = this@WebViewBridge
                // A second patch lookup may supply the string payload. Otherwise a String is sent
                // as is, any other non-null value is sent as its JsonUtils JSON text, and null is
                // sent as an empty string.
                val convertResult = PatchProxy.applyOneRefs(eventData, bridge, WebViewBridge::class.java, "1")
                // Event data is passed on as a string, other objects as JSON
                eventCenter.dispatchEvent(
                    currentWebView, appId,
                    if (convertResult !== PatchProxyResult::class.java) convertResult as String?
                    else if (eventData is String) eventData
                    else if (eventData != null) JsonUtils.toJson(eventData) else ""
                )
            }
        })
        registerService(
            EventSinkWithSource::class.java,
            object : EventSinkWithSource {
                override fun sendEvent(s: String?, any: Any?) {
                    if (PatchProxy.applyVoidTwoRefs(s, any, this, javaClass, "1")) {
                        return
                    }
                    val currentWebView = this@WebViewBridge.webView
                    var communication: JsNativeEventCommunication? = null
                    // The channel is first sought through PatchProxy on RennoTro. Since webView is
                    // declared as WebView2, the fallback branch is taken and reads jsInjectKwai
                    // and its eventCommunication, either of which may be null.
                    val patchResult = PatchProxy.applyOneRefs(currentWebView, null, RennoTro::class.java, "7")
                    if (patchResult !== PatchProxyResult::class.java) {
                        communication = patchResult as JsNativeEventCommunication?
                    } else if (currentWebView is WebView2) {
                        val jsInjectKwai = currentWebView.jsInjectKwai
                        if (jsInjectKwai != null) {
                            communication = jsInjectKwai.eventCommunication
                        }
                    }
                    // With no channel the event is dropped without error; otherwise s and any are
                    // passed on unchanged.
                    if (communication == null) {
                        return
                    }
                    communication.dispatchEvent(s, any)
                }
            }
        )
        // Each bridge registers NfcFunction with its own new JsBridge instance.
        registerBridgeModule(NfcFunction::class.java, JsBridge())
    }
}
