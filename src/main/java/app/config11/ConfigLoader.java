/*
 * Subclasses emit raw config text through an Observable and apply the typed result.
 */
package app.config11;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public abstract class ConfigLoader<T> {
  public abstract void applyConfig(T config);

  @NotNull
  public abstract Observable<String> loadRawConfig();
}
