// Stands in for the KEventBus SDK's subscriber callback: receives each event posted to the bus.
package subscribers;

public interface Subscriber2<T> {
    void accept(T event);
}
