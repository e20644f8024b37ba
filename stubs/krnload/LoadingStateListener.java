// Stands in for the KRN SDK's page loading listener (KwaiRnFragment.setPageEventListener).
package krnload;

public interface LoadingStateListener {
    void onShow();

    void onTabHide();
}
