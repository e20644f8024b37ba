/*
 * A Runnable base whose run calls the subclass's execute and swallows anything thrown, errors
 * included, so a failing task never propagates out of run. The target is held only through a
 * WeakReference, so a subclass reading it must handle a cleared reference. PatchProxy hooks can
 * skip the constructor's assignment or the whole run.
 */
package app.layout.util;

import com.kwai.robust.PatchProxy;

import java.lang.ref.WeakReference;

public abstract class WeakTask<T> implements Runnable {

  public WeakReference<T> target;

  public WeakTask(T target) {
    if (PatchProxy.applyVoidOneRefs(target, this, WeakTask.class, "1")) {
      return;
    }

    this.target = new WeakReference<>(target);
  }

  public abstract void execute();

  @Override
  public final void run() {
    if (PatchProxy.applyVoid(this, WeakTask.class, "4")) {
      return;
    }

    try {
      execute();
    } catch (Throwable ignored) {

    }
  }
}
