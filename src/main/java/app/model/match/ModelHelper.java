/*
 * Shared helpers for plugin models: one empty PluginInfo2 instance used as the no-match result,
 * and a key built from a model's name and its two MD5 fields.
 */
package app.model.match;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import plugin2.PluginInfo2;
import plugin.BitmapSupplier;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class ModelHelper {

    @NotNull
    public static final PluginInfo2 EMPTY_MODEL = new PluginInfo2("", CollectionsKt.emptyList(), "", 0L);

    @NotNull
    public static final PluginInfo2 getEmptyModel() {
        return EMPTY_MODEL;
    }

    @NotNull
    public static final String buildModelKey(@NotNull BitmapSupplier model) {
        Object applyRefs = PatchProxy.applyOneRefs(model, null, ModelHelper.class, "2");
        if (applyRefs != PatchProxyResult.class) {
            return (String) applyRefs;
        }
        Intrinsics.checkNotNullParameter(model, "model");
        // Fields are joined with underscores, so name "face", oldMd5 "a1" and newMd5 "b2" give
        // "face_a1_b2"; a null field appears as "null".
        return model.name + "_" + model.oldMd5 + "_" + model.newMd5;
    }
}
