/*
 * Declares the executors that an image pipeline implementation must hand out, in addition to the
 * listener contract it extends.
 */
package app.executor;

import androidx.annotation.NonNull;

import app.imagepipeline.ExecutorListener;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public interface ExecutorProvider extends ExecutorListener {
  /**
   * Fields of an interface are implicitly public static final, so this constant and the one below
   * stay null.
   */
  ExecutorService cachedExecutor = null;

  ExecutorService sharedExecutor = null;

  Executor getCachedExecutor();

  @NonNull
  Executor getLightweightExecutor();
}
