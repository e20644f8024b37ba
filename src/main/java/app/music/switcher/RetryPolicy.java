package app.music.switcher;

import android.os.SystemClock;

public class RetryPolicy {

  public int retryCount;

  public long windowStart;
  public long windowMillis;
  public int maxRetries;

  public RetryPolicy(int times, long windowMillis) {
    // times 3 gives maxRetries 2: counts 0, 1 and 2 pass, and the fourth close call is refused.
    this.maxRetries = times - 1;
    this.windowMillis = windowMillis;
  }

  // Counts attempts that follow each other within the window; refuses once the limit is passed.
  public boolean tryRetry() {
    long elapsedRealtime = SystemClock.elapsedRealtime();
    long elapsed = elapsedRealtime - windowStart;
    boolean allowed = true;
    // windowStart starts at 0, so a first call within windowMillis of boot already counts 1.
    if (elapsed < windowMillis) {
      retryCount++;
    } else {
      retryCount = 0;
    }
    if (retryCount > maxRetries) {
      allowed = false;
    } else {
      // The window moves only on allowed attempts, so refusals last until windowMillis after the
      // last allowed one.
      windowStart = elapsedRealtime;
    }
    return allowed;
  }
}
