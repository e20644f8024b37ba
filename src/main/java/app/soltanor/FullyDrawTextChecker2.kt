/*
 * Decides on a background thread whether a page looks fully drawn by walking its view tree for the
 * first view with content. check records view locations, creates a fresh CalculateEvent and calls
 * checkViews, which recurses depth first through visible children of non-zero size. The walk ends
 * through checkFinish on any of these: a TextView with non-empty text whose center lies between
 * the top bars and the navigation bar, a view tagged "valid", an ImageView with a drawable, or a
 * group tagged "FinalFinish". checkFinish then delivers the event and clears state.
 */
package app.soltanor

import android.content.Context
import android.graphics.Point
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.kwai.ksquan.R
import display.scale.displayMetricsCompat
import display.scale.getDimensionPixelOffsetCompat
import display.scale.getDimensionPixelSizeCompat
import monitor.ActivityTracker
import com.velbeno.utility.Log
import app.firstframe.DebugLog2
import fr1.AsyncUtils
import page.timing.CalculateEvent
import page.timing.PageParams

class FullyDrawTextChecker2 : AbstractPageChecker() {
    private var onResult: ((CalculateEvent) -> Unit)? = null
    private var result: CalculateEvent? = null
    private var statusBarHeight = 0
    private var navigationBarHeight = 0
    private var toolbarHeight = 0
    private var screenHeight = 0

    override fun stop() {
        onResult = null
        result = null
    }

    /**
     * A String tag of "invalid", "ignore" or "error" marks a view to skip; for a group, this skips
     * its whole subtree. The skip is logged on the current event.
     */
    private fun hasInvalidTag(view: View): Boolean {
        val tag = view.getTag(R.id.view_status_tag)
        return if (tag is String) {
            val invalid = "invalid" == tag || "ignore" == tag || "error" == tag
            if (invalid) {
                result?.appendLog {
                    "${view.javaClass.simpleName}: ${view.id}: $tag"
                }
            }
            return invalid
        } else false
    }

    private fun checkViews(group: ViewGroup) {
        // The method returns early once the event is gone or finished, so the first match in child
        // order wins and later siblings are never visited.
        val result = this.result ?: return
        if (result.isFinished()) {
            return
        }
        if (group.width <= 0 || group.height <= 0) {
            return
        }
        if (hasInvalidTag(group)) {
            return
        }
        val tag = group.getTag(R.id.view_status_tag)
        // A group tagged "FinalFinish" finishes the check without looking at its children.
        if (tag is String && tag == "FinalFinish") {
            Log.debug("BriveRix FullyDrawTextChecker", "check FullyDrawTag finish of $group VIEW TAG is $tag")
            result.appendLog(FinalFinishLog(group))
            return checkFinish(result)
        }
        val count = group.childCount
        for (i in 0 until count) {
            // a nested check may already have finished and cleared the result
            val current = this.result
            if (current == null || current.isFinished()) {
                return
            }
            val child = group.getChildAt(i) ?: continue
            // Children that are not visible or have zero width or height are passed over, so their
            // subtrees are never searched.
            if (child.height <= 0 || child.width <= 0 || child.visibility != View.VISIBLE) {
                continue
            }
            if (child is ViewGroup) {
                checkViews(child)
            } else {
                if (child.visibility != View.VISIBLE) {
                    continue
                }
                if (hasInvalidTag(child)) {
                    continue
                }
                var hasFinish = false
                if (child is TextView) {
                    // Locations were collected beforehand and are keyed by the view's hashCode.
                    // Element 1 is used below as the view's top y, and a missing entry means the
                    // text cannot count.
                    val key = child.hashCode()
                    val location = viewLocations()[key]?.let {
                        it[1]
                    }

                    if (null != location) {
                        // Heights are cached in fields after the first lookup. A lookup that
                        // yields 0 leaves the field at 0, so it is tried again for the next
                        // TextView.
                        if (statusBarHeight == 0) {
                            statusBarHeight = try {
                                val resources = ActivityTracker.application().resources
                                val resourceId =
                                    resources.getIdentifier("status_bar_height", "dimen", "android")
                                resources.getDimensionPixelSizeCompat(resourceId)
                            } catch (e: Throwable) {
                                0
                            }
                        }
                        if (toolbarHeight == 0) {
                            toolbarHeight = try {
                                val resources = ActivityTracker.application().resources
                                resources.getDimensionPixelOffsetCompat(2131167000)
                            } catch (e: Throwable) {
                                // The fallback is 44 density-independent pixels, rounded: at
                                // density 3.0, 44 * 3 + 0.5 = 132.5, which gives 132.
                                val resources = ActivityTracker.application().resources
                                val density = resources.displayMetricsCompat.density
                                (44 * density + 0.5f).toInt()
                            }
                        }
                        // only text below the status bar and toolbar and above the navigation bar counts
                        if (location > statusBarHeight + toolbarHeight) {
                            // For example, a status bar of 63 and a toolbar of 132 give a top
                            // limit of 195. A TextView at y 400 with height 60 has its center at
                            // 430, which counts on a 2400-pixel screen with a 126-pixel navigation
                            // bar because 430 < 2274.
                            val viewCenterY = location + child.height / 2
                            if (screenHeight == 0) {
                                val windowManager: android.view.WindowManager =
                                    ActivityTracker.application().getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
                                val display = windowManager.defaultDisplay
                                val point = Point()
                                display.getRealSize(point)
                                screenHeight = point.y
                            }
                            if (navigationBarHeight == 0) {
                                navigationBarHeight = try {
                                    val resources = ActivityTracker.application().resources
                                    val resourceId = resources.getIdentifier(
                                        "navigation_bar_height",
                                        "dimen",
                                        "android"
                                    )
                                    resources.getDimensionPixelSizeCompat(resourceId)
                                } catch (e: Throwable) {
                                    0
                                }
                            }
                            if (viewCenterY < screenHeight - navigationBarHeight) {
                                if (child.text.isNotEmpty()) {
                                    hasFinish = true
                                    DebugLog2.log(child.text.toString())
                                }
                            }
                        }
                    }
                }
                // Views that fail the text test can still count through an explicit "valid" tag
                // or, for an ImageView, a non-null drawable.
                if (!hasFinish) {
                    if (child.getTag(R.id.view_status_tag) == "valid") {
                        hasFinish = true
                        DebugLog2.log("has VIEW_TAG_VALID")
                    }
                    if (!hasFinish) {
                        if (child is ImageView && child.drawable != null) {
                            hasFinish = true
                            DebugLog2.log("drawable != null")
                        }
                    }
                }
                if (hasFinish) {
                    current.appendLog {
                        "${child.javaClass.simpleName}: ${child.id}: has finish tag, fully draw"
                    }
                    // checkFinish calls stop, which clears this.result, so the enclosing recursive
                    // calls see null and return.
                    checkFinish(current)
                    return
                }
            }
        }
    }

    /**
     * The order matters: the event is finished and delivered before stop drops the callback and
     * the result.
     */
    private fun checkFinish(result: CalculateEvent) {
        result.finish()
        onResult?.invoke(result)
        stop()
    }

    override fun check(rootView: ViewGroup, onResult: ((CalculateEvent) -> Unit)?) {
        // Any earlier callback and event are cleared right away; the new ones are set only inside
        // the async block, under the lock on this checker.
        stop()
        AsyncUtils.runAsync {
            synchronized(this@FullyDrawTextChecker2) {
            this.onResult = onResult
            // Locations are rebuilt from rootView on each check, so checkViews reads positions
            // captured at this moment.
            viewLocations().clear()
            collectViewLocations(rootView)
            val result = CalculateEvent()
            result.setPageParams(
                PageParams(
                    0,
                    0,
                    ByteArray(0),
                    ByteArray(0),
                    0,
                    0,
                    0,
                    0
                )
            )
            result.setStartTime(SystemClock.elapsedRealtime())
            this.result = result

            val startTime = System.currentTimeMillis()
            checkViews(rootView)
            // The result is non-null here only when no view finished the check, so the callback
            // then receives an unfinished event.
            this.result?.let {
                this.onResult?.invoke(it)
            }
            val cost = System.currentTimeMillis() - startTime

            this.result?.appendLog {
                "check FullyDrawTag entry, cost $cost"
            }
            // This runs in both cases, so a later check starts with no callback or event left
            // over.
            stop()
            Log.debug("BriveRix FullyDrawTextChecker", "check FullyDrawText entry, cost $cost")
            }
        }
    }
}
