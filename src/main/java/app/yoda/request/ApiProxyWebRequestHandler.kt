package app.yoda.request

import okhttp3.ResponseBody

/** Sends intercepted API requests through the app's HTTP client and turns the answers into web responses. */
class ApiProxyWebRequestHandler {
    /** Mime type and charset of the body, for example ("application/json", "utf-8"); null when not given. */
    fun parseContentType(body: ResponseBody): Pair<String?, String?> {
        val type = body.contentType() ?: return Pair(null, null)
        return Pair(type.type() + "/" + type.subtype(), type.charset()?.name())
    }
}
