package app.constants2;

/**
 * Key constants.
 */
public interface TypeKeys {
    /**
     * Interface fields are implicitly public static final, so this is a constant.
     */
    String typeKey = "type";
}
