/*
 * Shared state for protector work: a volatile running flag, a monitor object and the owning
 * manager.
 */
package protector;

import com.kwai.robust.PatchProxy;

public class SyncLock {
  public volatile boolean running;
  public Object lock;
  public ProtectorManager manager;

  public SyncLock(ProtectorManager manager) {
    if (PatchProxy.applyVoidOneRefs(manager, this, SyncLock.class, "1")) {
      return;
    }
    this.lock = new Object();
    this.manager = manager;
  }
}
