package switchconst;

public final class SwitchConstants {
    public static final String TAG = "SwitchConfig";
}
