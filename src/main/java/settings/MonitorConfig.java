package settings;

/**
 * The settings of the CPU and thread monitor. Monitor builds it with Kotlin's defaults-constructor
 * form: ten values, then a mask whose set bits mean "use the default", then the unused marker.
 */
public final class MonitorConfig {

    public MonitorConfig(boolean p0, Object p1, int p2, int p3, boolean p4, Object p5, Object p6, Object p7, Object p8,
            boolean p9, int defaultsMask, Object marker) {
    }
}
