/*
 * Tracks page navigation from converted log events in process-wide static state. onEventConverted
 * looks only at PageEvent messages. Enter and resume events are linked to the page of the previous
 * enter or resume; events with any other sub-action are linked to the page of the previous such
 * event. Each link is stored in pageNames, a PageEventMap capped at four entries, and both
 * last-page fields start at "LAUNCH". getExecutor hands out one lazily created ExecutorService.
 * Every method first consults PatchProxy and returns its result unless it is the
 * PatchProxyResult.class sentinel.
 */
package app.eve3;

import com.google.protobuf.GeneratedMessageLite;
import com.kuaishou.eve.kit.api.logSDK.EventExecutorProvider;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.proto.PageEvent;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PageEventTracker {

    @NotNull
    public static final PageEventTracker INSTANCE;

    /**
     * Created on the first getExecutor call from the EventExecutorProvider initializer;
     * LazyKt.lazy's default mode synchronizes that first creation.
     */
    @NotNull
    public static final Lazy executor;

    /**
     * For each of the last few page events, holds the page that came before it in the same
     * category.
     */
    @NotNull
    public static LinkedHashMap<PageEvent, String> pageNames;

    /**
     * Page of the latest enter or resume event.
     */
    @NotNull
    public static String lastEnterPage;


    /**
     * Page of the latest event with any other sub-action, such as leave or pause.
     */
    @NotNull
    public static String lastOtherPage;

    static {
        Lazy lazy;
        INSTANCE = new PageEventTracker();
        lazy = LazyKt.lazy(EventExecutorProvider.INSTANCE);
        executor = lazy;
        lastEnterPage = "LAUNCH";
        lastOtherPage = "LAUNCH";
        // PageEventMap keeps LinkedHashMap's default insertion order, which decides which entry
        // counts as eldest.
        pageNames = new PageEventMap();
    }

    public final void onEventConverted(@NotNull GeneratedMessageLite<?, ?> lite) {
        if (PatchProxy.applyVoidOneRefs(lite, this, PageEventTracker.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(lite, "event");
        PageEvent event = null;
        // Messages of other types leave all state unchanged.
        if (lite instanceof PageEvent) {
            event = (PageEvent) lite;
        }
        if (event != null) {
            // Trace from the start: ENTER A maps A to "LAUNCH", then RESUME B maps B to "A". Then
            // LEAVE B maps that event to "LAUNCH" and sets lastOtherPage to "B".
            if (event.getSubAction() != PageEvent.SubAction.PAGE_ENTER && event.getSubAction() != PageEvent.SubAction.PAGE_RESUME) {
                // The put happens before the field update so the stored value is the previous
                // page, not this event's own.
                pageNames.put(event, lastOtherPage);
                String page = event.getPage();
                Intrinsics.checkNotNullExpressionValue(page, "pageEvent.page");
                lastOtherPage = page;
            } else {
                pageNames.put(event, lastEnterPage);
                String page = event.getPage();
                Intrinsics.checkNotNullExpressionValue(page, "pageEvent.page");
                lastEnterPage = page;
            }
        }
    }

    public final ExecutorService getExecutor() {
        Object apply = PatchProxy.apply(this, PageEventTracker.class, "1");
        if (apply != PatchProxyResult.class) {
            return (ExecutorService) apply;
        }
        // The first call builds the executor; later calls return the same instance.
        return (ExecutorService) executor.getValue();
    }

    // Maps each sub-action to its case: 1, 2 enter a page, 3, 4 leave it.
    public static final class WhenMappings {
        /**
         * Indexed by ordinal; sub-actions not listed keep 0.
         */
        public static final int[] $SwitchMap$com$kwai$sdk$eve$proto$PageEvent$SubAction = new int[PageEvent.SubAction.values().length];

        static {
            $SwitchMap$com$kwai$sdk$eve$proto$PageEvent$SubAction[PageEvent.SubAction.PAGE_ENTER.ordinal()] = 1;
            $SwitchMap$com$kwai$sdk$eve$proto$PageEvent$SubAction[PageEvent.SubAction.PAGE_RESUME.ordinal()] = 2;
            $SwitchMap$com$kwai$sdk$eve$proto$PageEvent$SubAction[PageEvent.SubAction.PAGE_LEAVE.ordinal()] = 3;
            $SwitchMap$com$kwai$sdk$eve$proto$PageEvent$SubAction[PageEvent.SubAction.PAGE_PAUSE.ordinal()] = 4;
        }
    }

    // Keeps only the four most recent events.
    public static final class PageEventMap extends LinkedHashMap<PageEvent, String> {
        /**
         * Each collection view goes through a matching get* method to the LinkedHashMap
         * implementation, passing PatchProxy twice on the way.
         */
        @Override
        public final Set<Map.Entry<PageEvent, String>> entrySet() {
            Object apply = PatchProxy.apply(this, PageEventMap.class, "15");
            if (apply != PatchProxyResult.class) {
                return (Set) apply;
            }
            return getEntries();
        }

        public Set<Map.Entry<PageEvent, String>> getEntries() {
            Object apply = PatchProxy.apply(this, PageEventMap.class, "14");
            if (apply != PatchProxyResult.class) {
                return (Set) apply;
            }
            // super.entrySet reaches LinkedHashMap directly, so this does not loop back into the
            // final entrySet override.
            return super.entrySet();
        }

        public Set<PageEvent> getKeys() {
            Object apply = PatchProxy.apply(this, PageEventMap.class, "16");
            if (apply != PatchProxyResult.class) {
                return (Set) apply;
            }
            return super.keySet();
        }

        public int getSize() {
            Object apply = PatchProxy.apply(this, PageEventMap.class, "20");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).intValue();
            }
            return super.size();
        }

        public Collection<String> getValues() {
            Object apply = PatchProxy.apply(this, PageEventMap.class, "18");
            if (apply != PatchProxyResult.class) {
                return (Collection) apply;
            }
            return super.values();
        }

        @Override
        public final Set<PageEvent> keySet() {
            Object apply = PatchProxy.apply(this, PageEventMap.class, "17");
            if (apply != PatchProxyResult.class) {
                return (Set) apply;
            }
            return getKeys();
        }

        @Override
        public final Collection<String> values() {
            Object apply = PatchProxy.apply(this, PageEventMap.class, "19");
            if (apply != PatchProxyResult.class) {
                return (Collection) apply;
            }
            return getValues();
        }

        /**
         * The Object overloads check the type, then call the PageEvent or String overloads, which
         * call super. A key of another type answers false without a lookup.
         */
        @Override
        public final boolean containsKey(Object key) {
            Object apply = PatchProxy.applyOneRefs(key, this, PageEventMap.class, "7");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
            if (key instanceof PageEvent) {
                return containsKey((PageEvent) key);
            }
            return false;
        }

        @Override
        public final boolean containsValue(Object value) {
            Object apply = PatchProxy.applyOneRefs(value, this, PageEventMap.class, "9");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
            if (value instanceof String) {
                return containsValue((String) value);
            }
            return false;
        }

        public boolean containsKey(PageEvent pageEvent) {
            Object apply = PatchProxy.applyOneRefs(pageEvent, this, PageEventMap.class, "6");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
            // Keys are protobuf messages compared by content, so two equal events share one key.
            // Putting one again overwrites the value but keeps the original insertion position.
            return super.containsKey(pageEvent);
        }

        public boolean containsValue(String value) {
            Object apply = PatchProxy.applyOneRefs(value, this, PageEventMap.class, "8");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
            return super.containsValue(value);
        }

        @Override
        public final String get(Object key) {
            Object apply = PatchProxy.applyOneRefs(key, this, PageEventMap.class, "11");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            // A non-PageEvent key returns null, the same answer as an absent key.
            if (!(key instanceof PageEvent)) {
                return null;
            }
            return get((PageEvent) key);
        }

        public String get(PageEvent pageEvent) {
            Object apply = PatchProxy.applyOneRefs(pageEvent, this, PageEventMap.class, "10");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            return super.get(pageEvent);
        }

        @Override
        public final String remove(Object key) {
            Object apply = PatchProxy.applyOneRefs(key, this, PageEventMap.class, "3");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            // Removing a key of another type does nothing and returns null.
            if (!(key instanceof PageEvent)) {
                return null;
            }
            return remove((PageEvent) key);
        }

        public String remove(PageEvent pageEvent) {
            Object apply = PatchProxy.applyOneRefs(pageEvent, this, PageEventMap.class, "2");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            return super.remove(pageEvent);
        }

        @Override // java.util.LinkedHashMap
        public boolean removeEldestEntry(@NotNull Map.Entry entry) {
            Object apply = PatchProxy.applyOneRefs(entry, this, PageEventMap.class, "1");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
            Intrinsics.checkNotNullParameter(entry, "eldest");
            // size() here is this class's override, so it also passes PatchProxy. It returns true
            // once a put brings the map to five entries, which drops the oldest insertion and
            // leaves four.
            return size() > 4;
        }

        public String getOrDefault(PageEvent pageEvent, String defaultValue) {
            Object apply = PatchProxy.applyTwoRefs(pageEvent, defaultValue, this, PageEventMap.class, "12");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            return super.getOrDefault(pageEvent, defaultValue);
        }

        public boolean remove(PageEvent pageEvent, String value) {
            Object apply = PatchProxy.applyTwoRefs(pageEvent, value, this, PageEventMap.class, "4");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
            return super.remove(pageEvent, value);
        }

        @Override
        public final String getOrDefault(Object key, String defaultValue) {
            Object apply = PatchProxy.applyTwoRefs(key, defaultValue, this, PageEventMap.class, "13");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            // A key of another type yields defaultValue without a lookup.
            if (!(key instanceof PageEvent)) {
                return defaultValue;
            }
            return getOrDefault((PageEvent) key, defaultValue);
        }

        @Override
        public final boolean remove(Object key, Object value) {
            Object apply = PatchProxy.applyTwoRefs(key, value, this, PageEventMap.class, "5");
            if (apply != PatchProxyResult.class) {
                return ((Boolean) apply).booleanValue();
            }
            // Both key and value must have the map's types, or nothing is removed.
            if (!(key instanceof PageEvent)) {
                return false;
            }
            if (!(value instanceof String)) {
                return false;
            }
            return remove((PageEvent) key, (String) value);
        }

        @Override
        public final int size() {
            Object apply = PatchProxy.apply(this, PageEventMap.class, "21");
            // Same sentinel check as elsewhere, written as one expression.
            return apply != PatchProxyResult.class ? ((Number) apply).intValue() : getSize();
        }
    }
}
