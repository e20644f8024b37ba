/*
 * Supplies empty CopyOnWriteArraySets of layout listeners as a no-argument Kotlin function object,
 * used as a lazy initializer.
 */
package app.player.frame;

import android.view.View;

import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LayoutListenerSetFactory extends Lambda<CopyOnWriteArraySet<View.OnLayoutChangeListener>>
        implements Function0<CopyOnWriteArraySet<View.OnLayoutChangeListener>> {
    public static final LayoutListenerSetFactory INSTANCE = new LayoutListenerSetFactory();

    public LayoutListenerSetFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final CopyOnWriteArraySet<View.OnLayoutChangeListener> invoke() {
        // Returns a new set on each call, so separate lazy holders never share listeners.
        return new CopyOnWriteArraySet<>();
    }
}
