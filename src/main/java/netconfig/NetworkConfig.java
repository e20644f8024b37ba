package netconfig;

/**
 * The network settings of the KRN engine: the factory for local network requests, which KrnInitializer
 * sets when the local-network switch is on.
 */
public class NetworkConfig {
    public static Object localNetworkFactory;
}
