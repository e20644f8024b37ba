/*
 * Declares how Button views are produced: placed under a given parent with given layout params,
 * optionally with an id, and handed to an optional callback that receives the new Button for
 * further setup. getContext exposes a Context alongside.
 */
package app.ui.factory;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface ButtonFactory {

    @NotNull
    Button createButton(@NotNull android.view.ViewGroup parent,
                        @NotNull ViewGroup.LayoutParams params,
                        @Nullable Function1<? super Button, Unit> config);

    /**
     * Both id and config are nullable, so callers may pass null for either.
     */
    @NotNull
    Button createButtonWithId(@NotNull android.view.ViewGroup parent,
                               @Nullable Integer id,
                               @NotNull ViewGroup.LayoutParams params,
                               @Nullable Function1<? super Button, Unit> config);

    @NotNull
    Context getContext();

    /**
     * Empty nested class with no members.
     */
    final class Companion {
    }
}
