/*
 * Completion action of the startup subscription; it runs when the response stream finishes without
 * error.
 */
package app.startup;

import io.reactivex.functions.Action;

public final class StartupCompleteRunnable implements Action {
  public static final StartupCompleteRunnable INSTANCE = new StartupCompleteRunnable();

  @Override
  public final void run() { int state = StartupManager.startupState; }
}
