/*
 * Reacts to a popup's visibility changes by moving a shared dialog queue forward and notifying the
 * egg host's listener. On show, a full-screen popup's window is stretched and re-laid out. If the
 * config is an EggDynamicHostView with a ready player, that player is marked as showing a popup
 * and unpaused before the listener receives the bound popup. Discard and dismiss both end the
 * current dialog, notify the listener, then show the next queued dialog; only dismiss also reports
 * the hide.
 */
package app.player3

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.kwai.library.widget.popup.common.Popup as CommonPopup
import com.kwai.library.widget.popup.common.PopupInterface
import egg.EggEvent as EggHostHolder
import eggreport.PopupReporter

class PlayerPopupListener(
    private val fullScreen: Boolean,
    private val config: PopupHolder,
    private val host: EggHostHolder,
    private val context: Context,
) : PopupInterface.OnVisibilityListener {

    override fun onDiscard(commonPopup: CommonPopup) {
        super.onDiscard(commonPopup)
        PopupDialogController.INSTANCE.dismissCurrent()
        host.getListener().onPopupDismiss(host.getParams())
        PopupDialogController.INSTANCE.showNext()
    }

    override fun onShow(commonPopup: CommonPopup) {
        super.onShow(commonPopup)
        if (fullScreen) {
            // The window's layout params sit on the popup view's parent; if either cast fails, the
            // resize is skipped.
            val viewGroup = commonPopup.getPopupView()?.parent as? ViewGroup
            (viewGroup?.layoutParams as? WindowManager.LayoutParams)?.let {
                it.width = -1
                it.height = -1
                it.flags = it.flags or 0x10
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.updateViewLayout(commonPopup.getPopupView()!!.parent as View, it)
            }
        }

        if (config is EggDynamicHostView) {
            // Keep the egg player running while the popup is shown
            val playerController = config.playerController
            if (playerController.isPlayerReady) {
                playerController.playerView?.setPopupShowing(true)
                playerController.playerView?.setPausedModifier(false)
            }
        }
        host.getListener().onPopupBound(host.getParams(), commonPopup, config)
    }

    override fun onDismiss(commonPopup: CommonPopup, dismissType: Int) {
        super.onDismiss(commonPopup, dismissType)
        PopupDialogController.INSTANCE.dismissCurrent()
        host.getListener().onPopupDismiss(host.getParams())
        PopupReporter.reportPopupHide(host.getParams())
        PopupDialogController.INSTANCE.showNext()
    }
}
