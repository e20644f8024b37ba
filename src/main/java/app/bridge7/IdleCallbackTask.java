package app.bridge7;

import com.kwai.robust.PatchProxy;

/**
 * A task that calls either f() or a() on the given {@link com.facebook.react.modules.core.b_2} instance
 * while holding its lock object.
 */
public class IdleCallbackTask implements Runnable {
  /**
   * Both calls run while holding timers.f, so tasks sharing one instance never overlap.
   */
  public final com.facebook.react.modules.core.b_2 timers;
  public final boolean idle;
  
  @Override
  public void run() {
    // If a patch handles the run, neither call is made and no lock is taken.
    if (PatchProxy.applyVoid(this, IdleCallbackTask.class, "1")) {
      return;
    }
    
    // the flag selects which call is made under the shared lock
    synchronized (this.timers.f) {
      if (this.idle) {
        this.timers.f();
      } else {
        this.timers.a();
      }
    }
  }

  /**
   * Creates a new instance of {@link IdleCallbackTask}.
   *
   * @param timers the instance to update
   * @param idle selects whether f() or a() is called
   */
  public IdleCallbackTask(com.facebook.react.modules.core.b_2 timers,boolean idle) {
    this.timers=timers;
    this.idle=idle;
  }
}
