package kds.krn.bottomsheet

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.widget.FrameLayout
import com.kuaishou.krn.page.KrnContainer
import com.kuaishou.krn.page.KrnLoader
import com.kwai.kds.krn.api.page.KrnContainerView
import com.kwai.sdk.switchconfig.SwitchConfig
import io.reactivex.functions.Consumer
import krnview.KrnViewFactory

/**
 * Consumes a [KrnViewFactory]. This is triggered when the KrnViewFactory is available and the KrnView should be
 * created. It loads the view, and attaches it to the container view.
 */
internal class KrnPageSetupConsumer<T>(
    private val page: KrnContainerView,
    private val container: FrameLayout?) : Consumer<KrnViewFactory> {

  override fun accept(viewFactory: KrnViewFactory) {
    val context = page.context
    // For a finishing activity the factory is dropped without creating or loading a view.
    if (context is Activity && context.isFinishing) {
      return
    }
    val launchModel = page.launchModel
    launchModel?.getLaunchTiming()?.setCreateViewStartTime(SystemClock.elapsedRealtime())

    // Create our content view, attach it, and load the bundle.
    page.contentView =
        if (SwitchConfig.getInstance().getBooleanValue("krn_use_context_create_view", true)) viewFactory.createView(
            page.context, false) else viewFactory.createView(
            page.activity as Context, false)
    // Without a container the view is still created and loaded, but it is added to no hierarchy.
    if (container != null) {
      container.addView(page.contentView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT))
    }

    // The content view is expected to be a KrnContainer. We cast it to that for convenience.
    val container: KrnContainer = page.contentView as KrnContainer
    // From here, container is the KrnContainer content view, not the FrameLayout parameter.
    // krnStateController must already be set, or the !! throws.
    container.setKrnStateController(page.krnStateController!!)
    // The page itself is the close handler when none was supplied.
    container.setCloseHandler(page.viewCallback ?: page)
    // A null launchModel counts as false. Either way, nothing loads unless contentView is a
    // KrnLoader.
    if (page.launchModel?.useCallbackLoad() == true) {
      val dynamicPageContentView: KrnLoader? = page.contentView as? KrnLoader
      if (null != dynamicPageContentView) {
        dynamicPageContentView.loadWithCallback(page.activity, page.lifecycleOwner, page.launchModel, null, page)
      }
    } else {
      val dynamicPageContentView: KrnLoader? = page.contentView as? KrnLoader
      if (null != dynamicPageContentView) {
        dynamicPageContentView.load(page.activity, page.lifecycleOwner, page.launchModel, null)
      }
    }

    // Attach all listeners and fire any pending events that occurred while we were loading.
    for (listener in page.listeners) {
      (page.contentView as KrnContainer).addKrnListener(listener)
    }
    // A window or bundle that arrived before the view existed is applied only after the listeners
    // are attached.
    if (page.hasPendingWindow) {
      container.setAttachedWindow(page.attachedWindow)
    }
    if (page.hasPendingBundle) {
      container.applyPendingBundle(page.pendingBundle)
    }
  }
}
