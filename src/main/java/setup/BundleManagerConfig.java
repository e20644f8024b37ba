package setup;

/**
 * What a platform registers with the bundle manager: the application holder it runs in
 * (context.ApplicationHolder), the validator its installed bundles must pass, the listener told
 * of bundle changes such as rollbacks (setup.KxbBundleInfoListener) and an optional extra setting.
 */
public final class BundleManagerConfig {
    public final Object applicationHolder;
    public final BundleValidator validator;
    public final Object bundleInfoListener;
    public final Object extra;

    public BundleManagerConfig(Object applicationHolder, BundleValidator validator, Object bundleInfoListener, Object extra) {
        this.applicationHolder = applicationHolder;
        this.validator = validator;
        this.bundleInfoListener = bundleInfoListener;
        this.extra = extra;
    }
}
