/*
 * Error consumer that ignores the Throwable and only sets failed to true on its ErrorChecker.
 */
package login.flow;

import io.reactivex.functions.Consumer;

public final class ErrorFlagConsumer implements Consumer {
  public final ErrorChecker owner;

  public ErrorFlagConsumer(ErrorChecker owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object object) {
    ErrorChecker checker = owner;
    Throwable value = (Throwable) object;
    checker.failed = true;
  }
}
