package params;

/** What the host hands the KRN manager when it initializes it. */
public interface KrnInitParams {
    /** Must not answer null; the manager fails its setup on null. */
    KrnCommonParams getCommonParams();

    /** Gets an exception the container caught. */
    void onException(Throwable throwable);

    boolean isLowDiskMode();

    /** Whether white-screen detection runs. */
    boolean isWsdEnabled();

    /** The thermal status from which white-screen detection stops, as a number; null or empty for no limit. */
    String getMaxThermalStatus();

    /** Whether the images of a bundle are loaded ahead of its page. */
    boolean isImagePreloadEnabled();
}
