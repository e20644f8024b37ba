/*
 * Holds one lazily created font material cache per instance, built by FontSourceFactory the first
 * time fontSource is read. It also declares FontListCallback, which delivers a font list.
 */
package font.settings;

import com.kwai.robust.PatchProxy;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FontSourceHolder {
    @NotNull
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    @NotNull
    public Lazy fontSource;

    public FontSourceHolder() {
        // When the patch hook takes over construction, fontSource is never assigned and reads of
        // it see null.
        if (!PatchProxy.applyVoid(this, FontSourceHolder.class, "1")) {
            this.fontSource = LazyKt.lazy(FontSourceFactory.instance);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public interface FontListCallback {
        void onListReceived(@NotNull List<Object> list);
    }
}
