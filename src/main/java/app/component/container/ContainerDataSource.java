package app.component.container;

import ui.component.ComponentDataSource;

/** The data source of a container component: it binds the container rather than one data. */
public interface ContainerDataSource extends ComponentDataSource {
    void bindContainer(ContainerComponent container);
}
