package app.layout;

import com.kwai.robust.PatchProxy;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import video.VideoConfig;

/**
 * Subclasses supply the size and the nodes; this base only holds the shared node cache.
 */
public abstract class LayoutCache {

    public Map<String, LayoutNode> cache;
    public List<Object> nodes;
    public VideoConfig holder;

    /**
     * If PatchProxy.applyVoid reports true, the constructor returns before cache is created, so
     * cache stays null.
     */
    public LayoutCache() {
        if (PatchProxy.applyVoid(this, LayoutCache.class, "1")) {
            return;
        }
        cache = new ConcurrentHashMap<>();
    }

    public abstract Size getSize();

    public abstract LayoutNode getNode(int index);

    public abstract CopyOnWriteArrayList<LayoutNode> getNodes();

}
