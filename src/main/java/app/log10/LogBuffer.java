/*
 * Holds text as a queue of string chunks and streams them to a Writer through a caller-supplied
 * char buffer. The concurrent queue lets chunks be read while other threads change it. writeTo
 * copies chunk after chunk into the buffer, writes each time the buffer fills and once more for
 * the remainder, then flushes.
 */
package app.log10;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class LogBuffer implements Iterable<String> {
    public ConcurrentLinkedQueue<String> chunks = null;
    /**
     * size reports this counter rather than the queue length; clear resets both.
     */
    public AtomicInteger count = null;

    public LogBuffer() {
        if (PatchProxy.applyVoid(this, LogBuffer.class, "1")) {
            return;
        }
        this.chunks = new ConcurrentLinkedQueue<>();
        this.count = new AtomicInteger(0);
    }


    public int size() {
        Object applyRuntime = PatchProxy.apply(this, LogBuffer.class, "4");
        if (applyRuntime != PatchProxyResult.class) {
            return ((Number) applyRuntime).intValue();
        }
        return this.count.get();
    }

    public void clear() {
        if (PatchProxy.applyVoid(this, LogBuffer.class, "5")) {
            return;
        }
        this.chunks.clear();
        this.count.set(0);
    }

    @Override
    public Iterator<String> iterator() {
        Object applyRuntime = PatchProxy.apply(this, LogBuffer.class, "6");
        if (applyRuntime != PatchProxyResult.class) {
            return (Iterator) applyRuntime;
        }
        return this.chunks.iterator();
    }

    public void writeTo(Writer writer, char[] cArr) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(writer, cArr, this, LogBuffer.class, "3")) {
            return;
        }
        int i = 0;
        // A null or empty buffer writes nothing and does not flush the writer.
        if (cArr != null && cArr.length != 0) {
            int length = cArr.length;
            try {
                Iterator<String> iter = iterator();
                int remaining = length;
                while (iter.hasNext()) {
                    String chunk = iter.next();
                    int remainingChunk = chunk.length();
                    int offset = 0;
                    while (remainingChunk > 0) {
                        // Each step copies as much as fits. With a 4-char buffer and chunks "abc"
                        // then "defgh": "abc" fills 3 chars, then "d" completes the buffer and
                        // "abcd" is written, then "efgh" fills it and is written, leaving nothing
                        // for the final partial write.
                        int consume = remaining > remainingChunk ? remainingChunk : remaining;
                        int nextOffset = offset + consume;
                        chunk.getChars(offset, nextOffset, cArr, i);
                        remaining -= consume;
                        i += consume;
                        remainingChunk -= consume;
                        if (remaining == 0) {
                            writer.write(cArr, 0, length);
                            i = 0;
                            remaining = length;
                        }
                        offset = nextOffset;
                    }
                }
                // Leftover characters that do not fill the buffer are written here. An
                // IllegalStateException is printed and swallowed, but an IOException from the
                // writer propagates.
                if (i > 0) {
                    writer.write(cArr, 0, i);
                }
                writer.flush();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }
}
