/*
 * Decorator over another NetworkRequestHandler that forwards each call unless PatchProxy handles
 * it first. For responses and errors, the delegate is given new objects built field by field
 * rather than the caller's objects.
 */
package obvanix;

import app.bridge11.NetworkRequestHandler;
import app.jsbridge.ErrorInfo;
import app.jsbridge.HttpResponse;
import com.kwai.robust.PatchProxy;
import com.zalnedex.core.component.network.Network;
import com.zalnedex.core.component.network.TKHttpMethod;

/**
 * Forwards network events to the delegate with copied response and error objects.
 */
public class NetworkListenerWrapper implements NetworkRequestHandler {

  private final JsBridge owner;
  private final NetworkRequestHandler delegate;

  public NetworkListenerWrapper(JsBridge owner,
      NetworkRequestHandler delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }

  @Override
  public void cancelRequest(Network network, TKHttpMethod tkNetworkRequest) {
    // When PatchProxy returns true, the call counts as handled and the delegate is not invoked;
    // the string names this method's patch slot.
    if (PatchProxy.applyVoidTwoRefs(network, tkNetworkRequest, this, NetworkListenerWrapper.class, "1")) {
      return;
    }
    delegate.cancelRequest(network, tkNetworkRequest);
  }

  @Override
  public void requestWithCallback(Network network,
      TKHttpMethod tkNetworkRequest, HttpResponse callback) {
    if (PatchProxy.applyVoidThreeRefs(network, tkNetworkRequest, callback, this, NetworkListenerWrapper.class, "2")) {
      return;
    }
    // A null callback stays null for the delegate. Otherwise a new HttpResponse gets the headers,
    // body and status code by plain assignment.
    HttpResponse response = null;
    if (callback != null) {
      response = new HttpResponse();
      response.allHeaderFields = callback.allHeaderFields;
      response.body = callback.body;
      response.statusCode = callback.statusCode;
    }

    delegate.requestWithCallback(network, tkNetworkRequest, response);
  }

  @Override
  public void request(Network network, TKHttpMethod tkNetworkRequest, ErrorInfo errorInfo) {
    if (PatchProxy.applyVoidThreeRefs(network, tkNetworkRequest, errorInfo, this, NetworkListenerWrapper.class, "3")) {
      return;
    }
    ErrorInfo error = null;
    // A null errorInfo reaches the delegate as null.
    if (errorInfo != null) {
      error = new ErrorInfo();
      error.domain = errorInfo.domain;
      error.code = errorInfo.code;
      // Unlike domain and code, message comes from errorInfo.toString(), not from its message
      // field.
      error.message = errorInfo.toString();
    }

    delegate.request(network, tkNetworkRequest, error);
  }
}
