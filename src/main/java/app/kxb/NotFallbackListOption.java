/*
 * Supplies the lazy KxbConfig.notFallbackList: the strings stored under
 * kxb_request_not_fallback_config, read and parsed once on first access.
 */
package app.kxb;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

public final class NotFallbackListOption extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
    public static final NotFallbackListOption INSTANCE;

    static {
        NotFallbackListOption instance = new NotFallbackListOption();
        INSTANCE = instance;
    }

    public NotFallbackListOption() {
        super(0);
    }

    @Override
    @NotNull
    public final List<String> invoke() {
        Object result = PatchProxy.apply(this, NotFallbackListOption.class, "1");
        if (result != PatchProxyResult.class) {
            return (List) result;
        }
        // Unset keys and parse failures both come back from getList as an empty list, so callers
        // can iterate over the result without a null check.
        return KxbConfig.INSTANCE.getList("kxb_request_not_fallback_config");
    }
}
