/*
 * Holds pending preload tasks in a shared CopyOnWriteArrayList. Each task is a Runnable that asks
 * PreloadTimeCache to preload one platform, or all when the type is null, from a given source.
 */
package app.preload;

import com.kwai.kxb.PlatformType;
import com.kwai.kxb.preload.PreloadSource;
import com.kwai.robust.PatchProxy;

import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PreloadTaskRegistry {
  public static final PreloadTaskRegistry instance = new PreloadTaskRegistry();

  /**
   * store current preload tasks
   */
  public static final CopyOnWriteArrayList<PreloadTask> tasks = new CopyOnWriteArrayList<>();

  /**
   * Keeps its platform type and source so a matcher can pick it out by platform; running it logs
   * the task and then starts the preload.
   */
  public static final class PreloadTask implements Runnable {

    @Nullable
    public final PlatformType platformType;

    public final PreloadSource source;

    public PreloadTask(@Nullable PlatformType platformType, @NotNull PreloadSource source) {
      this.platformType = platformType;
      this.source = source;
    }

    @Override
    public void run() {
      if (PatchProxy.applyVoid(this, PreloadTask.class, "1")) {
        return;
      }
      PreloadLogger.logDefault(PreloadLogger.INSTANCE, platformType, "execute preload task: " + this, null, 4, null);
      // Forwards both stored values with a final argument of true.
      preloader.PreloadTimeCache.INSTANCE.preload(platformType, source, true);
    }

  }
}
