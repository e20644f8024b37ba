/*
 * Error handler that only logs a failed request's message and notifies no callback; one stateless
 * instance is shared.
 */
package biometric;

import logging.BiometricLogger;
import app.rx.Consumer2;

public final class NetworkErrorConsumer implements Consumer2 {

  public static final NetworkErrorConsumer instance = new NetworkErrorConsumer();

  @Override
  public final void accept(Object o) {
    BiometricLogger.log("authenticationRequest network failed! " + ((Throwable) o).getMessage());
  }
}
