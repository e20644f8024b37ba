/*
 * Supplies the lazy KxbConfig.minVersionNotFallbackList: the string list stored under
 * kxb_min_bundle_version_not_fallback, parsed once on first access.
 */
package app.kxb;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

public final class MinVersionNotFallbackOption extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
    public static final MinVersionNotFallbackOption INSTANCE;

    static {
        MinVersionNotFallbackOption instance = new MinVersionNotFallbackOption();
        INSTANCE = instance;
    }

    public MinVersionNotFallbackOption() {
        super(0);
    }

    @Override
    @NotNull
    public final List<String> invoke() {
        Object result = PatchProxy.apply(this, MinVersionNotFallbackOption.class, "1");
        if (result != PatchProxyResult.class) {
            return (List) result;
        }
        // getList returns an empty list when the key is unset or fails to parse, so the result is
        // not null unless a patch supplies null.
        return KxbConfig.INSTANCE.getList("kxb_min_bundle_version_not_fallback");
    }
}
