package files.delegate;

/**
 * The delegate a FileManagerImpl hands its file work to.
 */
public class FileManagerDelegateImpl {
}
