/*
 * Contract for a SharedReference callback: a released flag, failure reporting, and registration of
 * Listener objects that each receive failures.
 */
package app.image.ref;

import com.facebook.common.references.SharedReference;

public interface ReferenceCallback {

  boolean isReleased();

  void addListener(Listener listener);

  void onFailure(SharedReference<Object> ref, Throwable t);

  interface Listener {
    void onFailure(SharedReference<Object> ref, Throwable t);
  }
}
