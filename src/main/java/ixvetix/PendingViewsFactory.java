/*
 * Zero-argument Kotlin lambda that ViewShotDetector passes to LazyKt.lazy, so that on first access
 * it builds the static concurrent map from root-view hash code to registration time in
 * milliseconds.
 */
package ixvetix;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PendingViewsFactory extends Lambda<ConcurrentHashMap<Integer, Long>> implements Function0<ConcurrentHashMap<Integer, Long>> {
    public static final PendingViewsFactory INSTANCE = new PendingViewsFactory();

    public PendingViewsFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final ConcurrentHashMap<Integer, Long> invoke() {
        return new ConcurrentHashMap<>();
    }
}
