package tracker;

import kgi.init.KgiInit;

/**
 * Which channels have their engine results kept; flush forgets them all.
 */
public final class ChannelTracker {
    public static final ChannelTracker instance = new ChannelTracker();

    public void flush() {
        KgiInit.trackedIds.clear();
    }
}
