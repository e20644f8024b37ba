/*
 * Groups child Components that share one ui, one data object and one weakly held lifecycle owner,
 * and moves them through ComponentStateGraph states together. changeState hands
 * ComponentStateGraph.transition the current state, the target and a SliceStateHandler that
 * applies the move to the slice and its children. A move the graph rejects throws
 * IllegalStateException naming both states and the class.
 */
package ui.component;

import androidx.lifecycle.LifecycleOwner;

import com.kwai.page.component.ComponentStateGraph;

import uiwidget.ComponentUi;

import componentdata.ComponentData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ComponentSlice<UI extends ComponentUi, DATA extends ComponentData> {
    public final WeakReference<LifecycleOwner> owner;
    public ComponentStateGraph.ComponentState state = ComponentStateGraph.ComponentState.INIT;

    public UI ui;
    public DATA data;

    public final ArrayList<Component<UI, DATA>> components = new ArrayList<>();

    public final boolean hasComponents() {
        return this.components.size() > 0;
    }

    public final boolean isCreated() {
        return this.state.index() >= ComponentStateGraph.ComponentState.CREATE.index();
    }

    public final void changeState(ComponentStateGraph.ComponentState componentState) {
        // With no children nothing moves: the state stays as it is and no illegal move is
        // reported.
        if (this.components.isEmpty()) {
            return;
        }
        if (!ComponentStateGraph.transition(this.state, componentState, new SliceStateHandler(this))) {
            throw new IllegalStateException("不能从 " + this.state + " 跳到 " + componentState + ", class:" + ComponentSlice.class.getName());
        }
    }

    public ComponentSlice(LifecycleOwner owner) {
        this.owner = new WeakReference<>(owner);
    }
}
