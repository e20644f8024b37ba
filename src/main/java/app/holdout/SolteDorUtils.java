package app.holdout;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SolteDorUtils {

    /**
     * Backed by SolteDorSupplier, so its patch check and config reads happen when the lazy
     * value is computed.
     */
    @NotNull
    public static final Lazy holdoutConfig =
            LazyKt.lazy(SolteDorSupplier.INSTANCE);


    public static final boolean isSolteDorEnabled() {
        Object result = PatchProxy.apply(null,
                SolteDorUtils.class,
                "1");
        // A patch result other than the sentinel overrides the lazily computed flag.
        return (Boolean) (result == PatchProxyResult.class ? holdoutConfig.getValue() : result);
    }
}
