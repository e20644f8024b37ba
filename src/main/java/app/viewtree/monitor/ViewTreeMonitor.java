/*
 * Collects a `ViewDetachRecord` for each view detach reported to one monitor, identified by a
 * token and its creation time. `onViewDetached` decides from its `parentChanged` argument whether
 * to attach a stack trace to the new record, then appends it to the list under the instance lock.
 * The records are later rendered by `ViewDetachRecord.describe`.
 */
package app.viewtree.monitor;

import android.view.View;

import app.monitor.ViewDumper;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import logging.Log2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewTreeMonitor {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private static final String TAG = "ViewTreeNPEMonitor";
    public final long createTime;
    @NotNull
    public final Object token;
    @NotNull
    public final ArrayList<ViewDetachRecord> records;

    @NotNull
    public final ArrayList<ViewDetachRecord> getRecords() {
        return this.records;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public ViewTreeMonitor(@NotNull Object token, long createTime) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.createTime = createTime;
        this.records = new ArrayList<ViewDetachRecord>();
    }

    /**
     * A trace is captured when `parentChanged` is 2, or when it is 1 and this is the first record;
     * any other value never captures one.
     */
    public final void onViewDetached(@NotNull View view, int parentChanged) {
        Intrinsics.checkNotNullParameter(view, "v");
        long time = System.currentTimeMillis();
        ViewDetachRecord record = new ViewDetachRecord(view.getParent(), view, time, ViewDumper.instance.isMainThread());
        if (parentChanged == 2 || (parentChanged == 1 && this.records.isEmpty())) {
            // A new `Throwable` holds the current call stack, which `describe` prints later.
            record.detachTrace = new Throwable();
            Log2.debug(TAG, Intrinsics.stringPlus("onViewDetached get trace! for view @", ViewDumper.instance.identityHex(view)));
        }
        // Appends happen under this instance's lock, so concurrent detach callbacks add to the
        // list one at a time.
        synchronized (this) {
            getRecords().add(record);
        }
    }
}
