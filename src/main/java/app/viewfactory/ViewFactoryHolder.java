/*
 * Keeps the async view factory flag in a Kotlin Lazy. ViewAsyncFactoryFlag runs on the first
 * getValue, and that result is cached afterwards. The companion's marker constructor takes an
 * unused DefaultConstructorMarker.
 */
package app.viewfactory;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.LazyKt;
import kotlin.Lazy;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ViewFactoryHolder {
    @NotNull
    public static final Companion companion = new Companion(null);

    @NotNull
    public Lazy viewFactory;

    public ViewFactoryHolder() {
        if (PatchProxy.applyVoid(this, ViewFactoryHolder.class, "1")) {
            return;
        }
        // After the first read, later changes to the switch are not seen by this holder.
        viewFactory = LazyKt.lazy(ViewAsyncFactoryFlag.INSTANCE);
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
        }
    }

}
