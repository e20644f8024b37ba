package ui.component;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kwai.page.component.ComponentStateGraph;

import uiwidget.ComponentUi;

import componentdata.ComponentData;

import java.lang.ref.WeakReference;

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
}
