package pymk;

/**
 * Handed with a context and a type to the profile plugin's showDialog; its callers only pass it
 * on.
 */
public class FileManagerDelegateImpl {
}
