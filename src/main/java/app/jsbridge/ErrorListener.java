package app.jsbridge;

public interface ErrorListener {
    /**
     * The bundle info is passed with the error, so the failing bundle can be identified.
     */
    void onError(Throwable error, BundleInfo bundleInfo);
}
