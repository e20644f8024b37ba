/*
 * Combines resolvers: resolve asks each one in list order and returns the first failing result, or
 * a success result when all pass or the list is empty.
 */
package verdict;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import app.bridge13.BridgeContext;

public final class ResolverChain implements Resolver {
    @NotNull
    public final List<Resolver> resolvers;

    public ResolverChain(@NotNull List<? extends Resolver> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        // The given list is stored by reference, so later changes to that list change the chain.
        this.resolvers = (List<Resolver>) list;
    }

    @Override
    @NotNull
    public CheckResult resolve(@Nullable BridgeContext bridgeContext, @NotNull String nameSpace, @NotNull String methodName) {
        Object apply = PatchProxy.applyThreeRefs(bridgeContext, nameSpace, methodName, this, ResolverChain.class, "1");
        if (apply != PatchProxyResult.class) {
            return (CheckResult) apply;
        }
        Intrinsics.checkParameterIsNotNull(nameSpace, "nameSpace");
        Intrinsics.checkParameterIsNotNull(methodName, "methodName");
        // the first failing resolver decides the result
        for (Resolver resolver : this.resolvers) {
            CheckResult resolve = resolver.resolve(bridgeContext, nameSpace, methodName);
            if (!resolve.isSuccess()) {
                return resolve;
            }
        }
        // Mask 6 has bit 2 set, so the combined result is success with code 201 and no message.
        return new CheckResult(true, 0, null, 6, null);
    }
}
