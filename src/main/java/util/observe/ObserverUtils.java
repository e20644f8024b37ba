/*
 * Static register helper. As shown, its body performs no work and calls neither argument.
 */
package util.observe;

import observer.Observer;

public final class ObserverUtils {
  public static void register(ObserverRegistrar observer, Observer reverseObserver) {
    
  }
}
