package componentui;

/**
 * The part of a page component that takes page events; refresh does nothing unless overridden.
 */
public class ComponentUi {
    public final boolean enabled;

    public ComponentUi(boolean enabled) {
        this.enabled = enabled;
    }

    public void refresh() {
    }
}
