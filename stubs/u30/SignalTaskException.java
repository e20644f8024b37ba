// Stands in for the IM signal SDK's failure of a link task.
package u30;

public class SignalTaskException extends Exception {
    public SignalTaskException(String message) {
        super(message);
    }
}
