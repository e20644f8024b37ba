/*
 * Handler contract with an availability check, a varargs dispatch, a send of one handle and a
 * reset.
 */
package service.registry;

public interface ProxyHandler {

    boolean available();

    void dispatch(Object... args);

    void send(Object handle);

    void reset();

}
