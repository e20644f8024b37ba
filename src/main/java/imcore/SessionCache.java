package imcore;

/**
 * The cached state of one session, kept by SignalClient under the session key.
 */
public class SessionCache {
}
