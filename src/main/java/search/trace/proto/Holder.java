/*
 * Declares only an empty nested marker interface, Placeholder, with no members.
 */
package search.trace.proto;

public interface Holder {
  interface Placeholder {}
}
