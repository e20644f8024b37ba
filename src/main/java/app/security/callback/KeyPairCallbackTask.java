/*
 * Runnable that, when run, passes its stored KeyPair to the callback's onSuccess. The key pair is
 * handed over unchanged, and nothing happens when the callback is null.
 */
package app.security.callback;

import com.kwai.framework.accountsecurity.AccountSecurity;

import java.security.KeyPair;

public final class KeyPairCallbackTask implements Runnable {
  public final AccountSecurity.Callback callback;
  public final KeyPair keyPair;

  public KeyPairCallbackTask(AccountSecurity.Callback callback, KeyPair keyPair) {
    this.callback = callback;
    this.keyPair = keyPair;
  }

  @Override
  public final void run() {
    AccountSecurity.Callback cb = callback;
    KeyPair kp = keyPair;
    if (cb != null) {
      cb.onSuccess(kp);
    }
  }
}
