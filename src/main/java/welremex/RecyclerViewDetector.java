/*
 * Detector for crashes inside RecyclerView layout. matches walks the cause chain and accepts a
 * throwable whose message contains both "Layout state should be one of" and "but it is", or whose
 * first 30 stack frames include a method named in layoutMethodNames. dumpReport takes the top view
 * roots from ViewDumper, reads each root's mView, and dumps it with ObjectDumper using
 * RecyclerView's fields and ViewGroup's mChildren with 50-element and 500 KB caps. The report file
 * is recycler_view.
 */
package welremex;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.dump.ObjectDumper;
import app.dump.ReflectionMonitor;
import app.monitor.MonitorConfig;
import app.monitor.ViewDumper;

import com.kwai.performance.stability.crash.monitor.util.ReflectUtils;

import logging.Log2;

public final class RecyclerViewDetector extends CrashDetector {

    @NotNull
    public static final Companion2 Companion = new Companion2();

    /**
     * Only method names are compared, not class names, so a method with one of these names in any
     * class counts.
     */
    @NotNull
    public static final HashSet<String> layoutMethodNames =
            SetsKt.hashSetOf("onBindViewHolder", "onCreateViewHolder",
                    "dispatchLayoutStep2", "dispatchLayoutStep1", "dispatchLayoutStep3");

    @Override
    public boolean isEnabled(@NotNull MonitorConfig config) {
        return config.enableRecyclerViewCrashDetector;
    }

    @Override
    public boolean matches(@Nullable Throwable throwable) {
        Throwable t = throwable;
        while (t != null) {
            String message = t.getMessage();
            // The false argument makes both contains checks case-sensitive, and both phrases must
            // appear in the same message.
            if (message != null && StringsKt.contains(message, "Layout state should be one of", false)
                    && StringsKt.contains(message, "but it is", false)) {
                return true;
            }
            boolean matched = false;
            StackTraceElement[] stackTraceArray = t.getStackTrace();
            // Only the top 30 frames are scanned: a 12-frame trace scans all 12, and an empty
            // trace scans none.
            int stackIndex = Math.min(30, stackTraceArray.length);

            // The guard keeps the loop from reading index 0 of an empty stack trace; the loop
            // stops at the first listed name or after stackIndex frames.
            if (stackIndex > 0) {
                int i2 = 0;
                while (true) {
                    int i3 = i2;
                    i2++;
                    StackTraceElement element = stackTraceArray[i3];

                    String methodName = element.getMethodName();
                    if (layoutMethodNames.contains(methodName)) {
                        matched = true;
                        break;
                    }
                    if (i2 >= stackIndex) {
                        break;
                    }
                }
            }

            if (matched) {
                return true;
            }
            // Each level of the chain is checked for both its message and its frames before moving
            // on to its cause.
            t = t.getCause();
        }
        return false;
    }

    @Override
    @Nullable
    public String dumpReport(@NotNull File dumpDir, @Nullable Throwable throwable) {
        ViewDumper viewDumper = ViewDumper.INSTANCE;
        List<Object> tops = viewDumper.getTopViewRootImpl();
        // A null list of top roots gives a null report, so nothing is appended or saved.
        if (tops == null) return null;
        List<Object> viewRoots = viewDumper.takeViewRoots(2, tops);
        ArrayList views = new ArrayList();
        for (Object item : viewRoots) {
            // Each root's mView is read through reflection.
            views.add(ReflectUtils.getField(item, "mView"));
        }


        StringBuilder sbuilder = new StringBuilder();
        for (Object view : views) {
            // Only View instances get a header line; other values, including a null mView, are
            // still passed to ObjectDumper without one.
            if (view instanceof View) {
                sbuilder.append("======" + String.valueOf(viewDumper.getViewContext((View) view)) + "=======\n");
            }
            // The config is rebuilt for each view. If Class.forName cannot load RecyclerView, the
            // error is logged and that view is skipped, while the views already dumped are kept.
            ReflectionMonitor localppropertyDumper = new ReflectionMonitor();
            try {
                Class<?> recyclerViewCls = Class.forName("androidx.recyclerview.widget.RecyclerView");
                localppropertyDumper.addAllFields(recyclerViewCls, 2);
                localppropertyDumper.addTargetField(ViewGroup.class, "mChildren", 2);
                localppropertyDumper.setMaxElements(50);
                // 500 * 1024 = 512000 bytes per view dump.
                localppropertyDumper.setMaxBytes(500 * 1024);

            } catch (Throwable t) {
                Log2.e("UiMonitor", Log.getStackTraceString(t));
                localppropertyDumper = null;
            }
            if (localppropertyDumper == null) continue;
            sbuilder.append(ObjectDumper.dumpToString(view, localppropertyDumper));
        }
        return sbuilder.toString();
    }

    @Override
    @Nullable
    public String getDumpFileName() {
        return "recycler_view";
    }

    @Override
    @NotNull
    public String getDetectorName() {
        return "RecyclerViewCrashDetector";
    }

    public static final class Companion2 {

        public Companion2() {
        }

    }
}
