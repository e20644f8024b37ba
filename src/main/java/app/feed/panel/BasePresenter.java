/*
 * Abstract base for tab presenters: each keeps the PageContext it was built with, names its layout
 * id, and adds its items to a PresenterHost in populate.
 */
package app.feed.panel;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

import page.PageContext;

import ui.binding.PresenterHost;

public abstract class BasePresenter {
    @NonNull
    public PageContext config;

    public BasePresenter(@NonNull PageContext config) {
        if (PatchProxy.applyVoidOneRefs(config, this, BasePresenter.class, "1")) {
            return;
        }
        this.config = config;
    }

    public abstract int getLayoutId();
    public abstract void populate(PresenterHost host);
}
