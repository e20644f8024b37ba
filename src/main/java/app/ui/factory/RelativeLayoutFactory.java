/*
 * Declares construction of RelativeLayout views in four variants, with or without a parent and
 * with or without an id, plus builders and positioning adjusters for RelativeLayout.LayoutParams.
 * Every adjuster takes the params and returns the same RelativeLayout.LayoutParams type, so rules
 * can be chained on one object. getContext exposes a Context.
 */
package app.ui.factory;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface RelativeLayoutFactory {

    @NotNull
    RelativeLayout createRelativeLayout(@NotNull android.view.ViewGroup parent,
                                         @NotNull ViewGroup.LayoutParams params,
                                         @Nullable Function1<? super RelativeLayout, Unit> config);

    /**
     * Takes a parent and a nullable id.
     */
    @NotNull
    RelativeLayout createRelativeLayoutWithId(@NotNull android.view.ViewGroup parent,
                                               @Nullable Integer id,
                                               @NotNull ViewGroup.LayoutParams params,
                                               @Nullable Function1<? super RelativeLayout, Unit> config);

    /**
     * Takes a nullable id but no parent.
     */
    @NotNull
    RelativeLayout createRelativeLayoutById(@Nullable Integer id,
                                             @NotNull ViewGroup.LayoutParams params,
                                             @Nullable Function1<? super RelativeLayout, Unit> config);

    /**
     * Takes neither parent nor id.
     */
    @NotNull
    RelativeLayout createRelativeLayoutWithParams(@NotNull ViewGroup.LayoutParams params,
                                                   @Nullable Function1<? super RelativeLayout, Unit> config);

    @NotNull
    Context getContext();

    /**
     * The callback is typed to RelativeLayout.LayoutParams, so positioning rules can be added
     * without a cast; buildLayoutParams has the same signature.
     */
    @NotNull
    RelativeLayout.LayoutParams buildRelativeLayoutParams(
            @NotNull RelativeLayout view,
            @Nullable Function1<? super RelativeLayout.LayoutParams, Unit> config);

    @NotNull
    RelativeLayout.LayoutParams buildLayoutParams(
            @NotNull RelativeLayout view,
            @Nullable Function1<? super RelativeLayout.LayoutParams, Unit> config);

    /**
     * None of these adjusters take a sibling id or an amount; anything beyond the params object
     * comes from the implementation.
     */
    @NotNull
    RelativeLayout.LayoutParams setAlignParentTop(@NotNull RelativeLayout.LayoutParams view);

    @NotNull
    RelativeLayout.LayoutParams setCenterInParent(@NotNull RelativeLayout.LayoutParams view);

    @NotNull
    RelativeLayout.LayoutParams setCenterHorizontal(@NotNull RelativeLayout.LayoutParams view);

    @NotNull
    RelativeLayout.LayoutParams setAlignParentBottom(@NotNull RelativeLayout.LayoutParams view);

    @NotNull
    RelativeLayout.LayoutParams setAlignParentEnd(@NotNull RelativeLayout.LayoutParams view);

    @NotNull
    RelativeLayout.LayoutParams setBelowMargin(@NotNull RelativeLayout.LayoutParams view);

    @NotNull
    RelativeLayout.LayoutParams setAboveMargin(@NotNull RelativeLayout.LayoutParams view);

    /**
     * Empty nested class with no members.
     */
    final class Companion {
    }
}
