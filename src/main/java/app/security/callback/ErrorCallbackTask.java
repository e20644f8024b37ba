/*
 * Runnable that, when run, passes its stored Throwable to the callback's onError. The error is
 * passed as is, even if null, and nothing happens when the callback is null.
 */
package app.security.callback;

import com.kwai.framework.accountsecurity.AccountSecurity;

public final class ErrorCallbackTask implements Runnable {
  public final AccountSecurity.Callback callback;
  public final Throwable error;

  public ErrorCallbackTask(AccountSecurity.Callback callback, Throwable error) {
    this.callback = callback;
    this.error = error;
  }

  @Override
  public final void run() {
    AccountSecurity.Callback cb = callback;
    Throwable err = error;
    if (cb != null) {
      cb.onError(err);
    }
  }
}
