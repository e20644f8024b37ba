package zennorio.parcel

import com.velbeno.utility.KLogger

/**
 * The report log of ZennoRioParcelConverter: each message goes to the app log under its tag, with its details.
 */
object BridgeModuleSpec {
    @JvmStatic
    fun report(tag: String, message: String, details: Map<String, Any?>) {
        KLogger.info(tag, "$message $details")
    }

    @JvmStatic
    fun reportError(tag: String, message: String, details: Map<String, Any?>, throwable: Throwable?) {
        KLogger.e(tag, "$message $details", throwable)
    }
}
