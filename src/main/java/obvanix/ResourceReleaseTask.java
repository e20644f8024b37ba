/*
 * Runnable that passes the stored ResourceApi's resource field to V8RefUtils.setWeakRef when it
 * runs.
 */
package obvanix;

import app.jsbridge.V8RefUtils;
import com.kuaishou.tachikoma.api.ResourceApi;

/** Resource release task. */
public final class ResourceReleaseTask implements Runnable {

  private final ResourceApi api;

  public ResourceReleaseTask(ResourceApi api) {
    this.api = api;
  }

  @Override
  public final void run() {
    V8RefUtils.setWeakRef(api.resource);
  }
}
