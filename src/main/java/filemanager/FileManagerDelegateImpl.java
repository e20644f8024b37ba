package filemanager;

/**
 * The answer of the live auth status query (n/live/authStatus).
 */
public class FileManagerDelegateImpl {
}
