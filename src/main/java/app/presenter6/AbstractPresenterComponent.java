/*
 * Base page component that installs a PresenterRegistry backed by two collections it owns:
 * presenters waiting to be attached, and replacement presenters keyed by the class they stand in
 * for. The registry's clear empties both collections. resolvePresenter swaps a component for its
 * registered override. attachPresenters copies every pending presenter into a slice under that
 * slice's owner.
 */
package app.presenter6;

import android.view.ViewStub;

import androidx.lifecycle.LifecycleOwner;

import com.kwai.page.component.PageComponent;

import androidx.annotation.NonNull;

import ui.component.Component;
import ui.component.ComponentSlice;
import componentdata.ComponentData;
import uiwidget.ComponentUi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public abstract class AbstractPresenterComponent<UI extends ComponentUi, DATA extends ComponentData> extends PageComponent<UI, DATA> {
    public final List<Object> pendingPresenters = new ArrayList<>();
    public final Map<Class<? extends Component<UI, DATA>>, Object> presenterOverrides = new HashMap<>();


    public AbstractPresenterComponent(@NonNull LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        this.registry = new PresenterRegistry<UI, DATA>() {
            @Override
            public void clear() {
                pendingPresenters.clear();
                presenterOverrides.clear();
            }

            @Override
            public Component<UI, DATA> resolvePresenter(@NonNull Component<UI, DATA> component) {
                // The lookup is by exact runtime class, so a subclass of a registered class gets
                // no override, and a class with no entry returns the component unchanged.
                Component<UI, DATA> presenterOverride = (Component<UI, DATA>) presenterOverrides.get(component.getClass());
                if (presenterOverride != null) {
                    return presenterOverride;
                }
                return component;
            }

            @Override
            public void attachPresenters(ComponentSlice<UI, DATA> slice) {
                // The raw cast lets the Object list be iterated as components; an entry of another
                // type throws ClassCastException here. Pending presenters stay in the list after
                // attaching, so a second call adds them again.
                for (Component<UI, DATA> presenter : (List<Component<UI, DATA>>) (List) pendingPresenters) {
                    presenter.owner = slice.owner;
                    slice.components.add(presenter);
                }
            }
        };
    }

    @Override
    public void inflate(@NonNull ViewStub viewStub, int inflateId) {
        super.inflate(viewStub, inflateId);
    }

    public abstract int getLayoutId();
}
