// Stand-in for the KRouter library's PageAnnotationHandler: the pages that route annotations register, found by a link's scheme (this handler's scheme for an annotation that names none), host and path; the app's generated table (com.kwai.framework.router.krouter.PageRoutes) fills it.
package com.kwai.platform.krouter.handler.annotation;

import android.net.Uri;

import com.kwai.framework.router.krouter.PageRoutes;

import java.util.HashMap;
import java.util.Map;

import handler.BaseUriHandler;
import request.UrlBuilder;
import route.RouteResult;
import router.root.ActionListener;

public class PageAnnotationHandler extends BaseUriHandler {
    protected final String scheme;
    protected final Map<String, BaseUriHandler> pages = new HashMap<>();

    public PageAnnotationHandler(String scheme) {
        this.scheme = scheme;
        loadRoutes();
    }

    /** Registers the pages of the app's generated table. */
    protected void loadRoutes() {
        PageRoutes.load(this);
    }

    public void register(String scheme, String host, String path, BaseUriHandler page) {
        pages.put((scheme != null ? scheme : this.scheme) + "://" + host + path, page);
    }

    protected BaseUriHandler find(UrlBuilder request) {
        Uri uri = request.getUri();
        String path = uri.getPath();
        return pages.get(uri.getScheme() + "://" + uri.getHost() + (path != null ? path : ""));
    }

    @Override
    public boolean canHandle(UrlBuilder request) {
        return find(request) != null;
    }

    @Override
    public void handle(UrlBuilder request, ActionListener listener) {
        BaseUriHandler page = find(request);
        if (page != null) {
            page.handle(request, listener);
        } else {
            listener.onError(new RouteResult(404));
        }
    }
}
