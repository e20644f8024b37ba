/*
 * A CachedDelegate over a Map whose Creator lambda builds a ConcurrentHashMap when sync is true
 * and a LinkedHashMap otherwise. The no-argument constructor goes through the mask form with mask
 * 1, so new MapFactory() yields a concurrent map.
 */
package app.timing;

import java.util.Map;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class MapFactory<K, V> extends CachedDelegate<Map<K, V>> {

    public static final class Creator extends Lambda implements Function1 {
        public final boolean sync;

        @Override
        public Object invoke(Object o) {
            return invoke((BitmapSupplier) o);
        }

        @NotNull
        public final Map invoke(@NotNull BitmapSupplier scope) {
            Object result = PatchProxy.applyOneRefs(scope, this, Creator.class, "1");
            if (result != PatchProxyResult.class) {
                return (Map) result;
            }
            Intrinsics.checkNotNullParameter(scope, "it");
            // LinkedHashMap keeps insertion order but has no thread safety. ConcurrentHashMap
            // allows concurrent access but rejects null keys and values.
            return this.sync ? new ConcurrentHashMap() : new LinkedHashMap();
        }

        public Creator(boolean sync) {
            super(1);
            this.sync = sync;
        }
    }

    public MapFactory(boolean sync) {
        super(true, new Creator(sync));
    }

    public MapFactory(boolean sync, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 gives (1 & 1) != 0, so sync becomes true whatever was passed, while mask
        // 0 keeps the argument.
        this((mask & 1) != 0 ? true : sync);
    }

    public MapFactory() {
        this(false, 1, null);
    }

}
