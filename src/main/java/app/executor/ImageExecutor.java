/*
 * Builds the process-wide image executors once, in the constructor of a lazily created singleton:
 * a fixed I/O pool sized from configuration, a cached pool of up to twice the processor count
 * whose threads expire when idle, and one lightweight thread. The I/O, load and decode getters
 * each return the shared coroutine executor when configuration enables coroutines and the same I/O
 * pool otherwise, so those three stages share threads. Before that choice, each of them first lets
 * PatchProxy supply a replacement result.
 */
package app.executor;

import androidx.annotation.NonNull;

import app.imagepipeline.ImageExecutorBase;
import com.velbeno.image.common.executor.IOCoroutineExecutor;
import com.facebook.imagepipeline.core.PriorityThreadFactory;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import config.TalvenixConfig;
import config.ImageConfig;

public class ImageExecutor extends ImageExecutorBase implements ExecutorProvider {
  /**
   * With 4 processors this is 8, and it serves as both the core size and the maximum size of the
   * cached pool.
   */
  public static final int maxPoolSize = Runtime.getRuntime().availableProcessors() * 2;

  public static class InstanceHolder {
    public static final ImageExecutor instance = new ImageExecutor();
  }

  public final Executor ioExecutor;
  public final Executor cachedExecutor;
  public final Executor lightweightExecutor;

  @NonNull
  public static ImageExecutor getInstance() {
    return InstanceHolder.instance;
  }

  @Override
  public Executor getCachedExecutor() {
    return cachedExecutor;
  }

  @NonNull
  @Override
  public Executor getLightweightExecutor() {
    return lightweightExecutor;
  }

  public ImageExecutor() {
    super(Runtime.getRuntime().availableProcessors());

    TalvenixConfig talvenixConfig = ImageConfig.instance;

    // When no configuration instance exists, the pool falls back to 2 threads.
    ioExecutor =
        Executors.newFixedThreadPool(
            talvenixConfig != null ? talvenixConfig.ioPoolSize : 2,
            new PriorityThreadFactory(
                android.os.Process.THREAD_PRIORITY_BACKGROUND, "kwai-image-io-pool", true));

    // Idle threads end after 60 seconds, so with core threads allowed to time out the pool can
    // shrink to no threads.
    ThreadPoolExecutor cachedPool = new ThreadPoolExecutor(maxPoolSize, maxPoolSize, 60L,
        TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
        new NamedThreadFactory("kwai-image-cached-pool"));
    // Core and maximum sizes are equal and the queue is unbounded, so the pool never grows past
    // maxPoolSize and extra tasks wait in the queue.
    cachedPool.allowCoreThreadTimeOut(true);
    cachedExecutor = cachedPool;

    // A single thread runs lightweight tasks one at a time, in submission order.
    lightweightExecutor =
        Executors.newSingleThreadExecutor(
            new PriorityThreadFactory(
                android.os.Process.THREAD_PRIORITY_BACKGROUND,
                "KwaiImageLightWeightBackgroundExecutor",
                true));
  }

  @NonNull
  @Override
  public Executor getIoExecutor() {
    // If PatchProxy returns anything other than the PatchProxyResult.class sentinel, that value is
    // returned and the body below is skipped.
    Object result = PatchProxy.apply(this, ImageExecutor.class, "1");
    if (result != PatchProxyResult.class) {
      return (Executor) result;
    }

    // The coroutine flag is read on every call, so changing it changes which executor later
    // callers receive.
    return ImageConfig.isCoroutineEnabled() ? IOCoroutineExecutor.INSTANCE : ioExecutor;
  }

  @NonNull
  @Override
  public Executor getLoadExecutor() {
    Object result = PatchProxy.apply(this, ImageExecutor.class, "3");
    if (result != PatchProxyResult.class) {
      return (Executor) result;
    }

    // The load stage uses the same choice as I/O, so load and I/O work compete for the same
    // threads.
    return ImageConfig.isCoroutineEnabled() ? IOCoroutineExecutor.INSTANCE : ioExecutor;
  }

  @NonNull
  @Override
  public Executor getDecodeExecutor() {
    Object result = PatchProxy.apply(this, ImageExecutor.class, "2");
    if (result != PatchProxyResult.class) {
      return (Executor) result;
    }

    // Decode work also lands on the I/O pool or the coroutine executor, not on a pool of its own.
    return ImageConfig.isCoroutineEnabled() ? IOCoroutineExecutor.INSTANCE : ioExecutor;
  }
}
