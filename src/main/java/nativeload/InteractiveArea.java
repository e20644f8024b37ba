package nativeload;

/** The JS engine's native library loader and the version it asks for. */
public final class InteractiveArea {
    public static final he.e_2 loader = new he.e_2();

    /** The library version the loader asks for; null takes the installed one. */
    public static String loadParam;

    private InteractiveArea() {
    }
}
