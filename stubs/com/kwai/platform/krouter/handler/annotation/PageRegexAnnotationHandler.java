// Stand-in for the KRouter library's PageRegexAnnotationHandler: pages registered by link pattern for a scheme; none are generated here.
package com.kwai.platform.krouter.handler.annotation;

import java.util.Map;

import handler.BaseUriHandler;
import request.UrlBuilder;

public class PageRegexAnnotationHandler extends PageAnnotationHandler {

    public PageRegexAnnotationHandler(String scheme) {
        super(scheme);
    }

    @Override
    protected void loadRoutes() {
        // no link pattern is generated here
    }

    @Override
    protected BaseUriHandler find(UrlBuilder request) {
        if (!scheme.equals(request.getUri().getScheme())) {
            return null;
        }
        String link = request.getUri().toString();
        for (Map.Entry<String, BaseUriHandler> entry : pages.entrySet()) {
            if (link.matches(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }
}
