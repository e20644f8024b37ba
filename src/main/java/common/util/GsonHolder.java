/*
 * Zero-argument function that supplies the shared Gson for CommonInfo.gsonLazy by taking it from
 * the album SDK's configured GsonProvider. A PatchProxy hook may replace either the whole result
 * or just the provider.
 */
package common.util;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import album.AlbumEnvironment;
import albumsdk.AlbumSdkInner;
import album.GsonProvider;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class GsonHolder extends Lambda<Gson> implements Function0<Gson> {

    public static final GsonHolder INSTANCE = new GsonHolder();

    public GsonHolder() {
        super(0);
    }

    @Override
    @NotNull
    public final Gson invoke() {
        Object apply = PatchProxy.apply(this, GsonHolder.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Gson) apply;
        }
        // The provider comes from hook "13" on the SDK object when that hook returns a value;
        // otherwise the SDK is initialized first so that its configuration can be read.
        AlbumSdkInner environment = AlbumSdkInner.INSTANCE;
        Objects.requireNonNull(environment);
        Object providerResult = PatchProxy.apply(environment, AlbumSdkInner.class, "13");
        GsonProvider gsonProvider;
        if (providerResult != PatchProxyResult.class) {
            gsonProvider = (GsonProvider) providerResult;
        } else {
            environment.ensureInitialized();
            AlbumEnvironment configuration = AlbumSdkInner.configuration;
            // A configuration that is still null after initialization throws
            // UninitializedPropertyAccessException instead of returning a Gson.
            if (configuration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mConfiguration");
            }
            gsonProvider = configuration.extraConfig;
        }
        return gsonProvider.getGson();
    }
}
