/*
 * Single-method interface that accepts an Observer to attach.
 */
package util.observe;

import observer.Observer;

public interface ObserverRegistrar {

    void attach(final Observer observer);

}
