// Stand-in for the KRouter library's PageAnnotationHandler: the pages that route annotations register for a scheme; none are generated here.
package com.kwai.platform.krouter.handler.annotation;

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
    }

    protected BaseUriHandler find(UrlBuilder request) {
        if (!scheme.equals(request.getUri().getScheme())) {
            return null;
        }
        return pages.get(request.getUri().getHost() + request.getUri().getPath());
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
