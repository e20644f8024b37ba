/*
 * Supplies search entry parameters by adapter position, attaches a trace manager, and creates log
 * contexts per position and source.
 */
package search.entry;

import com.kwai.feature.component.entry.SearchEntryParams;

public interface EntryProvider {

  SearchEntryParams getParams(int mAdapterPosition);

  void attach(SourceTraceManager holder);

  LogEntryContext createHolder(int position, int sourceFrom);
}
