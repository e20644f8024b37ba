/*
 * Contract for making ViewStubs in a given parent with given layout params, optionally with a view
 * id, and for exposing a Context. The optional callback accepts a ViewStub. Placeholder is an
 * empty nested class.
 */
package app.ui.factory;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewStub;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ViewStubFactory {

    @NotNull
    ViewStub createViewStub(
            @NotNull ViewGroup parentView,
            @NotNull final ViewGroup.LayoutParams layoutParams,
            @Nullable final Function1<? super ViewStub, Unit> callback);

    @NotNull
    ViewStub createViewStubWithId(
            @NotNull ViewGroup parentView,
            @Nullable final Integer viewId,
            @NotNull final ViewGroup.LayoutParams layoutParams,
            @Nullable final Function1<? super ViewStub, Unit> callback);

    @NotNull
    Context getContext();


    final class Placeholder {
    }
}
