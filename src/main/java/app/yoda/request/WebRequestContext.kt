package app.yoda.request

/** What one proxied web request is sent with. */
class WebRequestContext {
    var url: String = ""
    var method: String = ""
    var headers: Map<String, String> = emptyMap()
    var contentType: String? = null
    var body: String = ""
}
