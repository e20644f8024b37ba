/*
 * Per-platform doOnError hook in PreloadManager; it logs one platform's update failure through
 * handleFailure before the failure is replaced with an empty BundleGroup.
 */
package app.preload;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

public final class PreloadFailureConsumer<T> implements Consumer<Throwable> {

  public final PlatformType platformType;

  @Override
  public void accept(Throwable it) {
    if (PatchProxy.applyVoidOneRefs(it, this, PreloadFailureConsumer.class, "1")) {
      return;
    }

    PreloadManager manager = PreloadManager.INSTANCE;
    PlatformType platformType = this.platformType;
    manager.handleFailure(platformType, it);
  }

  public PreloadFailureConsumer(PlatformType platformType) {
    this.platformType = platformType;
  }
}
