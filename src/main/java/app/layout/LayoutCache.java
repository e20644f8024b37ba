/*
 * Keeps layout nodes for lookup by index and packs their geometry into a direct buffer; subclasses
 * supply the size, the single-node lookup and the node list.
 */
package app.layout;

import com.kwai.robust.PatchProxy;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import video.VideoConfig;

public abstract class LayoutCache {

    public Map<String, LayoutNode> cache;
    public List<LayoutNode> nodes;
    public VideoConfig holder;

    public LayoutCache() {
        if (PatchProxy.applyVoid(this, LayoutCache.class, "1")) {
            return;
        }
        cache = new ConcurrentHashMap<>();
    }

    public abstract Size getSize();

    public abstract LayoutNode getNode(int index);

    public abstract CopyOnWriteArrayList<LayoutNode> getNodes();

    public Map<String, LayoutNode> getCache() {
        return cache;
    }

    public void putNodes(List<LayoutNode> nodes) {
        for (LayoutNode node : nodes) {
            // Keys are String.valueOf(index), so a later node with the same index replaces the
            // earlier one.
            cache.put(String.valueOf(node.index), node);
        }
    }

    /**
     * Four floats a node, in node order: offsetX, offsetY, width and height.
     */
    public ByteBuffer allocateByteBufferVOR(List<LayoutNode> nodes) {
        // Each node takes 16 bytes, four 4-byte floats, so three nodes make a 48-byte buffer.
        ByteBuffer buffer = ByteBuffer.allocateDirect(nodes.size() * 16).order(ByteOrder.nativeOrder());
        for (LayoutNode node : nodes) {
            buffer.putFloat(node.offsetX).putFloat(node.offsetY).putFloat(node.width).putFloat(node.height);
        }
        // flip sets the limit to the bytes written and the position to zero, so the caller reads
        // from the first node.
        buffer.flip();
        return buffer;
    }

}
