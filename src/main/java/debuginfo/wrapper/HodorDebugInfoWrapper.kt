/*
 * Forwards HodorDebugInfoWrapperApi calls to an implementation that is instantiated by class name
 * through the plugin class loader from TelnoViaLoader. Loading is attempted from init. If no
 * loader exists or loading throws, delegate stays null. The timer calls then do nothing, and
 * getHodorView returns null.
 */
package debuginfo.wrapper

import android.view.View
import app.telnovia.TelnoViaLoader
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.kwai.video.hodor.debuginfo.HodorDebugInfoWrapperApi
import kotlin.jvm.JvmField

class HodorDebugInfoWrapper : HodorDebugInfoWrapperApi {

    /**
     * Null until loading succeeds; every forwarding method uses a safe call on it.
     */
    private var delegate: HodorDebugInfoWrapperApi? = null

    /**
     * Set only after the instance is created and cast, so a failed attempt leaves it false.
     */
    private var loaded = false

    init {
        if (!PatchProxy.applyVoid(this, HodorDebugInfoWrapper::class.java, "6")) {
            loadDebugImpl()
        }
    }

    // Loads the debug implementation from the plugin class loader, once.
    private fun loadDebugImpl() {
        if (PatchProxy.applyVoid(this, HodorDebugInfoWrapper::class.java, "1")) {
            return
        }
        try {
            if (loaded) {
                return
            }

            // A null loader ends loading quietly, without setting loaded.
            val loader = TelnoViaLoader.getPluginClassLoader() ?: return
            delegate = loader.loadClass("com.kwai.video.hodor_debug_tools.debuginfo.plugin.HodorDebugInfoWrapperImpl")
                .newInstance() as HodorDebugInfoWrapperApi
            loaded = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getHodorView(): View? {
        val patchRet = PatchProxy.apply(this, HodorDebugInfoWrapper::class.java, "2")
        // A patch result is returned as the view; otherwise the delegate's view, or null when no
        // delegate loaded.
        return if (patchRet !== PatchProxyResult::class.java) patchRet as View? else delegate?.hodorView
    }

    override fun startTimer() {
        if (PatchProxy.applyVoid(this, HodorDebugInfoWrapper::class.java, "3")) {
            return
        }
        delegate?.startTimer()
    }

    override fun startTimer(time: Int) {
        if (PatchProxy.applyVoidInt(HodorDebugInfoWrapper::class.java, "4", this, time)) {
            return
        }
        delegate?.startTimer(time)
    }

    override fun stopTimer() {
        if (PatchProxy.applyVoid(this, HodorDebugInfoWrapper::class.java, "5")) {
            return
        }
        delegate?.stopTimer()
    }


}
