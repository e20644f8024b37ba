/*
 * Static pending flag and task shared across the process; PrivacyState reads pendingFlag.
 */
package app.privacy2;

public class PendingState {
  public static boolean pendingFlag = false;
  public static Runnable pendingTask = null;
}
