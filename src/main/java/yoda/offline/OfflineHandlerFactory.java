/*
 * Builds a new OfflinePackageHandler from the init config on each call. Neither the class nor the
 * method is final, so a subclass can supply a different handler.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.YodaInitConfig;

import org.jetbrains.annotations.NotNull;

public class OfflineHandlerFactory {
    @NotNull
    public OfflinePackageHandler createHandler(@NotNull YodaInitConfig config) {
        Object result = PatchProxy.applyOneRefs(config, this, OfflineHandlerFactory.class, "1");
        if (result != PatchProxyResult.class) {
            return (OfflinePackageHandler) result;
        }
        return new OfflinePackageHandler(config);
    }
}
