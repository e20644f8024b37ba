/*
 * Zero-argument lambda that LazyKt.lazy calls once to create the per-detector weak map from a
 * scanned root view to the ViewInfo list that detectView stores for it. DetectAndReportTask reads
 * that list back into its report.
 */
package ixvetix;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.shot.detect.ViewInfo;

public final class ViewInfoMapFactory extends Lambda<WeakHashMap<View, ArrayList<ViewInfo>>> implements Function0<WeakHashMap<View, ArrayList<ViewInfo>>> {
    public static final ViewInfoMapFactory INSTANCE = new ViewInfoMapFactory();

    public ViewInfoMapFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final WeakHashMap<View, ArrayList<ViewInfo>> invoke() {
        return new WeakHashMap<>();
    }
}
