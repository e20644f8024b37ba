/*
 * Supplies the app-wide GsonConfig.GSON instance as the album's Gson, unless PatchProxy returns
 * another.
 */
package app.support;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import app.data.gson.GsonConfig;

public final class KwaiGsonProvider extends album.GsonProvider {
    @Override
    @NotNull
    public Gson getGson() {
        Object applyOneRefs = PatchProxy.apply(this, KwaiGsonProvider.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Gson) applyOneRefs;
        }
        // Returns the same GsonConfig.GSON reference on each call; the check throws if it is null.
        Gson kwaiGson = GsonConfig.GSON;
        Intrinsics.checkNotNullExpressionValue(kwaiGson, "KWAI_GSON");
        return kwaiGson;
    }
}
