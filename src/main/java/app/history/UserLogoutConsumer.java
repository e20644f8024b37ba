package app.history;

import androidx.collection.LruCache;

import app.rx.Consumer2;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import events.HidePushEvent;

import java.util.Objects;

/**
 * On a HidePushEvent, logs and, unless PatchProxy takes over, drops loadResult and empties the
 * in-memory cache.
 */
public final class UserLogoutConsumer implements Consumer2 {
    public final HistoryManager manager;

    public UserLogoutConsumer(HistoryManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object t) {
        HistoryManager manager = this.manager;
        HidePushEvent event = (HidePushEvent) t;
        Objects.requireNonNull(manager);
        Log.write("HistoryManager", "userLogout");
        if (!PatchProxy.applyVoid(manager, HistoryManager.class, "4")) {
            manager.loadResult = null;
            LruCache<String, Long> cache = manager.cache;
            if (cache != null) {
                // Only memory is cleared; the preferences copy stays, so the next load reads it
                // back. evictAll runs before the field is set to null, so any other holder of the
                // same LruCache also sees it empty.
                cache.evictAll();
                manager.cache = null;
            }
        }
    }
}
