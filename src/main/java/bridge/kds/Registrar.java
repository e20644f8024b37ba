package bridge.kds;

/**
 * Registration of the lifecycle listener runs in KdsEventManager's static initializer.
 */
public final class Registrar {
    /**
     * KdsEventManager's static block passes this object to PatchProxy before registering.
     */
    public static final Registrar INSTANCE = new Registrar();
}
