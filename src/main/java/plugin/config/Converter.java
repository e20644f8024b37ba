/*
 * Maps a value of type P to an AdTask synchronously, unlike AsyncConverter.
 */
package plugin.config;

import async.AdTask;

import org.jetbrains.annotations.NotNull;

public interface Converter<P> {
  @NotNull
  AdTask convert(P p);
}
