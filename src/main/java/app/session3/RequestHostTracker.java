/*
 * Tracks the hosts a page requests. recordHost parses each URL's host. With the host-count switch
 * off, it adds request types to hostTypes; with the switch on, it adds types and bumps a counter
 * in hostInfos. addRecord collects HostRecord entries in records. Every collection the constructor
 * creates is concurrent, so calls may come from several threads.
 */
package app.session3;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import yodautil.Logger2;
import sessionmodel.ConfigStatus;
import sessionmodel.HostRecord;
import app.webcontainer.YodaSwitchHelper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestHostTracker {
    public static final Companion Companion = new Companion(null);

    /**
     * Appended to by addRecord; as a copy-on-write list, readers iterate a snapshot while others
     * add.
     */
    public CopyOnWriteArrayList<HostRecord> records;

    public CopyOnWriteArrayList<HostRecord> pendingRecords;

    /**
     * Maps each host to its request types and is filled only while host counting is off.
     */
    public Map<String, ConcurrentSkipListSet<String>> hostTypes;

    /**
     * Maps each host to its type set and request count and is filled only while host counting is
     * on.
     */
    public Map<String, RequestHostInfo> hostInfos;

    @NotNull
    public List<String> hostNames;

    /**
     * hostList and pendingHosts are not set by the constructor, so they are null until assigned.
     */
    public List<String> hostList;
    public java.util.Set<String> pendingHosts;

    public RequestHostTracker() {
        // When PatchProxy handles the constructor, none of the collections is created and every
        // field stays null.
        if (PatchProxy.applyVoid(this, RequestHostTracker.class, "8")) {
            return;
        }
        records = new CopyOnWriteArrayList<>();
        pendingRecords = new CopyOnWriteArrayList<>();
        hostTypes = new ConcurrentHashMap<>();
        hostInfos = new ConcurrentHashMap<>();
        hostNames = new CopyOnWriteArrayList<>();
    }

    @NotNull
    public final List<String> getHostNames() {
        return hostNames;
    }

    /**
     * Sets both flags and adds one to count on each call, so two calls raise count by two.
     */
    public final void markConfigured(ConfigStatus configStatus) {
        configStatus.hasConfig = true;
        configStatus.hasPackage = true;
        configStatus.count++;
    }

    public final void addRecord(@NotNull HostRecord hostRecord) {
        if (PatchProxy.applyVoidOneRefs(hostRecord, this, RequestHostTracker.class, "1")) {
            return;
        }
        // Throws when hostRecord is null, before anything is added.
        Intrinsics.checkParameterIsNotNull(hostRecord, "record");
        this.records.add(hostRecord);
    }

    // Main-frame requests are tagged "main", all others "res" and "api".
    public final void addDefaultTypes(ConcurrentSkipListSet<String> types, boolean isMain) {
        // Types go into a sorted set, so repeats do nothing, and a host seen both ways holds api,
        // main and res.
        if (PatchProxy.applyVoidObjectBoolean(RequestHostTracker.class, "6", this, types, isMain)) {
            return;
        }
        if (isMain) {
            types.add("main");
        } else {
            types.add("res");
            types.add("api");
        }
    }

    public final void recordHost(@NotNull String url, boolean isMain) {
        if (PatchProxy.applyVoidObjectBoolean(RequestHostTracker.class, "4", this, url, isMain)) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(url, "url");
        // A URL without a host part gives a null host, and the call then records nothing.
        Uri uri = Uri.parse(url);
        Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(url)");
        String host = uri.getHost();
        if (host != null) {
            // Without host counting only the request types per host are collected.
            if (!YodaSwitchHelper.isHostCntEnabled()) {
                Map<String, ConcurrentSkipListSet<String>> typeMap = this.hostTypes;
                ConcurrentSkipListSet<String> types = typeMap.get(host);
                if (types == null) {
                    // Get-or-create step: with putIfAbsent, two threads that both found no entry
                    // still end up sharing one set, because the one that loses adopts the stored
                    // set.
                    types = new ConcurrentSkipListSet<>();
                    ConcurrentSkipListSet<String> existingTypes = typeMap.putIfAbsent(host, types);
                    if (existingTypes != null) {
                        types = existingTypes;
                    }
                }
                addDefaultTypes(types, isMain);
                Intrinsics.checkExpressionValueIsNotNull(host, "host");
                // Re-stores the same set under the host, which the map already holds, so nothing
                // visible changes.
                typeMap.put(host, types);
                return;
            }
            Map<String, RequestHostInfo> infoMap = this.hostInfos;
            RequestHostInfo requestHostInfo = infoMap.get(host);
            if (requestHostInfo == null) {
                // Mask 3 asks for a fresh empty type set and a counter starting at zero.
                requestHostInfo = new RequestHostInfo(null, null, 3, null);
                RequestHostInfo existingInfo = infoMap.putIfAbsent(host, requestHostInfo);
                if (existingInfo != null) {
                    requestHostInfo = existingInfo;
                }
            }
            Logger2.info("SessionRequestModule", "httpdns host cnt: cnt increment: url:" + url + " ");
            // For example, two main-frame URLs on one host give count 2 and types {main}. A
            // further non-main URL adds api and res and raises count to 3.
            requestHostInfo.getCount().incrementAndGet();
            addDefaultTypes(requestHostInfo.getTypes(), isMain);
            Intrinsics.checkExpressionValueIsNotNull(host, "host");
            infoMap.put(host, requestHostInfo);
        }
    }

    /**
     * Per-host data used while host counting is on: a sorted set of request types and an atomic
     * request count.
     */
    public static final class RequestHostInfo {
        @NotNull
        public ConcurrentSkipListSet<String> types;
        @NotNull
        public AtomicInteger count;

        @NotNull
        public final AtomicInteger getCount() {
            return count;
        }

        @NotNull
        public final ConcurrentSkipListSet<String> getTypes() {
            return types;
        }

        // A set bit in mask replaces the matching argument with its default value.
        public RequestHostInfo(ConcurrentSkipListSet typeSet, AtomicInteger cnt, int mask, DefaultConstructorMarker marker) {
            AtomicInteger counter = cnt;
            ConcurrentSkipListSet<String> typeValues;
            // With bit 1 set, typeSet is ignored; with bit 2 set, cnt is ignored. For example,
            // mask 2 keeps the given set but starts the count at 0.
            if ((mask & 1) != 0) {
                typeValues = new ConcurrentSkipListSet<>();
            } else {
                typeValues = typeSet;
            }
            if ((mask & 2) != 0) {
                counter = new AtomicInteger(0);
            }
            // A null argument whose bit is clear fails these checks and throws.
            Intrinsics.checkParameterIsNotNull(typeValues, "type");
            Intrinsics.checkParameterIsNotNull(counter, "cnt");
            types = typeValues;
            count = counter;
        }

        public RequestHostInfo() {
            this(null, null, 3, null);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            Object patched = PatchProxy.applyOneRefs(other, this, RequestHostInfo.class, "6");
            if (patched != PatchProxyResult.class) {
                return (Boolean) patched;
            }
            // AtomicInteger keeps Object's equals, so two infos match only when they have equal
            // type sets and share the same counter object.
            if (this != other) {
                if (other instanceof RequestHostInfo) {
                    RequestHostInfo info = (RequestHostInfo) other;
                    if (Intrinsics.areEqual(types, info.types) && Intrinsics.areEqual(count, info.count)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Object patched = PatchProxy.apply(this, RequestHostInfo.class, "5");
            if (patched != PatchProxyResult.class) {
                return ((Number) patched).intValue();
            }
            ConcurrentSkipListSet<String> typeValues = types;
            // The hash is 31 times the set's hash plus the counter's identity hash, and it changes
            // whenever a type is added.
            int result = (typeValues != null ? typeValues.hashCode() : 0) * 31;
            AtomicInteger counter = count;
            return result + (counter != null ? counter.hashCode() : 0);
        }

        @Override
        @NotNull
        public String toString() {
            Object patched = PatchProxy.apply(this, RequestHostInfo.class, "4");
            if (patched != PatchProxyResult.class) {
                return (String) patched;
            }
            // Prints the set and the counter's current value, for example
            // RequestHostInfo(type=[main], cnt=2).
            return "RequestHostInfo(type=" + types + ", cnt=" + count + ")";
        }
    }

    /**
     * Empty companion whose marker constructor only delegates to the no-arg one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
