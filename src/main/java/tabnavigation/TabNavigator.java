package tabnavigation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.config13.ConfigKey;
import app.config13.Lookup;
import app.lazy.TabChild;
import app.tree.view.TabInfo;

/**
 * Navigation state of one node of the tab tree, and the lookup of values in the tree below it: a
 * tab's value stands in its config's params under the key's id, a container's falls back to the
 * values it keeps.
 */
public final class TabNavigator implements Lookup {
    @NotNull
    public final TabChild tab;

    public TabNavigator(@NotNull TabChild tab) {
        this.tab = tab;
    }

    @Nullable
    @Override
    public <T> T find(@NotNull ConfigKey<T> key) {
        return valueOf(tab, key);
    }

    // Null when no tab below this node has the given id.
    @Nullable
    @Override
    public <T> T findIn(@NotNull TabInfo info, @NotNull ConfigKey<T> key) {
        if (!tab.isContainer()) {
            return info.equals(tab.getId()) ? valueOf(tab, key) : null;
        }
        TabChild node = tab.getContainer().findTabById(info);
        return node != null ? valueOf(node, key) : null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T valueOf(TabChild node, ConfigKey<T> key) {
        Object own = node.getTabContext().getStore().params.get(key.getId());
        if (own != null) {
            return (T) own;
        }
        return node.isContainer() ? node.getContainer().pageSwitcher.getValue(key) : key.getDefaultValue();
    }
}
