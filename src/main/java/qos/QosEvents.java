/*
 * Holds three static methods whose parameters follow the QosListener callbacks: a listener, an int
 * request type and a String request id.
 */
package qos;

public final class QosEvents {

    public static void reportStart(QosListener listener, int reqType, String reqId) {
    }

    public static void reportEnd(QosListener listener, int reqType, String reqId) {
    }

    public static void reportUpdate(QosListener listener, int reqType, String reqId) {
    }
}
