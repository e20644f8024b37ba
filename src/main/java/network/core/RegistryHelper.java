/*
 * register takes an InterceptorRegistry and makes no calls on it.
 */
package network.core;

public final class RegistryHelper {
    public static void register(InterceptorRegistry registry) {
    }
}
