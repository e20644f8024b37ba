/*
 * Declares creation of ImageView views under a parent with layout params, with or without a
 * nullable id, each passing the new view to an optional setup callback; getContext exposes a
 * Context.
 */
package app.ui.factory;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface ImageViewFactory {

    @NotNull
    ImageView createImageView(@NotNull android.view.ViewGroup parent,
                               @NotNull ViewGroup.LayoutParams params,
                               @Nullable Function1<? super ImageView, Unit> config);

    /**
     * id and config may each be null.
     */
    @NotNull
    ImageView createImageViewWithId(@NotNull android.view.ViewGroup parent,
                                     @Nullable Integer id,
                                     @NotNull ViewGroup.LayoutParams params,
                                     @Nullable Function1<? super ImageView, Unit> config);

    @NotNull
    Context getContext();

    /**
     * Empty nested class with no members.
     */
    final class Companion {
    }
}
