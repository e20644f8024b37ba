/*
 * Supplies the list of process names in which sub-process usage tracking runs. The list is read
 * from switch config, with a built-in default.
 */
package app.usage;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.google.common.base.Supplier;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SubProcessNameListSupplier<T> implements Supplier {
    public static final SubProcessNameListSupplier INSTANCE = new SubProcessNameListSupplier<>();

    @Override
    public Object get() {
        Object apply = PatchProxy.apply(this, SubProcessNameListSupplier.class, "1");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        // The TypeToken gives the List<String> type for parsing. The third argument is the
        // default: a mutable list of twelve names, six suffixed entries under each of two package
        // names.
        return (List) SwitchConfigManager.getInstance().getValue("AppUsageSubProcessNameList", new StringListTypeToken().getType(),
                CollectionsKt.mutableListOf(new String[]{"com.smile.gifmaker:sogame0", "com.smile.gifmaker:sogame1", "com.smile.gifmaker:sogame2", "com.smile.gifmaker:sogame3", "com.smile.gifmaker:sogame4", "com.smile.gifmaker:sogame5", "com.kuaishou.nebula:sogame0", "com.kuaishou.nebula:sogame1", "com.kuaishou.nebula:sogame2", "com.kuaishou.nebula:sogame3", "com.kuaishou.nebula:sogame4", "com.kuaishou.nebula:sogame5"}));
    }
}
