/*
 * Bridges a Kotlin function to FirstFrameListener: each onFirstFrame call checks the view is not
 * null, then invokes the stored block with it, and the block's Unit result is dropped.
 */
package app.ui;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class FirstFrameListenerAdapter implements FirstFrameView.FirstFrameListener {
    public final Function1<? super View, Unit> block;

    public FirstFrameListenerAdapter(Function1<? super View, Unit> block) {
        this.block = block;
    }

    @Override
    public void onFirstFrame(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.block.invoke(view);
    }
}
