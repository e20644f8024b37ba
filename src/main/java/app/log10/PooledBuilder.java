/*
 * Pairs a StringBuilder of the requested initial capacity with an atomic flag. A new holder starts
 * with the flag true, which BuilderPool treats as free.
 */
package app.log10;

import com.kwai.robust.PatchProxy;

import java.util.concurrent.atomic.AtomicBoolean;

public class PooledBuilder {
    public AtomicBoolean inUse;
    public StringBuilder builder;

    public StringBuilder getBuilder() {
        return builder;
    }

    public PooledBuilder(int cap) {
        if (!PatchProxy.applyVoidInt(PooledBuilder.class, "1", this, cap)) {
            inUse = new AtomicBoolean(true);
            builder = new StringBuilder(cap);
        }
    }
}
