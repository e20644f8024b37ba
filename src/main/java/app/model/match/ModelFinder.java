/*
 * Kotlin two-argument lambda that pairs a BitmapSupplier with the PluginInfo2 at the same index of
 * a captured result list, accepting it only when the names match and otherwise returning
 * ModelHelper's shared empty model.
 */
package app.model.match;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import plugin2.PluginInfo2;
import plugin.BitmapSupplier;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

public final class ModelFinder extends Lambda implements Function2 {
    public final List<PluginInfo2> $resultList;

    @Override
    public Object invoke(Object index, Object model) {
        // Bridge for Function2 callers; a non-Number index or a non-BitmapSupplier model throws
        // ClassCastException.
        return invoke(((Number) index).intValue(), (BitmapSupplier) model);
    }

    @Nullable
    public final PluginInfo2 invoke(int index, @NotNull BitmapSupplier model) {
        Object applyIntObject = PatchProxy.applyIntObject(ModelFinder.class, "1", this, index, model);
        if (applyIntObject != PatchProxyResult.class) {
            return (PluginInfo2) applyIntObject;
        }
        Intrinsics.checkNotNullParameter(model, "model");
        List<PluginInfo2> list = this.$resultList;
        PluginInfo2 matched = list != null ? CollectionsKt.getOrNull(list, index) : null;
        // Index 1 in a one-element list gives null, whose null name differs from a named model, so
        // the empty model is returned; if model.name is also null, areEqual matches and null is
        // returned.
        if (Intrinsics.areEqual(matched != null ? matched.name : null, model.name)) {
            return matched;
        }
        return ModelHelper.getEmptyModel();
    }

    public ModelFinder(List<PluginInfo2> resultList) {
        super(2);
        this.$resultList = resultList;
    }
}
