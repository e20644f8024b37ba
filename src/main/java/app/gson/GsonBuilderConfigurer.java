/*
 * Receives the prepared GsonBuilder and returns the builder that gets created.
 */
package app.gson;

import org.jetbrains.annotations.NotNull;

import com.google.gson.GsonBuilder;

public abstract class GsonBuilderConfigurer {
  @NotNull
  public abstract GsonBuilder configure(@NotNull GsonBuilder builder);
}
