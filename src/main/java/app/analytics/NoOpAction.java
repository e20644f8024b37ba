package app.analytics;

import app.rx.a_2;

/**
 * Action that does nothing. The shared INSTANCE can be used everywhere.
 */
public final class NoOpAction implements a_2 {

  public static final NoOpAction INSTANCE = new NoOpAction();

  @Override
  public final void run() {}

  public NoOpAction() {
  }
}
