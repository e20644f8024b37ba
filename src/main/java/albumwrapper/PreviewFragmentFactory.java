package albumwrapper;

/**
 * The one factory of the app's album preview fragments; its build step is the hook that
 * PreviewIntentConfig goes through.
 */
public final class PreviewFragmentFactory {
    private static final PreviewFragmentFactory INSTANCE = new PreviewFragmentFactory();

    private PreviewFragmentFactory() {
    }

    public static PreviewFragmentFactory instance() {
        return INSTANCE;
    }
}
