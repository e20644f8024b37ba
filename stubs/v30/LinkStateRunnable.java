// Stands in for the KwaiLink SDK's replay of a service death to a listener.
package v30;

public class LinkStateRunnable implements Runnable {
    private final LinkStateListener mListener;

    public LinkStateRunnable(LinkStateListener listener) {
        mListener = listener;
    }

    @Override
    public void run() {
        mListener.onServiceDied();
    }
}
