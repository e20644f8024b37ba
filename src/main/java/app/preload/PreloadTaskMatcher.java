/*
 * Kotlin predicate over PreloadTaskRegistry tasks that accepts those for a given platform. As a
 * side effect, it logs each match and passes it to FloatUtils.remove.
 */
package app.preload;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.FloatUtils;

public final class PreloadTaskMatcher extends Lambda implements Function1 {
  public final PlatformType platformType;

  /**
   * Bridge for Function1; it casts, so any other argument type throws ClassCastException.
   */
  @Override
  public Object invoke(Object o) {
    return invoke((PreloadTaskRegistry.PreloadTask) o);
  }

  public final boolean invoke(PreloadTaskRegistry.PreloadTask task) {
    Object applyOneRefs = PatchProxy.applyOneRefs(task, this, PreloadTaskMatcher.class, "1");
    if (applyOneRefs != PatchProxyResult.class) {
      return ((Boolean) applyOneRefs).booleanValue();
    }

    // A null platform type matches every task.
    PlatformType type = platformType;
    if (type != null && type != task.platformType) {
      return false;
    }

    // Reached only for matches, so every true result has already been logged and passed on for
    // removal.
    PreloadLogger.logDefault(PreloadLogger.INSTANCE, type, "remove preload task: " + task, null, 4, null);
    FloatUtils.remove(task);
    return true;
  }

  public PreloadTaskMatcher(PlatformType platformType) {
    // Declares arity 1 for the Lambda base class.
    super(1);
    this.platformType = platformType;
  }
}
