/*
 * Holds shared prefetch state as public fields: a static instance slot, one statistics listener, a
 * synchronized listener list and an enabled flag, with no behaviour.
 */
package prefetch;

import app.prefetch.PrefetchStatistics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrefetchRegistry {
    public static PrefetchRegistry instance = null;
    public PrefetchStatistics listener;
    public List<PrefetchStatistics> listeners = Collections.synchronizedList(new ArrayList<>());
    public boolean enabled = false;
}
