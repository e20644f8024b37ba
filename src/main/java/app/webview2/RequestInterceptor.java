/*
 * Decides which URI should describe a WebView request, given optional request options. Each static
 * method forwards to the matching method on the shared Companion. The request is kept as it is for
 * sub-frame requests, disabled or absent options, and a request URL equal to the options URL.
 * Otherwise the options URL is parsed, and a Uri from that parse replaces the request URI.
 * interceptRequest wraps a WebResourceRequest, while interceptUri works from a bare Uri and an
 * explicit main-frame flag.
 */
package app.webview2;

import android.net.Uri;
import android.text.TextUtils;

import android.webkit.WebResourceRequest;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import request.RequestOptions;
import app.common.util.NullChecks;
import app.fensanor.WebRequestInfo;
import util.CacheCheckUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import annotations.Loggable;

public final class RequestInterceptor {
    /**
     * The Companion holds no state, so one shared instance serves every call.
     */
    public static final Companion companion = new Companion();

    @Nullable
    @Loggable
    public static final WebRequestInfo interceptRequest(@NotNull WebResourceRequest webResourceRequest, @Nullable RequestOptions requestOptions) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(webResourceRequest, requestOptions, null, RequestInterceptor.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (WebRequestInfo) applyTwoRefs;
        }
        return companion.interceptRequest(webResourceRequest, requestOptions);
    }

    @Nullable
    @Loggable
    public static final WebRequestInfo interceptUri(@NotNull Uri uri, boolean mainFrame, @Nullable RequestOptions requestOptions) {
        Object applyObjectBooleanObject = PatchProxy.applyObjectBooleanObject(RequestInterceptor.class, "2", null, uri, mainFrame, requestOptions);
        if (applyObjectBooleanObject != PatchProxyResult.class) {
            return (WebRequestInfo) applyObjectBooleanObject;
        }
        return companion.interceptUri(uri, mainFrame, requestOptions);
    }

    public static final class Companion {
        public Companion() {
        }

        @Nullable
        @Loggable
        public final WebRequestInfo interceptRequest(@NotNull WebResourceRequest webResourceRequest, @Nullable RequestOptions requestOptions) {
            WebRequestInfo webRequestInfo;
            Object applyTwoRefs = PatchProxy.applyTwoRefs(webResourceRequest, requestOptions, this, RequestInterceptor.Companion.class, "1");
            if (applyTwoRefs != PatchProxyResult.class) {
                return (WebRequestInfo) applyTwoRefs;
            }
            NullChecks.requireParam(webResourceRequest, "request");
            // A request is redirected only when it is for the main frame, options exist and
            // CacheCheckUtils.isTrue accepts their isEnabled() value (null options pass it null),
            // and the request URL string differs from the options URL. Every other case wraps the
            // request unchanged.
            if (!webResourceRequest.isForMainFrame()) {
                webRequestInfo = new WebRequestInfo(webResourceRequest);
            } else if (!CacheCheckUtils.isTrue(requestOptions != null ? Boolean.valueOf(requestOptions.isEnabled()) : null)) {
                webRequestInfo = new WebRequestInfo(webResourceRequest);
            } else if (TextUtils.equals(webResourceRequest.getUrl().toString(), requestOptions != null ? requestOptions.getUrl() : null)) {
                webRequestInfo = new WebRequestInfo(webResourceRequest);
            } else {
                Uri uri = null;
                // Any exception from parsing is ignored and leaves uri null, so the request is
                // wrapped unchanged.
                try {
                    uri = Uri.parse(requestOptions != null ? requestOptions.getUrl() : null);
                } catch (Exception e) {
                }
                if (uri != null) {
                    webRequestInfo = new WebRequestInfo(webResourceRequest);
                    // The wrapper is built from the request, and then its uri field is overwritten
                    // with the options URI.
                    webRequestInfo.uri = uri;
                } else {
                    webRequestInfo = new WebRequestInfo(webResourceRequest);
                }
            }
            return webRequestInfo;
        }

        @Nullable
        @Loggable
        public final WebRequestInfo interceptUri(@NotNull Uri uri, boolean mainFrame, @Nullable RequestOptions requestOptions) {
            WebRequestInfo webRequestInfo;
            Object applyObjectBooleanObject = PatchProxy.applyObjectBooleanObject(RequestInterceptor.Companion.class, "2", this, uri, mainFrame, requestOptions);
            if (applyObjectBooleanObject != PatchProxyResult.class) {
                return (WebRequestInfo) applyObjectBooleanObject;
            }
            NullChecks.requireParam(uri, "requestUri");
            // The boolean passed to WebRequestInfo carries the main-frame flag and is false only
            // on this branch; the redirect rules match interceptRequest.
            if (!mainFrame) {
                webRequestInfo = new WebRequestInfo(uri, false);
            } else if (!CacheCheckUtils.isTrue(requestOptions != null ? Boolean.valueOf(requestOptions.isEnabled()) : null)) {
                webRequestInfo = new WebRequestInfo(uri, true);
            } else if (TextUtils.equals(uri.toString(), requestOptions != null ? requestOptions.getUrl() : null)) {
                webRequestInfo = new WebRequestInfo(uri, true);
            } else {
                Uri optionsUri = null;
                try {
                    optionsUri = Uri.parse(requestOptions != null ? requestOptions.getUrl() : null);
                } catch (Exception e) {
                }
                if (optionsUri != null) {
                    // Unlike interceptRequest, the result is built directly from the options URI,
                    // so the caller's uri is dropped.
                    webRequestInfo = new WebRequestInfo(optionsUri, true);
                } else {
                    webRequestInfo = new WebRequestInfo(uri, true);
                }
            }
            return webRequestInfo;
        }
    }
}
