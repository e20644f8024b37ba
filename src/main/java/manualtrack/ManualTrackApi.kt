package manualtrack

import app.perf.dialog.ThreadTiming

/**
 * The page monitor's manual entry points, for pages whose stages the automatic tracking can't see:
 * each takes the page object (activity, fragment, popup, dialog, ...).
 */
interface ManualTrackApi {
    fun registerPageInfoManually(target: Any?, pageCode: String?, source: String?)

    fun trackFirstFrameManually(target: Any?)

    fun trackFinishDrawManually(target: Any?, drawFinishTime: Long)

    fun stopTrackManually(target: Any?)

    fun trackRequestFinishManually(target: Any?, autoFinishDraw: Boolean)

    fun trackRequestFailManually(target: Any?, reason: String?)

    fun trackInitManually(target: Any?, timeMs: Long)

    fun trackOnViewCreatedManually(target: Any?)

    fun trackOnCreateManually(target: Any?)

    fun setThreadStageInvokerManually(target: Any?, invoker: (() -> List<ThreadTiming>?)?)
}
