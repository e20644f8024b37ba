package yoda.bridge;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Decides which bridge commands the page loaded in one web view may call. The bridge sets host,
 * bizName and fullAccess for the page it loads.
 */
public abstract class BridgeAccessPolicy {
    @Nullable
    public String host;
    @Nullable
    public String bizName;
    public boolean fullAccess;

    @Nullable
    public String getHost() {
        return host;
    }

    @Nullable
    public String getBizName() {
        return bizName;
    }

    public boolean hasFullAccess() {
        return fullAccess;
    }

    public abstract boolean isCommandAllowed(@NotNull String namespace, @NotNull String command);

    @NotNull
    public abstract Set<BridgeKey> getImmuneCommands();

    @NotNull
    public abstract Set<BridgeKey> getAvailableCommands(@NotNull Map<String, ? extends Map<String, ? extends BridgeHandler>> map);

    @NotNull
    public Set<BridgeKey> getDefaultCommands() {
        return Collections.emptySet();
    }

    @NotNull
    public List<String> getWhiteListHosts() {
        return Collections.emptyList();
    }

    public boolean isHostInWhiteList() {
        return false;
    }
}
