// Stands in for the Dva plugin SDK's runtime config: the switches the plugin loader reads.
package dvaconfig

object DvaConfig {
    @JvmStatic
    var hookDynamicFeatureResources = false

    @JvmStatic
    var verifyPluginFileByFastMode = false

    @JvmStatic
    var useMutexForLoadPlugin = true

    @JvmStatic
    var assetManagerHook = false

    @JvmStatic
    fun isHookDynamicFeatureResources(): Boolean = hookDynamicFeatureResources

    @JvmStatic
    fun isVerifyPluginFileByFastMode(): Boolean = verifyPluginFileByFastMode
}
