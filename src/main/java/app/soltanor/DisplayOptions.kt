package app.soltanor

import android.widget.TextView

/** Log line of a check that ends at a text view showing text inside the content area. */
class DisplayOptions(private val checker: AbstractPageChecker, private val view: TextView) : () -> String {
    override fun invoke(): String =
        "${view.javaClass.simpleName}: ${view.id}: has text at y ${checker.viewLocations()[view.hashCode()]?.get(1)}: ${view.text}"
}
