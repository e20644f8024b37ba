/*
 * Contract for a bridge context: Android context, business ids, a nullable parent link, services
 * by class, tags by string key, merged method names and bridge-method lookup. BaseBridgeContext
 * and WrappedBridgeContext implement it.
 */
package app.bridge13;

import android.content.Context;

import app.bridge6.BridgeMethod;
import app.services.Service;
import verdict.Resolver;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BridgeContext {
    @Nullable
    public Context getContext();

    @NotNull
    String getBizId();

    /**
     * Null marks the top of a chain; lookups in the shown implementations stop there.
     */
    @Nullable
    public BridgeContext getParent();

    void setParent(@Nullable BridgeContext bridgeContext);

    @Nullable
    public <T extends Service> T getService(@NotNull Class<T> clazz);

    public <T extends Service> void registerService(@NotNull Class<T> clazz, @NotNull T service);

    @Nullable
    public <T> T getTag(@NotNull String key);

    public void putTag(@NotNull String key, @NotNull Object tag);

    @Nullable
    Resolver getPageSession();

    @Nullable
    String getBizKey();

    /**
     * Never null; maps a name to a list of strings gathered across the chain.
     */
    @NotNull
    Map<String, List<String>> getAllParams();

    @Nullable
    BridgeMethod<?> findBridgeMethod(@NotNull String nameSpace, @NotNull String methodName);
}
