/*
 * Supplies the kxb_db_chunked_size integer to the lazy KxbConfig.chunkedSize, which is also
 * exposed as dbChunkSize. It falls back to 999 when unset and is cached after the first read.
 */
package app.kxb;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Lambda;

public final class ChunkedSizeOption extends Lambda<Integer> implements Function0<Integer> {
    public static final ChunkedSizeOption INSTANCE;

    static {
        ChunkedSizeOption instance = new ChunkedSizeOption();
        INSTANCE = instance;
    }

    public ChunkedSizeOption() {
        super(0);
    }

    @Override
    public Integer invoke() {
        Object result = PatchProxy.apply(this, ChunkedSizeOption.class, "1");
        // Both branches go through Number, so a boxed patch result of any numeric type is narrowed
        // with intValue before being boxed again as Integer.
        return ((Number) (result == PatchProxyResult.class
                ? KxbConfig.INSTANCE.getConfigValue("kxb_db_chunked_size", int.class, Integer.valueOf(999))
                : result)).intValue();
    }
}
