/*
 * Stateless function that returns its input list unchanged unless PatchProxy supplies a
 * replacement. It holds no state, so the single shared INSTANCE can serve every call.
 */
package yoda.offline;

import app.rx.ThrowingFunction;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import offline.OfflinePackageRequestInfo;

import java.util.List;

public final class IdentityListMapper<T, R> implements ThrowingFunction<List<? extends OfflinePackageRequestInfo>, List<? extends OfflinePackageRequestInfo>> {
    public static final IdentityListMapper INSTANCE = new IdentityListMapper<>();

    @Override
    public List<? extends OfflinePackageRequestInfo> apply(List<? extends OfflinePackageRequestInfo> it) {
        Object result = PatchProxy.applyOneRefs(it, this, IdentityListMapper.class, "1");
        // Any value other than the PatchProxyResult.class sentinel replaces the pass-through
        // result.
        if (result != PatchProxyResult.class) {
            return (List) result;
        }
        return it;
    }
}
