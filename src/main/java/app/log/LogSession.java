/*
 * Carries per-page logging state in public fields: status flags, the component, listener and
 * parameter objects, tag and feed maps with matching LRU caches, a parent page, a position index
 * and a LogPageCache. As a PageLogger.DetachListener, it handles detachPage by clearing the
 * detached page's owner, its only behavior besides two getters.
 */
package app.log;

import android.content.ComponentName;
import android.util.LruCache;

import com.google.common.collect.ImmutableList;
import com.kwai.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LogSession extends LogPage implements PageLogger.DetachListener {
    public int pageCount;
    public boolean enabled;
    public boolean loaded;
    public boolean pending;
    public boolean released;
    public boolean hasCache;

    public ComponentName component;
    public pageevent.PageListener pageListener;
    public pageevent.PageCallback pageCallback;
    public params.PageParams pageParams;
    public HashMap<String, Object> extras;
    public ConcurrentHashMap<String, String> concurrentTags;
    public Long timestamp;
    public PageLogger pageLogger;
    public LogPage parentPage;
    public HashMap<String, ImmutableList<String>> tagMap;
    public LruCache<String, ImmutableList<String>> tagCache;
    public HashMap<String, ImmutableList<Map.Entry<String, com.google.gson.JsonElement>>> feedMap;
    public LruCache<String, ImmutableList<Map.Entry<String, com.google.gson.JsonElement>>> feedCache;
    public LruCache<String, Object> objectCache;
    public int index;
    public LogPageCache pageList;


    public LogPage getParentPage() {
        return parentPage;
    }

    public int getIndex() {
        return index;
    }


    @Override
    public void detachPage(LogPage page) {
        if (PatchProxy.applyVoidOneRefs(page, this, LogSession.class, "26")) {
            return;
        }
        // Only the owner link is cleared; the page is not removed from any map or cache held here.
        page.owner = null;
    }
}
