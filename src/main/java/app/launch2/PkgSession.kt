/*
 * Holds one launch session and reads the bound package, the sub package and a repeat limit from
 * the launching intent at construction.
 */
package app.launch2

import android.content.Intent
import app.matrix.report.IntentExtras
import com.google.gson.JsonObject
import pkgmodel.PkgElement
import pkgmodel.PkgModel

class PkgSession(
  val sessionId: String,
  val config: JsonObject?,
  val pkgModel: PkgModel,
  val element: PkgElement,
  val intent: Intent
) {
  var packageName: String? = ""//绑定主包
  var subPackage: String? = ""
  var maxTimes = 1
  init {
    // The "" defaults are replaced here, and either value can end up null if the intent lacks it.
    packageName = intent.`package`
    subPackage = IntentExtras.safeGetStringExtra(intent, "sub_pkg")
    // values that cannot be read as a number keep the default of 1
    try {
      // The string "3.7" parses to 3.7 and truncates to 3, and a Long 5 becomes 5.
      maxTimes = when (val value = intent.extras?.get("max_times")) {
        null -> 1
        is Int -> value
        is Number -> value.toInt()
        is String -> value.toDouble().toInt()
        else -> value as Int
      }
    } catch (e: Throwable) {
    }
  }
}
