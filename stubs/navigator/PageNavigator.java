// Stands in for the IM SDK's client singleton, which the download URL builder only asks to exist.
package navigator;

public final class PageNavigator {
    public static final PageNavigator instance = new PageNavigator();

    public static PageNavigator getInstance() {
        return instance;
    }
}
