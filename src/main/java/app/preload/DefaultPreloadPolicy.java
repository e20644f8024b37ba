/*
 * Preload policy that permits every preload, with a fixed timeout value and an expiry of -1.
 */
package app.preload;

import com.kwai.kxb.PlatformType;
import com.kwai.kxb.preload.PreloadSource;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultPreloadPolicy implements preloader.PreloadPolicy {

  /**
   * Allows preloading for every platform and source.
   */
  @Override
  public boolean shouldPreload(@Nullable PlatformType platformType, @NotNull PreloadSource preloadSource) {
    // PatchProxy may supply a different answer; otherwise the result is true.
    Object applyTwoRefs = PatchProxy.applyTwoRefs(platformType, preloadSource, this, DefaultPreloadPolicy.class, "1");
    if (applyTwoRefs != PatchProxyResult.class) {
      return ((Boolean) applyTwoRefs).booleanValue();
    }

    return true;
  }

  /**
   * Computed as 30 * 60 = 1800; PatchProxy is not consulted here.
   */
  @Override
  public long getTimeout() {
    return 30L * 60;
  }

  /**
   * Returned as is, with no PatchProxy check.
   */
  @Override
  public long getExpireTime() {
    return -1;
  }
}
