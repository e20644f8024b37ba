/*
 * Picks from a list of PluginInfo2 the first entry whose name equals the captured model's name, or
 * falls back to ModelHelper.getEmptyModel() when none matches. load uses it to turn a prefetched
 * list into one model.
 */
package app.model.match;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import plugin.BitmapSupplier;
import plugin2.PluginInfo2;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class FindModelByName extends Lambda implements Function1 {
    public final BitmapSupplier model;

    public FindModelByName(BitmapSupplier bitmapSupplier) {
        super(1);
        this.model = bitmapSupplier;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }

    public final PluginInfo2 invoke(@NotNull List<PluginInfo2> list) {
        Object element;
        Object result;
        Object applyOneRefs = PatchProxy.applyOneRefs(list, this, FindModelByName.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            result = (PluginInfo2) applyOneRefs;
        } else {
            Intrinsics.checkNotNullParameter(list, "it");
            BitmapSupplier model = this.model;
            Iterator it = list.iterator();
            while (true) {
                // result is reused as scratch for each entry's name and reset to null, so a null
                // entry compares as a null name.
                result = null;
                if (!it.hasNext()) {
                    element = null;
                    break;
                }
                element = it.next();
                PluginInfo2 info = (PluginInfo2) element;
                if (info != null) {
                    result = info.name;
                }
                // A null entry or a null name matches only when the model's name is also null.
                // Example: for model b and list [a, b, b], the loop stops at the first b.
                if (Intrinsics.areEqual(result, (Object) model.name)) {
                    break;
                }
            }
            PluginInfo2 found = (PluginInfo2) element;
            result = found != null ? found : ModelHelper.getEmptyModel();
        }
        return (PluginInfo2) result;
    }
}
