package app.config11;

import hm3.t_2;

import org.jetbrains.annotations.NotNull;

/**
 * Subclasses supply the raw config text and accept a value of type T.
 */
public abstract class ConfigLoader<T> {
  public abstract void applyConfig(T obj);

  @NotNull
  public abstract t_2<String> loadRawConfig();
}
