package plugin.config;

import async.AdLoaderTask;

import org.jetbrains.annotations.NotNull;

/**
 * Maps a P to an AdLoaderTask yielding R, which is declared never null.
 */
public interface AsyncConverter<P, R> {
  @NotNull
  AdLoaderTask<R> convert(P p);
}
