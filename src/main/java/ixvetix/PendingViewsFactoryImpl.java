/*
 * Zero-argument lambda used with LazyKt.lazy to create a detector's pending-views map on first
 * access. The map's weak keys let views be garbage-collected without being removed explicitly.
 */
package ixvetix;

import android.view.View;

import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PendingViewsFactoryImpl extends Lambda<WeakHashMap<View, Boolean>> implements Function0<WeakHashMap<View, Boolean>> {
    public static final PendingViewsFactoryImpl INSTANCE = new PendingViewsFactoryImpl();

    public PendingViewsFactoryImpl() {
        super(0);
    }

    @Override
    @NotNull
    public final WeakHashMap<View, Boolean> invoke() {
        return new WeakHashMap<>();
    }
}
