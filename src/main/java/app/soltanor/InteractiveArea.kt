package app.soltanor

import android.widget.ImageView

/** Log line of a check that ends at an image view showing a drawable. */
class InteractiveArea(private val view: ImageView) : () -> String {
    override fun invoke(): String = "${view.javaClass.simpleName}: ${view.id}: has drawable"
}
