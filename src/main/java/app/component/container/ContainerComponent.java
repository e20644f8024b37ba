package app.component.container;

import componentdata.ComponentData;
import ui.component.Component;
import uiwidget.ComponentUi;

/** A component that holds other components; its data source binds the container as a whole. */
public class ContainerComponent<UI extends ComponentUi, DATA extends ComponentData> extends Component<UI, DATA> {
}
