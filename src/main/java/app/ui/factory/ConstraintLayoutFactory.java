/*
 * Declares construction of ConstraintLayout views in four variants that differ in whether a parent
 * and an id are supplied, each with required layout params and an optional setup callback that
 * receives the new layout. Two further methods take an existing ConstraintLayout plus an optional
 * callback and return ConstraintLayout.LayoutParams, so a caller can shape the params of a layout
 * it already holds. getContext exposes a Context.
 */
package app.ui.factory;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface ConstraintLayoutFactory {

    @NotNull
    ConstraintLayout createConstraintLayout(@NotNull android.view.ViewGroup parent,
                                             @NotNull ViewGroup.LayoutParams params,
                                             @Nullable Function1<? super ConstraintLayout, Unit> config);

    /**
     * The only variant that takes both a parent and an id; the id is a nullable Integer.
     */
    @NotNull
    ConstraintLayout createConstraintLayoutWithId(@NotNull android.view.ViewGroup parent,
                                                   @Nullable Integer id,
                                                   @NotNull ViewGroup.LayoutParams params,
                                                   @Nullable Function1<? super ConstraintLayout, Unit> config);

    /**
     * Takes no parent, unlike the first two variants.
     */
    @NotNull
    ConstraintLayout createConstraintLayoutById(@Nullable Integer id,
                                                 @NotNull ViewGroup.LayoutParams params,
                                                 @Nullable Function1<? super ConstraintLayout, Unit> config);

    /**
     * Takes neither parent nor id, only params and the optional callback.
     */
    @NotNull
    ConstraintLayout createConstraintLayoutWithParams(@NotNull ViewGroup.LayoutParams params,
                                                       @Nullable Function1<? super ConstraintLayout, Unit> config);

    @NotNull
    Context getContext();

    /**
     * The callback is typed to ConstraintLayout.LayoutParams, so it can set constraint fields
     * directly without a cast.
     */
    @NotNull
    ConstraintLayout.LayoutParams buildLayoutParams(
            @NotNull ConstraintLayout view,
            @Nullable Function1<? super ConstraintLayout.LayoutParams, Unit> config);

    @NotNull
    ConstraintLayout.LayoutParams buildMatchParentLayoutParams(
            @NotNull ConstraintLayout view,
            @Nullable Function1<? super ConstraintLayout.LayoutParams, Unit> config);

    final class Companion {
    }
}
