package photo;

/** Developer overrides of how photos are modelled: force GRPR, video text and the X stream. */
public final class PhotoModelSettings {
    public static volatile boolean forceGrpr;
    public static volatile boolean forceVideoText;
    public static volatile boolean forceXStream;

    private PhotoModelSettings() {
    }

    public static void setForceGrpr(boolean force) {
        forceGrpr = force;
    }

    public static void setForceVideoText(boolean force) {
        forceVideoText = force;
    }

    public static void setForceXStream(boolean force) {
        forceXStream = force;
    }
}
