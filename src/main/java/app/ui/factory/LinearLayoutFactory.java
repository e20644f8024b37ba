/*
 * Declares construction of LinearLayout views that always take an int orientation, in variants
 * with or without a parent and with or without an id, plus builders and adjusters for
 * LinearLayout.LayoutParams. Each adjuster takes the params and returns the same
 * LinearLayout.LayoutParams type, so calls can be chained on one object. getContext exposes a
 * Context.
 */
package app.ui.factory;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface LinearLayoutFactory {
    /**
     * Orientation is a plain int, matching the platform constants LinearLayout.HORIZONTAL (0) and
     * VERTICAL (1); this variant takes no parent and no id.
     */
    @NotNull
    LinearLayout createLinearLayout(int orientation,
            @NotNull ViewGroup.LayoutParams params,
            @Nullable Function1<? super LinearLayout, Unit> config);
    @NotNull
    LinearLayout createLinearLayoutWithOrientation(@NotNull android.view.ViewGroup parent,
            int orientation,
            @NotNull ViewGroup.LayoutParams params,
            @Nullable Function1<? super LinearLayout, Unit> config);
    /**
     * The only variant taking both a parent and a nullable id.
     */
    @NotNull
    LinearLayout createLinearLayoutWithIdAndOrientation(@NotNull android.view.ViewGroup parent,
            @Nullable Integer id,
            int orientation,
            @NotNull ViewGroup.LayoutParams params,
            @Nullable Function1<? super LinearLayout, Unit> config);
    /**
     * Takes a nullable id but no parent.
     */
    @NotNull
    LinearLayout createLinearLayoutById(@Nullable Integer id,
            int orientation,
            @NotNull ViewGroup.LayoutParams params,
            @Nullable Function1<? super LinearLayout, Unit> config);
    @NotNull
    android.content.Context getContext();
    /**
     * Both builders take the LinearLayout and an optional callback typed to
     * LinearLayout.LayoutParams, so weight and gravity fields can be set without a cast.
     */
    @NotNull
    LinearLayout.LayoutParams buildLinearLayoutParams(
            @NotNull LinearLayout view,
            @Nullable Function1<? super LinearLayout.LayoutParams, Unit> config);
    @NotNull
    LinearLayout.LayoutParams buildLayoutParams(
            @NotNull LinearLayout view,
            @Nullable Function1<? super LinearLayout.LayoutParams, Unit> config);
    @NotNull
    LinearLayout.LayoutParams setMatchParent(@NotNull LinearLayout.LayoutParams view);
    @NotNull
    LinearLayout.LayoutParams setWrapContent(@NotNull LinearLayout.LayoutParams view);
    @NotNull
    LinearLayout.LayoutParams setCenterGravity(@NotNull LinearLayout.LayoutParams view);
    /**
     * The padding and margin adjusters take no amount, so the values are chosen by the
     * implementation.
     */
    @NotNull
    LinearLayout.LayoutParams setPadding(@NotNull LinearLayout.LayoutParams view);
    @NotNull
    LinearLayout.LayoutParams setMargins(@NotNull LinearLayout.LayoutParams view);
    @NotNull
    LinearLayout.LayoutParams copyLinearLayoutParams(@NotNull LinearLayout.LayoutParams view);
    /**
     * The only adjuster with an explicit value; setWeightOne takes none.
     */
    @NotNull
    LinearLayout.LayoutParams setWeight(@NotNull LinearLayout.LayoutParams view, float weight);
    @NotNull
    LinearLayout.LayoutParams setWeightOne(@NotNull LinearLayout.LayoutParams view);
    @NotNull
    LinearLayout.LayoutParams setStartMargin(@NotNull LinearLayout.LayoutParams view);
    @NotNull
    LinearLayout.LayoutParams setEndMargin(@NotNull LinearLayout.LayoutParams view);
    /**
     * Empty nested class with no members.
     */
    final class Companion {
    }
}
