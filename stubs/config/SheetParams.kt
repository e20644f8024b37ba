// Stands in for the Kwai performance SDK's startup monitor config: the test that tells which crashes the crash tracker ignores.
package config

class SheetParams {
    @JvmField
    var ignoredThrowableInvoker: (Thread, Throwable) -> Boolean = { _, _ -> false }
}
