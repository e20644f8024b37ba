package hooks;

/**
 * The app's service hook, installed into the TK context when the V8 runtime has loaded.
 */
public class ServiceHook {
}
