/*
 * Records one view detach: its time, whether it ran on the main thread, weak references to the
 * view and its parent, and a `ViewDescriptor` snapshot. `describe` renders this as prefixed
 * multi-line text. The text includes the parent only if it is still reachable, and the stored
 * trace only if one was attached after construction. Because the view and parent are held weakly,
 * the record does not keep them alive. The snapshot keeps the view's description available even
 * after the view is collected.
 */
package app.viewtree.monitor;

import android.view.View;
import android.view.ViewParent;

import app.monitor.ViewDumper;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ViewDetachRecord {
    /**
     * Null unless assigned after construction; `ViewTreeMonitor` sets it only for some detaches.
     */
    @Nullable
    public Throwable detachTrace;
    public final long detachTime;
    public final boolean inMainThread;
    @NotNull
    public final WeakReference<View> viewRef;
    @NotNull
    public final ViewDescriptor viewInfo;
    @NotNull
    public final WeakReference<ViewParent> parentRef;

    @NotNull
    public final WeakReference<View> getViewRef() {
        return this.viewRef;
    }

    @NotNull
    public final String describe(@NotNull String prefix, boolean viewRecycled) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        StringBuilder sb = new StringBuilder();
        sb.append(prefix + "detach time:" + ViewDumper.instance.formatTime(this.detachTime) + " isInMainThread=" + this.inMainThread + " \n");
        sb.append(prefix + "viewRecycled=" + viewRecycled + " " + this.viewInfo + " \n");
        ViewParent viewParent = parentRef.get();
        // A collected parent reference yields null, which fails this check, so the parent line is
        // left out.
        if (viewParent instanceof View) {
            View parentView = (View) viewParent;
            String idName = ViewDumper.instance.getViewIdName(parentView.getId(), parentView.getResources());
            sb.append(prefix + "parent=" + (parentView.getClass() + "@" + ViewDumper.instance.identityHex(parentView) + idName) + " \n");
        }
        Throwable trace = this.detachTrace;
        if (trace != null) {
            sb.append(prefix + "trace:\n");
            StackTraceElement[] stackTrace = trace.getStackTrace();
            Intrinsics.checkNotNullExpressionValue(stackTrace, "stackTrace");
            int length = stackTrace.length;
            int index = 0;
            // only frames after the AccessibilityNodeIdManager frame are printed
            boolean pastAccessibilityFrame = false;
            // Frames up to and including the first `AccessibilityNodeIdManager` frame are skipped;
            // if none matches, only the "trace:" header is written. Example: frames A,
            // `AccessibilityNodeIdManager`, B, C print B and C, each behind the prefix repeated
            // twice.
            while (index < length) {
                StackTraceElement element = stackTrace[index];
                index++;
                if (pastAccessibilityFrame) {
                    sb.append(prefix + prefix + element + "\n");
                } else if (element.getClassName().equals("android.view.accessibility.AccessibilityNodeIdManager")) {
                    pastAccessibilityFrame = true;
                }
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "sb.toString()");
        return string;
    }

    public ViewDetachRecord(@Nullable ViewParent vp, @NotNull View view, long detachTime, boolean inMainThread) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.detachTime = detachTime;
        this.inMainThread = inMainThread;
        this.viewRef = new WeakReference<View>(view);
        this.viewInfo = new ViewDescriptor(view);
        // `vp` may be null, which leaves the parent reference empty from the start.
        this.parentRef = new WeakReference<ViewParent>(vp);
    }
}
