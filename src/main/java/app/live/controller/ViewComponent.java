/*
 * Abstract view holder, typed by its view context and model, that serves its root view as the
 * Kotlin Android extensions container view. Subclasses build the root through createView and
 * receive the view context through bindViewModel. getContainerView returns the stored rootView.
 * Both index fields start at -1, and the attached and loaded flags start false.
 */
package app.live.controller;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewComponent<VM extends ViewContext, E extends ModelItem> implements kotlinx.android.extensions.LayoutContainer {

    public Context context;
    public View rootView;
    public ViewConfig config;

    public ViewGroup container;

    public E model;

    /**
     * Cached views are keyed by Integer, and the LinkedHashMap keeps them in insertion order.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public int rootIndex = -1;

    public int rootPosition = -1;

    public boolean attached;

    public boolean loaded;


    public abstract void bindViewModel(@NotNull VM vm);

    @Nullable
    @Override
    public View getContainerView() {
        // Any value other than the PatchProxyResult sentinel replaces the whole method result.
        // Only the sentinel falls through to the normal path.
        Object apply = PatchProxy.apply(this, ViewComponent.class, "5");
        if (apply != PatchProxyResult.class) {
            return (View) apply;
        }
        View rootView;
        // A second patch point stands in for the rootView getter, so a patched getter can supply
        // the view without the field being read.
        Object apply2 = PatchProxy.apply(this, ViewComponent.class, "3");
        if (apply2 != PatchProxyResult.class) {
            rootView = (View) apply2;
        } else {
            rootView = this.rootView;
            // reading the root view before it was set reports an uninitialized property
            if (rootView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                rootView = null;
            }
        }
        return rootView;
    }

    @NotNull
    public abstract View createView();
}
