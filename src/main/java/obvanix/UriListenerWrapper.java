/*
 * Adapts a UriListener to UriCallback: accept forwards the Uri unchanged to handle, unless
 * PatchProxy intercepts the call first.
 */
package obvanix;

import android.net.Uri;

import app.bridge11.UriCallback;
import com.kwai.robust.PatchProxy;
import deeplink.UriListener;

public class UriListenerWrapper implements UriCallback {

  private final JsBridge owner;
  private final UriListener listener;

  public UriListenerWrapper(JsBridge owner, UriListener listener) {
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public void accept(Uri url) {
    if (PatchProxy.applyVoidOneRefs(url, this, UriListenerWrapper.class, "1")) {
      return;
    }
    // The Uri is not checked here, so a null url reaches the listener as it is.
    listener.handle(url);
  }
}
