package filemanager;

/**
 * The answer of the live auth status query (n/live/authStatus).
 */
public class FileManagerDelegateImpl {
    // A logged policy value as text; null stays null.
    public static String valueToString(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
