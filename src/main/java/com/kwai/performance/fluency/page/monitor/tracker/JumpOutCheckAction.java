/*
 * Runs after a page pauses and decides whether to schedule a jump-out check for it. doInvoke
 * resolves the page name and key, then ignores pages whose name BriveRixContext does not contain
 * and pages without a record. It also skips pages that the real-show predicate flags but that have
 * not yet had a real show. For any other page it posts a JumpOutTask 500 ms later, and that task
 * calls StageEventTracker.checkJumpOut with the same page object and key.
 */
package com.kwai.performance.fluency.page.monitor.tracker;

import monitorutil.MainDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pagekey.PageKeyUtils;
import briverix.MonitorConfig;
import briverix.BriveRixContext;

import page.timing.PageRecord2;

public final class JumpOutCheckAction extends Lambda<Unit> implements Function0<Unit> {
    public final Object $pageObj;

    public JumpOutCheckAction(Object pageObj) {
        super(0);
        this.$pageObj = pageObj;
    }

    @Override
    public Unit invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        String pageName = PageKeyUtils.getPageName(this.$pageObj);
        if (pageName == null) {
            return;
        }
        String pageKey = PageKeyUtils.getPageKey(this.$pageObj);
        if (pageKey == null) {
            return;
        }
        BriveRixContext briveRixContext = BriveRixContext.INSTANCE;
        if (briveRixContext.containsPage(pageName)) {
            PageRecord2 pageRecord2 = briveRixContext.getPageMonitors().get(pageKey);
            if (pageRecord2 == null) {
                return;
            }
            Function1<Object, Boolean> realShowPredicate = StageEventTracker.INSTANCE.getMonitorConfig().realShowPredicate;
            if (realShowPredicate != null) {
                Object pageObj = this.$pageObj;
                // Example: if the predicate returns true and isRealShow is false, the method
                // returns; if the predicate returns false, or returns true for a page that has had
                // a real show, the check is scheduled.
                if (realShowPredicate.invoke(pageObj).booleanValue() && !pageRecord2.isRealShow()) {
                    return;
                }
            }
            JumpOutTask jumpOutTask = new JumpOutTask(pageKey);
            // Because of the 500 ms delay, checkJumpOut reads the draw moments recorded up to that
            // time, not those present at pause time.
            MainDispatcher.postDelayed(500L, jumpOutTask);
        }
    }

    /**
     * Declared as an inner class so it can read the enclosing action's page object; it carries the
     * page key that was already resolved when the task was scheduled.
     */
    public final class JumpOutTask extends Lambda<Unit> implements Function0<Unit> {
        public final String $pageKey;

        public JumpOutTask(String pageKey) {
            super(0);
            this.$pageKey = pageKey;
        }

        @Override
        public Unit invoke() {
            doInvoke();
            return Unit.INSTANCE;
        }

        public final void doInvoke() {
            StageEventTracker.INSTANCE.checkJumpOut(JumpOutCheckAction.this.$pageObj, this.$pageKey);
        }
    }
}
