package dynamicpkg;

/**
 * The info of the dynamic packages that this install carries, as the device report sends it; null
 * until one is loaded.
 */
public final class DynamicPkgInfoProvider {
    private DynamicPkgInfoProvider() {
    }

    public static final class Holder {
        public static volatile String sInfo;

        private Holder() {
        }
    }
}
