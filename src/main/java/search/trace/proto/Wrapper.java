/*
 * Declares only an empty nested marker interface, WrappedMarker, with no members.
 */
package search.trace.proto;

public interface Wrapper {
  interface WrappedMarker {}
}
