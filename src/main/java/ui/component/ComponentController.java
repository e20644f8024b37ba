package ui.component;

import com.kwai.page.component.ComponentStateGraph;

/** Follows its component's state; subclasses act on each new state in setState. */
public class ComponentController {
    public ComponentStateGraph.ComponentState state = ComponentStateGraph.ComponentState.INIT;

    public void setState(ComponentStateGraph.ComponentState state) {
        this.state = state;
    }
}
