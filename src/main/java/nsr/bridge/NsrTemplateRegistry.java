package nsr.bridge;

/**
 * Decides whether the NSR (native-side render) templates of a bundle may be used. NSR is off until
 * KrnManager hands in the business config at engine init.
 */
public final class NsrTemplateRegistry {
    private static final NsrTemplateRegistry INSTANCE = new NsrTemplateRegistry();

    private volatile Object businessConfig;

    public static NsrTemplateRegistry getInstance() {
        return INSTANCE;
    }

    public void setBusinessConfig(Object businessConfig) {
        this.businessConfig = businessConfig;
    }

    public boolean isVersionEnabled(String bundleId, String componentName, int versionCode) {
        return businessConfig != null;
    }

    public boolean isTemplateNsrEnabled(String bundleId, String componentName, int width) {
        return businessConfig != null;
    }
}
