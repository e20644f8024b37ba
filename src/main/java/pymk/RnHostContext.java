package pymk;

/**
 * Holds the recommend-user request in flight and the callback waiting for it; ClearFieldsConsumer
 * clears both once a response arrives.
 */
public class RnHostContext {
    public Object pendingRequest;
    public Object pendingCallback;
}
