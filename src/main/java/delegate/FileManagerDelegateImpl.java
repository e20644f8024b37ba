package delegate;

/**
 * What a payment dialog is opened with.
 */
public class FileManagerDelegateImpl {
}
