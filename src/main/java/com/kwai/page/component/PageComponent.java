package com.kwai.page.component;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import componentdata.ComponentData;
import componentui.ComponentUi;

/**
 * A part of a page bound to the page's lifecycle, with its own model and the forwarder of the
 * page's events.
 */
public abstract class PageComponent<UI, DATA> {
    public final LifecycleOwner owner;
    public ComponentData componentData;

    public PageComponent(@NonNull LifecycleOwner owner) {
        this.owner = owner;
    }

    @NonNull
    public abstract ComponentData createModel();

    @NonNull
    public abstract ComponentUi createEventForwarder();

    public void onCreate() {
    }

    @NonNull
    public ComponentData createComponentData() {
        return createModel();
    }

    public void onBind() {
    }

    public void onUnbind() {
    }
}
