package gate;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.event4.ChannelEvent;
import app.event4.KgiEvent;
import kgiinit.KgiInitializer;

/**
 * Whether the engine may still deliver events: open after initGate, closed for good once the engine
 * is terminated. Channels that were closed or are waiting for a refresh are tracked from the events.
 */
public final class TerminateGate {
    public static final TerminateGate INSTANCE = new TerminateGate();

    /** 0 before initGate, -1 while open, -2 once terminated. */
    public static volatile int state = 0;

    public static final Set<Integer> closedChannels = ConcurrentHashMap.newKeySet();
    public static final Set<Integer> pendingChannels = ConcurrentHashMap.newKeySet();
    public static final Set<Integer> failedChannels = ConcurrentHashMap.newKeySet();

    public static void initGate() {
        if (state == 0) {
            state = -1;
        }
    }

    public static boolean isOpen() {
        return state == -1;
    }

    public static boolean isEnabled() {
        return isOpen();
    }

    public static boolean isChannelEnabled(int channel) {
        return isEnabled() && !closedChannels.contains(channel);
    }

    public static boolean isAllowed(int channel) {
        return isChannelEnabled(channel);
    }

    public static boolean isRunning() {
        return isOpen();
    }

    public static boolean isInitialized() {
        return state != 0;
    }

    public static boolean isChannelRegistered(int channel) {
        return KgiInitializer.addedChannels.contains(channel);
    }

    public static boolean isChannelClosed(int channel) {
        return closedChannels.contains(channel);
    }

    public static boolean isChannelFailed(int channel) {
        return failedChannels.contains(channel);
    }

    public static void clearPending() {
        pendingChannels.clear();
    }

    public void onKgiEvent(KgiEvent event) {
        if (event instanceof ChannelEvent.ChannelOpenEvent) {
            closedChannels.remove(((ChannelEvent.ChannelOpenEvent) event).channelId);
        } else if (event instanceof ChannelEvent.ChannelCloseEvent) {
            closedChannels.add(((ChannelEvent.ChannelCloseEvent) event).channelId);
        } else if (event instanceof ChannelEvent.ChannelFailureEvent) {
            failedChannels.add(((ChannelEvent.ChannelFailureEvent) event).channelId);
        } else if (event instanceof ChannelEvent.ChannelsRefreshEvent) {
            pendingChannels.addAll(((ChannelEvent.ChannelsRefreshEvent) event).channelIds);
        } else if (event instanceof ChannelEvent.ChannelsFailedEvent && ((ChannelEvent.ChannelsFailedEvent) event).channelIds.isEmpty()) {
            // An empty failure list is what termination sends.
            state = -2;
            clearPending();
        } else if (event instanceof ChannelEvent.MultiChannelEvent) {
            pendingChannels.removeAll(((ChannelEvent.MultiChannelEvent) event).channelIds);
        }
    }
}
