package builder;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One entry of a tab host's tab list: the tab's type and id, its parameters, and for a container
 * the entries of its children.
 */
public interface TabBuilder {

    @Nullable
    String getType();

    @Nullable
    String getId();

    @NotNull
    Map<String, Object> getParams();

    // Null for an atomic tab.
    @Nullable
    List<TabBuilder> getChildren();

    // What the tab is built with: a tabdelegate.TabDelegate for an atomic tab, a
    // delegate.ContainerDelegate for a container.
    @NotNull
    Object getDelegate();
}
