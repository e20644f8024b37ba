package app.krn4;

/**
 * Tag of the KRN logs and the business type of its image requests.
 */
public final class CallerContextConstants {
    public static final String TAG = "Krn";
    public static final String BIZ_TYPE = "krn";

    private CallerContextConstants() {
    }
}
