/*
 * Holds the subscription of one preload run and its per-platform update records. PreloadManager
 * checks the disposable to learn whether the run is still active.
 */
package app.preload;

import java.util.List;

import app.kxb2.PatchTaskRecord;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class PreloadSession {

  @NotNull
  public final Disposable preloadDisposable;

  @NotNull
  public final List<PatchTaskRecord> updateStepContexts;

  @NotNull
  public final Disposable getPreloadDisposable() {
    return this.preloadDisposable;
  }

  public PreloadSession(@NotNull Disposable preloadDisposable, @NotNull List<PatchTaskRecord> updateStepContexts) {
    this.preloadDisposable = preloadDisposable;
    this.updateStepContexts = updateStepContexts;
  }
}
