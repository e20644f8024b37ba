// Stand-in for the biz-monitor framework's funnel store: keeps the last saved copy of each funnel
// event in memory until the tracker finishes it.
package com.kuaishou.bizmonitor.framework.funnel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import funnel.FunnelEvent;

public final class FunnelStore {
    private static final FunnelStore INSTANCE = new FunnelStore();

    public final List<FunnelEvent> saved = new CopyOnWriteArrayList<>();

    public static FunnelStore getInstance() {
        return INSTANCE;
    }

    public void save(FunnelEvent event) {
        if (!saved.contains(event)) {
            saved.add(event);
        }
    }

    public void remove(FunnelEvent event) {
        saved.remove(event);
    }
}
