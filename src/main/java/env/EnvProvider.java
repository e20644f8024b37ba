package env;

/**
 * The app's environment provider, handed to the TK engine through an EnvProviderAdapter when the V8
 * runtime has loaded.
 */
public class EnvProvider {
}
