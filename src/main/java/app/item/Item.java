/*
 * The base contract for list items: id, title and data type, plus an optional View action and an
 * optional click callback.
 */
package app.item;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface Item {
    /**
     * DEFAULT refers to the single shared DefaultItemHolder instance, a marker with no members.
     */
    @NotNull
    DefaultItemHolder DEFAULT = DefaultItemHolder.INSTANCE;

    @Nullable
    Function1<View, Unit> getAction();

    @NotNull
    Class<? extends Item> getDataType();

    @NotNull
    String getId();

    @Nullable
    ItemActionCallback getListener();

    @NotNull
    String getTitle();

    final class DefaultItemHolder {
        public static final DefaultItemHolder INSTANCE = new DefaultItemHolder();
    }
}
