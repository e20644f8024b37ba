/*
 * Holds process-wide page and dialog timing state as static fields of a class reached through one
 * shared instance. The state includes three lists of DialogRecord configs, several name lists that
 * filter pages, views and classes, sampling configs, and maps keyed by page key that hold
 * monitors, records, listeners, timers and weak references. Most queries call getAllPages, which
 * joins the global, info and temp lists in that order, and compare each record's page name from
 * RecordUtils.getPageName with the argument. Lookups that stop at the first match therefore let an
 * earlier list shadow a later one. removePageData clears one key from the per-key maps. No shown
 * method adds configs to the lists; the public fields are read at the moment each query runs.
 */
package briverix;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import page.timing.CalculateEvent;
import page.timing.DialogRecord;
import page.timing.ElapsedTimeTask;
import page.timing.ElementConfig;
import page.timing.PageRecord2;
import page.timing.ProbabilityConfig;
import page.timing.RecordUtils;

import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import logging.Log2;


import app.perf.dialog.DialogConfigItem2;
import app.perf.dialog.H5Config;
import app.perf.dialog.KrnConfig;
import app.perf.dialog.NetworkPathUtils;
import app.perf.dialog.PageConfig;
import app.perf.dialog.StrategyConfig;

import app.soltanor.PageTimer;

import pagekey.PageKeyUtils;

public final class BriveRixContext {

    /**
     * Each instance method reads and writes only static fields, so calls through this instance act
     * on the one shared state.
     */
    public static final BriveRixContext INSTANCE = new BriveRixContext();
    /**
     * Holds DialogRecord configs that getAllPages always places first. It is final but mutable;
     * the copy-on-write list lets it be iterated while other threads add to it.
     */
    public static final CopyOnWriteArrayList<DialogRecord> globalPages;
    /**
     * Holds DialogRecord configs that getAllPages places last, so they are matched only when no
     * global or info record has the same page name.
     */
    public static final CopyOnWriteArrayList<DialogRecord> tempPages;
    /**
     * Has no value until assigned, because the static block never sets it; getAllPages treats null
     * as an empty list.
     */
    public static List<DialogRecord> pageInfos;
    public static boolean debugMode;
    /**
     * Set in the static block to a fixed list of four fully qualified class names;
     * isScrollableView compares a view's exact class name against it.
     */
    public static List<String> swipeViewClasses;
    public static List<String> ignoredPages;
    public static List<String> whiteListClasses;
    public static List<ProbabilityConfig> probabilityConfigs;
    public static List<ProbabilityConfig> tempDialogs;
    public static List<String> blockedPages;
    public static List<String> excludedPages;
    public static List<String> jumpOutPages;
    public static List<String> ignoredUrls;
    public static List<String> ignoredNames;
    /**
     * Read only by hasDialogConfig; it starts empty, so that method returns false until the list
     * is replaced or filled.
     */
    public static List<ProbabilityConfig> dialogConfigList;
    public static boolean monitorEnabled;
    /**
     * Unlike the other config lists, this one is never set in the static block and stays null
     * until assigned; shouldMonitorDialog reads null as "no configs" and returns false.
     */
    public static List<ProbabilityConfig> dialogConfigs;
    /**
     * When true, isWhiteListClass returns true for any class name, listed or not, and even for
     * null.
     */
    public static boolean allowAll;
    public static final Map<String, Integer> pageIndexes;
    @NotNull
    public static final Gson gson;
    public static boolean initialized;
    public static boolean started;
    @Nullable
    public static String currentPageName;
    @NotNull
    public static final Map<String, PageRecord2> pageMonitors;
    @NotNull
    public static final Map<String, PageRecord2> pageRecords;
    @NotNull
    public static final Map<String, Long> pageDurations;
    @NotNull
    public static final Map<String, CopyOnWriteArrayList<CalculateEvent>> pageListeners;
    @NotNull
    public static final Map<String, TrackerCallback> pageInfoMap;
    @NotNull
    public static final List<TrackerCallback> pageInfoList;
    @NotNull
    public static final Map<String, PageTimer> pageTasks;
    @NotNull
    public static final Map<String, WeakReference<Object>> pageRefs;
    @NotNull
    public static final Map<String, WeakReference<Runnable>> pageRunnables;
    /**
     * Not set in the static block; shouldMonitorDialog needs it once dialogConfigs is non-empty.
     */
    public static MonitorConfig briveRixConfig;

    /**
     * Like the other getters here, this returns the live static map itself, so callers that change
     * the result change the shared state.
     */
    @NotNull
    public final Map<String, WeakReference<Object>> getPageRefs() {
        return BriveRixContext.pageRefs;
    }

    public final boolean isStarted() {
        return started;
    }

    @NotNull
    public final Map<String, CopyOnWriteArrayList<CalculateEvent>> getPageListeners() {
        return BriveRixContext.pageListeners;
    }

    @NotNull
    public final Map<String, WeakReference<Runnable>> getPageRunnables() {
        return BriveRixContext.pageRunnables;
    }

    @NotNull
    public final Map<String, PageRecord2> getPageRecords() {
        return BriveRixContext.pageRecords;
    }

    @NotNull
    public final Map<String, PageTimer> getPageTasks() {
        return BriveRixContext.pageTasks;
    }

    @NotNull
    public final Gson getGson() {
        return BriveRixContext.gson;
    }

    @NotNull
    public final List<TrackerCallback> getPageInfoList() {
        return BriveRixContext.pageInfoList;
    }

    @NotNull
    public final Map<String, TrackerCallback> getPageInfoMap() {
        return BriveRixContext.pageInfoMap;
    }

    @NotNull
    public final Map<String, Long> getPageDurations() {
        return BriveRixContext.pageDurations;
    }

    @Nullable
    public final String getCurrentPageName() {
        return BriveRixContext.currentPageName;
    }

    @NotNull
    public final Map<String, PageRecord2> getPageMonitors() {
        return BriveRixContext.pageMonitors;
    }

    /**
     * Builds a new list on every call by joining globalPages, then pageInfos (or an empty list
     * when it is null), then tempPages. For example, with global [A], infos [B] and temp [A'], the
     * result is [A, B, A'], so a search by A's page name finds A before A'.
     */
    @NotNull
    public final List<DialogRecord> getAllPages() {
        return CollectionsKt.plus(
                CollectionsKt.plus(BriveRixContext.globalPages,
                        BriveRixContext.pageInfos != null ? pageInfos : CollectionsKt.<DialogRecord>emptyList()), BriveRixContext.tempPages);
    }

    /**
     * Keeps each non-null record whose PageConfig has a non-empty krn dialog config list, in
     * getAllPages order; records with a null PageConfig, a null list or an empty list are dropped.
     */
    @NotNull
    public final List<DialogRecord> getPagesWithElements() {
        final List<DialogRecord> allPages = this.getAllPages();
        final List<DialogRecord> destination = new ArrayList<>();
        for (final DialogRecord config : allPages) {
            boolean b = false;
            if (config != null) {
                final PageConfig pageConfig = config.getPageConfig();
                if (pageConfig != null) {
                    final Collection<?> krnDialogConfig = pageConfig.getKrnDialogConfig();
                    if (krnDialogConfig != null && !krnDialogConfig.isEmpty()) {
                        b = true;
                    }
                }
            }
            if (!b) {
                continue;
            }
            destination.add(config);
        }
        return destination;
    }

    /**
     * Looks only at the first record whose page name matches. It is true only when that record's
     * dynamicType is 0, and false when no record matches.
     */
    public final boolean isStaticPage(@NotNull final String pageName) {
        Intrinsics.checkNotNullParameter((Object)pageName, "pageName");
        final Iterable allPages = this.getAllPages();
        final Iterator iterator = allPages.iterator();
        Object match;
        while (true) {
            final boolean hasNext = iterator.hasNext();
            match = null;
            if (!hasNext) {
                break;
            }
            final Object element = iterator.next();
            final DialogRecord it = (DialogRecord)element;
            Intrinsics.checkNotNullExpressionValue((Object)it, "it");
            if (Intrinsics.areEqual((Object)RecordUtils.getPageName(it), (Object)pageName)) {
                match = element;
                break;
            }
        }
        final DialogRecord dialogRecord = (DialogRecord)match;
        return dialogRecord != null && dialogRecord.dynamicType == 0;
    }

    /**
     * True when some record matches and the first match's dynamicType is not 0. For example, a
     * first match with dynamicType 1 gives true, and an unknown name gives false because
     * containsPage fails.
     */
    public final boolean isDynamicPage(@NotNull final String pageName) {
        return containsPage(pageName) && !isStaticPage(pageName);
    }

    /**
     * Plain membership test in excludedPages; a null name is true only if the list itself holds a
     * null entry.
     */
    public final boolean isFinishDrawCheckSkipped(@Nullable final String pageName) {
        return BriveRixContext.excludedPages.contains(pageName);
    }

    /**
     * A null name returns false without scanning. Otherwise the result is true as soon as any
     * record's page name equals it.
     */
    public final boolean containsPage(@Nullable final String pageName) {
        if (pageName != null) {
            final Iterable allPages = this.getAllPages();
            final Iterator iterator = allPages.iterator();
            Object match;
            while (true) {
                final boolean hasNext = iterator.hasNext();
                match = null;
                if (!hasNext) {
                    break;
                }
                final Object element = iterator.next();
                final DialogRecord it = (DialogRecord)element;
                Intrinsics.checkNotNullExpressionValue((Object)it, "it");
                if (!Intrinsics.areEqual((Object)RecordUtils.getPageName(it), (Object)pageName)) {
                    continue;
                }
                match = element;
                break;
            }
            if (match != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans dialogConfigList for any entry whose page name equals the argument; an empty list
     * gives false.
     */
    public final boolean hasDialogConfig(@NotNull final String pageName) {
        Intrinsics.checkNotNullParameter((Object)pageName, "pageName");
        final List<ProbabilityConfig> dialogConfigList = BriveRixContext.dialogConfigList;
        if (!(dialogConfigList instanceof Collection) || !dialogConfigList.isEmpty()) {
            final Iterator<ProbabilityConfig> iterator = dialogConfigList.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual((Object)iterator.next().getPageName(), (Object)pageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks the initType field, not getType, of the first matching record's ElapsedTimeTask. A
     * missing record or task counts as false.
     */
    public final boolean isInitTypeOne(@NotNull final String pageName) {
        Intrinsics.checkNotNullParameter((Object)pageName, "pageName");
        final Iterable allPages = this.getAllPages();
        final Iterator iterator = allPages.iterator();
        Object match;
        while (true) {
            final boolean hasNext = iterator.hasNext();
            match = null;
            if (!hasNext) {
                break;
            }
            final Object element = iterator.next();
            final DialogRecord it = (DialogRecord)element;
            Intrinsics.checkNotNullExpressionValue((Object)it, "it");
            if (Intrinsics.areEqual((Object)RecordUtils.getPageName(it), (Object)pageName)) {
                match = element;
                break;
            }
        }
        // The labelled block leaves b4 true only when the record and its task exist and initType
        // is 1, and b simply copies it.
        final DialogRecord dialogRecord = (DialogRecord)match;
        boolean b = false;
        boolean b4 = false;
        Label_0129: {
            if (dialogRecord != null) {
                final ElapsedTimeTask elapsedTimeTask = dialogRecord.getElapsedTimeTask();
                if (elapsedTimeTask != null && elapsedTimeTask.initType == 1) {
                    b4 = true;
                    break Label_0129;
                }
            }
            b4 = false;
        }
        if (b4) {
            b = true;
        }
        return b;
    }

    /**
     * Uses the first matching record only. True when its ElapsedTimeTask exists and getType()
     * returns 0; a missing record, a missing task or any other type gives false.
     */
    public final boolean isPageTypeZero(@NotNull final String pageName) {
        Intrinsics.checkNotNullParameter((Object)pageName, "pageName");
        final Iterable allPages = this.getAllPages();
        final Iterator iterator = allPages.iterator();
        Object match;
        while (true) {
            final boolean hasNext = iterator.hasNext();
            match = null;
            if (!hasNext) {
                break;
            }
            final Object element = iterator.next();
            final DialogRecord it = (DialogRecord)element;
            Intrinsics.checkNotNullExpressionValue((Object)it, "it");
            if (Intrinsics.areEqual((Object)RecordUtils.getPageName(it), (Object)pageName)) {
                match = element;
                break;
            }
        }
        final DialogRecord dialogRecord = (DialogRecord)match;
        boolean b2 = false;
        Label_0128: {
            if (dialogRecord != null) {
                final ElapsedTimeTask elapsedTimeTask = dialogRecord.getElapsedTimeTask();
                if (elapsedTimeTask != null && elapsedTimeTask.getType() == 0) {
                    b2 = true;
                    break Label_0128;
                }
            }
            b2 = false;
        }
        return b2;
    }

    /**
     * Same first-match lookup as isPageTypeZero but tests getType() == 2, so a page cannot satisfy
     * both.
     */
    public final boolean isPageTypeTwo(@NotNull final String pageName) {
        Intrinsics.checkNotNullParameter((Object)pageName, "pageName");
        final Iterable allPages = this.getAllPages();
        final Iterator iterator = allPages.iterator();
        Object match;
        while (true) {
            final boolean hasNext = iterator.hasNext();
            match = null;
            if (!hasNext) {
                break;
            }
            final Object element = iterator.next();
            final DialogRecord it = (DialogRecord)element;
            Intrinsics.checkNotNullExpressionValue((Object)it, "it");
            if (Intrinsics.areEqual((Object)RecordUtils.getPageName(it), (Object)pageName)) {
                match = element;
                break;
            }
        }
        final DialogRecord dialogRecord = (DialogRecord)match;
        boolean b = false;
        Label_0129: {
            if (dialogRecord != null) {
                final ElapsedTimeTask elapsedTimeTask = dialogRecord.getElapsedTimeTask();
                if (elapsedTimeTask != null && elapsedTimeTask.getType() == 2) {
                    b = true;
                    break Label_0129;
                }
            }
            b = false;
        }
        return b;
    }

    /**
     * Removes the key from the listener, info, monitor, task, ref, record and runnable maps. A
     * removed PageTimer is stopped so it does not keep running after its entry is gone.
     * pageDurations, pageIndexes and pageInfoList are left unchanged. An absent key is a no-op for
     * each map.
     */
    public final void removePageData(@NotNull final String key) {
        Intrinsics.checkNotNullParameter((Object)key, "pageKey");
        BriveRixContext.pageListeners.remove(key);
        BriveRixContext.pageInfoMap.remove(key);
        BriveRixContext.pageMonitors.remove(key);
        // Uses the value returned by remove to get the timer; a key with no timer returns null and
        // skips stop.
        final PageTimer pageTimer = BriveRixContext.pageTasks.remove(key);
        if (pageTimer != null) {
            pageTimer.stop();
        }
        BriveRixContext.pageRefs.remove(key);
        BriveRixContext.pageRecords.remove(key);
        BriveRixContext.pageRunnables.remove(key);
    }

    /**
     * Collects every PageConfig of every record with this page name, keeps those whose KrnConfig
     * list is non-null, and flattens the lists into one new mutable list. An unknown page gives an
     * empty list.
     */
    @NotNull
    public final List<KrnConfig> getPageSections(@NotNull final String pageName) {
        Intrinsics.checkNotNullParameter((Object)pageName, "pageName");
        final List<PageConfig> pageElements = this.getPageElements(pageName);
        final Collection<PageConfig> destination = new ArrayList<>();
        for (final PageConfig element : pageElements) {
            if (element.getKrnConfig() != null) {
                destination.add(element);
            }
        }
        final Collection<List<KrnConfig>> destination2 = new ArrayList<>();
        final Iterator<PageConfig> iterator2 = destination.iterator();
        while (iterator2.hasNext()) {
            final List<KrnConfig> krnConfig = iterator2.next().getKrnConfig();
            if (krnConfig != null) {
                destination2.add(krnConfig);
            }
        }
        return CollectionsKt.toMutableList(CollectionsKt.flatten(destination2));
    }

    /**
     * Unlike the single-record lookups, this keeps all matching records in getAllPages order and
     * then drops those with no PageConfig. The pageName parameter is not null-checked; a null name
     * matches only records whose page name is also null.
     */
    public final List<PageConfig> getPageElements(final String pageName) {
        final Iterable allPages = this.getAllPages();
        final Collection destination = new ArrayList();
        for (final Object element : allPages) {
            final DialogRecord it = (DialogRecord)element;
            Intrinsics.checkNotNullExpressionValue((Object)it, "it");
            if (!Intrinsics.areEqual((Object)RecordUtils.getPageName(it), (Object)pageName)) {
                continue;
            }
            destination.add(element);
        }
        final Iterable<DialogRecord> iterable = (Iterable<DialogRecord>)destination;
        final ArrayList<PageConfig> destination2 = new ArrayList<>();
        for (final DialogRecord dialogRecord : iterable) {
            final PageConfig pageConfig = dialogRecord.getPageConfig();
            if (pageConfig != null) {
                destination2.add(pageConfig);
            }
        }
        return destination2;
    }

    /**
     * Same pattern as getPageSections, but gathers and flattens the H5 config lists of all
     * matching pages into a new mutable list.
     */
    @NotNull
    public final List<H5Config> getDialogPageConfigs(@NotNull final String pageName) {
        Intrinsics.checkNotNullParameter((Object)pageName, "pageName");
        final List<PageConfig> pageElements = this.getPageElements(pageName);
        final ArrayList<PageConfig> destination = new ArrayList<>();
        for (final PageConfig element : pageElements) {
            if (element.getH5Config() != null) {
                destination.add(element);
            }
        }
        final Collection<List<H5Config>> destination2 = new ArrayList<>();
        for (final PageConfig pageConfig : destination) {
            final List<H5Config> h5Config = pageConfig.getH5Config();
            if (h5Config != null) {
                destination2.add(h5Config);
            }
        }
        return CollectionsKt.toMutableList(CollectionsKt.flatten(destination2));
    }

    /**
     * Same pattern again for the kw app config lists; the element type is Object, so callers must
     * cast.
     */
    @NotNull
    public final List<Object> getPageExtras(@NotNull final String pageName) {
        Intrinsics.checkNotNullParameter((Object)pageName, "pageName");
        final List<PageConfig> pageElements = this.getPageElements(pageName);
        final Collection<PageConfig> destination = new ArrayList<>();
        for (final PageConfig element : pageElements) {
            if (element.getKwAppConfig() != null) {
                destination.add(element);
            }
        }
        final Collection<List<Object>> destination2 = new ArrayList<>();
        final Iterator<PageConfig> iterator2 = destination.iterator();
        while (iterator2.hasNext()) {
            final List<Object> kwAppConfig = iterator2.next().getKwAppConfig();
            if (kwAppConfig != null) {
                destination2.add(kwAppConfig);
            }
        }
        return CollectionsKt.toMutableList(CollectionsKt.flatten(destination2));
    }

    /**
     * Gathers the element name lists from the ElementConfig of every matching record; records
     * without an ElementConfig or without names add nothing.
     */
    @NotNull
    public final List<String> getPageTags(@NotNull final String pageName) {
        Intrinsics.checkNotNullParameter((Object)pageName, "pageName");
        final Iterable allPages = this.getAllPages();
        final Collection destination = (Collection)new ArrayList();
        for (final Object element : allPages) {
            final DialogRecord it = (DialogRecord)element;
            Intrinsics.checkNotNullExpressionValue((Object)it, "it");
            if (!Intrinsics.areEqual((Object)RecordUtils.getPageName(it), (Object)pageName)) {
                continue;
            }
            destination.add(element);
        }
        final Iterable<DialogRecord> list = (Iterable<DialogRecord>)destination;
        final Collection<List<String>> destination2 = new ArrayList<>();
        for (final DialogRecord dialogRecord : list) {
            final ElementConfig elementConfig = dialogRecord.getElementConfig();
            List<String> list2;
            if (elementConfig != null) {
                list2 = elementConfig.getElementNames();
            }
            else {
                list2 = null;
            }
            if (list2 != null) {
                destination2.add(list2);
            }
        }
        // Returns the flattened list directly, without the mutable copy the sibling methods make.
        return CollectionsKt.flatten(destination2);
    }

    /**
     * Returns the score of the first matching record, or 0.0f when no record matches; a page whose
     * score is 0 cannot be told apart from an unknown page.
     */
    public final float getPageHeight(@NotNull final String pageName) {
        Intrinsics.checkNotNullParameter((Object)pageName, "pageName");
        final Iterable allPages = this.getAllPages();
        final Iterator iterator = allPages.iterator();
        Object match;
        while (true) {
            final boolean hasNext = iterator.hasNext();
            match = null;
            if (!hasNext) {
                break;
            }
            final Object element = iterator.next();
            final DialogRecord it = (DialogRecord)element;
            Intrinsics.checkNotNullExpressionValue((Object)it, "it");
            if (Intrinsics.areEqual((Object)RecordUtils.getPageName(it), (Object)pageName)) {
                match = element;
                break;
            }
        }
        final DialogRecord dialogRecord = (DialogRecord)match;
        float score;
        if (dialogRecord != null) {
            score = dialogRecord.getScore();
        }
        else {
            score = 0.0f;
        }
        return score;
    }

    /**
     * Decides sampling by drawing a double in [0, 1) and comparing it with a configured
     * probability. For example, probability 0.3 gives true for about 30% of calls, 0 never does,
     * and 1.0 or more always does. A null page name always gives false.
     */
    public final boolean isSampledIn(@Nullable final String pageName) {
        boolean b = false;
        if (pageName != null) {
            ProbabilityConfig probabilityConfig = null;
            for (final ProbabilityConfig it : BriveRixContext.probabilityConfigs) {
                if (Intrinsics.areEqual((Object)it.getPageName(), (Object)pageName)) {
                    probabilityConfig = it;
                    break;
                }
            }
            if (probabilityConfig != null) {
                // The page's own entry decides alone, even when its probability is 0, so the
                // default entry is never consulted for a page that has an entry.
                return Random.Default.nextDouble() < probabilityConfig.getProbability();
            }
            // no entry for this page: fall back to the "default" entry
            ProbabilityConfig probabilityConfig2 = null;
            for (final ProbabilityConfig it2 : BriveRixContext.probabilityConfigs) {
                if (Intrinsics.areEqual((Object)it2.getPageName(), (Object)"default")) {
                    probabilityConfig2 = it2;
                    break;
                }
            }
            if (probabilityConfig2 != null && Random.Default.nextDouble() < probabilityConfig2.getProbability()) {
                b = true;
            }
            return b;
        }
        return b;
    }

    /**
     * First keeps records whose PageConfig has a KrnConfig with a url exactly equal to patternUrl.
     * It then returns the first monitor entry whose pageName equals one of those records' page
     * names, or null if none does.
     */
    @Nullable
    public final Map.Entry<String, PageRecord2> findPageByPattern(@NotNull final String patternUrl) {
        Intrinsics.checkNotNullParameter((Object)patternUrl, "patternUrl");
        final List<DialogRecord> allPages = this.getAllPages();
        final Collection<DialogRecord> destination = new ArrayList<>();
        for (final DialogRecord element : allPages) {
            final PageConfig pageConfig = element.getPageConfig();
            KrnConfig krnConfig = null;
            if (pageConfig != null) {
                final List<KrnConfig> krnConfigs = pageConfig.getKrnConfig();
                if (krnConfigs != null) {
                    for (final KrnConfig it : krnConfigs) {
                        if (Intrinsics.areEqual((Object)it.getUrl(), (Object)patternUrl)) {
                            krnConfig = it;
                            break;
                        }
                    }
                }
            }
            if (krnConfig != null) {
                destination.add(element);
            }
        }
        // The outer loop runs over a ConcurrentHashMap, whose iteration order is not defined. When
        // several monitors match, which entry is returned is not fixed.
        for (final Map.Entry<String, PageRecord2> entry : BriveRixContext.pageMonitors.entrySet()) {
            for (final DialogRecord it2 : destination) {
                final PageRecord2 generalOptions = entry.getValue();
                Intrinsics.checkNotNullExpressionValue((Object)it2, "it");
                if (Intrinsics.areEqual((Object)generalOptions.pageName, (Object)RecordUtils.getPageName(it2))) {
                    return entry;
                }
            }
        }
        return null;
    }

    @Nullable
    public final Map.Entry<String, PageRecord2> findPageByUrl(@NotNull final String url) {
        Intrinsics.checkNotNullParameter((Object)url, "url");
        // Any throwable raised while matching is logged and gives null instead of propagating.
        try {
            // getEncodedPath drops the scheme, host, query and fragment. For example, a url ending
            // in /feed/list?x=1 yields /feed/list, and only exact string equality with a
            // configured path counts.
            final String encodedPath = Uri.parse(url).getEncodedPath();
            // pages whose own network paths contain the url path
            final List<DialogRecord> allPages = this.getAllPages();
            final Collection<DialogRecord> destination = new ArrayList<>();
            for (final DialogRecord record : allPages) {
                final ElapsedTimeTask elapsedTimeTask = record.getElapsedTimeTask();
                if (elapsedTimeTask == null) {
                    continue;
                }
                final String network = elapsedTimeTask.network;
                String matchedPath = null;
                for (final String path : NetworkPathUtils.getNetworkPaths(network)) {
                    if (Intrinsics.areEqual((Object)path, (Object)encodedPath)) {
                        matchedPath = path;
                        break;
                    }
                }
                if (matchedPath != null) {
                    destination.add(record);
                }
            }
            // The record list is built again here for the second pass rather than reused from the
            // first.
            final List<DialogRecord> allPages2 = this.getAllPages();
            final Collection<DialogRecord> destination2 = new ArrayList<>();
            for (final DialogRecord it : allPages2) {
                final PageConfig pageConfig = it.getPageConfig();
                if (pageConfig != null) {
                    final List<DialogConfigItem2> dialogConfig = pageConfig.getDialogConfig();
                    if (dialogConfig != null && !dialogConfig.isEmpty()) {
                        destination2.add(it);
                    }
                }
            }
            // pages with a dialog whose strategy network paths contain the url path
            final Collection<DialogRecord> destination3 = new ArrayList<>();
            for (final DialogRecord element2 : destination2) {
                final PageConfig pageConfig = element2.getPageConfig();
                final List<DialogConfigItem2> dialogConfig2 = pageConfig != null ? pageConfig.getDialogConfig() : null;
                List<DialogConfigItem2> list2;
                if (dialogConfig2 != null) {
                    final List<DialogConfigItem2> destination4 = new ArrayList<>();
                    for (final DialogConfigItem2 strategy : dialogConfig2) {
                        final StrategyConfig strategyConfig = strategy.getStrategy();
                        if (strategyConfig == null) {
                            continue;
                        }
                        final String network2 = strategyConfig.network.api;
                        String next3 = null;
                        for (final String path : NetworkPathUtils.getNetworkPaths(network2)) {
                            if (Intrinsics.areEqual((Object)path, (Object)encodedPath)) {
                                next3 = path;
                                break;
                            }
                        }
                        if (next3 != null) {
                            destination4.add(strategy);
                        }
                    }
                    list2 = destination4;
                }
                else {
                    list2 = null;
                }
                final List<DialogConfigItem2> list3 = list2;
                // A record qualifies when at least one of its dialog strategies has a network api
                // path equal to the url path; b ^ true is simply !b.
                final boolean b = list3 == null || list3.isEmpty();
                if (b ^ true) {
                    destination3.add(element2);
                }
            }

            // Direct network matches come before dialog-strategy matches, so within one monitor
            // entry a direct match is found first. A record in both lists appears twice, which
            // does not change the result.
            final List<DialogRecord> plus = CollectionsKt.plus(destination, destination3);
            for (final Map.Entry<String, PageRecord2> entry : BriveRixContext.pageMonitors.entrySet()) {
                for (final DialogRecord dialogRecord : plus) {
                    final String pageName = entry.getValue().pageName;
                    Intrinsics.checkNotNullExpressionValue((Object)dialogRecord, "it");
                    if (Intrinsics.areEqual((Object)pageName, (Object)RecordUtils.getPageName(dialogRecord))) {
                        Log2.debug("BriveRixContext", "find page url path -> " + encodedPath);
                        return entry;
                    }
                }
            }
            return null;
        }
        catch (Throwable t) {
            Log2.error("BriveRixContext", ExceptionsKt.stackTraceToString(t));
            return null;
        }
    }

    /**
     * A RecyclerView or any subclass of it matches by type, while the listed classes match only by
     * exact class name. For a null view the lookup value is a Boolean, which equals no entry in
     * the string list, so the result is false.
     */
    public final boolean isScrollableView(@Nullable final View view) {
        final Object o = (view != null) ? view.getClass().getName() : Boolean.valueOf(true);
        return view instanceof RecyclerView || CollectionsKt.contains(BriveRixContext.swipeViewClasses, o);
    }

    /**
     * Exact, case-sensitive match against ignoredPages; an empty list always gives false.
     */
    public final boolean isIgnoredPage(@NotNull final String pageName) {
        Intrinsics.checkNotNullParameter((Object)pageName, "pageName");
        final Iterator<String> iterator = BriveRixContext.ignoredPages.iterator();
        Object match;
        while (true) {
            if (iterator.hasNext()) {
                match = iterator.next();
                final String name = (String)match;
                if (Intrinsics.areEqual((Object)name, (Object)pageName)) {
                    break;
                }
                continue;
            }
            else {
                match = null;
                break;
            }
        }
        return match != null;
    }

    /**
     * Gets a class tag for the object from PageKeyUtils and looks for it in ignoredNames. When the
     * tag is null the result is false without a scan.
     */
    public final boolean isIgnoredView(@Nullable final Object o) {
        final String classTag = PageKeyUtils.getClassTag(o);
        boolean ignored = false;
        if (classTag != null) {
            Object match = null;
            for (final String name : BriveRixContext.ignoredNames) {
                if (Intrinsics.areEqual((Object)name, (Object)classTag)) {
                    match = name;
                    break;
                }
            }
            if (match != null) {
                ignored = true;
            }
            return ignored;
        }
        return ignored;
    }

    /**
     * True when the name is listed, or when allowAll is set. For example, with allowAll true, an
     * unlisted or null name still returns true.
     */
    public final boolean isWhiteListClass(@Nullable String className) {
        if (className != null) {
            Object match = null;
            for (final String listed : BriveRixContext.whiteListClasses) {
                if (Intrinsics.areEqual((Object)listed, (Object)className)) {
                    match = listed;
                    break;
                }
            }
            if (match != null) {
                return true;
            }
        }
        if (!BriveRixContext.allowAll) {
            return false;
        }
        return true;
    }

    /**
     * Exact match against blockedPages. A null name matches only a null entry, because
     * Intrinsics.areEqual treats two nulls as equal.
     */
    public final boolean isBlockedPage(@Nullable final String pageName) {
        final Iterator<String> iterator = BriveRixContext.blockedPages.iterator();
        Object match;
        while (true) {
            if (iterator.hasNext()) {
                match = iterator.next();
                final String name = (String)match;
                if (Intrinsics.areEqual((Object)name, (Object)pageName)) {
                    break;
                }
                continue;
            }
            else {
                match = null;
                break;
            }
        }
        return match != null;
    }

    /**
     * Returns false when monitoring is off or dialogConfigs is null or empty. It also returns
     * false when the configured pageFilter returns true for the page object; a missing filter or a
     * null answer counts as not filtered. Past these checks it returns true only when no dialog
     * config has a page name equal to s.
     */
    public final boolean shouldMonitorDialog(@NotNull final Object pageObj, @Nullable final String s) {
        Intrinsics.checkNotNullParameter(pageObj, "pageObj");
        if (!BriveRixContext.monitorEnabled) {
            return false;
        }
        final List<ProbabilityConfig> dialogConfigs = BriveRixContext.dialogConfigs;
        if (dialogConfigs != null && dialogConfigs.isEmpty() ^ true) {
            final MonitorConfig briveRixConfig = BriveRixContext.briveRixConfig;
            // Requires briveRixConfig to be assigned before the first call with a non-empty
            // dialogConfigs. Otherwise this throws UninitializedPropertyAccessException.
            if (briveRixConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("briveRixConfig");
            }
            final Function1<Object, Boolean> pageFilter = briveRixConfig.pageFilter;
            Boolean b2;
            boolean filtered;
            if (pageFilter != null && (b2 = pageFilter.invoke(pageObj)) != null) {
                filtered = b2;
            }
            else {
                filtered = false;
            }
            if (filtered) {
                return false;
            }
            final List<ProbabilityConfig> dialogConfigs2 = BriveRixContext.dialogConfigs;
            Object next = null;
            if (dialogConfigs2 != null) {
                for (final ProbabilityConfig probabilityConfig : dialogConfigs2) {
                    // Comparison uses Intrinsics.areEqual, so a null s matches a config whose page
                    // name is null.
                    if (Intrinsics.areEqual((Object)probabilityConfig.getPageName(), (Object)s)) {
                        next = probabilityConfig;
                        break;
                    }
                }
            }
            if (next == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Pools the dialog config items of every record with this page name and a non-null dialog
     * config list, in getAllPages order. It then takes the first item whose dialogId matches. The
     * result is true only when that item's strategy exists and has type 0.
     */
    public final boolean isDialogShowable(@NotNull final String pageName, @NotNull final String dialogId) {
        Intrinsics.checkNotNullParameter((Object)pageName, "pageName");
        Intrinsics.checkNotNullParameter((Object)dialogId, "dialogId");
        final List<DialogRecord> allPages = this.getAllPages();
        final Collection<DialogRecord> destination = new ArrayList<>();
        for (final DialogRecord it : allPages) {
            Intrinsics.checkNotNullExpressionValue((Object)it, "config");
            boolean b = false;
            if (Intrinsics.areEqual((Object)RecordUtils.getPageName(it), (Object)pageName) && it.getPageConfig() != null) {
                final PageConfig pageConfig = it.getPageConfig();
                Intrinsics.checkNotNull((Object)pageConfig);
                if (pageConfig.getDialogConfig() != null) {
                    b = true;
                }
            }
            if (!b) {
                continue;
            }
            destination.add(it);
        }
        final Collection<DialogConfigItem2> list2 = new ArrayList<>();
        for (final DialogRecord dialogRecord : destination) {
            final PageConfig pageConfig2 = dialogRecord.getPageConfig();
            final List<DialogConfigItem2> dialogConfig = pageConfig2 != null ? pageConfig2.getDialogConfig() : null;
            // Cannot fail here, because the first loop kept only records whose PageConfig and
            // dialog config list are non-null.
            Intrinsics.checkNotNull((Object)dialogConfig);
            CollectionsKt.addAll(list2, dialogConfig);
        }
        DialogConfigItem2 dialogConfigItem3 = null;
        // If the same dialogId appears under several records, only the first one found decides the
        // result, even if a later one has a different strategy type.
        for (final DialogConfigItem2 dialogConfigItem2 : list2) {
            if (Intrinsics.areEqual((Object)dialogConfigItem2.getDialogId(), (Object)dialogId)) {
                dialogConfigItem3 = dialogConfigItem2;
                break;
            }
        }
        if (dialogConfigItem3 != null) {
            final StrategyConfig strategy = dialogConfigItem3.getStrategy();
            if (strategy != null && strategy.getType() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same pooling and first-match lookup as isDialogShowable, but true only for strategy type 2.
     * For the same page and dialog, at most one of the two methods returns true.
     */
    public final boolean isDialogTypeTwo(@NotNull final String pageName, @NotNull final String dialogId) {
        Intrinsics.checkNotNullParameter((Object)pageName, "pageName");
        Intrinsics.checkNotNullParameter((Object)dialogId, "dialogId");
        final List<DialogRecord> allPages = this.getAllPages();
        final Collection<DialogRecord> destination = new ArrayList<>();
        for (final DialogRecord it : allPages) {
            Intrinsics.checkNotNullExpressionValue((Object)it, "config");
            boolean b = false;
            if (Intrinsics.areEqual((Object)RecordUtils.getPageName(it), (Object)pageName) && it.getPageConfig() != null) {
                final PageConfig pageConfig = it.getPageConfig();
                Intrinsics.checkNotNull((Object)pageConfig);
                if (pageConfig.getDialogConfig() != null) {
                    b = true;
                }
            }
            if (!b) {
                continue;
            }
            destination.add(it);
        }
        final Collection<DialogConfigItem2> list2 = new ArrayList<>();
        for (final DialogRecord dialogRecord : destination) {
            final PageConfig pageConfig2 = dialogRecord.getPageConfig();
            final List<DialogConfigItem2> dialogConfig = pageConfig2 != null ? pageConfig2.getDialogConfig() : null;
            Intrinsics.checkNotNull((Object)dialogConfig);
            CollectionsKt.addAll(list2, dialogConfig);
        }
        DialogConfigItem2 dialogConfigItem3 = null;
        for (final DialogConfigItem2 dialogConfigItem2 : list2) {
            if (Intrinsics.areEqual((Object)dialogConfigItem2.getDialogId(), (Object)dialogId)) {
                dialogConfigItem3 = dialogConfigItem2;
                break;
            }
        }
        if (dialogConfigItem3 != null) {
            final StrategyConfig strategy = dialogConfigItem3.getStrategy();
            if (strategy != null && strategy.getType() == 2) {
                return true;
            }
        }
        return false;
    }

    static {
        // Creates the lists and maps before any method runs. pageInfos, dialogConfigs and
        // briveRixConfig are left null here, so code that reads them has to handle null or wait
        // until they are assigned.
        tempPages = new CopyOnWriteArrayList<DialogRecord>();
        globalPages = new CopyOnWriteArrayList<DialogRecord>();
        BriveRixContext.swipeViewClasses = CollectionsKt.listOf(new String[] { "com.velbeno.gifshow.widget.SwipeLayout", "com.velbeno.gifshow.message.widget.MsgSwipeLayout", "android.widget.ScrollView", "androidx.core.widget.NestedScrollView" });
        BriveRixContext.ignoredPages = new ArrayList<String>();
        BriveRixContext.whiteListClasses = new ArrayList<String>();
        BriveRixContext.probabilityConfigs = new ArrayList<ProbabilityConfig>();
        BriveRixContext.tempDialogs = new ArrayList<ProbabilityConfig>();
        BriveRixContext.blockedPages = new ArrayList<String>();
        BriveRixContext.excludedPages = new ArrayList<String>();
        BriveRixContext.jumpOutPages = new ArrayList<String>();
        BriveRixContext.ignoredUrls = new ArrayList<String>();
        BriveRixContext.ignoredNames = new ArrayList<String>();
        BriveRixContext.dialogConfigList = new ArrayList<ProbabilityConfig>();
        pageIndexes = new ConcurrentHashMap<String, Integer>();
        gson = new Gson();
        // Starts as an empty string rather than null, so getCurrentPageName returns non-null until
        // something assigns null.
        BriveRixContext.currentPageName = "";
        // These per-key maps are ConcurrentHashMaps, so neither keys nor values may be null and
        // they can be updated from several threads.
        pageMonitors = new ConcurrentHashMap<String, PageRecord2>();
        pageRecords = new ConcurrentHashMap<String, PageRecord2>();
        pageDurations = new LinkedHashMap<String, Long>();
        pageListeners = new ConcurrentHashMap<String, CopyOnWriteArrayList<CalculateEvent>>();
        pageInfoMap = new ConcurrentHashMap<String, TrackerCallback>();
        pageInfoList = new CopyOnWriteArrayList<TrackerCallback>();
        pageTasks = new ConcurrentHashMap<String, PageTimer>();
        pageRefs = new ConcurrentHashMap<String, WeakReference<Object>>();
        pageRunnables = new ConcurrentHashMap<String, WeakReference<Runnable>>();
    }
}
