/*
 * Supplies a new ReentrantLock on each invoke call. SynchronizedDelegate hands the single INSTANCE
 * to LazyKt.lazy, so each delegate gets its own lock the first time it asks for one.
 */
package com.kwai.component.photo.detail.core.log;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;

public final class ReentrantLockFactory implements Function0<ReentrantLock> {
    public static final ReentrantLockFactory INSTANCE = new ReentrantLockFactory();

    @Override
    public final ReentrantLock invoke() {
        // Any proxy result other than PatchProxyResult.class is returned in place of a new lock.
        Object apply = PatchProxy.applyWithListener(null, SynchronizedDelegate.class, "4");
        if (apply != PatchProxyResult.class) {
            return (ReentrantLock) apply;
        }
        ReentrantLock lock = new ReentrantLock();
        PatchProxy.onMethodExit(SynchronizedDelegate.class, "4");
        return lock;
    }
}
