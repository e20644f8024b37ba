/*
 * Walks a view hierarchy depth-first to decide whether a page counts as fully drawn, and records
 * the evidence in a CalculateEvent report. check() resets state, refills the view-location map for
 * the root, creates a fresh report and calls checkGroup(). checkGroup() succeeds at the first
 * group tagged FinalFinish, non-empty TextView inside the content band, view tagged valid, or
 * ImageView holding a drawable. On success the report is finished and passed to the callback, then
 * stop() clears the callback and the report, so later steps of the walk add and invoke nothing.
 * Status bar, action bar, navigation bar and screen heights are cached in fields after their first
 * read.
 */
package app.soltanor

import android.content.Context
import android.graphics.Point
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.kwai.ksquan.R
import display.scale.dimensionOffset
import display.scale.dimensionSize
import display.scale.screenMetrics
import page.timing.CalculateEvent
import page.timing.PageParams
import app.firstframe.DebugLog2
import monitor.ActivityTracker
import logging.Log2

class FullyDrawTextChecker : AbstractPageChecker() {

    companion object {
        private const val TAG = "BriveRix FullyDrawTextChecker"
    }

    /**
     * Set only by check() and cleared by stop(), so it is non-null only during a check.
     */
    private var callback: ((CalculateEvent) -> Unit)? = null
    /**
     * Null outside a running check, and null again once a result has been delivered; every use is
     * null-safe for that reason.
     */
    private var report: CalculateEvent? = null

    /**
     * Clearing both fields ends the walk: any later checkGroup() call sees a null report and
     * returns at once.
     */
    override fun stop() {
        callback = null
        report = null
    }

    /**
     * Zero means the value has not been read yet, so a failed or zero read is retried on the next
     * use.
     */
    private var statusBarHeight = 0
    private var navigationBarHeight = 0
    private var actionBarHeight = 0
    private var screenHeight = 0

    /**
     * Returns true for the tags "invalid", "ignore" and "error", and records that view in the
     * report. Any other tag, including a non-String one, returns false.
     */
    private fun isInvalidTag(view: View): Boolean {
        val tag = when (val tag = view.getTag(R.id.view_status_tag)) {
            is String -> {
                (tag == "invalid" || tag == "ignore" || tag == "error").also {
                    if (it) report?.add { "${view.javaClass.simpleName}: ${view.id}: $tag" }
                }
            }
            else -> false
        }
        return tag
    }

    private fun checkGroup(group: ViewGroup) {
        // A null report also takes this branch, because null != false. That is how nested calls
        // stop once an earlier view has finished the check and stop() has run.
        if (report?.isFinished() != false) {
            report?.add { "isFullyDraw" }
            report?.let { callback?.invoke(it) }
            return
        }
        // A group with no size cannot show content, so the check ends here without finishing the
        // report.
        if (group.width <= 0 || group.height <= 0) {
            report?.add { "rootView width: ${group.width}, height: ${group.height}" }
            report?.let { callback?.invoke(it) }
            stop()
            return
        }
        if (isInvalidTag(group)) {
            report?.add { "rootView has invalid tag: ${group.getTag(R.id.view_status_tag)}" }
            report?.let { callback?.invoke(it) }
            stop()
            return
        }
        val tag = group.getTag(R.id.view_status_tag)
        // Only a String tag equal to "FinalFinish" matches; the group is accepted without looking
        // at its children.
        val hasFinishTag = tag == "FinalFinish"
        if (hasFinishTag) {
            Log2.d(TAG, "check FullyDrawTag finish of $group VIEW TAG is $tag")
            report?.add(FinalFinishLog(group))
            report?.add { "rootView hasFinishTag" }
            report?.let {
                it.finish()
                callback?.invoke(it)
            }
            stop()
            return
        }
        for (i in 0 until group.childCount) {
            val view = group.getChildAt(i) ?: continue
            // Children without a size or that are not VISIBLE are skipped before any tag or type
            // test.
            if (view.height <= 0 || view.width <= 0) continue
            // Groups are recursed after the visibility check, so children of a group that is not
            // VISIBLE are skipped.
            if (view.visibility != View.VISIBLE) continue
            if (view is ViewGroup) {
                checkGroup(view)
                continue
            }
            // Invalid-tagged leaf views are skipped, but the walk goes on to later siblings.
            if (isInvalidTag(view)) continue
            // when text: non-empty and placed below the status and action bars, above the navigation bar
            if (view is TextView && viewLocations()[view.hashCode()]?.let { y ->
                    var statusBarHeight1 = statusBarHeight
                    // Read once and cached in statusBarHeight; a failure leaves the field at 0, so
                    // the read is tried again.
                    if (statusBarHeight1 == 0) {
                        runCatching {
                            val id = ActivityTracker
                                .application()
                                .resources
                                .getIdentifier("status_bar_height", "dimen", "android")
                            statusBarHeight1 = ActivityTracker
                                .application()
                                .resources
                                .dimensionSize(id)
                            statusBarHeight = statusBarHeight1
                        }
                    }
                    // Fallback example: density 2.75 gives 44 * 2.75 + 0.5 = 121.5, which
                    // truncates to 121 px.
                    var actionBarHeight1 = actionBarHeight
                    if (actionBarHeight1 == 0) {
                        // action bar height, 44dp if the dimension can't be read
                        actionBarHeight1 = runCatching {
                            ActivityTracker
                                .application()
                                .resources
                                .dimensionOffset(2131167000)
                        }.getOrNull()
                            ?: (ActivityTracker.application().resources.screenMetrics().density * 44f + 0.5f).toInt()
                        actionBarHeight = actionBarHeight1
                    }
                    // The view's top must lie below the status and action bars, and its vertical
                    // middle above the navigation bar. Example: bars 63 and 121, screen 2340,
                    // navigation 126, top 300, height 40. Then 300 > 184 and 320 < 2214, so the
                    // view passes.
                    return@let y[1] > statusBarHeight1 + actionBarHeight1 && y[1] + view.height / 2 < run {
                        var screenHeight1 = screenHeight
                        // Uses the display's real size, which includes the system bars.
                        if (screenHeight1 == 0) {
                            val wm = ActivityTracker.application().getSystemService(Context.WINDOW_SERVICE)
                                    as WindowManager
                            screenHeight1 = Point().also {
                                wm.defaultDisplay.getRealSize(it)
                            }.y
                            screenHeight = screenHeight1
                        }
                        // A failed navigation bar read counts as 0, which makes the band run to
                        // the screen bottom.
                        screenHeight1 - (if (navigationBarHeight == 0) {
                            runCatching {
                                val id = ActivityTracker
                                    .application()
                                    .resources
                                    .getIdentifier("navigation_bar_height", "dimen", "android")
                                ActivityTracker
                                    .application()
                                    .resources
                                    .dimensionSize(id).also {
                                        navigationBarHeight = it
                                    }
                            }.getOrNull() ?: 0
                        } else {
                            navigationBarHeight
                        })
                    } && view.text.isNotEmpty()
                } == true) {
                DebugLog2.log(view.text.toString())
                report?.add(DisplayOptions(this, view))
            } else if (view.getTag(R.id.view_status_tag) == "valid") {
                DebugLog2.log("has VIEW_TAG_VALID")
                report?.add(ValidTagMessage(view))
            } else if (view is ImageView && view.drawable != null) {
                DebugLog2.log("drawable != null")
                report?.add(InteractiveArea(view))
            } else {
                // The view matched no rule, so the loop moves on to the next sibling.
                continue
            }
            // All three matches share this ending: finish the report, deliver it, then stop().
            report?.add { "${view.javaClass.simpleName}: ${view.id}: has finish tag, fully draw" }
            report?.let {
                it.finish()
                callback?.invoke(it)
            }
            stop()
            return
        }
    }

    override fun check(rootView: ViewGroup, callback: ((CalculateEvent) -> Unit)?) {
        // Clears anything left from an earlier check before the new callback is stored.
        stop()
        this.callback = callback
        // The location map must be filled before checkGroup(), because the TextView test looks up
        // each view's position in it by hashCode.
        with(viewLocations()) {
            clear()
            collectViewLocations(rootView)
        }
        report = CalculateEvent().apply {
            setPageParams(PageParams(0, 0, ByteArray(0), ByteArray(0), 0, 0, 0, 0))
            setStartTime(SystemClock.elapsedRealtime())
        }
        System.currentTimeMillis().let { start ->
            checkGroup(rootView)
            // Reached with a non-null report only when no view finished it, so the callback then
            // gets an unfinished report.
            report?.let { this.callback?.invoke(it) }
            (System.currentTimeMillis() - start).let {
                report?.add { "check Content entry, cost $it" }
                Log2.d(TAG, "check Content entry, cost $it")
            }
            // Makes sure callback and report are released even when no view finished the check.
            stop()
        }
    }
}
