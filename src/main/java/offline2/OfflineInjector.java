/*
 * Registers offline package files, keyed by hyId, with the web extension and records each
 * registered id in a shared set. injectHyIds runs injectHyId for each id. injectHyId looks up the
 * package MatchInfo and, if the id is already recorded, only re-registers its domain map;
 * otherwise it builds a resource list from the package directory, registers it and, on success,
 * records the id and registers the domain map. removeOffline unregisters only recorded ids and
 * drops them from the set.
 */
package offline2;

import com.kuaishou.webkit.extension.KsWebExtensionStatics;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;

import request.RequestOptions;

import kotlin.collections.MapsKt;
import app.fensanor.ResourceResponse;
import app.webcontainer.YodaSwitchHelper;

import util.CacheCheckUtils;

import util.text2.StringUtils;

import yodautil.Logger2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import offline.MatchInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import yoda.offline.OfflinePackageHandler;

public final class OfflineInjector {

    public static final Companion companion = new Companion();
    /**
     * Ids whose resources were accepted by addOfflineResources. Reads happen on lookups while
     * writes happen on inject and remove, and duplicates collapse.
     */
    public static final CopyOnWriteArraySet<String> injectedHyIds = new CopyOnWriteArraySet<>();

    public static final class Companion {
        public Companion() {
        }

        /**
         * Ids never recorded are skipped without calling the extension. If removeOfflineResources
         * throws, the exception is logged and the id stays in the set, because the remove below is
         * not reached.
         */
        public final void removeOffline(@NotNull String hyId) {
            if (PatchProxy.applyVoidOneRefs(hyId, this, Companion.class, "7")) {
                return;
            }
            try {
                if (OfflineInjector.injectedHyIds.contains(hyId)) {
                    Logger2.info("OfflineInjector", "removeOffline hyId:" + hyId + ", result:" + KsWebExtensionStatics.removeOfflineResources(hyId));
                    OfflineInjector.injectedHyIds.remove(hyId);
                }
            } catch (Exception e) {
                Logger2.error("OfflineInjector", "removeOffline error:" + e.getMessage());
            }
        }

        /**
         * Null or empty input returns null rather than an empty list. Otherwise the result keeps
         * input order and includes ids that were already injected, since injectHyId reports true
         * for them.
         */
        @Nullable
        public final List<String> injectHyIds(@Nullable List<String> hyIds, @Nullable RequestOptions requestOptions) {
            Object result = PatchProxy.applyTwoRefs(hyIds, requestOptions, this, Companion.class, "2");
            if (result != PatchProxyResult.class) {
                return (List) result;
            }
            Logger2.info("OfflineInjector", "injectHyIds, hyIds:" + hyIds);
            if (hyIds == null || hyIds.isEmpty()) {
                return null;
            }
            List<String> injectedIds = new ArrayList<>();
            Iterator<String> it = hyIds.iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (OfflineInjector.companion.injectHyId(next, requestOptions)) {
                    injectedIds.add(next);
                }
            }
            return injectedIds;
        }

        /**
         * Returns false when there is no package handler or MatchInfo, when no resource list can
         * be built, when the list is empty, or when the extension rejects it. A failed id is not
         * recorded.
         */
        public final boolean injectHyId(String hyId, RequestOptions requestOptions) {
            OfflinePackageHandler offlinePackageHandler;
            List<KsWebExtensionStatics.OfflineResource> list;
            Object result = PatchProxy.applyTwoRefs(hyId, requestOptions, this, Companion.class, "3");
            if (result != PatchProxyResult.class) {
                return ((Boolean) result).booleanValue();
            }
            OfflinePackageHandler packageHandler = Yoda.get().getOfflinePackageHandler();
            if (packageHandler == null) {
                return false;
            }
            MatchInfo matchInfo = packageHandler.getMatchInfo(hyId);
            if (matchInfo == null) {
                return false;
            }
            Object injectedResult = PatchProxy.applyOneRefs(hyId, this, Companion.class, "1");
            // A recorded id skips rebuilding resources but still refreshes its domain map, so a
            // second injection with different request options can add a different source-to-target
            // entry.
            if (injectedResult != PatchProxyResult.class ? ((Boolean) injectedResult).booleanValue() : injectedHyIds.contains(hyId)) {
                Logger2.info("OfflineInjector", "injectHyId, inject before, hyId:" + hyId);
                addResourceDomainMap(hyId, requestOptions, matchInfo.domainFiles);
                return true;
            }
            Object resourcesResult = PatchProxy.applyOneRefs(matchInfo, this, Companion.class, "8");
            if (resourcesResult != PatchProxyResult.class) {
                list = (List) resourcesResult;
            } else if (!YodaSwitchHelper.INSTANCE.getUdeSwitch().isEnabled() || CacheCheckUtils.isTrue((offlinePackageHandler = Yoda.get().getOfflinePackageHandler()) != null ? Boolean.valueOf(offlinePackageHandler.isManifestPresent(matchInfo.hyId)) : null)) {
                File packageDir = OfflinePackageHandler.paths.getPackageDir(matchInfo.hyId);
                if (packageDir.exists()) {
                    String absolutePath = packageDir.getAbsolutePath();
                    List<KsWebExtensionStatics.OfflineResource> resources = new ArrayList<>();
                    for (Map.Entry<String, ResourceResponse> entry : matchInfo.fileMap.entrySet()) {
                        String path;
                        String key = entry.getKey();
                        // Walks back from the index StringUtils.lastIndex gives, over separator
                        // characters. When that index is the last character, "a/b/" becomes "a/b",
                        // and a key of only separators becomes "".
                        int index = StringUtils.lastIndex(key);
                        // strip trailing separators from the key
                        while (true) {
                            if (index < 0) {
                                path = "";
                                break;
                            } else if (key.charAt(index) == File.separatorChar) {
                                index--;
                            } else {
                                path = key.substring(0, index + 1);
                                break;
                            }
                        }
                        // Each resource points at the trimmed path joined to the package
                        // directory, and carries the entry's content type, alias and headers.
                        resources.add(new KsWebExtensionStatics.OfflineResource(path, absolutePath + File.separatorChar + path, entry.getValue().contentType, "", matchInfo.hyId, entry.getValue().getAlias(), entry.getValue().headerMap));
                    }
                    list = resources;
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            // The id is recorded, and its domain map registered, only after the extension reports
            // success, so a later call retries a failed id.
            if (list != null) {
                if (!list.isEmpty()) {
                    boolean addOfflineResources = KsWebExtensionStatics.addOfflineResources(hyId, list);
                    Logger2.info("OfflineInjector", "injectHyIds, hyId:" + hyId + ", result: " + addOfflineResources);
                    if (addOfflineResources) {
                        OfflineInjector.injectedHyIds.add(hyId);
                        OfflineInjector.companion.addResourceDomainMap(hyId, requestOptions, matchInfo.domainFiles);
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Without enabled options that have non-empty source and target domains, map is registered
         * as given. Otherwise the map from MapsKt.toMutableMap gets one extra source-to-target
         * entry.
         */
        public final void addResourceDomainMap(String hyId, RequestOptions requestOptions, Map<String, String> map) {
            if (!PatchProxy.applyVoidThreeRefs(hyId, requestOptions, map, this, Companion.class, "4")) {
                CharSequence sourceText;
                CharSequence targetText;
                if (requestOptions == null || !requestOptions.isEnabled() || (sourceText = requestOptions.getSourceDomain()) == null || sourceText.length() == 0 || (targetText = requestOptions.getTargetDomain()) == null || targetText.length() == 0) {
                    KsWebExtensionStatics.addOfflineResourceDomainMap(hyId, map);
                    return;
                }
                // The entry is added to a new mutable copy, so matchInfo.domainFiles itself is not
                // changed. For example, source "a.com" and target "b.com" add a.com→b.com,
                // replacing any existing a.com key.
                Map domainMap = MapsKt.toMutableMap(map);
                String source = requestOptions.getSourceDomain();
                // The getters are read again here, so each falls back to "" if it returns null on
                // this second call.
                if (source == null) {
                    source = "";
                }
                String target = requestOptions.getTargetDomain();
                if (target == null) {
                    target = "";
                }
                domainMap.put(source, target);
                KsWebExtensionStatics.addOfflineResourceDomainMap(hyId, domainMap);
            }
        }
    }
}
