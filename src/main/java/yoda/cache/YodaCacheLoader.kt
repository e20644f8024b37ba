/*
 * Loads one web request as a Callable and returns it as a CachedWebResponse for caching, recording
 * timing and status on the shared ProxyCache. call() stamps times around the optional callback. It
 * then lets the YodaWebRequestHandler held by ElapsedTimeTask decide whether the request is
 * proxied. If it is, the ApiProxyWebRequestHandler resolves the URL, issues a GET or POST through
 * OkHttp and wraps the body stream. Every stage first consults PatchProxy and uses its result when
 * that is not the PatchProxyResult sentinel. End time, status code and reason phrase are always
 * written to the cache, and any status outside 200..299, including the 0 used for no response,
 * ends in an IllegalStateException.
 */
package yoda.cache

import common.BooleanUtils
import util.text2.StringUtils
import app.util.ThrowingConsumer
import app.fensanor.CachedWebResponse
import app.fensanor.WebRequestInfo
import yodautil.Logger2
import app.yoda.request.ApiProxyWebRequestHandler
import app.yoda.request.WebRequestContext
import app.yoda.request.YodaWebRequestHandler
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.kwai.yoda.Yoda
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.TimeoutException
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import retrofit2.HttpException

/**
 * requestTag only appears in the start log; cache receives timing and status values, and callback
 * sees the request before any network work.
 */
class YodaCacheLoader<V>(
    val requestTag: String,
    val cache: ProxyCache,
    val callback: ThrowingConsumer<WebRequestInfo>?,
    val request: WebRequestInfo
) : Callable<CachedWebResponse?> {

    @Throws(Exception::class)
    override fun call(): CachedWebResponse? {
        // A non-sentinel patch result is returned as is, skipping the timestamps, the cache writes
        // and the status check.
        val patchResult = PatchProxy.apply(this, YodaCacheLoader::class.java, "1")
        var response: CachedWebResponse?
        if (patchResult !== PatchProxyResult::class.java) {
            response = patchResult as CachedWebResponse?
        } else {
            Logger2.debug("YodaXCache", "[YodaXCache]request start: $requestTag")
            // Both fields receive epoch milliseconds, one before callback runs and one after, so
            // their difference is the callback's duration; for example, 1000 and 1035 mean 35 ms.
            cache.maxStaleSeconds = System.currentTimeMillis()
            // A null callback is skipped, and an exception thrown by accept leaves call before any
            // status is written to the cache.
            callback?.accept(request)
            cache.minFreshSeconds = System.currentTimeMillis()
            val tracker = ElapsedTimeTask.INSTANCE
            val handlerResult = PatchProxy.apply(tracker, ElapsedTimeTask::class.java, "1")
            // The handler is the lazily created value held by ElapsedTimeTask unless the patch
            // lookup supplies one.
            val requestHandler = (if (handlerResult === PatchProxyResult::class.java) ElapsedTimeTask.handlerLazy.value else handlerResult) as YodaWebRequestHandler
            val webReq = request
            val buildResult = PatchProxy.applyOneRefs(webReq, requestHandler, YodaWebRequestHandler::class.java, "4")
            if (buildResult !== PatchProxyResult::class.java) {
                response = buildResult as CachedWebResponse?
            } else {
                val uri = webReq.getUri()
                Logger2.info("Yoda web request handler try to build response - $uri")
                val ignoreResult = PatchProxy.applyOneRefs(webReq, requestHandler, YodaWebRequestHandler::class.java, "5")
                val ignoreRequest: Boolean
                if (ignoreResult !== PatchProxyResult::class.java) {
                    ignoreRequest = ignoreResult as Boolean
                } else if (StringUtils.equals("get", webReq.getMethod()) && webReq.getHeaders()["Content-Type"] == null
                    && webReq.getHeaders()["content-type"] == null
                ) {
                    // Only GET requests without a body that accept form or JSON data are proxied
                    val accept = webReq.getHeaders()["Accept"]
                    // ignoreRequest is true only when Accept is present and equals one of the two
                    // types, ignoring case. Accept "application/json" is skipped, while a missing
                    // Accept or "text/html" lets the request continue, because && binds tighter
                    // than || here.
                    ignoreRequest = !(accept.isNullOrEmpty() || !accept.equals("application/x-www-form-urlencoded", true)
                            && !accept.equals("application/json", true))
                } else {
                    // Any other method, or a GET that carries a Content-Type header in either
                    // spelling, is not proxied.
                    ignoreRequest = true
                }
                if (ignoreRequest) {
                    // A skipped request yields null, which still reaches the cache writes and the
                    // status check below and therefore throws.
                    response = null
                } else {
                    val proxyResult = PatchProxy.applyOneRefs(webReq, requestHandler, YodaWebRequestHandler::class.java, "7")
                    if (proxyResult !== PatchProxyResult::class.java) {
                        response = proxyResult as CachedWebResponse?
                    } else {
                        val apiHandlerResult = PatchProxy.apply(requestHandler, YodaWebRequestHandler::class.java, "2")
                        // The API proxy handler is likewise a lazily held value on the request
                        // handler unless patched.
                        val apiProxyHandler = (if (apiHandlerResult === PatchProxyResult::class.java) requestHandler.apiProxyHandlerLazy.value else apiHandlerResult) as ApiProxyWebRequestHandler
                        val handleResult = PatchProxy.applyOneRefs(webReq, apiProxyHandler, ApiProxyWebRequestHandler::class.java, "2")
                        if (handleResult !== PatchProxyResult::class.java) {
                            response = handleResult as CachedWebResponse?
                        } else {
                            Logger2.info("Start to handle web resource request " + webReq.getUri() + ".")
                            val requestContext = WebRequestContext()
                            val requestUri = webReq.getUri()
                            val url: String
                            if (requestUri != null) {
                                var resolvedUrl: String?
                                if (BooleanUtils.isTrue(webReq.getBizConfig()?.concatMainUrl)) {
                                    val urlResult = PatchProxy.applyOneRefs(requestUri, apiProxyHandler, ApiProxyWebRequestHandler::class.java, "3")
                                    if (urlResult !== PatchProxyResult::class.java) {
                                        resolvedUrl = urlResult as String?
                                    } else if (!requestUri.isAbsolute && !requestUri.isHierarchical) {
                                        Logger2.warn("The url is invalid for web resource request $requestUri.")
                                        resolvedUrl = null
                                    } else {
                                        val origin = requestUri.scheme + "://" + requestUri.host +
                                            (if (requestUri.port != -1) ":" + requestUri.port else "")
                                        val path = requestUri.path
                                        val startsWithSlash: Boolean? = path?.startsWith("/")
                                        // A path without a leading slash gets one, so the path a
                                        // is joined as /a.
                                        val fullPath = if (BooleanUtils.isTrue(startsWithSlash)) {
                                            requestUri.path
                                        } else {
                                            "/" + requestUri.path
                                        }
                                        val query = requestUri.query
                                        // An empty or null query adds no trailing question mark.
                                        resolvedUrl = if (query.isNullOrEmpty()) origin + fullPath
                                        else origin + fullPath + "?" + requestUri.query
                                    }
                                } else {
                                    resolvedUrl = requestUri.toString()
                                }
                                // Null from any branch collapses to the empty string, so the
                                // single isEmpty check below covers a missing URI, an invalid one
                                // and a null patch result.
                                url = resolvedUrl ?: ""
                            } else {
                                url = ""
                            }
                            Logger2.info("resourceRequest url: $url")
                            if (url.isEmpty()) {
                                Logger2.warn("The url of web resource request is null or empty.")
                                response = null
                            } else {
                                // Only url, method and headers are copied from the request here;
                                // content type and body are read from the context only when a POST
                                // is built.
                                requestContext.url = url
                                requestContext.method = webReq.getMethod()
                                requestContext.headers = webReq.getHeaders()
                                val rawResult = PatchProxy.applyOneRefs(requestContext, apiProxyHandler, ApiProxyWebRequestHandler::class.java, "4")
                                var rawResponse: Response?
                                if (rawResult !== PatchProxyResult::class.java) {
                                    rawResponse = rawResult as Response?
                                } else {
                                    val requestUrl = requestContext.url
                                    if (requestUrl.isEmpty()) {
                                        Logger2.info("Web request invalid url - $requestUrl")
                                        rawResponse = null
                                    } else {
                                        Logger2.warn("Start to web request $requestUrl")
                                        val builder = Request.Builder().url(requestUrl)
                                            .headers(Headers.of(requestContext.headers))
                                        // Lowercasing with Locale.US keeps the comparison
                                        // independent of the device locale, and only get and post
                                        // lead to a network call.
                                        val method = requestContext.method.lowercase(Locale.US)
                                        // OkHttp builder methods return the same builder, so
                                        // builder.build() later reflects the get() or post()
                                        // chosen here; a null value only marks an unsupported
                                        // method or body type.
                                        val methodBuilder: Request.Builder? = when (method) {
                                            "get" -> builder.get()
                                            "post" -> when (requestContext.contentType) {
                                                "application/json" -> builder.post(
                                                    RequestBody.create(MediaType.parse("application/json"), requestContext.body)
                                                )
                                                "application/x-www-form-urlencoded" -> builder.post(
                                                    RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), requestContext.body)
                                                )
                                                else -> {
                                                    Logger2.warn("Web request $requestUrl unknown body content type")
                                                    null
                                                }
                                            }
                                            else -> {
                                                Logger2.warn("Web request $requestUrl unknown request method")
                                                null
                                            }
                                        }
                                        // A null methodBuilder skips the network call and leaves
                                        // rawResponse null.
                                        if (methodBuilder != null) {
                                            Logger2.info("Start to web request $requestUrl.")
                                            try {
                                                val yoda = Yoda.get()
                                                // execute() runs the call synchronously on the
                                                // thread that invoked call().
                                                rawResponse = yoda.yodaApi.c().a.a.newCall(builder.build()).execute()
                                            } catch (e: Exception) {
                                                // Every exception is logged by kind and turned into
                                                // a null response, so network failures do not leave
                                                // call here; they appear later as the status-0
                                                // IllegalStateException.
                                                if (e is HttpException) {
                                                    Logger2.warn("Web request $requestUrl get http exception - " + e.code() + ".")
                                                } else if (e is TimeoutException) {
                                                    Logger2.warn("Web request $requestUrl timeout.")
                                                } else {
                                                    Logger2.error("Web request $requestUrl fail.", e)
                                                }
                                                rawResponse = null
                                            }
                                        } else {
                                            rawResponse = null
                                        }
                                    }
                                }
                                if (rawResponse == null) {
                                    Logger2.warn("Web resource request get null response -$url")
                                    response = null
                                } else {
                                    val convertResult = PatchProxy.applyTwoRefs(url, rawResponse, apiProxyHandler, ApiProxyWebRequestHandler::class.java, "5")
                                    if (convertResult !== PatchProxyResult::class.java) {
                                        response = convertResult as CachedWebResponse?
                                    } else {
                                        // The body stream is handed to CachedWebResponse unread
                                        // and, for a 2xx status, is not closed here, so whoever
                                        // consumes the response owns it.
                                        val body = rawResponse.body()
                                        if (body != null) {
                                            // The two parts of the pair from parseContentType are
                                            // passed in order to the CachedWebResponse
                                            // constructor, together with the unread body stream.
                                            val contentType = apiProxyHandler.parseContentType(body)
                                            val webResponse = CachedWebResponse(contentType.first, contentType.second, body.byteStream())
                                            // The reason phrase is always the fixed text "Yoda Api
                                            // Proxy", whatever the server sent.
                                            webResponse.setStatusCodeAndReasonPhrase(rawResponse.code(), "Yoda Api Proxy")
                                            // A non-2xx body is closed at once, because call()
                                            // throws for such statuses and the stream would never
                                            // be read.
                                            if (!rawResponse.isSuccessful) body.close()
                                            val responseHeaders: MutableMap<String, String> = LinkedHashMap()
                                            val headerMap = rawResponse.headers().toMultimap()
                                            // Multi-valued headers are flattened, the last value wins
                                            for ((key, valueList) in headerMap) {
                                                for (value in valueList) {
                                                    responseHeaders[key] = value
                                                }
                                            }
                                            webResponse.setResponseHeaders(responseHeaders)
                                            rawResponse.cacheResponse()
                                            var contentTypeHeader = rawResponse.headers().get("Content-Type")
                                            if (contentTypeHeader.isNullOrEmpty()) {
                                                val headers = rawResponse.headers()
                                                contentTypeHeader = headers.get("Content-Type".lowercase(Locale.US))
                                            }
                                            // htmlContent is set when Content-Type contains
                                            // text/html in any case, for example "Text/HTML;
                                            // charset=utf-8"; other types leave the default.
                                            if (BooleanUtils.isTrue(contentTypeHeader?.contains("text/html", true))) {
                                                webResponse.htmlContent = true
                                            }
                                            response = webResponse
                                        } else {
                                            Logger2.warn("The web request $url get null response body.")
                                            response = null
                                        }
                                    }
                                }
                            }
                        }
                        // The intercept log is written only when a response was built.
                        if (response != null) {
                            Logger2.info("Intercept " + webReq.getUri() + " with proxy request")
                        }
                    }
                }
                if (response == null) {
                    Logger2.warn("Yoda web request handler build response fail - $uri")
                }
            }
            // These writes run for every non-patched outcome, null responses included, and happen
            // before the status check, so the cache records each attempt.
            cache.mRequestEndTime = System.currentTimeMillis()
            cache.mStatusCode = if (response == null) 0 else response.statusCode
            cache.mReasonPhrase = if (response == null) null else response.reasonPhrase
            val statusCode = if (response == null) 0 else response.statusCode
            // For example, a 304 or a 404 is stored on the cache and then rejected, and a null
            // response is stored as 0 with a null reason phrase and rejected the same way.
            if (statusCode < 200 || statusCode >= 300) {
                throw IllegalStateException("unsupported cache entry.")
            }
        }
        return response
    }
}
