package page.component;

import componentdata.ComponentData;

/**
 * Model holding state at the page level
 */
public class DefaultPageModel extends ComponentData {

}
