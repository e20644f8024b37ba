// Stand-in for the KRouter library's AnnotationUriHandler: the handler a route annotation registers for one page; it takes every link handed to it.
package com.kwai.platform.krouter.handler;

import handler.BaseUriHandler;
import request.UrlBuilder;
import route.RouteResult;
import router.root.ActionListener;

public abstract class AnnotationUriHandler extends BaseUriHandler {

    @Override
    public boolean canHandle(UrlBuilder request) {
        return true;
    }

    @Override
    public void handle(UrlBuilder request, ActionListener callback) {
        handleRequest(request, callback);
    }

    public void handleRequest(UrlBuilder request, ActionListener callback) {
        callback.onError(new RouteResult(404));
    }
}
