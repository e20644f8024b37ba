/*
 * Declares creation of EditText views under a parent with layout params, with or without a
 * nullable id, each passing the new view to an optional setup callback; getContext exposes a
 * Context.
 */
package app.ui.factory;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface EditTextFactory {

    @NotNull
    EditText createEditText(@NotNull ViewGroup parent,
                             @NotNull ViewGroup.LayoutParams params,
                             @Nullable Function1<? super EditText, Unit> config);

    /**
     * id and config may both be null.
     */
    @NotNull
    EditText createEditTextWithId(@NotNull ViewGroup parent,
                                   @Nullable Integer id,
                                   @NotNull ViewGroup.LayoutParams params,
                                   @Nullable Function1<? super EditText, Unit> config);

    @NotNull Context getContext();

    final class Companion {
    }
}
