/*
 * Returns TRUE when the deadline, in seconds of server time, is zero, negative or already reached.
 * It returns FALSE while the deadline is still ahead.
 */
package app.login.flow;

import java.util.concurrent.Callable;

import app.ntp.sync.ServerTime;

public final class TimeoutCheckCallable implements Callable {
  private final long deadlineSeconds;

  public TimeoutCheckCallable(long deadlineSeconds) {
    this.deadlineSeconds = deadlineSeconds;
  }

  @Override
  public Object call() {
    long deadline = deadlineSeconds;
    if (deadline > 0 && (ServerTime.currentServerTimeMillis() / 1000L) < deadline) {
      return Boolean.FALSE;
    }
    return Boolean.TRUE;
  }
}
