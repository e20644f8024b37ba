/*
 * Contract for checking a bridge call, named by namespace and method, and returning a CheckResult;
 * the context may be null.
 */
package verdict;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bridge13.BridgeContext;

@Metadata
public interface Resolver {
    @NotNull
    CheckResult resolve(@Nullable BridgeContext bridgeContext, @NotNull String nameSpace, @NotNull String methodName);
}
