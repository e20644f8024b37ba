package events;

/**
 * Posted on the bus when a third-party login ends without success: its result or error code and
 * the exception, if any.
 */
public class LoginErrorEvent {
    public int resultCode;
    public int errorCode;
    public Exception exception;
}
