/*
 * Runnable that calls invokeMethod on the stored ResourceApi with a null first argument and the
 * stored argument array.
 */
package obvanix;

import com.kuaishou.tachikoma.api.ResourceApi;

public final class JsCallTask implements Runnable {

  private final ResourceApi api;
  private final Object[] args;

  public JsCallTask(ResourceApi api, Object[] args) {
    this.api = api;
    this.args = args;
  }

  @Override
  public final void run() {
    api.invokeMethod(null, args);
  }
}
