/*
 * Converts a value of type P into a Single that later emits an R.
 */
package plugin.config;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface AsyncConverter<P, R> {
  @NotNull
  Single<R> convert(P p);
}
