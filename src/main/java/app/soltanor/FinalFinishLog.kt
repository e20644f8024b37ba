package app.soltanor

import android.view.ViewGroup

/** Log line of a check that ends at a group tagged "FinalFinish". */
class FinalFinishLog(private val group: ViewGroup) : () -> String {
    override fun invoke(): String = "${group.javaClass.simpleName}: ${group.id}: has FinalFinish tag"
}
