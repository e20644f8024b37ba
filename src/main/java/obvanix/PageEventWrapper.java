/*
 * WebViewJsBridge decorator that forwards each of its ten page and logging calls to the delegate
 * unless PatchProxy handles the call first. Arguments and the returned data pass through
 * unchanged.
 */
package obvanix;

import app.jsbridge.WebViewJsBridge;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.tkruntime.v8.V8Function;

public class PageEventWrapper implements WebViewJsBridge {

  private final JsBridge owner;
  /**
   * This receives every call that no patch intercepts.
   */
  private final WebViewJsBridge delegate;

  public PageEventWrapper(JsBridge owner, WebViewJsBridge delegate) {
    this.owner = owner;
    this.delegate = delegate;
  }

  @Override
  public void pageStatus(String status) {
    // Each method has its own slot string, "1" to "10" in declaration order; a true result means
    // the patch ran and the delegate is skipped.
    if (PatchProxy.applyVoidOneRefs(status, this, PageEventWrapper.class, "1")) {
      return;
    }
    delegate.pageStatus(status);
  }

  @Override
  public void registerProgressListener(V8Function progressListener) {
    if (PatchProxy.applyVoidOneRefs(progressListener, this, PageEventWrapper.class, "2")) {
      return;
    }
    // The V8Function is passed on as it is, without the weak-reference step that
    // NativeCallbackInvoker applies.
    delegate.registerProgressListener(progressListener);
  }

  @Override
  public void convert() {
    if (PatchProxy.applyVoid(this, PageEventWrapper.class, "3")) {
      return;
    }
    delegate.convert();
  }

  @Override
  public void nonActionbarClick(String status) {
    if (PatchProxy.applyVoidOneRefs(status, this, PageEventWrapper.class, "4")) {
      return;
    }
    delegate.nonActionbarClick(status);
  }

  @Override
  public void close() {
    if (PatchProxy.applyVoid(this, PageEventWrapper.class, "5")) {
      return;
    }
    delegate.close();
  }

  @Override
  public String getData() {
    // For this value-returning method, PatchProxy yields the marker PatchProxyResult.class when no
    // patch applies. Any other value, null included, is returned as the page data.
    Object apply = PatchProxy.apply(this, PageEventWrapper.class, "6");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }
    return delegate.getData();
  }

  @Override
  public void log(String msg) {
    if (PatchProxy.applyVoidOneRefs(msg, this, PageEventWrapper.class, "7")) {
      return;
    }
    delegate.log(msg);
  }

  @Override
  public void trace(String msg) {
    if (PatchProxy.applyVoidOneRefs(msg, this, PageEventWrapper.class, "8")) {
      return;
    }
    delegate.trace(msg);
  }

  @Override
  public void handleAdUrl(String url) {
    if (PatchProxy.applyVoidOneRefs(url, this, PageEventWrapper.class, "9")) {
      return;
    }
    delegate.handleAdUrl(url);
  }

  @Override
  public void hide() {
    if (PatchProxy.applyVoid(this, PageEventWrapper.class, "10")) {
      return;
    }
    delegate.hide();
  }
}
