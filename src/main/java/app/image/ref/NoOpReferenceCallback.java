/*
 * ReferenceCallback that does nothing: it always reports not released, discards any listener added
 * to it and ignores every failure.
 */
package app.image.ref;

import com.facebook.common.references.SharedReference;

public class NoOpReferenceCallback implements ReferenceCallback {
  @Override
  public boolean isReleased() {
    return false;
  }

  @Override
  public void addListener(Listener listener) {
    // No op
  }

  @Override
  public void onFailure(SharedReference<Object> sharedReferences, Throwable t) {
    // No op
  }
}
