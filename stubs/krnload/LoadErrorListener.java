// Stands in for the KRN SDK's page load-error listener (KwaiRnFragment.setLoadListener).
package krnload;

public interface LoadErrorListener {
    void onLoadError(Throwable throwable);
}
