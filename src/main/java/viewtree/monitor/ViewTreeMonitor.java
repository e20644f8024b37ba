/*
 * Records view-detach events, grouped by a token the subclass supplies, and dumps them as indented
 * text. onViewDetach asks the registered RootMatchers whether they accept the view root, but only
 * once per new token, and caches the answer. Detaches under an accepted root are added to a
 * per-token record kept in a three-entry LRU cache. dumpDetachInfo renders one token's records:
 * views that are still alive and parentless are printed as subtrees, each record is consumed as
 * its view is printed, and any leftover records follow. Cache access and dumping synchronize on
 * tokenCache.
 */
package viewtree.monitor;

import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;

import app.monitor.ViewDumper;
import app.viewtree.monitor.ViewDetachRecord;
import logging.Log2;
import matcher.RootMatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public abstract class ViewTreeMonitor {

    @NotNull
    public static final Companion companion = new Companion();

    /**
     * A subclass returns this when no grouping token exists; onViewDetach then ignores the detach.
     */
    public static final long INVALID_TOKEN = -1;

    @NotNull
    public final String monitorName;

    /**
     * lastToken and hasMatchingListener act as a one-entry memo of the matcher result for the
     * current token.
     */
    public long lastToken;

    public boolean hasMatchingListener;

    @NotNull
    public final LruCache<Object, app.viewtree.monitor.ViewTreeMonitor> tokenCache;

    @NotNull
    public final ArrayList<RootMatcher> listeners;

    public ViewTreeMonitor(@NotNull String name) {
        this.monitorName = name;
        this.lastToken = INVALID_TOKEN;
        // Only the three most recently used tokens keep their records; older ones are evicted.
        this.tokenCache = new LruCache(3);
        this.listeners = new ArrayList<>();
    }

    public abstract long currentToken();

    @NotNull
    public final ArrayList<RootMatcher> getListeners() {
        return this.listeners;
    }

    public final boolean onViewDetach(@NotNull View view, @NotNull Object viewRoot, int flags) {
        long token = currentToken();
        if (token == INVALID_TOKEN) {
            Log2.d("ViewTreeNPEMonitor", monitorName + " onDetach token=" + token);
            return false;
        }
        // Example: 50 detaches under one token run the matchers once; later calls reuse
        // hasMatchingListener even if their viewRoot differs.
        if (lastToken != token) {
            // 每个token只判定一次当前根视图是否被监听
            Iterator<RootMatcher> iterator = listeners.iterator();

            boolean find = false;
            while (iterator.hasNext()) {
                RootMatcher listener = iterator.next();

                if (listener.matches(viewRoot)) {
                    find = true;
                    break;
                }
            }
            hasMatchingListener = find;
            lastToken = token;
        }
        if (!hasMatchingListener) {
            return false;
        } else {
            // The timestamp is used only when this token's record is created, so it marks that
            // token's first matching detach.
            long currentTime = System.currentTimeMillis();
            synchronized(this.tokenCache) {
                app.viewtree.monitor.ViewTreeMonitor token2ViewDetachRecords = tokenCache.get(token);
                if (token2ViewDetachRecords == null) {
                    token2ViewDetachRecords = new app.viewtree.monitor.ViewTreeMonitor(token, currentTime);
                    tokenCache.put(token, token2ViewDetachRecords);
                }
                token2ViewDetachRecords.onViewDetached(view, flags);
            }
            return true;
        }
    }
    public final void dumpDetachInfo(StringBuilder builder, app.viewtree.monitor.ViewTreeMonitor token2ViewDetachRecords){
        synchronized (this.tokenCache) {
        builder.append("token:"+token2ViewDetachRecords.token + "-time=" + ViewDumper.instance.formatTime(token2ViewDetachRecords.createTime)+"\n");
        // Collects each qualifying view once; contains() compares with equals.
        ArrayList detachViews = new ArrayList();
        synchronized (token2ViewDetachRecords){
            Iterator recordIterator = token2ViewDetachRecords.getRecords().iterator();

            while(recordIterator.hasNext()) {
                ViewDetachRecord viewRecord = (ViewDetachRecord)recordIterator.next();
                View detachedView = viewRecord.getViewRef().get();
                // Only views not yet collected and still without a parent qualify; their detached
                // children keep their parent and appear inside its subtree instead.
                if (detachedView != null && detachedView.getParent() == null) {
                    if (!detachViews.contains(detachedView)) {
                        detachViews.add(detachedView);
                    }
                }
            }
        }
        // When every recorded view has been collected or reattached, the records are printed flat.
        if (detachViews.isEmpty()) {
            Log2.d("ViewTreeNPEMonitor", "dumpDetachInfo hit removed View has bean recycle!");
            Iterator recordIterator = token2ViewDetachRecords.getRecords().iterator();

            while(recordIterator.hasNext()) {
                ViewDetachRecord viewRecord = (ViewDetachRecord)recordIterator.next();
                builder.append(viewRecord.describe("\t", true));
            }
            return;
        } else {
            Iterator viewIterator = detachViews.iterator();

            while(viewIterator.hasNext()) {
                View detachedView = (View)viewIterator.next();
                // dumpViewTree removes each record it prints from this same list.
                dumpViewTree(true, "\t", builder, detachedView, token2ViewDetachRecords.getRecords());
            }
            // Records left here belong to views that appeared in no dumped subtree.
            if (!token2ViewDetachRecords.getRecords().isEmpty()) {
                Log2.d("ViewTreeNPEMonitor", "dump recycled views info");
                Iterator recordIterator = token2ViewDetachRecords.getRecords().iterator();

                while(recordIterator.hasNext()) {
                    ViewDetachRecord viewRecord = (ViewDetachRecord)recordIterator.next();
                    builder.append(viewRecord.describe("\t", true));
                }
            }
            return;
        }
        }
    }
    /**
     * Prints the tree depth-first, one tab deeper per level, with "-" marking the starting view.
     * The first record whose view equals the current view is printed and removed, so no record is
     * printed twice across the traversal.
     */
    public final void dumpViewTree(boolean isAncestor, String prefix, StringBuilder builder, View view, ArrayList<ViewDetachRecord> records) {
        ViewDetachRecord matchRecord;
        if (view == null) {
            builder.append(prefix + " null\n");
        } else {
            builder
                    .append(prefix + (isAncestor ? "-" : "") + " "
                            +view + " \n" );
            Iterator recordIterator = records.iterator();

            ViewDetachRecord viewRecord;
            while(true) {
                if (!recordIterator.hasNext()) {
                    matchRecord = null;
                    break;
                }

                viewRecord = (ViewDetachRecord)recordIterator.next();
                if (Objects.equals(viewRecord.getViewRef().get() ,view)) {
                    builder.append(viewRecord.describe(prefix, false) + " \n");
                    matchRecord = viewRecord;
                    break;
                }
            }

            if (matchRecord != null) {
                records.remove(matchRecord);
            }

            // Plain views are leaves, so the recursion stops here.
            if (!(view instanceof ViewGroup)) {
                return;
            }

            int i = 0;
            int cnt = ((ViewGroup)view).getChildCount();
            if (cnt <= 0) {
                return;
            }

            String childPrefix = prefix + "\t";
            if (cnt > 0) {
                while(true) {
                    // Children may be null; they print as " null" lines.
                    dumpViewTree(false, childPrefix, builder, ((ViewGroup)view).getChildAt(i), records);
                    ++i;
                    if (i >= cnt) {
                        break;
                    }
                }
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
