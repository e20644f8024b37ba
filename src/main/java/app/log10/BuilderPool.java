/*
 * Hands out reusable StringBuilder holders from a fixed ring of slots, chosen by a shared atomic
 * cursor. A slot is filled lazily on first use. Its inUse flag being true means the holder is
 * free: a compare-and-set to false claims it, and LogPools.recycleBuilder sets it back to true.
 */
package app.log10;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.atomic.AtomicInteger;

public class BuilderPool {
    public PooledBuilder[] slots = null;
    public AtomicInteger cursor = null;

    public BuilderPool(int slotCount) {
        if (PatchProxy.applyVoidInt(BuilderPool.class, "1", this, slotCount)) {
            return;
        }
        this.cursor = new AtomicInteger(0);
        this.slots = new PooledBuilder[slotCount];
    }


    public PooledBuilder acquire(int attempt, int maxAttempts, int capacity) {
        Object applyIntIntInt = PatchProxy.applyIntIntInt(BuilderPool.class, "4", this, attempt, maxAttempts, capacity);
        if (applyIntIntInt != PatchProxyResult.class) {
            return (PooledBuilder) applyIntIntInt;
        }
        int fetch = this.cursor.getAndIncrement();
        // After passing 65536, the cursor is wound back to 0 if no other thread has moved it in
        // the meantime. Past 131072 it is forced to 0, which keeps it far from int overflow.
        if (fetch > 65536) {
            this.cursor.compareAndSet(fetch + 1, 0);
            if (fetch > 131072) {
                this.cursor.set(0);
            }
        }
        PooledBuilder[] spin = this.slots;
        // Masking requires a power-of-two slot count. With 8 slots, cursor 13 maps to 13 & 7 = 5.
        int size = fetch & (spin.length - 1);
        PooledBuilder pooledBuilder = spin[size];
        if (pooledBuilder == null) {
            PooledBuilder newBuilder = new PooledBuilder(capacity);
            this.slots[size] = newBuilder;
            newBuilder.inUse.set(false);
            return newBuilder;
        } else if (pooledBuilder.inUse.compareAndSet(true, false)) {
            return pooledBuilder;
        } else {
            // A busy slot moves on to the next cursor value. After maxAttempts + 1 tries, or with
            // no limit, an unpooled builder is returned instead.
            if (maxAttempts <= 0 || attempt >= maxAttempts) {
                return new PooledBuilder(capacity);
            }
            return acquire(attempt + 1, maxAttempts, capacity);
        }
    }
}
