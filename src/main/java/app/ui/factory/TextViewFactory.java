/*
 * Declares creation of TextView widgets under a parent, with or without a nullable id, plus text
 * setting and styling helpers. Each styling helper returns a TextView, so styles can be chained on
 * one view, for example applyBoldStyle then applyLargeSize.
 */
package app.ui.factory;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface TextViewFactory {
    @NotNull
    TextView createTextView(@NotNull android.view.ViewGroup parent,
            @NotNull ViewGroup.LayoutParams params,
            @Nullable Function1<? super TextView, Unit> config);
    @NotNull
    TextView createTextViewWithId(@NotNull android.view.ViewGroup parent,
            @Nullable Integer id,
            @NotNull ViewGroup.LayoutParams params,
            @Nullable Function1<? super TextView, Unit> config);
    @NotNull
    android.content.Context getContext();
    /**
     * Returns nothing, unlike the styling helpers, so it ends a chain rather than continuing one.
     */
    void setText(@NotNull TextView view, @NotNull String text);
    @NotNull
    TextView applyPrimaryColor(@NotNull TextView view);
    @NotNull
    TextView applySecondaryColor(@NotNull TextView view);
    @NotNull
    TextView applyBoldStyle(@NotNull TextView view);
    @NotNull
    TextView applyItalicStyle(@NotNull TextView view);
    /**
     * No color, size or style value is passed to any of these helpers; each value applied is
     * chosen by the implementation.
     */
    @NotNull
    TextView applyUnderline(@NotNull TextView view);
    @NotNull
    TextView applySmallSize(@NotNull TextView view);
    @NotNull
    TextView applyLargeSize(@NotNull TextView view);
    @NotNull
    TextView applyShadow(@NotNull TextView view);
    @NotNull
    TextView applyCenterGravity(@NotNull TextView view);
    final class Companion {
    }

    /**
     * Empty nested class with no members.
     */
    final class DefaultImpls {
    }
}
