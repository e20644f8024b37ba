/*
 * Reports whether something is ready, along with an integer priority for it.
 */
package app.callback6;

public interface StatusProvider {

    boolean isReady();

    int getPriority();
}
