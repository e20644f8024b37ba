/*
 * Wraps a task list in a Callable that, unless PatchProxy supplies its own result, asks
 * ElapsedTimeTask to build an OfflineFileMatcher from that list, passing null as the first
 * argument.
 */
package yoda.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.concurrent.Callable;

import yoda.offline.OfflineFileMatcher;

public final class CacheLoadCallable<V> implements Callable<Object> {
  public final List tasks;

  public CacheLoadCallable(List tasks) {
    this.tasks = tasks;
  }

  @Override
  public Object call() {
    Object result = PatchProxy.apply(this, CacheLoadCallable.class, "1");
    return result != PatchProxyResult.class ? (OfflineFileMatcher) result : ElapsedTimeTask.INSTANCE.createMatcher(null, this.tasks);
  }
}
