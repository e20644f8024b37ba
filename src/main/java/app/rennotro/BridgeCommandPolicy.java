/*
 * Decides which bridge commands a page in one web view may call and which commands it is told
 * about. Full access grants everything. Otherwise the page's biz name decides: the bridge manager
 * checks a single command, and the bridge handler's command filter trims a whole set. A fixed set
 * of logging commands is added whenever the command list is built, and a storage flag widens that
 * set. Each overridden method lets a patch hook supply its result first.
 */
package app.rennotro;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import app.velvara.AppEnvironment2;
import app.permission.BridgeManager;
import app.storage.Storage;
import kotlin.collections.SetsKt;
import yoda.bridge.BridgeAccessPolicy;
import yoda.bridge.BridgeHandler;
import yoda.bridge.BridgeKey;

public class BridgeCommandPolicy extends BridgeAccessPolicy {
    /**
     * Held weakly so the policy does not keep the web view alive; getAvailableCommands returns an
     * empty set once the view has been collected.
     */
    @NotNull
    public final WeakReference<YodaBaseWebView> webViewRef;

    /**
     * Unless full access is granted first, any of these gives false: a missing or empty biz name,
     * an empty namespace or an empty command. Example: biz name present, namespace "tool" and
     * command "" gives false without asking the bridge manager.
     */
    @Override
    public boolean isCommandAllowed(@NotNull String namespace, @NotNull String command) {
        Boolean bool;
        Object apply = PatchProxy.applyTwoRefs(namespace, command, this, BridgeCommandPolicy.class, "2");
        if (apply != PatchProxyResult.class) {
            bool = (Boolean) apply;
        } else {
            if (hasFullAccess()) {
                return true;
            }
            CharSequence bizName = getBizName();
            if (bizName == null || bizName.length() == 0) {
                return false;
            }
            if (namespace.length() == 0) {
                return false;
            }
            if (command.length() == 0) {
                return false;
            }
            // The final answer comes from the bridge manager singleton, keyed by biz name,
            // namespace and command.
            bool = BridgeManager.Companion.getInstance().isAllowed(getBizName(), namespace, command);
        }
        return bool.booleanValue();
    }

    /**
     * Commands returned here are added to the advertised list whatever the biz filter says. With
     * storage present and yoda_log_bridge_add_immunity on, three more logging commands join the
     * base three, giving six. If storage is absent or the flag is off (the default), only the
     * three are returned.
     */
    @Override
    @NotNull
    public Set<BridgeKey> getImmuneCommands() {
        Set<BridgeKey> set;
        Object apply = PatchProxy.apply(this, BridgeCommandPolicy.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Set) apply;
        }
        Storage storage = AppEnvironment2.INSTANCE.getStorage();
        if (storage != null && Storage.StorageDefaultsKt.getBoolean$default(storage, null, "yoda_log_bridge_add_immunity", false, 1, null)) {
            return SetsKt.setOf(new BridgeKey("tool", "getApiList"), new BridgeKey("tool", "sendRadarLog"), new BridgeKey("tool", "sendDialogFMPInfo"), new BridgeKey("tool", "sendSummarizedLog"), new BridgeKey("tool", "sendWebLog"), new BridgeKey("tool", "sendPerformanceLog"));
        }
        set = SetsKt.setOf(new BridgeKey("tool", "getApiList"), new BridgeKey("tool", "sendRadarLog"), new BridgeKey("tool", "sendDialogFMPInfo"));
        return set;
    }

    public BridgeCommandPolicy(@NotNull WeakReference<YodaBaseWebView> webViewRef) {
        this.webViewRef = webViewRef;
    }

    /**
     * Returns an empty set when the web view is gone, the biz name is empty or no bridge handler
     * is registered. Otherwise it merges the handler's extra commands with the web view's own
     * commands. Full access adds every handler command as well; without it, only merged commands
     * that pass the biz filter remain.
     */
    @Override
    @NotNull
    public Set<BridgeKey> getAvailableCommands(@NotNull Map<String, ? extends Map<String, ? extends BridgeHandler>> map) {
        Object applyOneRefs = PatchProxy.applyOneRefs(map, this, BridgeCommandPolicy.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Set) applyOneRefs;
        }
        YodaBaseWebView webView = this.webViewRef.get();
        if (webView == null) {
            return SetsKt.emptySet();
        }
        CharSequence bizName = getBizName();
        if (bizName == null || bizName.length() == 0) {
            return SetsKt.emptySet();
        }
        Yoda yoda = Yoda.get();
        YodaBridgeHandler handler = yoda.getYodaBridgeHandler();
        if (handler == null) {
            return SetsKt.emptySet();
        }
        // LinkedHashSet keeps first-seen order and drops keys equal, by BridgeKey equality, to one
        // already present, so a command reported by both sources appears once.
        Set<BridgeKey> merged = new LinkedHashSet<>();
        merged.addAll(handler.getExtraCommands(map));
        merged.addAll(handler.getWebViewCommands(webView));
        Set<BridgeKey> result = new LinkedHashSet<>();
        if (hasFullAccess()) {
            result.addAll(handler.getAllCommands());
            result.addAll(merged);
        } else {
            // keep only the commands this biz may use
            String name = getBizName();
            // A patch hook on the handler may supply the filtered set; otherwise the handler's
            // command filter trims the merged set for this biz name.
            Object filtered = PatchProxy.applyTwoRefs(name, merged, handler, YodaBridgeHandler.class, "26");
            Set<BridgeKey> allowed;
            if (filtered != PatchProxyResult.class) {
                allowed = (Set) filtered;
            } else {
                allowed = handler.getCommandFilter().filter(name, merged);
            }
            result.addAll(allowed);
        }
        // Immune commands go in last, so they appear even when the filter removed them.
        result.addAll(getImmuneCommands());
        return result;
    }
}
