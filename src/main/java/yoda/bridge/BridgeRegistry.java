/*
 * Works out which bridge keys a host's immunity rules cover. Handlers sit in two tables keyed by
 * namespace and then command, and each callable command is named by a BridgeKey whose text form is
 * "namespace.command". Rules map a host to regular expressions over that text; they come from
 * newImmunityRuleMap while it holds entries, otherwise from the remote config. getMatchedKeys and
 * isMatchingRule both look up a host's rules, treat the exact rule ".*" as allowing everything,
 * and otherwise full-match each rule, sharing compiled patterns through patternCache. Most methods
 * first offer their arguments to PatchProxy, and any result other than the PatchProxyResult.class
 * sentinel is returned in place of the body.
 */
package yoda.bridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import host.HostUtils;
import app.velvara.AppEnvironment2;

public class BridgeRegistry {
    public static final Companion Companion = new Companion(null);

    @Nullable
    public RemoteConfig config;
    public Map<String, List<String>> bridgeImmunityRule;
    /**
     * Namespace, then command, then handler; isAlreadyRegistered checks this table only.
     */
    public ConcurrentHashMap<String, Map<String, BridgeHandler>> yodaHandlers;
    /**
     * Second handler table of the same shape; isAlreadyRegistered does not consult it.
     */
    public ConcurrentHashMap<String, Map<String, BridgeHandler>> bcHandlers;
    /**
     * Merged with yodaBridgeKeys by getAllBridgeKeys, bc keys first, to form the pool that
     * immunity rules are matched against.
     */
    public CopyOnWriteArraySet<BridgeKey> bcBridgeKeys;
    public CopyOnWriteArraySet<BridgeKey> yodaBridgeKeys;
    /**
     * Locally set rules from host to rule list; while it has any entry, it replaces the remote
     * config's rules entirely rather than merging with them.
     */
    public ConcurrentHashMap<String, List<String>> newImmunityRuleMap;
    /**
     * Regex text to compiled Pattern, so each rule string is compiled once per registry and shared
     * by matchKeys and isMatchingRule.
     */
    public ConcurrentHashMap<String, Pattern> patternCache;
    /**
     * Rule to the registered keys it matched, filled by getMatchedKeys. It is keyed by rule alone,
     * so hosts sharing a rule share one entry, and a stored entry is reused without re-matching
     * keys added later.
     */
    public ConcurrentHashMap<String, Set<BridgeKey>> matchedPatternCache;

    @NotNull
    public final ConcurrentHashMap<String, Map<String, BridgeHandler>> getYodaHandlers() {
        return this.yodaHandlers;
    }

    @NotNull
    public final ConcurrentHashMap<String, Map<String, BridgeHandler>> getBcHandlers() {
        return this.bcHandlers;
    }

    public BridgeRegistry() {
        if (PatchProxy.applyVoid(this, BridgeRegistry.class, "35")) {
            return;
        }
        this.bridgeImmunityRule = new LinkedHashMap();
        this.yodaHandlers = new ConcurrentHashMap<>();
        this.bcHandlers = new ConcurrentHashMap<>();
        this.bcBridgeKeys = new CopyOnWriteArraySet<>();
        this.yodaBridgeKeys = new CopyOnWriteArraySet<>();
        this.newImmunityRuleMap = new ConcurrentHashMap<>();
        this.patternCache = new ConcurrentHashMap<>();
        this.matchedPatternCache = new ConcurrentHashMap<>();
    }

    @NotNull
    public Set<BridgeKey> getAllBridgeKeys() {
        Object apply = PatchProxy.apply(this, BridgeRegistry.class, "28");
        if (apply != PatchProxyResult.class) {
            return (Set) apply;
        }
        // A fresh set is built on each call, so callers may change it without touching the
        // registry's own sets; insertion order puts bc keys before yoda keys.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.addAll(this.bcBridgeKeys);
        linkedHashSet.addAll(this.yodaBridgeKeys);
        return linkedHashSet;
    }

    @NotNull
    public final Map<String, List<String>> getImmunityRules() {
        Object apply = PatchProxy.apply(this, BridgeRegistry.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        // Without locally set rules, fall back to the rules of the remote config.
        if (this.newImmunityRuleMap.isEmpty()) {
            Map<String, List<String>> map;
            RemoteConfig remoteConfig = this.config;
            // A null config and a config without a map both lead to a new empty map; otherwise the
            // stored map itself is returned, not a copy.
            Map<String, List<String>> map2 = remoteConfig != null ? remoteConfig.immunityRuleMap : null;
            if (map2 != null) {
                return map2;
            }
            map = new LinkedHashMap<>();
            return map;
        }
        return this.newImmunityRuleMap;
    }

    @NotNull
    public final Set<BridgeKey> collectKeys(@NotNull Map<String, ? extends Map<String, ? extends BridgeHandler>> map) {
        Object applyOneRefs = PatchProxy.applyOneRefs(map, this, BridgeRegistry.class, "26");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Set) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(map, "map");
        // Flattens namespace, then command, into one BridgeKey per command; for example {"ui":
        // {"toast": h, "alert": h}} gives BridgeKey(ui, toast) and BridgeKey(ui, alert). An empty
        // map yields an empty set.
        HashSet hashSet = new HashSet();
        for (Map.Entry<String, ? extends Map<String, ? extends BridgeHandler>> entry : map.entrySet()) {
            String key = entry.getKey();
            Iterator<? extends Map.Entry<String, ? extends BridgeHandler>> it = entry.getValue().entrySet().iterator();
            while (it.hasNext()) {
                hashSet.add(new BridgeKey(key, it.next().getKey()));
            }
        }
        return hashSet;
    }

    @Nullable
    public final Pattern compilePattern(@Nullable String regex) {
        Object applyOneRefs = PatchProxy.applyOneRefs(regex, this, BridgeRegistry.class, "15");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Pattern) applyOneRefs;
        }
        // Null or empty text yields null, which callers read as "matches nothing" rather than as a
        // pattern for the empty string.
        if (regex == null || regex.length() == 0) {
            return null;
        }
        Pattern pattern = this.patternCache.get(regex);
        if (pattern == null) {
            // Pattern.compile throws PatternSyntaxException for a malformed rule, and the
            // exception propagates to the caller.
            pattern = Pattern.compile(regex);
            // If two threads compile the same text at once, putIfAbsent keeps the first stored
            // Pattern, and the other thread still returns its own equivalent copy.
            this.patternCache.putIfAbsent(regex, pattern);
        }
        return pattern;
    }

    @NotNull
    public final List<String> getRulesFor(@Nullable String host) {
        Object applyOneRefs = PatchProxy.applyOneRefs(host, this, BridgeRegistry.class, "27");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        // A null or empty host gives a new mutable empty list, an unknown host gives Kotlin's
        // shared empty list, and a known host gives the stored list itself.
        if (!(host == null || host.length() == 0)) {
            List<String> list = getImmunityRules().get(host);
            return list == null ? CollectionsKt.emptyList() : list;
        }
        return new ArrayList();
    }

    public final boolean hasWildcardRule(@NotNull List<String> rules) {
        Object applyOneRefs = PatchProxy.applyOneRefs(rules, this, BridgeRegistry.class, "18");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        Intrinsics.checkNotNullParameter(rules, "rules");
        Iterator<String> it = rules.iterator();
        while (it.hasNext()) {
            // Only the exact text ".*" counts here; a rule such as "^.*$" is not taken as a
            // wildcard, though as a regex it still matches every key.
            if (Intrinsics.areEqual(it.next(), ".*")) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public final String findImmunityHost(@Nullable String host, @NotNull List<String> immunityHosts) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(host, immunityHosts, this, BridgeRegistry.class, "25");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (String) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(immunityHosts, "immunityHosts");
        // Empty input, or a host that normalizes to empty text, yields null.
        if (host == null || host.length() == 0) {
            return null;
        }
        String normalize = HostUtils.normalize(host);
        if (normalize.length() == 0) {
            return null;
        }
        // A direct hit in the caller's list returns before the rule map is consulted.
        if (immunityHosts.contains(normalize)) {
            return normalize;
        }
        // The candidates are the rule map's hosts first, then any caller hosts not already
        // present, so order is kept without duplicates; for example, rule hosts [a.com] and
        // immunityHosts [b.com, a.com] give [a.com, b.com].
        List<String> mutableList = CollectionsKt.toMutableList(getImmunityRules().keySet());
        for (String immunityHost : immunityHosts) {
            if (!mutableList.contains(immunityHost)) {
                mutableList.add(immunityHost);
            }
        }
        return HostUtils.matchHost(normalize, mutableList);
    }

    public final Set<BridgeKey> matchKeys(String rule, Set<BridgeKey> set) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(rule, set, this, BridgeRegistry.class, "32");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (Set) applyTwoRefs;
        }
        // The single rule is wrapped in a list so the loop below runs the same path as a call with
        // several rules.
        Iterable<String> rules = CollectionsKt.listOf(rule);
        Object applyTwoRefs2 = PatchProxy.applyTwoRefs(rules, set, this, BridgeRegistry.class, "33");
        if (applyTwoRefs2 != PatchProxyResult.class) {
            return (Set) applyTwoRefs2;
        }
        HashSet hashSet = new HashSet();
        for (String str2 : rules) {
            Pattern compilePattern = compilePattern(str2);
            Object applyTwoRefs3 = PatchProxy.applyTwoRefs(compilePattern, set, this, BridgeRegistry.class, "34");
            Set set2;
            if (applyTwoRefs3 != PatchProxyResult.class) {
                set2 = (Set) applyTwoRefs3;
            } else if (compilePattern == null) {
                // An empty rule compiles to null, so it adds no keys.
                set2 = SetsKt.emptySet();
            } else {
                HashSet hashSet2 = new HashSet();
                for (BridgeKey bridgeKey : set) {
                    // matches() requires the whole "namespace.command" text to match, not a
                    // substring. For example, rule "ui\\..*" accepts BridgeKey(ui, toast) as
                    // "ui.toast", but rule "toast" does not.
                    String keyName = bridgeKey.namespace + '.' + bridgeKey.command;
                    if (!hashSet2.contains(bridgeKey) && compilePattern.matcher(keyName).matches()) {
                        hashSet2.add(bridgeKey);
                    }
                }
                set2 = hashSet2;
            }
            hashSet.addAll(set2);
        }
        return hashSet;
    }

    /**
     * Joins two results for the host: registered keys (bc and yoda) matched through the per-rule
     * cache, and the caller's extraInfo keys matched afresh on every call. For example, rules
     * ["ui\\..*"] with registered {ui.toast, net.get} and extraInfo {ui.share} give {ui.toast,
     * ui.share}; with rule ".*", all registered keys and all of extraInfo are returned.
     */
    @NotNull
    public final Set<BridgeKey> getMatchedKeys(@Nullable String host, @NotNull Set<BridgeKey> extraInfo) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(host, extraInfo, this, BridgeRegistry.class, "22");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (Set) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(extraInfo, "extraInfo");
        // A null or empty host returns an immutable empty set before either phase runs.
        if (host == null || host.length() == 0) {
            return SetsKt.emptySet();
        }
        HashSet hashSet = new HashSet();
        Object applyOneRefs = PatchProxy.applyOneRefs(host, this, BridgeRegistry.class, "29");
        Set<BridgeKey> set2;
        if (applyOneRefs != PatchProxyResult.class) {
            set2 = (Set) applyOneRefs;
        } else if (host == null || host.length() == 0) {
            set2 = SetsKt.emptySet();
        } else {
            List<String> rulesFor = getRulesFor(host);
            Set<BridgeKey> allBridgeKeys = getAllBridgeKeys();
            // Without ".*", each rule is matched on its own and the results are concatenated; with
            // it, the whole registered pool is taken.
            if (!hasWildcardRule(rulesFor)) {
                Set<BridgeKey> linkedHashSet = new LinkedHashSet();
                for (String rule : rulesFor) {
                    Object applyTwoRefs2 = PatchProxy.applyTwoRefs(rule, allBridgeKeys, this, BridgeRegistry.class, "30");
                    Set set3;
                    if (applyTwoRefs2 != PatchProxyResult.class) {
                        set3 = (Set) applyTwoRefs2;
                    } else if (rule == null || rule.length() == 0) {
                        // Empty rules add nothing and leave the cache untouched.
                        set3 = SetsKt.emptySet();
                    } else {
                        // Matches per rule are cached after the first lookup.
                        set3 = this.matchedPatternCache.get(rule);
                        if (set3 != null) {
                            Intrinsics.checkNotNullExpressionValue(set3, "it");
                        } else {
                            // The entry is filled completely before put, so other threads never
                            // see a partly built set; if two threads miss at once, both compute it
                            // and the later put wins.
                            set3 = new LinkedHashSet<>();
                            set3.addAll(matchKeys(rule, allBridgeKeys));
                            this.matchedPatternCache.put(rule, set3);
                        }
                    }
                    linkedHashSet.addAll(set3);
                }
                set2 = linkedHashSet;
            } else {
                set2 = allBridgeKeys;
            }
        }
        hashSet.addAll(set2);
        Object applyTwoRefs3 = PatchProxy.applyTwoRefs(host, extraInfo, this, BridgeRegistry.class, "31");
        Set<BridgeKey> set4;
        if (applyTwoRefs3 != PatchProxyResult.class) {
            set4 = (Set) applyTwoRefs3;
        } else if (host == null || host.length() == 0) {
            set4 = SetsKt.emptySet();
        } else {
            // extraInfo keys are not cached, because that set can differ per call; each rule is
            // matched directly with matchKeys.
            List<String> rulesFor2 = getRulesFor(host);
            Set<BridgeKey> hashSet2 = new HashSet<>();
            if (!hasWildcardRule(rulesFor2)) {
                for (String rule : rulesFor2) {
                    hashSet2.addAll(matchKeys(rule, extraInfo));
                }
                set4 = hashSet2;
            } else {
                set4 = extraInfo;
            }
        }
        hashSet.addAll(set4);
        // The result is a new HashSet, so its order carries no meaning.
        return hashSet;
    }

    /**
     * Returns true only when yodaHandlers already holds a handler for this namespace and command.
     * In that case it also reports an IllegalArgumentException through AppEnvironment2 rather than
     * throwing it. Null or empty names always give false.
     */
    public final boolean isAlreadyRegistered(@Nullable String namespace, @Nullable String command) {
        BridgeHandler bridgeHandler;
        Object applyTwoRefs = PatchProxy.applyTwoRefs(namespace, command, this, BridgeRegistry.class, "6");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        Object applyTwoRefs2 = PatchProxy.applyTwoRefs(namespace, command, this, BridgeRegistry.class, "4");
        if (applyTwoRefs2 != PatchProxyResult.class) {
            bridgeHandler = (BridgeHandler) applyTwoRefs2;
        } else {
            Map<String, BridgeHandler> map = null;
            // Empty names skip the lookup and leave map null, so the handler is null.
            if (!(namespace == null || namespace.length() == 0)) {
                if (!(command == null || command.length() == 0)) {
                    map = this.yodaHandlers.get(namespace);
                }
            }
            bridgeHandler = map != null ? map.get(command) : null;
        }
        if (bridgeHandler != null) {
            AppEnvironment2.instance.reportException(new IllegalArgumentException("namespace and command is already defined by system. namespace：" + namespace + " , command:" + command));
            return true;
        }
        return false;
    }

    /**
     * Single-key form of the host check in getMatchedKeys. It returns false for an empty host or a
     * host with no rules, true for a ".*" rule, and otherwise true at the first rule whose pattern
     * fully matches "namespace.command". It uses patternCache but neither matchedPatternCache nor
     * the key sets, so the key need not be registered.
     */
    public final boolean isMatchingRule(@Nullable String host, @NotNull String namespace, @NotNull String command) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(host, namespace, command, this, BridgeRegistry.class, "17");
        if (applyThreeRefs != PatchProxyResult.class) {
            return ((Boolean) applyThreeRefs).booleanValue();
        }
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        Intrinsics.checkNotNullParameter(command, "command");
        if (host == null || host.length() == 0) {
            return false;
        }
        List<String> rulesFor = getRulesFor(host);
        if (rulesFor == null || rulesFor.isEmpty()) {
            return false;
        }
        if (hasWildcardRule(rulesFor)) {
            return true;
        }
        String keyName = namespace + '.' + command;
        Iterator<String> it = rulesFor.iterator();
        while (it.hasNext()) {
            Pattern compilePattern = compilePattern(it.next());
            if (compilePattern != null && compilePattern.matcher(keyName).matches()) {
                return true;
            }
        }
        return false;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
