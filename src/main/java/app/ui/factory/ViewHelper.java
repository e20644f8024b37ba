/*
 * Declares view helpers grouped around three jobs: creating views and drawables from resource ids,
 * adjusting layout params in chainable generic form, and converting resource ids or multipliers
 * into pixel values. The generic params methods return the same T they receive, so a chain keeps
 * the concrete LayoutParams subtype. getContext exposes a Context.
 */
package app.ui.factory;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface ViewHelper {
    /**
     * Nullable result, so callers must handle a missing drawable; getResourceName, by contrast, is
     * declared non-null.
     */
    @Nullable
    Drawable createDrawable(@NotNull View view, int resId);
    @NotNull
    String getResourceName(@NotNull View view, int resId);
    /**
     * Takes the same function type that ViewClickHandler in this package wraps as a click
     * listener.
     */
    void setOnClickAction(@NotNull View view, @NotNull Function1<? super View, Unit> action);
    @NotNull
    View createView(@NotNull android.view.ViewGroup parent,
            @NotNull ViewGroup.LayoutParams params,
            @Nullable Function1<? super View, Unit> config);
    @NotNull
    Context getContext();
    /**
     * id is a nullable Integer, so null is an accepted argument.
     */
    @NotNull
    View createViewWithIdAndParent(@NotNull android.view.ViewGroup parent,
            @Nullable Integer id,
            @NotNull ViewGroup.LayoutParams params,
            @Nullable Function1<? super View, Unit> config);
    /**
     * config is required here, unlike the view builders where it may be null.
     */
    @NotNull
    <T extends ViewGroup.LayoutParams> T configureParams(
            @NotNull T view,
            @NotNull Function1<? super T, Unit> config);
    @NotNull
    <T extends ViewGroup.LayoutParams> T applyDefaultParams(@NotNull T view);
    /**
     * The numeric argument is in whatever unit the implementation applies; the signature fixes
     * only int for sizes and float for weight and ratio.
     */
    @NotNull
    <T extends ViewGroup.LayoutParams> T applyMinSize(@NotNull T view, int minSize);
    @NotNull
    <T extends ViewGroup.LayoutParams> T applyWeight(@NotNull T view, float weight);
    @NotNull
    <T extends ViewGroup.LayoutParams> T applyAspectRatio(@NotNull T view, float ratio);
    @NotNull
    <T extends ViewGroup.LayoutParams> T applyWidth(@NotNull T view, int width);
    @NotNull
    <T extends ViewGroup.LayoutParams> T applyHeight(@NotNull T view, int height);
    @NotNull
    <T extends ViewGroup.LayoutParams> T applyWrapContent(@NotNull T view);
    @NotNull
    <T extends ViewGroup.LayoutParams> T applyCenterGravity(@NotNull T view);
    @NotNull
    <T extends ViewGroup.LayoutParams> T adjustParams(@NotNull T params);
    @NotNull
    <T extends ViewGroup.LayoutParams> T applyPadding(@NotNull T view, int padding);
    /**
     * The margin methods require MarginLayoutParams because margin fields live on that subtype,
     * not on the base ViewGroup.LayoutParams.
     */
    @NotNull
    <T extends ViewGroup.MarginLayoutParams> T applyMarginStart(@NotNull T view, int margin);
    @NotNull
    <T extends ViewGroup.MarginLayoutParams> T applyMarginEnd(@NotNull T view, int margin);
    @NotNull
    <T extends ViewGroup.MarginLayoutParams> T applyMarginTop(@NotNull T view, int margin);
    @NotNull
    <T extends ViewGroup.MarginLayoutParams> T applyMarginBottom(@NotNull T view, int margin);
    /**
     * Arguments run start, top, end, bottom, so horizontal sides are direction-relative rather
     * than left and right.
     */
    @NotNull
    <T extends ViewGroup.MarginLayoutParams> T applyMargins(@NotNull T view, int start, int top, int end, int bottom);
    /**
     * The attrs array and fallback resource id leave both drawable and color results nullable.
     */
    @Nullable
    Drawable createBackgroundDrawable(@NotNull View view, @NotNull int[] attrs, int defaultResId);
    @Nullable
    ColorStateList resolveColorStateList(@NotNull View view, int defaultResId);
    /**
     * Returns a plain int, with index choosing which of the attrs entries is read.
     */
    int resolveColorIndex(@NotNull View view, @NotNull int[] attrs, int defaultResId, int index);
    /**
     * Both wrappers return a View, so callers receive whatever wraps the original rather than the
     * original itself.
     */
    @NotNull
    View wrapInScroll(@NotNull View view);
    @NotNull
    View wrapInFrame(@NotNull View view);
    /**
     * Both pixel methods take a resource id and return an int.
     */
    int getPixelOffset(@NotNull View view, int defaultResId);
    int getPixelSize(@NotNull View view, int defaultResId);
    /**
     * Each scale method takes a float multiplier and returns an int, so a fractional result is
     * converted to whole pixels.
     */
    int scaleHeight(@NotNull View view, float multiplier);
    int scaleWidth(@NotNull View view, float multiplier);
    int scaleSize(@NotNull View view, float multiplier);
    /**
     * Returns a View from a possibly wrapped one, complementing wrapInScroll and wrapInFrame.
     */
    @NotNull
    View unwrapView(@NotNull View view);
    final class Companion {
    }

    /**
     * Empty nested class with no members.
     */
    final class DefaultImpls {
    }
}
