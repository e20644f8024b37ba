package app.constants2;

/**
 * 默认取值为 -1L。
 */
public class ConfigDefaults {
    /**
     * It is not final, so it is read at runtime rather than inlined as a constant.
     */
    public static long unsetValue = -1L;
}
