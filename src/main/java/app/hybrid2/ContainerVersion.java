/*
 * Reports container version 0 for every HybridContainer, whatever the argument is, null included.
 */
package app.hybrid2;

public final class ContainerVersion {
    public static int getContainerVersion(HybridContainer hybridContainer) {
        return 0;
    }
}
