package pool;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Keeps released buffers for reuse until it is closed.
 */
public class BufferPool<T> {
    public final ConcurrentLinkedQueue<T> buffers = new ConcurrentLinkedQueue<>();

    public void close() {
        buffers.clear();
    }
}
