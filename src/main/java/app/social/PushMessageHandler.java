package app.social;

/**
 * Handler of incoming push messages, held by PushMessageUtils.
 */
public class PushMessageHandler {
}
