/*
 * Value selector for ModelMapHelper.toMap in CompositeDiffRepository.prefetch2. Whatever index and
 * model it is called with, it returns the same observable, so every requested key maps to one
 * shared prefetch result.
 */
package app.model.match;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import plugin.BitmapSupplier;
import plugin2.PluginInfo2;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstantResultSelector extends Lambda implements Function2 {
    /**
     * The prefetch observable handed out for every key; set once in the constructor.
     */
    public final Observable<List<PluginInfo2>> result;

    public ConstantResultSelector(Observable<List<PluginInfo2>> observable) {
        super(2);
        this.result = observable;
    }

    @Override
    public Object invoke(Object num, Object bitmapSupplier) {
        return invoke(((Number) num).intValue(), (BitmapSupplier) bitmapSupplier);
    }

    @Nullable
    public final Observable<List<PluginInfo2>> invoke(int i, @NotNull BitmapSupplier bitmapSupplier) {
        Object applyIntObject = PatchProxy.applyIntObject(ConstantResultSelector.class, "1", this, i, bitmapSupplier);
        if (applyIntObject != PatchProxyResult.class) {
            return (Observable<List<PluginInfo2>>) applyIntObject;
        } else {
            // The index and model are ignored; only a null model is rejected before the stored
            // observable is returned.
            Intrinsics.checkNotNullParameter(bitmapSupplier, "<anonymous parameter 1>");


            return result;
        }
    }
}
