/*
 * Forwards IRecoDebugInfo calls to a reco debug implementation that is created by class name from
 * the TelnoViaLoader plugin class loader. init runs one load attempt unless PatchProxy handles it.
 * Every method checks PatchProxy, then forwards to delegate through a safe call. If loading never
 * succeeded, all render, reset and listener calls do nothing, and getRecoView returns null.
 */
package debuginfo.wrapper

import android.view.View
import app.telnovia.TelnoViaLoader
import com.kwai.player.debuginfo.IRecoDebugInfo
import com.kwai.player.debuginfo.OnPluginReportListener
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult

class RecoDebugInfoWrapper : IRecoDebugInfo {

    /**
     * Null whenever loading was skipped or failed; callers cannot tell this from the outside apart
     * from getRecoView returning null.
     */
    private var delegate: IRecoDebugInfo? = null

    private var loaded = false

    init {
        // The init step uses its own patch key, separate from the one checked inside
        // loadDebugImpl.
        if (!PatchProxy.applyVoid(this, RecoDebugInfoWrapper::class.java, "9")) {
            loadDebugImpl()
        }
    }

    // Loads the debug implementation from the plugin class loader, once.
    private fun loadDebugImpl() {
        if (PatchProxy.applyVoid(this, RecoDebugInfoWrapper::class.java, "1")) {
            return
        }
        try {
            if (loaded) {
                return
            }
            // A missing plugin class loader returns early and leaves loaded false.
            val loader = TelnoViaLoader.getPluginClassLoader() ?: return
            delegate = loader.loadClass(
                "com.kwai.video.reco_debug_tools.plugin.RecoDebugInfoImpl"
            ).newInstance() as IRecoDebugInfo
            loaded = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getRecoView(): View? {
        val patchRet = PatchProxy.apply(this, RecoDebugInfoWrapper::class.java, "2")
        // A patch result wins; otherwise the delegate's view is returned, or null if none loaded.
        return if (patchRet !== PatchProxyResult::class.java) {
            patchRet as View?
        } else {
            delegate?.recoView
        }
    }

    override fun reset() {
        if (PatchProxy.applyVoid(this, RecoDebugInfoWrapper::class.java, "3")) {
            return
        }
        delegate?.reset()
    }

    /**
     * The two render overloads are told apart by parameter type (a map here, a string below) and
     * are checked under separate patch keys.
     */
    override fun render(renderMap: Map<Any, Any>?, now: Int) {
        if (PatchProxy.applyVoidObjectInt(RecoDebugInfoWrapper::class.java, "4", this, renderMap, now)) {
            return
        }
        // The map and the timestamp are forwarded as given; a null map is passed through
        // unchanged.
        delegate?.render(renderMap, now)
    }

    override fun render(extra: String?, now: Int) {
        if (PatchProxy.applyVoidObjectInt(RecoDebugInfoWrapper::class.java, "5", this, extra, now)) {
            return
        }
        delegate?.render(extra, now)
    }

    override fun renderErrorMsg(msg: String?, now: Int) {
        if (PatchProxy.applyVoidObjectInt(RecoDebugInfoWrapper::class.java, "6", this, msg, now)) {
            return
        }
        // The message reaches the delegate unchanged; with no delegate, it is dropped.
        delegate?.renderErrorMsg(msg, now)
    }

    override fun renderExtraInfo(info: String?, now: Int) {
        if (PatchProxy.applyVoidObjectInt(RecoDebugInfoWrapper::class.java, "7", this, info, now)) {
            return
        }
        delegate?.renderExtraInfo(info, now)
    }


    override fun setReportListener(li: OnPluginReportListener?) {
        if (PatchProxy.applyVoidOneRefs(li, this, RecoDebugInfoWrapper::class.java, "8")) {
            return
        }
        // The listener is registered only on the delegate, so it is never called when loading
        // failed.
        delegate?.setReportListener(li)
    }

}
