package postbridgeapi;

/** The post module's defaults that its implementation calls. */
public final class PostBridgeModuleDefaults {
    private PostBridgeModuleDefaults() {
    }

    /** The module's namespace: its module name. */
    public static String getNamespace(PostBridgeModuleSpec spec) {
        return spec.moduleName();
    }
}
