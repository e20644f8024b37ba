/*
 * Decides which JavaScript bridge commands a web view may call, based on its page host; each
 * method first lets PatchProxy supply a replacement result. getAvailableCommands merges extra and
 * web-view commands from the global bridge handler. For a host that isHostInWhiteList accepts, it
 * keeps all of them plus the global commands; otherwise it filters each through isCommandAllowed.
 * getDefaultCommands is added after either branch.
 */
package app.webview4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.rennotro.BridgeCommandPolicy;
import app.rennotro.YodaBridgeHandler;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlin.text.StringsKt;

import yoda.bridge.BridgeHandler;
import yoda.bridge.BridgeKey;

public class BridgeWhiteListPolicy extends BridgeCommandPolicy {
    public BridgeWhiteListPolicy(@NotNull WeakReference<YodaBaseWebView> webViewRef) {
        super(webViewRef);
    }

    @Override // app.rennotro.BridgeCommandPolicy
    @NotNull
    public Set<BridgeKey> getDefaultCommands() {
        Object apply = PatchProxy.apply(this, BridgeWhiteListPolicy.class, "1");
        // These three keys are added to the result in both the whitelisted and the filtered branch
        // of getAvailableCommands.
        return apply != PatchProxyResult.class ? (Set) apply : SetsKt.setOf(new BridgeKey("tool", "getApiList"), new BridgeKey("tool", "sendRadarLog"), new BridgeKey("KwaiAdThird", "callAdBridge"));
    }

    @Override // app.rennotro.BridgeCommandPolicy
    @NotNull
    public List<String> getWhiteListHosts() {
        Object apply = PatchProxy.apply(this, BridgeWhiteListPolicy.class, "5");
        // Entries are compared by exact equality with getHost(), not as suffixes, so a subdomain
        // of a listed entry matches only if that exact string is also listed.
        return apply != PatchProxyResult.class ? (List) apply : CollectionsKt.listOf("kuaishoupay.com", "gifshow.com", "kwai.com", "kuaishou.com", "yximgs.com", "viviv.com", "kwaishouapp.com", "etoote.com", "kuaijinniu.com", "getkwai.com", "acfun.cn", "yuncheapp.com", "chenzhongtech.com", "chenzhongkj.com", "kwaixiaodian.com", "kwaishop.com");
    }

    @Override // app.rennotro.BridgeCommandPolicy
    public boolean isHostInWhiteList() {
        Object apply = PatchProxy.apply(this, BridgeWhiteListPolicy.class, "4");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        CharSequence host = getHost();
        // A null or empty host is never whitelisted; otherwise the host must equal one list entry
        // exactly, letter case included.
        if ((host == null || host.length() == 0) || !CollectionsKt.contains(getWhiteListHosts(), getHost())) {
            return false;
        }
        return true;
    }

    @Override // app.rennotro.BridgeCommandPolicy
    @NotNull
    public Set<BridgeKey> getAvailableCommands(@NotNull Map<String, ? extends Map<String, ? extends BridgeHandler>> map) {
        Object applyOneRefs = PatchProxy.applyOneRefs(map, this, BridgeWhiteListPolicy.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Set) applyOneRefs;
        }
        YodaBaseWebView yodaBaseWebView = this.webViewRef.get();
        // This and the next two early returns skip getDefaultCommands, so a page with no live
        // view, no host or no bridge handler gets no commands at all.
        if (yodaBaseWebView == null) {
            return SetsKt.emptySet();
        }
        CharSequence host = getHost();
        if (host == null || host.length() == 0) {
            return SetsKt.emptySet();
        }
        YodaBridgeHandler yodaBridgeHandler = Yoda.get().getYodaBridgeHandler();
        if (yodaBridgeHandler == null) {
            return SetsKt.emptySet();
        }
        // The LinkedHashSet drops equal keys while keeping insertion order: extra commands first,
        // then the web view's own.
        Set linkedHashSet = new LinkedHashSet();
        linkedHashSet.addAll(yodaBridgeHandler.getExtraCommands(map));
        linkedHashSet.addAll(yodaBridgeHandler.getWebViewCommands(yodaBaseWebView));
        Set linkedHashSet2 = new LinkedHashSet();
        // Whitelisted hosts get global, extra and web-view commands with no per-command check.
        if (isHostInWhiteList()) {
            linkedHashSet2.addAll(yodaBridgeHandler.getGlobalCommands());
            linkedHashSet2.addAll(linkedHashSet);
        } else {
            // The list may hold the same key twice, but adding to the result set collapses
            // duplicates; each key survives only if isCommandAllowed accepts its namespace and
            // command.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(yodaBridgeHandler.getGlobalCommands());
            arrayList.addAll(linkedHashSet);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                BridgeKey bridgeKey = (BridgeKey) it.next();
                if (isCommandAllowed(bridgeKey.namespace, bridgeKey.command)) {
                    linkedHashSet2.add(bridgeKey);
                }
            }
        }
        // Defaults are added last, so they are present even when isCommandAllowed would reject
        // them.
        linkedHashSet2.addAll(getDefaultCommands());
        return linkedHashSet2;
    }

    @Override // app.rennotro.BridgeCommandPolicy
    public boolean isCommandAllowed(@NotNull String namespace, @NotNull String command) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(namespace, command, this, BridgeWhiteListPolicy.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        // The match ignores letter case, so this namespace is allowed for every command without
        // consulting the parent policy.
        if (StringsKt.equals("KwaiAdThird", namespace, true)) {
            return true;
        }
        return super.isCommandAllowed(namespace, command);
    }
}
