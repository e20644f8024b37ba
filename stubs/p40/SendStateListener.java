// Stands in for the IM signal SDK's listener of whether packets can be sent.
package p40;

public interface SendStateListener {
    void onSendAvailableStateChanged(boolean available);

    default void onSendAvailableState(boolean available) {
    }
}
