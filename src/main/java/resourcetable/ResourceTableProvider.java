package resourcetable;

import android.util.Pair;

import java.util.Map;

/**
 * Fills a table from a resource id to its pair of associated resource ids.
 */
public interface ResourceTableProvider {

    void populate(Map<Integer, Pair<Integer, Integer>> container);
}
