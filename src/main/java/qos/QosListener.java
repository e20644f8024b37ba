/*
 * Callback interface for start, end and update events, each keyed by an int request type and a
 * String request id.
 */
package qos;

public interface QosListener {

    void onQosEventStart(int reqType, String reqId);

    void onQosEventEnd(int reqType, String reqId);

    void onQosEventUpdated(int reqType, String reqId);
}
