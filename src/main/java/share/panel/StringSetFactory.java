/*
 * Lazy initializer for ShareSdk.stringSetLazy that yields a new empty HashSet of strings; ShareSdk
 * keeps the one instance the Lazy caches and hands it out through getStringSet.
 */
package share.panel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StringSetFactory extends Lambda<HashSet<String>> implements Function0<HashSet<String>> {

    public static final StringSetFactory INSTANCE = new StringSetFactory();

    public StringSetFactory() {
        super(0);
    }

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final java.util.HashSet<java.lang.String> invoke() {
        // A hooked value replaces the empty set.
        Object o = PatchProxy.apply(this, StringSetFactory.class, "1");
        if (o != PatchProxyResult.class) {
            return (HashSet) o;
        }
        return new HashSet<>();
    }
}
