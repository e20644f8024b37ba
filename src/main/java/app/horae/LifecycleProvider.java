/*
 * Contract for objects that expose a non-null HoraeLifecycle.
 */
package app.horae;

import androidx.annotation.NonNull;

import com.kwai.horae.lifecycle.HoraeLifecycle;

public interface LifecycleProvider {
  @NonNull
  HoraeLifecycle getLifecycle();
}
