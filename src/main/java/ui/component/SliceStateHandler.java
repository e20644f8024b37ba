/*
 * Applies a ComponentStateGraph state change to a ComponentSlice and each Component in it. CREATE
 * copies the slice's ui into each child, and BIND copies its data and binds each child's lifecycle
 * observer to the slice owner. UNBIND unbinds those observers. Each case ends by giving the slice
 * and all its children the same state.
 */
package ui.component;

import com.kwai.page.component.ComponentStateGraph;

import lifecycleutil.LifecycleBinder;

import java.util.Iterator;
import java.util.Objects;

public final class SliceStateHandler implements ComponentStateGraph.StateChangeListener {
    public final ComponentSlice slice;

    @Override
    public final void onStateChange(ComponentStateGraph.ComponentState componentState) {
        ComponentSlice slice = Objects.requireNonNull(this.slice);
        switch (componentState) {
            case INIT:
                slice.state = ComponentStateGraph.ComponentState.INIT;
                break;
            case CREATE:
                // Created means at or past CREATE by index(), so a second CREATE throws instead of
                // reassigning the ui.
                if (slice.isCreated()) {
                    throw new IllegalStateException("Slice只能被初始化一次.");
                }
                // The slice ui must be set before CREATE, since it is copied into every child.
                if (slice.ui == null) {
                    throw new IllegalStateException("UIWidget 还没初始化");
                }
                for (Object component : slice.components) {
                    ((Component) component).ui = slice.ui;
                }
                // The states change only after every child has the ui, so a throw above leaves the
                // slice and its children as they were.
                slice.state = ComponentStateGraph.ComponentState.CREATE;
                for (Object component2 : slice.components) {
                    ((Component) component2).state = ComponentStateGraph.ComponentState.CREATE;
                }
                break;
            case BIND:
                // BIND is refused with IllegalArgumentException until the slice counts as created,
                // which means the children have already received the ui.
                if (!slice.isCreated()) {
                    throw new IllegalArgumentException("This method should not be invoke before bind.");
                }
                for (Object component3 : slice.components) {
                    ((Component) component3).data = slice.data;
                }
                slice.state = ComponentStateGraph.ComponentState.BIND;
                // Each child's observer is bound to the owner before that child is marked BIND,
                // one child at a time.
                for (Object item : slice.components) {
                    Component component4 = (Component) item;
                    LifecycleBinder.bind(component4.lifecycleObserver, slice.owner);
                    component4.state = ComponentStateGraph.ComponentState.BIND;
                }
                break;
            case UNBIND:
                Iterator it = slice.components.iterator();
                while (it.hasNext()) {
                    Component component5 = (Component) it.next();
                    // All observers are unbound before any state changes, and ui and data stay on
                    // the children.
                    LifecycleBinder.unbind(component5.lifecycleObserver, slice.owner);
                }
                slice.state = ComponentStateGraph.ComponentState.UNBIND;
                Iterator it2 = slice.components.iterator();
                while (it2.hasNext()) {
                    ((Component) it2.next()).state = ComponentStateGraph.ComponentState.UNBIND;
                }
                break;
            case DESTROY:
                // DESTROY only sets the state on the slice and on each child.
                slice.state = ComponentStateGraph.ComponentState.DESTROY;
                Iterator it3 = slice.components.iterator();
                while (it3.hasNext()) {
                    ((Component) it3.next()).state = ComponentStateGraph.ComponentState.DESTROY;
                }
                break;
        }
    }

    public SliceStateHandler(ComponentSlice slice) {
        this.slice = slice;
    }
}
