package files.factory;

import files.delegate.FileManagerDelegateImpl;

/**
 * The file manager service; it holds the delegate that does its work.
 */
public class FileManagerImpl {
    public final FileManagerDelegateImpl delegate = new FileManagerDelegateImpl();
}
