/*
 * Two-call lifecycle contract, start and stop, with no arguments or results.
 */
package network.core;

public interface ServiceController {

  void start();
  void stop();
}
