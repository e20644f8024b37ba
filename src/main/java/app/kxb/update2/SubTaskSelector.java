/*
 * Rx mapping step that replaces any Boolean it receives with the fixed sub config it was built
 * with, so downstream sees that sub config instead of the outcome; true and false map to the same
 * result.
 */
package app.kxb.update2;

import io.reactivex.functions.Function;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import plugin.bundle.SubBundleConfig;
import kotlin.jvm.internal.Intrinsics;

public final class SubTaskSelector<T, R> implements Function {
    public final SubBundleConfig $subTask;

    public SubTaskSelector(SubBundleConfig subBundleConfig) {
        this.$subTask = subBundleConfig;
    }

    @Override
    public Object apply(Object value) {
        Boolean it = (Boolean) value;
        Object patched = PatchProxy.applyOneRefs(it, this, SubTaskSelector.class, "1");
        SubBundleConfig result;
        if (patched != PatchProxyResult.class) {
            result = (SubBundleConfig) patched;
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            result = this.$subTask;
        }
        return result;
    }
}
