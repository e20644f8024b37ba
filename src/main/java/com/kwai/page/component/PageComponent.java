package com.kwai.page.component;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import componentdata.ComponentData;
import componentui.ComponentUi;

import app.presenter6.PresenterRegistry;

/**
 * A part of a page bound to the page's lifecycle, with its own model and the forwarder of the
 * page's events.
 */
public abstract class PageComponent<UI, DATA> {
    public final LifecycleOwner owner;
    public ComponentData componentData;
    public PresenterRegistry registry;
    public View rootView;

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

    public void inflate(@NonNull ViewStub viewStub, int inflateId) {
        viewStub.setInflatedId(inflateId);
        rootView = viewStub.inflate();
    }
}
