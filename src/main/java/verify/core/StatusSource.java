/*
 * Reports separately whether a source is open and whether it is closed.
 */
package verify.core;

public interface StatusSource {

    boolean isOpen();

    boolean isClosed();
}
