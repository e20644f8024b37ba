package qos;

/**
 * The owner of the session id that ties a playback's quality logs together (its callers make a random UUID).
 */
public final class QosSessionGenerator {
    private QosSessionGenerator() {
    }
}
