// Stands in for the KRN SDK's JS framework preloader (an engine part): no JS engine runs here, so
// there is no framework to preload.
package preload;

public final class FrameworkPreloader {
    public static final FrameworkPreloader INSTANCE = new FrameworkPreloader();

    private FrameworkPreloader() {
    }

    public void preloadAll() {
    }
}
