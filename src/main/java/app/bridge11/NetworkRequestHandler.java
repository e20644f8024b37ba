/*
 * Works on a Network and TKHttpMethod pair in three ways: cancel it, send it with an ErrorInfo, or
 * send it with an HttpResponse argument.
 */
package app.bridge11;

import com.zalnedex.core.component.network.Network;
import com.zalnedex.core.component.network.TKHttpMethod;

import app.jsbridge.ErrorInfo;
import app.jsbridge.HttpResponse;

public interface NetworkRequestHandler {
    void cancelRequest(Network network, TKHttpMethod tKHttpMethod);

    void request(Network network, TKHttpMethod tKHttpMethod, ErrorInfo errorInfo);

    void requestWithCallback(Network network, TKHttpMethod tKHttpMethod, HttpResponse httpResponse);
}
