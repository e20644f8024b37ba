/*
 * Supplies a new RequestStats per invoke; ChunkEventManager's lazy stats field uses it once, so
 * every chunk of a request adds to one stats object.
 */
package chunk.response;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import stats.RequestStats;

public final class StatsFactory extends Lambda<RequestStats> implements Function0<RequestStats> {
    public static final StatsFactory INSTANCE = new StatsFactory();

    @Override
    @NotNull
    public final RequestStats invoke() {
        return new RequestStats();
    }

    public StatsFactory() {
        super(0);
    }
}
