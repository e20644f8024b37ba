package keyconfig;

/**
 * The Retrofit service of the KEYCONFIG route; the factory builds it on that route's client.
 */
public interface KeyConfigApi {
}
