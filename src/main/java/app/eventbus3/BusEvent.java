/*
 * Empty base type for bus events; DefaultEventBus only posts and emits instances of it.
 */
package app.eventbus3;

public class BusEvent {
}
