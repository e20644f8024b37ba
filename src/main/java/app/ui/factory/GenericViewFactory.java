/*
 * Declares reflective construction of any ViewGroup subclass passed as a Class token, in four
 * variants with or without a parent and with or without an id. Each method is generic in VG, so
 * the caller receives the exact subclass with no cast, and the optional setup callback typed
 * Function1 of ? super VG accepts a callback written for any supertype, such as one for plain
 * ViewGroup. getContext exposes a Context.
 */
package app.ui.factory;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface GenericViewFactory {

    /**
     * The four checked exceptions declared are those thrown by reflective construction through
     * Class and Constructor, so every caller must catch or rethrow them.
     */
    @NotNull
    <VG extends ViewGroup> VG createViewIn(@NotNull ViewGroup parent,
                                            @NotNull Class<VG> viewClass,
                                            @NotNull ViewGroup.LayoutParams params,
                                            @Nullable Function1<? super VG, Unit> config)
            throws IllegalAccessException, InstantiationException,
                   NoSuchMethodException, InvocationTargetException;

    /**
     * Takes no parent and no id, only the class, params and callback.
     */
    @NotNull
    <VG extends ViewGroup> VG createView(@NotNull Class<VG> viewClass,
                                          @NotNull ViewGroup.LayoutParams params,
                                          @Nullable Function1<? super VG, Unit> config)
            throws IllegalAccessException, InstantiationException,
                   NoSuchMethodException, InvocationTargetException;

    /**
     * id is a nullable Integer; no parent is passed.
     */
    @NotNull
    <VG extends ViewGroup> VG createViewWithId(@Nullable Integer id,
                                                @NotNull Class<VG> viewClass,
                                                @NotNull ViewGroup.LayoutParams params,
                                                @Nullable Function1<? super VG, Unit> config)
            throws IllegalAccessException, InstantiationException,
                   NoSuchMethodException, InvocationTargetException;

    /**
     * The fullest variant: parent, nullable id, class, params and callback.
     */
    @NotNull
    <VG extends ViewGroup> VG createViewWithIdIn(@NotNull ViewGroup parent,
                                                  @Nullable Integer id,
                                                  @NotNull Class<VG> viewClass,
                                                  @NotNull ViewGroup.LayoutParams params,
                                                  @Nullable Function1<? super VG, Unit> config)
            throws IllegalAccessException, InstantiationException,
                   NoSuchMethodException, InvocationTargetException;

    @NotNull
    Context getContext();

    final class Companion {
    }
}
