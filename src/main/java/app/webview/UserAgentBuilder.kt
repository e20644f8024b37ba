/*
 * Builds user-agent suffix tokens by appending space-prefixed key/value pairs to a caller's
 * StringBuilder, which each method returns so calls can be chained. appendYodaVersion adds one
 * fixed version token. appendAgentDetails gathers flags and locale from the app's UrlExtractor,
 * the network type, device-performance figures, screen metrics and, when a bridge is active, its
 * address and the WebView id. Both methods first offer their arguments to PatchProxy and return
 * its value instead whenever that value is not the PatchProxyResult class object, skipping the
 * rest of the body.
 */
package app.webview

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import app.velvara.AppEnvironment2
import app.bridge12.BridgeManager
import app.device.DeviceInfoManager
import app.device.ScreenInfo
import app.params.UrlExtractor
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.kwai.yoda.Yoda
import yoda.log.YodaLogger
import util.NetworkUtils2

open class UserAgentBuilder {

    var enabled: Boolean = false

    open fun appendYodaVersion(context: Context, stringBuilder: StringBuilder): StringBuilder {
        val result = PatchProxy.applyTwoRefs(context, stringBuilder, this, UserAgentBuilder::class.java, "1")
        if (result !== PatchProxyResult::class.java) {
            return result as StringBuilder
        }
        stringBuilder.append(" Yoda/3.2.18-rc2")
        return stringBuilder
    }

    /**
     * Tokens are appended in a fixed order: NetType, ISLP, ISDM, ISLB, locale, the eva tokens,
     * DPS, DPP, SHP, SWP, SD. Any optional token whose value is missing is left out rather than
     * written empty.
     */
    open fun appendAgentDetails(context: Context, webViewContext: WebViewContext?, stringBuilder: StringBuilder, webUrl: String): StringBuilder {
        val result = PatchProxy.applyFourRefs(context, webViewContext, stringBuilder, webUrl, this, UserAgentBuilder::class.java, "2")
        if (result !== PatchProxyResult::class.java) {
            return result as StringBuilder
        }
        val urlExtractor: UrlExtractor = AppEnvironment2.instance!!.urlExtractor()
        // Each flag is written as 1 or 0, so a true isLp yields " ISLP/1".
        var isLp = 0
        if (urlExtractor.isLp) {
            isLp = 1
        }
        val isDm = if (urlExtractor.isDm) 1 else 0
        val isLb = if (urlExtractor.isLb) 1 else 0
        var screenInfo: ScreenInfo? = null
        val deviceInfoManager = DeviceInfoManager.instance
        // Screen info comes from the first source that answers: the PatchProxy hook on
        // DeviceInfoManager, then DeviceInfoManager.cachedScreenInfo, then the live display
        // metrics.
        val applyOneRefs = PatchProxy.applyOneRefs(context, deviceInfoManager, DeviceInfoManager::class.java, "1")
        if (applyOneRefs !== PatchProxyResult::class.java) {
            screenInfo = applyOneRefs as ScreenInfo?
        } else if (DeviceInfoManager.cachedScreenInfo != null) {
            screenInfo = DeviceInfoManager.cachedScreenInfo
        } else {
            // Reads the metrics directly; the result is not stored in the cache
            try {
                val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val outMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(outMetrics)
                screenInfo = ScreenInfo()
                screenInfo.width = outMetrics.widthPixels
                screenInfo.height = outMetrics.heightPixels
                screenInfo.density = outMetrics.density
            } catch (e: Exception) {
                // A failure while reading the display is logged and leaves screenInfo null, which
                // drops the SHP, SWP and SD tokens instead of failing the whole user agent.
                YodaLogger.instance!!.infoTagged("DeviceInfoManager", "getScreenInfo null:" + e.message)
                screenInfo = null
            }
        }
        val devicePerformance = Yoda.get().config?.devicePerformance
        stringBuilder.append(" NetType/" + NetworkUtils2.getNetworkTypeName(context))
        stringBuilder.append(" ISLP/" + isLp)
        stringBuilder.append(" ISDM/" + isDm)
        stringBuilder.append(" ISLB/" + isLb)
        stringBuilder.append(" locale/" + urlExtractor.language)
        // The eva tokens need both a WebViewContext and an active BridgeManager; with a null
        // context they are omitted even while the bridge is active.
        if (webViewContext != null && BridgeManager.INSTANCE.isActive()) {
            stringBuilder.append(" evaIp/" + BridgeManager.getEvaIP())
            stringBuilder.append(" evaPort/" + BridgeManager.getEvaPort())
            stringBuilder.append(" evaWebviewId/" + webViewContext.getWebViewId())
        }
        val score = devicePerformance?.getScore()
        if (score != null) {
            stringBuilder.append(" DPS/" + score.toFloat())
        }
        val percent = devicePerformance?.percent
        // toInt truncates, so a fractional percent such as 87.6 appends " DPP/87".
        if (percent != null) {
            stringBuilder.append(
                " DPP/" + percent.toInt()
            )
        }
        // Height is appended before width, so a 1080 by 2400 screen at density 2.75 adds "
        // SHP/2400 SWP/1080 SD/2.75".
        if (screenInfo != null) {
            val height = screenInfo.height
            if (height != null) {
                stringBuilder.append(
                    " SHP/" + height.toInt()
                )
            }
            val width = screenInfo.width
            if (width != null) {
                stringBuilder.append(
                    " SWP/" + width.toInt()
                )
            }
            val density = screenInfo.density
            if (density != null) {
                stringBuilder.append(" SD/" + density.toFloat())
            }
        }
        return stringBuilder
    }

    companion object
}
