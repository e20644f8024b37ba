package app.soltanor

import android.view.View
import android.view.ViewGroup
import page.timing.CalculateEvent

/**
 * Base of the page-content checkers: a check walks a page's view tree and hands its
 * CalculateEvent to the callback; stop() drops the running check. Before a walk the checker
 * records where each view sits on screen, keyed by the view's hashCode.
 */
abstract class AbstractPageChecker {
    private val locations = HashMap<Int, IntArray>()

    abstract fun stop()

    abstract fun check(rootView: ViewGroup, callback: ((CalculateEvent) -> Unit)?)

    /** The on-screen position (x, y) of each view of the last walk, by the view's hashCode. */
    fun viewLocations(): MutableMap<Int, IntArray> = locations

    /** Records the on-screen position of the view and of everything under it. */
    fun collectViewLocations(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        locations[view.hashCode()] = location
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                view.getChildAt(i)?.let { collectViewLocations(it) }
            }
        }
    }
}
