package ui.component;

import android.content.Context;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kwai.page.component.ComponentStateGraph;

import uiwidget.ComponentUi;

import componentdata.ComponentData;

import app.component.ui.KrnDynamicHostView;
import app.presenter6.PresenterRegistry;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class Component<UI extends ComponentUi, DATA extends ComponentData> {
    /**
     * Weak, so a component never keeps its owner alive.
     */
    public WeakReference<LifecycleOwner> owner;
    public ComponentStateGraph.ComponentState state = ComponentStateGraph.ComponentState.INIT;

    public UI ui;
    public DATA data;

    /**
     * Final, so unbind removes the same observer instance that bind added.
     */
    public final LifecycleObserver lifecycleObserver = new ComponentLifecycleObserver(this);

    /** What the view is made from, and the context it is made in. */
    public KrnDynamicHostView uiHolder;
    public Context context;
    /** The data this component is bound to, its source, and whether it survives an unbind. */
    public DATA componentData;
    public ComponentDataSource dataSource;
    public boolean keepData;
    public boolean bound;
    public ComponentController controller;
    public PresenterRegistry<UI, DATA> presenters;
    /** The child components, made when presenters are attached. */
    public ComponentSlice<UI, DATA> slice;
    /** Added to the owner's lifecycle while bound. */
    public final List<LifecycleObserver> lifecycleObservers = new ArrayList<>();

    /** A new, empty data; subclasses with their own data class return theirs. */
    @SuppressWarnings("unchecked")
    public DATA createData() {
        return (DATA) new ComponentData();
    }

    /** Called once the view is attached to the ui. */
    public void onViewCreated() {
    }

    /** Called after the data is bound. */
    public void onBound() {
    }

    /** Called after the data is unbound. */
    public void onUnbound() {
    }
}
