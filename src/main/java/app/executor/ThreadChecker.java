/*
 * Binds itself to the first thread that calls checkThread, and when thread checking is enabled in
 * configuration, throws IllegalStateException on calls from any other thread; the lock makes
 * claiming the owner atomic.
 */
package app.executor;

import com.kwai.robust.PatchProxy;

import java.util.concurrent.locks.ReentrantLock;

import config.ImageConfig;

public class ThreadChecker {

  public ReentrantLock lock;
  public Thread ownerThread;

  public ThreadChecker() {
    if (PatchProxy.applyVoid(this, ThreadChecker.class, "1")) {
      return;
    }

    lock = new ReentrantLock();
    ownerThread = null;
  }

  /**
   * 检查线程
   */
  public void checkThread() {
    if (PatchProxy.applyVoid(this, ThreadChecker.class, "2")) {
      return;
    }

    lock.lock();
    try {
      if (null == ownerThread) {
        ownerThread = Thread.currentThread();
      }
      // The owner is recorded even while checking is off, so enabling it later compares against
      // that first thread.
      if (ImageConfig.isThreadCheckEnabled() && Thread.currentThread() != ownerThread) {
        throw new IllegalStateException("只能在 " + ownerThread.getName() + " 线程执行！");
      }
    } finally {
      lock.unlock();
    }
  }


}
