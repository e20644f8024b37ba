package app.yoda.request

/** Builds web responses for intercepted requests; API requests go to its API proxy handler. */
class YodaWebRequestHandler {
    @JvmField
    val apiProxyHandlerLazy: Lazy<ApiProxyWebRequestHandler> = lazy { ApiProxyWebRequestHandler() }
}
