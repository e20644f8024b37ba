package app.lazy;

/**
 * A node of the tab tree: a single tab, or a container that holds child tabs.
 */
public abstract class TabChild {

    public final boolean container;

    public TabChild(boolean container) {
        this.container = container;
    }

    public boolean isContainer() {
        return container;
    }
}
