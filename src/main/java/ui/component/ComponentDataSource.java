package ui.component;

import componentdata.ComponentData;

/** Fills a component's data when the component is bound. */
public interface ComponentDataSource {
    void bindData(ComponentData data);
}
