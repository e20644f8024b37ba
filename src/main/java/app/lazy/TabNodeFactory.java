package app.lazy;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.observer.ContainerTab2;
import app.tabs2.AtomicTab;
import app.tree.config.TabConfig;
import app.tree.view.TabInfo;
import builder.TabBuilder;
import delegate.ContainerDelegate;
import tabdelegate.TabDelegate;

/**
 * Makes the tree node of a tab entry: a container with the nodes of its children when the entry
 * has children, else an atomic tab. Each node gets the delegate of its entry.
 */
public final class TabNodeFactory {

    public static final TabNodeFactory INSTANCE = new TabNodeFactory();

    // root: the node is the top of its tree.
    @NotNull
    public TabChild create(@NotNull TabBuilder builder, boolean root) {
        String type = builder.getType();
        if (type == null) {
            throw new IllegalArgumentException("a tab entry needs a type: " + builder);
        }
        TabConfig config = new TabConfig();
        config.tabInfo = new TabInfo(type, builder.getId());
        config.params.putAll(builder.getParams());
        List<TabBuilder> children = builder.getChildren();
        if (children != null) {
            List<TabChild> nodes = new ArrayList<>();
            for (TabBuilder child : children) {
                nodes.add(create(child, false));
            }
            ContainerTab2 container = new ContainerTab2(config, nodes, true);
            container.tabDelegate = (ContainerDelegate) builder.getDelegate();
            return container;
        }
        AtomicTab tab = new AtomicTab(config);
        tab.tabDelegate = (TabDelegate) builder.getDelegate();
        return tab;
    }
}
