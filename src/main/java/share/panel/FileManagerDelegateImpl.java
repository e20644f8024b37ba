package share.panel;

/** The subject that a panel action listener is told about. */
public interface FileManagerDelegateImpl {
}
