/*
 * Supplies JSON-valued item maps in windows given by a start index and a count, and can be
 * flushed.
 */
package app.log;

import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;

public interface LogSnapshotSource {
    void flush();

    List<Map<String, JsonElement>> snapshotItems(long startIndex, int count);
}
