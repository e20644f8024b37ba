/*
 * Declares creation of RecyclerView widgets under a parent with layout params, with or without a
 * nullable id, each passing the new view to an optional setup callback, for example to attach an
 * adapter or layout manager; getContext exposes a Context.
 */
package app.ui.factory;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface RecyclerViewFactory {

    @NotNull
    RecyclerView createRecyclerView(@NotNull android.view.ViewGroup parent,
                                     @NotNull ViewGroup.LayoutParams params,
                                     @Nullable Function1<? super RecyclerView, Unit> config);

    /**
     * id and config both accept null.
     */
    @NotNull
    RecyclerView createRecyclerViewWithId(@NotNull android.view.ViewGroup parent,
                                           @Nullable Integer id,
                                           @NotNull ViewGroup.LayoutParams params,
                                           @Nullable Function1<? super RecyclerView, Unit> config);

    @NotNull
    Context getContext();

    /**
     * Empty nested class with no members.
     */
    final class Companion {
    }
}
