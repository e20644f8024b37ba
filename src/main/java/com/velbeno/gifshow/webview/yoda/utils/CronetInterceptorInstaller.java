/*
 * Configures an HTTP client builder by adding one CronetInterceptor bound to the ZT route type,
 * with a new CronetRequestHandler as its request handler. The argument must be a ClientBuilder, or
 * the cast throws ClassCastException.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import com.kuaishou.aegon.okhttp.CronetInterceptor;
import com.kwai.framework.model.router.RouteType;

import cronet.CronetRequestHandler;
import app.network5.ClientBuilder;
import app.util.ThrowingConsumer;

import java.util.List;

public final class CronetInterceptorInstaller implements ThrowingConsumer {

    public static final CronetInterceptorInstaller INSTANCE = new CronetInterceptorInstaller();

    @Override
    public final void accept(Object builder) {
        ClientBuilder clientBuilder = (ClientBuilder) builder;
        List<String> name = YodaWebConstants.ITEMS;
        CronetInterceptor cronetInterceptor = new CronetInterceptor(
                RouteType.ZT.mName);
        // The handler is set before the interceptor is added, so the builder never receives the
        // interceptor without one.
        cronetInterceptor.requestHandler = new CronetRequestHandler();
        clientBuilder.addInterceptor(cronetInterceptor);
    }
}
