/*
 * Forwards PlayerDebugInfoWrapperApi calls to a player debug implementation that is created by
 * class name from the TelnoViaLoader plugin class loader. init triggers a single load attempt.
 * Each forwarding method first gives PatchProxy a chance to handle the call, then calls delegate
 * with a safe call. While delegate is null, the monitor and listener calls do nothing, and
 * getPlayerView returns null.
 */
package debuginfo.wrapper

import android.view.View
import app.telnovia.TelnoViaLoader
import com.kwai.player.debuginfo.KwaiPlayerDebugInfoProvider
import com.kwai.player.debuginfo.OnPluginReportListener
import com.kwai.player.debuginfo.PlayerDebugInfoWrapperApi
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult

class PlayerDebugInfoWrapper : PlayerDebugInfoWrapperApi {

    /**
     * Stays null when the plugin loader is absent or loading throws.
     */
    private var delegate: PlayerDebugInfoWrapperApi? = null

    /**
     * Becomes true only after a successful instantiation and cast.
     */
    private var loaded = false

    init {
        if (!PatchProxy.applyVoid(this, PlayerDebugInfoWrapper::class.java, "7")) {
            loadDebugImpl()
        }
    }

    // Loads the debug implementation from the plugin class loader, once.
    private fun loadDebugImpl() {
        val patchRet = PatchProxy.apply(this, PlayerDebugInfoWrapper::class.java, "1")
        // Unlike the void check used elsewhere, any non-sentinel patch result, including null,
        // ends the method before loading is attempted.
        if (patchRet !== PatchProxyResult::class.java) return
        try {
            if (loaded) {
                return
            }
            // Without a plugin class loader, the wrapper stays inert and loaded stays false.
            val loader = TelnoViaLoader.getPluginClassLoader() ?: return
            delegate = loader.loadClass(
                "com.kwai.video.kwaiplayer_debug_tools.plugin.PlayerDebugInfoWrapperImpl"
            ).newInstance() as PlayerDebugInfoWrapperApi
            loaded = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getPlayerView(): View? {
        val patchRet = PatchProxy.apply(this, PlayerDebugInfoWrapper::class.java, "2")
        // Returns the patch-supplied view if any, otherwise the delegate's view or null.
        return if (patchRet !== PatchProxyResult::class.java) patchRet as View? else delegate?.playerView
    }

    override fun replaceExtraInfo(key: String?, value: String?, weight: Int) {
        if (PatchProxy.applyVoidObjectObjectInt(
                PlayerDebugInfoWrapper::class.java,
                "3",
                this,
                key,
                value,
                weight
            )
        ) {
            return
        }
        // Key, value and weight are passed through unchanged, nulls included; nothing is stored
        // when delegate is null.
        delegate?.replaceExtraInfo(key, value, weight)
    }


    override fun setReportListener(li: OnPluginReportListener?) {
        if (PatchProxy.applyVoidOneRefs(li, this, PlayerDebugInfoWrapper::class.java, "4")) {
            return
        }
        // The listener is handed straight to the delegate, so with no delegate it is dropped and
        // never called.
        delegate?.setReportListener(li)
    }

    override fun startMonitor(pro: KwaiPlayerDebugInfoProvider?) {
        if (PatchProxy.applyVoidOneRefs(pro, this, PlayerDebugInfoWrapper::class.java, "5")) {
            return
        }
        // Monitoring starts only inside the delegate; with no delegate, the provider is ignored.
        delegate?.startMonitor(pro)
    }

    override fun stopMonitor() {
        if (PatchProxy.applyVoid(this, PlayerDebugInfoWrapper::class.java, "6")) {
            return
        }
        delegate?.stopMonitor()
    }


}
