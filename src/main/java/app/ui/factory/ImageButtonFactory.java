/*
 * Declares creation of ImageButton views under a parent with layout params, with or without a
 * nullable id, each handing the new view to an optional setup callback; getContext exposes a
 * Context.
 */
package app.ui.factory;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageButton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface ImageButtonFactory {

    @NotNull
    ImageButton createImageButton(@NotNull android.view.ViewGroup parent,
                                   @NotNull ViewGroup.LayoutParams params,
                                   @Nullable Function1<? super ImageButton, Unit> config);

    /**
     * Both id and config accept null.
     */
    @NotNull
    ImageButton createImageButtonWithId(@NotNull android.view.ViewGroup parent,
                                         @Nullable Integer id,
                                         @NotNull ViewGroup.LayoutParams params,
                                         @Nullable Function1<? super ImageButton, Unit> config);

    @NotNull
    Context getContext();

    /**
     * Empty nested class with no members.
     */
    final class Companion {
    }
}
