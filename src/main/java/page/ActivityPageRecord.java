/*
 * Tracks the pages shown inside one activity and reports page enters and leaves to a
 * PageStateListener. The record itself is the bottom page: the constructor registers it in
 * pageRecordsByIdentity and pageStack, and onPageEvent routes each PageInfo either to resumePage
 * for a known identity or to newPage for a new one. Both switch currentPage through
 * leaveCurrentPage and then reportPageEnter, whose checks stop repeated enters or leaves from
 * being reported, and keep pageStack as a back stack that resumePage trims when an earlier page is
 * revisited. pageStack is guarded by stackLock, and getPageStack hands out copies.
 */
package page;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import com.kwai.evmero.page.PageRecord;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;
import evmero.report.PageStateListener;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kanaslog.PageInfo;
import pageinfo.PageStatsBucket;
import stat.PageTag;

public class ActivityPageRecord extends PageRecord {

    /**
     * Hash of the activity taken at construction; the constructor keeps no reference to the
     * Activity itself.
     */
    public final int activityHash;
    /**
     * Every record created for this activity, including this one, keyed by PageInfo identity; its
     * size feeds enterFirstPage in reportPageEnter.
     */
    public Map<String, PageRecord> pageRecordsByIdentity = new ConcurrentHashMap<>();
    /**
     * Back stack of visited pages, bottom first, starting with this record; read and written only
     * under stackLock.
     */
    public final LinkedList<PageRecord> pageStack = new LinkedList<>();
    public final ReadWriteLock stackLock = new ReentrantReadWriteLock();
    /**
     * Page now shown; it starts as this record, so getPageLevel gives 10 until newPage or
     * resumePage switches it.
     */
    public PageRecord currentPage;
    public boolean isRootPage;
    public PageStateListener pageReporter;
    public Long lastEventTime;
    public boolean hasPendingUpdate;

    public Runnable onStackChanged;

    /**
     * Optional per-page stats; when set, resumePage drops the entries of pages it trims and then
     * runs onStackChanged.
     */
    public ConcurrentHashMap<PageRecord, PageStatsBucket> pageStatsMap;

    public PageRecord getCurrentPage() {
        return currentPage;
    }

    public final int getPageLevel() {
        // 10 while the activity's own record or another ActivityPageRecord is current, 11 for an
        // ordinary page.
        return currentPage instanceof ActivityPageRecord ? 10 : 11;
    }

    public final boolean isNestedPage() {
        // True when this record is not the root and no inner page is current; enters and leaves
        // are then not reported.
        return !isRootPage && currentPage instanceof ActivityPageRecord;
    }

    public @NonNull
    List<PageRecord> getPageStack() {
        Object result = PatchProxy.apply(this, ActivityPageRecord.class, "12");
        if (result != PatchProxyResult.class) {
            return (List) result;
        }
        stackLock.readLock().lock();
        try {
            // The copy is taken under the read lock, so callers can iterate it while pages are
            // pushed or trimmed.
            return (List<PageRecord>) pageStack.clone();
        } finally {
            stackLock.readLock().unlock();
        }
    }

    public final void leaveCurrentPage(Integer actionType) {
        if (PatchProxy.applyVoidOneRefs(actionType, this, ActivityPageRecord.class, "2")) {
            return;
        }
        if (isNestedPage()) {
            return;
        }
        // A leave is sent only for a page that has entered at least once, passes
        // hasEnteredOrResumed, and is not already marked as left.
        if (!currentPage.hasEnteredOnce() ||
                !currentPage.hasEnteredOrResumed() || currentPage.isLeaved()) {
            return;
        }
        currentPage.onLeave(SystemClock.elapsedRealtime());
        // 2: leave
        pageReporter.onPageRecord(currentPage, getPageLevel(), 2, actionType, null, null, false, false);
    }

    public void onPageEvent(PageInfo pageInfo) {
        if (PatchProxy.applyVoidOneRefs(pageInfo, this, ActivityPageRecord.class, "8")) {
            return;
        }

        // Before a root activity's first page event its own record is reported as entered, so it
        // has an enter before anything can leave it.
        if (isRootPage) {
            if ((currentPage instanceof ActivityPageRecord && !currentPage.hasEnteredOnce())) {
                reportPageEnter(null, null, null);
            }
        }
        // A null event re-resumes the current page, looked up through a PageInfo built with only
        // its name.
        if (pageInfo == null) {
            resumePage(PageInfo.builder().name(currentPage.name).build());
            return;
        }

        // revisit cached page
        if (pageRecordsByIdentity.containsKey(pageInfo.getIdentity())) {
            // A known identity is resumed only when this check passes; otherwise execution falls
            // through and newPage creates a fresh record under that identity.
            if (isRootPage || !(pageRecordsByIdentity.get(identity) instanceof ActivityPageRecord)
                    || !TextUtils.equals(identity, pageInfo.getIdentity())) {
                resumePage(pageInfo);
                return;
            }
        }

        // new page
        newPage(pageInfo);
    }

    public final void resumePage(PageInfo pageInfo) {
        if (PatchProxy.applyVoidOneRefs(pageInfo, this, ActivityPageRecord.class, "4")) {
            return;
        }
        // The identity is expected to be in pageRecordsByIdentity already; onPageEvent calls this
        // for a known identity or for the current page's name.
        PageRecord pageRecord = pageRecordsByIdentity.get(pageInfo.getIdentity());
        pageRecord.update(pageInfo);
        // Switching pages uses the old page's action type for both the leave and the following
        // enter; staying on the same page sends an enter only if it has never entered.
        if (currentPage != pageRecord) {
            int actionType = currentPage.getActionType();
            leaveCurrentPage(actionType);
            currentPage = pageRecord;
            reportPageEnter(actionType, null, null);
        } else {
            if (!currentPage.hasEnteredOnce()) {
                reportPageEnter(currentPage.getActionType(), pageInfo.getSubActionType(), pageInfo.getItemId());
            }
        }
        if (PatchProxy.applyVoidOneRefs(currentPage, this, ActivityPageRecord.class, "5")) {
            return;
        }
        boolean needUpdateStack = false;
        stackLock.writeLock().lock();
        try {
            // A page missing from the stack is pushed and the method returns without trimming or
            // running onStackChanged.
            if (!pageStack.contains(currentPage)) {
                pageStack.add(currentPage);
                return;
            }
            // drop every page stacked above the current one
            Iterator<PageRecord> iterator = pageStack.descendingIterator();
            // Example: with stack A, B, C, D and B resumed, the walk removes D and then C and
            // stops at B, leaving A, B.
            while (iterator.hasNext()) {
                PageRecord iter = iterator.next();
                if (TextUtils.equals(iter.identity, currentPage.identity)) {
                    break;
                }
                iterator.remove();
                // needUpdateStack is set only when stats exist, so trimming without pageStatsMap
                // sends no notification.
                if (pageStatsMap != null) {
                    pageStatsMap.remove(iter);
                    needUpdateStack = true;
                }
            }
        } finally {
            stackLock.writeLock().unlock();
        }
        // The callback runs after the write lock is released, so it can call getPageStack without
        // waiting on this method.
        if (needUpdateStack) {
            onStackChanged.run();
        }
    }

    private void newPage(PageInfo pageInfo) {
        if (PatchProxy.applyVoidOneRefs(pageInfo, this, ActivityPageRecord.class, "3")) {
            return;
        }

        // The current page is reported as entered first if it never was, so leaveCurrentPage below
        // has an enter to close.
        if (!currentPage.hasEnteredOnce()) {
            reportPageEnter(currentPage.getActionType(), null, null);
        }

        // When the activity record is current in a non-root activity, the new page refers to this
        // record's own referPage; otherwise it refers to the page being left.
        PageRecord referPage = !isRootPage && currentPage instanceof ActivityPageRecord ? this.referPage : currentPage;
        PageRecord newRecord = new PageRecord(this, pageInfo, referPage, lastEventTime);
        // Registered before reportPageEnter runs, so the map size checked there already counts the
        // new record.
        pageRecordsByIdentity.put(pageInfo.getIdentity(), newRecord);
        int actionType = newRecord.getActionType();
        leaveCurrentPage(actionType);
        currentPage = newRecord;
        stackLock.writeLock().lock();
        try {
            pageStack.add(currentPage);
        } finally {
            stackLock.writeLock().unlock();
        }
        reportPageEnter(actionType, pageInfo.getSubActionType(), pageInfo.getItemId());
    }

    public final void reportPageEnter(Integer actionType, Integer subActionType, Long itemId) {
        if (PatchProxy.applyVoidThreeRefs(actionType, subActionType, itemId, this, ActivityPageRecord.class, "1")) {
            return;
        }
        if (isNestedPage()) {
            return;
        }
        // 1: first enter, 3: entered again after an earlier enter
        int state;
        // A PatchProxy result overrides the computed state.
        Object result = PatchProxy.apply(this, ActivityPageRecord.class, "6");
        if (result != PatchProxyResult.class) {
            state = ((Number) result).intValue();
        } else if (currentPage.hasEnteredOnce()) {
            state = 3;
        } else {
            state = 1;
        }
        // A repeat enter is skipped while hasEnteredOrResumed still holds, so only a first enter,
        // or a repeat after a leave, is reported.
        if (state == 3 && currentPage.hasEnteredOrResumed()) {
            return;
        }

        currentPage.onEnter(SystemClock.elapsedRealtime());

        boolean enterByCreate = state == 1 && !isRootPage;
        // Needs exactly two records, for example this record plus the first page added by newPage;
        // a third page makes it false.
        boolean enterFirstPage = enterByCreate && pageRecordsByIdentity.size() == 2;
        pageReporter.onPageRecord(currentPage, getPageLevel(), state, actionType, subActionType, itemId, enterFirstPage, enterByCreate);
    }


    /** The activity came back to the front: its current page enters again. */
    public final void onResumed(Integer actionType) {
        reportPageEnter(actionType, null, null);
    }

    /** The activity left the front: its current page leaves. */
    public final void onPaused(Integer actionType) {
        leaveCurrentPage(actionType);
    }

    /** The record of the tag's page in this activity, this activity's own record for a tag without a page, or null. */
    public final PageRecord findPageRecord(PageTag pageTag) {
        if (pageTag.page == null) {
            return this;
        }
        return pageRecordsByIdentity.get(pageTag.page.getIdentity());
    }

    public ActivityPageRecord(Activity activity, PageRecord referPage, PageStateListener listener, Runnable onStackChanged) {
        super(null, PageInfo.builder().name(activity.getClass().getCanonicalName()).build(), referPage, null);

        activityHash = activity.hashCode();
        mActivityPageRecord = this;
        currentPage = this;
        isRootPage = true;
        pageReporter = listener;

        // Registered as the first map entry and the bottom of the stack, so the first page pushed
        // by newPage sits directly above it.
        pageRecordsByIdentity.put(identity, this);
        stackLock.writeLock().lock();
        try {
            pageStack.add(this);
        } finally {
            stackLock.writeLock().unlock();
        }
        this.onStackChanged = onStackChanged;
    }

}
