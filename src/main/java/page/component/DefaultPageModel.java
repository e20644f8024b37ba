package page.component;

import componentmodel.ComponentData;

/**
 * Model holding state at the page level
 */
public class DefaultPageModel extends ComponentData {

}
