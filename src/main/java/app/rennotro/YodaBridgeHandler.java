package app.rennotro;

import app.permission.BridgeManager;

import com.kwai.yoda.bridge.YodaBaseWebView;

import host.HostUtils;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import yoda.bridge.BridgeHandler;
import yoda.bridge.BridgeKey;
import yoda.bridge.BridgeRegistry;

/**
 * Lists the bridge commands of the Yoda registry: all of them, the global (yoda) ones, those of
 * an extra handler map, and those that a web view's host is granted by immunity rules.
 */
public class YodaBridgeHandler {
    @NotNull
    public final BridgeRegistry registry;

    public YodaBridgeHandler(@NotNull BridgeRegistry registry) {
        this.registry = registry;
    }

    @NotNull
    public Set<BridgeKey> getAllCommands() {
        return registry.getAllBridgeKeys();
    }

    @NotNull
    public Set<BridgeKey> getGlobalCommands() {
        return registry.collectKeys(registry.getYodaHandlers());
    }

    @NotNull
    public Set<BridgeKey> getExtraCommands(@NotNull Map<String, ? extends Map<String, ? extends BridgeHandler>> map) {
        return registry.collectKeys(map);
    }

    @NotNull
    public Set<BridgeKey> getWebViewCommands(@NotNull YodaBaseWebView webView) {
        String url = webView.getUrl();
        return url == null ? Collections.<BridgeKey>emptySet() : registry.getMatchedKeys(HostUtils.normalize(url), Collections.<BridgeKey>emptySet());
    }

    @NotNull
    public CommandFilter getCommandFilter() {
        return CommandFilter.INSTANCE;
    }

    /**
     * Keeps the commands that BridgeManager allows for a biz.
     */
    public static final class CommandFilter {
        public static final CommandFilter INSTANCE = new CommandFilter();

        @NotNull
        public Set<BridgeKey> filter(String bizName, @NotNull Set<BridgeKey> keys) {
            Set<BridgeKey> allowed = new LinkedHashSet<>();
            for (BridgeKey key : keys) {
                if (BridgeManager.Companion.getInstance().isAllowed(bizName, key.namespace, key.command)) {
                    allowed.add(key);
                }
            }
            return allowed;
        }
    }
}
