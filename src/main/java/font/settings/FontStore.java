/*
 * Groups font state that is built lazily: a process-wide map from font id to path loaded from
 * preferences, plus a per-instance HashMap cache and RemoteDownloader. No factory runs until its
 * Lazy value is first read.
 */
package font.settings;

import com.kwai.robust.PatchProxy;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FontStore {
    @NotNull
    public static final Lazy<Map<String, String>> fontIdPathMap = LazyKt.lazy(FontPathMapFactory.instance);
    @NotNull
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    public Lazy fontManager;
    @NotNull
    public Lazy mapCache;

    public FontStore() {
        // If the patch hook handles construction, both fields stay null.
        if (!PatchProxy.applyVoid(this, FontStore.class, "1")) {
            this.mapCache = LazyKt.lazy(HashMapFactory.instance);
            this.fontManager = LazyKt.lazy(FontManagerFactory.instance);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
