/*
 * Supplies a fresh DefaultPageModel as the model and a PageEventForwarder wrapping this component
 * as the event forwarder. Refresh calls on the forwarder therefore reach the subclass, which must
 * implement Reloadable.refresh.
 */
package page.component;

import androidx.lifecycle.LifecycleOwner;

import com.kwai.page.component.PageComponent;

import componentdata.ComponentData;

import componentui.ComponentUi;

import androidx.annotation.NonNull;

/**
 * Base component for a page that can be refreshed.
 */
public abstract class BasePageComponent extends PageComponent implements Reloadable {

    @NonNull
    @Override
    public ComponentData createModel() {
        return new DefaultPageModel();
    }

    @NonNull
    @Override
    public ComponentUi createEventForwarder() {
        return new PageEventForwarder(this);
    }

    public BasePageComponent(@NonNull final LifecycleOwner owner) {
        super(owner);
    }
}
