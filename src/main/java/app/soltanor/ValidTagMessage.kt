package app.soltanor

import android.view.View

/** Log line of a check that ends at a view tagged "valid". */
class ValidTagMessage(private val view: View) : () -> String {
    override fun invoke(): String = "${view.javaClass.simpleName}: ${view.id}: has valid tag"
}
