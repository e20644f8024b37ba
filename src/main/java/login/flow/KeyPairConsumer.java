/*
 * Stores each emitted KeyPair in its ErrorChecker's keyPair field, replacing any earlier pair.
 */
package login.flow;

import io.reactivex.functions.Consumer;

import java.security.KeyPair;

public final class KeyPairConsumer implements Consumer {
  public final ErrorChecker owner;

  public KeyPairConsumer(ErrorChecker owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object object) {
    KeyPair value = (KeyPair) object;
    owner.keyPair = value;
  }
}
