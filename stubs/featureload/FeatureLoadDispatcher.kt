// Stands in for the Dva plugin SDK's feature load dispatcher: holds the listener that hears feature loads.
package featureload

object FeatureLoadDispatcher {
    @JvmStatic
    var loadListener: Any? = null
        private set

    @JvmStatic
    fun setLoadListener(listener: Any) {
        loadListener = listener
    }
}
