// Stand-in for the biz-monitor framework's funnel tracker: finishing a funnel event ends it and
// drops it from the store.
package com.kuaishou.bizmonitor.framework.funnel;

import funnel.FunnelEvent;

public final class FunnelTracker {
    public static void finish(FunnelEvent event) {
        FunnelStore.getInstance().remove(event);
    }
}
