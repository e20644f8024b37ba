/*
 * Empty marker interface: implementing it adds only type identity, no methods.
 */
package app.horae;

public interface LifecycleMarker {
}
