package app.krn.provider;

/**
 * One provider entry of the KRN provider map, read from json by KrnProviderMapType.
 */
public class ProviderInfo {
}
