package keyconfig;

/**
 * The Retrofit service of the CDN config requests; the factory builds it on the API route's client.
 */
public interface CdnApi {
}
