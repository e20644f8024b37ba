package app.garletec;

/**
 * Patch slots "2" and "4" read by GarveTixEventOptManage are keyed on this class.
 */
public class GarveTixHolder {
    public static GarveTixConfig config;
}
