package app.horae;

import com.kwai.horae.lifecycle.HoraeLifecycle;

/**
 * Implementors hand out their HoraeLifecycle through getLifecycle.
 */
public interface LifecycleProvider {
  @f0.a_2
  HoraeLifecycle getLifecycle();
}
