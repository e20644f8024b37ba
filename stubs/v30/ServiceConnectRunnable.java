// Stands in for the KwaiLink SDK's replay of a service connection to a listener.
package v30;

public class ServiceConnectRunnable implements Runnable {
    private final ServiceConnectListener mListener;

    public ServiceConnectRunnable(ServiceConnectListener listener) {
        mListener = listener;
    }

    @Override
    public void run() {
        mListener.onServiceConnected();
    }
}
