/*
 * Zero-argument function object that builds the Gson behind PluginRecordRegistry.gsonLazy, so the
 * Gson is created on first use.
 */
package app.plugin;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class GsonInitializer extends Lambda<Gson> implements Function0<Gson> {
    public static final GsonInitializer INSTANCE = new GsonInitializer();

    public GsonInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final Gson invoke() {
        // A PatchProxy result other than PatchProxyResult.class is returned as the Gson; otherwise
        // a default-configured Gson is built.
        Object apply = PatchProxy.apply(this, GsonInitializer.class, "1");
        return apply != PatchProxyResult.class ? (Gson) apply : new Gson();
    }
}
