/*
 * Declares construction of FrameLayout views in four variants, with or without a parent and with
 * or without an id, plus builders and adjusters for FrameLayout.LayoutParams. Every adjuster takes
 * a FrameLayout.LayoutParams and returns that same type, so calls can be chained on one params
 * object. getContext exposes a Context.
 */
package app.ui.factory;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface FrameLayoutFactory {

    /**
     * Params come in as the base ViewGroup.LayoutParams, while the builders below return the
     * FrameLayout subtype.
     */
    @NotNull
    FrameLayout createFrameLayout(@NotNull android.view.ViewGroup parent,
                                   @NotNull ViewGroup.LayoutParams params,
                                   @Nullable Function1<? super FrameLayout, Unit> config);

    @NotNull
    FrameLayout createFrameLayoutWithId(@NotNull android.view.ViewGroup parent,
                                         @Nullable Integer id,
                                         @NotNull ViewGroup.LayoutParams params,
                                         @Nullable Function1<? super FrameLayout, Unit> config);

    @NotNull
    FrameLayout createFrameLayoutById(@Nullable Integer id,
                                       @NotNull ViewGroup.LayoutParams params,
                                       @Nullable Function1<? super FrameLayout, Unit> config);

    @NotNull
    FrameLayout createFrameLayoutWithParams(@NotNull ViewGroup.LayoutParams params,
                                             @Nullable Function1<? super FrameLayout, Unit> config);

    @NotNull
    Context getContext();

    /**
     * Takes the FrameLayout plus an optional callback typed to FrameLayout.LayoutParams;
     * buildLayoutParams has the same signature.
     */
    @NotNull
    FrameLayout.LayoutParams buildFrameLayoutParams(@NotNull FrameLayout view,
                                                     @Nullable Function1<? super FrameLayout.LayoutParams, Unit> config);

    @NotNull
    FrameLayout.LayoutParams buildLayoutParams(@NotNull FrameLayout view,
                                                @Nullable Function1<? super FrameLayout.LayoutParams, Unit> config);

    @NotNull
    FrameLayout.LayoutParams setMatchParent(@NotNull FrameLayout.LayoutParams view);

    @NotNull
    FrameLayout.LayoutParams setWrapContent(@NotNull FrameLayout.LayoutParams view);

    @NotNull
    FrameLayout.LayoutParams setCenterGravity(@NotNull FrameLayout.LayoutParams view);

    /**
     * None of the padding and margin adjusters take an amount, so the value applied is chosen by
     * the implementation.
     */
    @NotNull
    FrameLayout.LayoutParams setPadding(@NotNull FrameLayout.LayoutParams view);

    @NotNull
    FrameLayout.LayoutParams setStartMargin(@NotNull FrameLayout.LayoutParams view);

    @NotNull
    FrameLayout.LayoutParams setTopMargin(@NotNull FrameLayout.LayoutParams view);

    @NotNull
    FrameLayout.LayoutParams setEndMargin(@NotNull FrameLayout.LayoutParams view);

    @NotNull
    FrameLayout.LayoutParams setBottomMargin(@NotNull FrameLayout.LayoutParams view);

    /**
     * Named params rather than view, but has the same take-and-return shape as the other
     * adjusters.
     */
    @NotNull
    FrameLayout.LayoutParams adjustLayoutParams(@NotNull FrameLayout.LayoutParams params);

    final class Companion {
    }

    /**
     * Empty nested class with no members.
     */
    final class DefaultImpls {
    }
}
