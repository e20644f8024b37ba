package app.executor;

import java.util.concurrent.Executor;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Runs image io work on the coroutine IO dispatcher.
 */
public final class IoCoroutineExecutor {
  public static final Executor instance = ExecutorsKt.asExecutor(Dispatchers.getIO());

  private IoCoroutineExecutor() {
  }
}
