/*
 * Exposes a single TabInfo getter for implementers to supply.
 */
package bottomtab;

import app.tree.view.TabInfo;

public interface ConfigHolder {
    TabInfo getTabInfo();
}
