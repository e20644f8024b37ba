package qos;

/**
 * Makes the session id that ties a playback's quality logs together: a new random UUID each call.
 */
public final class QosSessionGenerator {
    private QosSessionGenerator() {
    }
}
