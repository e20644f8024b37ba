/*
 * Holds one static bindEntry hook that pairs an entry provider with a trace manager.
 */
package search.entry;

public final class EntryHelper {
  public static void bindEntry(EntryProvider params, SourceTraceManager manager) {
  }
}
