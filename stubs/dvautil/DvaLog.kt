// Stands in for the Dva plugin SDK's logger: writes to the Android log under the tag "Dva".
package dvautil

object DvaLog {
    @JvmStatic
    fun info(message: String) {
        android.util.Log.i("Dva", message)
    }
}
