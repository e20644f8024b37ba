/*
 * JsBridgeHandler decorator that forwards setters and callJs unchanged but wraps each
 * HttpResponseListener. The wrapper gives the listener new HttpResponse and ErrorInfo objects
 * instead of the delegate's. A map from each original listener to its wrapper links addListener to
 * removeListener, so removal hands the delegate the same wrapper it registered. Every method first
 * lets PatchProxy intercept the call.
 */
package obvanix;

import app.jsbridge.ErrorInfo;
import app.jsbridge.HttpResponse;
import app.jsbridge.HttpResponseListener;
import app.jsbridge.JsBridgeHandler;
import com.kwai.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

public class RequestWrapper implements JsBridgeHandler {

  private final JsBridge owner;
  private final JsBridgeHandler delegate;
  /**
   * Keyed by the caller's listener. Adding the same listener twice overwrites the entry, so only
   * the latest wrapper can be found again while the earlier one stays with the delegate. HashMap
   * is not synchronized, so concurrent add and remove calls need outside locking.
   */
  private final Map<HttpResponseListener, HttpResponseListener> wrappers = new HashMap<>();

  public RequestWrapper(JsBridge owner, JsBridgeHandler delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }

  @Override
  public void setUrl(String url) {
    if (PatchProxy.applyVoidOneRefs(url, this, RequestWrapper.class, "1")) {
      return;
    }
    delegate.setUrl(url);
  }

  @Override
  public void showToast(String toast) {
    if (PatchProxy.applyVoidOneRefs(toast, this, RequestWrapper.class, "2")) {
      return;
    }
    delegate.showToast(toast);
  }

  @Override
  public void setTitle(String title) {
    if (PatchProxy.applyVoidOneRefs(title, this, RequestWrapper.class, "3")) {
      return;
    }
    delegate.setTitle(title);
  }

  @Override
  public void setHeaders(Map<String, String> headers) {
    if (PatchProxy.applyVoidOneRefs(headers, this, RequestWrapper.class, "4")) {
      return;
    }
    delegate.setHeaders(headers);
  }

  @Override
  public void setCookies(Map<String, String> cookies) {
    if (PatchProxy.applyVoidOneRefs(cookies, this, RequestWrapper.class, "5")) {
      return;
    }
    delegate.setCookies(cookies);
  }

  @Override
  public void setStatusBarColor(int color) {
    // The int overload takes the class and slot before the receiver, unlike the reference
    // variants.
    if (PatchProxy.applyVoidInt(RequestWrapper.class, "6", this, color)) {
      return;
    }
    delegate.setStatusBarColor(color);
  }

  @Override
  public void callJs(Map<String, Object> cookies) {
    if (PatchProxy.applyVoidOneRefs(cookies, this, RequestWrapper.class, "7")) {
      return;
    }
    delegate.callJs(cookies);
  }

  @Override
  public void setExtras(Map<String, String> extras) {
    if (PatchProxy.applyVoidOneRefs(extras, this, RequestWrapper.class, "8")) {
      return;
    }
    delegate.setExtras(extras);
  }

  @Override
  public void removeListener(HttpResponseListener listener) {
    if (PatchProxy.applyVoidOneRefs(listener, this, RequestWrapper.class, "9")) {
      return;
    }
    // The delegate is handed the wrapper that addListener registered for the listener, or else a
    // newly created wrapper around it, not the listener itself.
    HttpResponseListener wrapped = wrappers.remove(listener);
    // A listener that was never added, or was already removed, takes the fallback path because
    // remove returns null for it.
    this.delegate.removeListener(
        wrapped != null ? wrapped : new HttpResponseListener() {
          @Override
          public void onHttpResponse(HttpResponse callback) {
            // Inside the anonymous class, getClass() is the anonymous type, so its slots "1" and
            // "2" are distinct from RequestWrapper's own slots.
            if (PatchProxy.applyVoidOneRefs(callback, this, getClass(), "1")) {
              return;
            }
            // The HttpResponse is created even when callback is null, so the listener always gets
            // a non-null object with default fields, whereas NetworkListenerWrapper passes null
            // on.
            HttpResponse response = new HttpResponse();
            if (callback != null) {
              response.allHeaderFields = callback.allHeaderFields;
              response.body = callback.body;
              response.statusCode = callback.statusCode;
            }
            listener.onHttpResponse(response);
          }

          @Override
          public void onHttpError(ErrorInfo errorInfo) {
            if (PatchProxy.applyVoidOneRefs(errorInfo, this, getClass(), "2")) {
              return;
            }
            // Fields are copied from the source's message field, whereas NetworkListenerWrapper
            // uses toString().
            ErrorInfo response = new ErrorInfo();
            if (errorInfo != null) {
              response.code = errorInfo.code;
              response.message = errorInfo.message;
              response.domain = errorInfo.domain;
            }
            listener.onHttpError(response);
          }
        });
  }

  @Override
  public void addListener(HttpResponseListener listener) {
    if (PatchProxy.applyVoidOneRefs(listener, this, RequestWrapper.class, "10")) {
      return;
    }
    // The wrapper closes over the caller's listener and forwards each event to it with copied
    // data.
    HttpResponseListener wrapped =
        new HttpResponseListener() {
          @Override
          public void onHttpResponse(HttpResponse callback) {
            if (PatchProxy.applyVoidOneRefs(callback, this, getClass(), "1")) {
              return;
            }
            // For a null callback, the listener still gets an empty HttpResponse rather than null.
            HttpResponse response = new HttpResponse();
            if (callback != null) {
              response.allHeaderFields = callback.allHeaderFields;
              response.body = callback.body;
              response.statusCode = callback.statusCode;
            }
            listener.onHttpResponse(response);
          }

          @Override
          public void onHttpError(ErrorInfo errorInfo) {
            if (PatchProxy.applyVoidOneRefs(errorInfo, this, getClass(), "2")) {
              return;
            }
            // A null errorInfo likewise becomes an empty ErrorInfo.
            ErrorInfo response = new ErrorInfo();
            if (errorInfo != null) {
              response.code = errorInfo.code;
              response.message = errorInfo.message;
              response.domain = errorInfo.domain;
            }
            listener.onHttpError(response);
          }
        };
    // The wrapper is stored so that removeListener can later give the delegate this same instance.
    wrappers.put(listener, wrapped);
    this.delegate.addListener(wrapped);
  }
}
