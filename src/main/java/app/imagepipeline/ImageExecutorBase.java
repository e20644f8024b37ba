package app.imagepipeline;

import com.facebook.imagepipeline.core.DefaultExecutorSupplier;

import java.util.concurrent.Executor;

/**
 * Fresco's executor supplier with the image pipeline's io, load and decode executors.
 */
public abstract class ImageExecutorBase extends DefaultExecutorSupplier {
  public ImageExecutorBase(int numCpuBoundThreads) {
    super(numCpuBoundThreads);
  }

  public abstract Executor getIoExecutor();

  public abstract Executor getLoadExecutor();

  public abstract Executor getDecodeExecutor();
}
