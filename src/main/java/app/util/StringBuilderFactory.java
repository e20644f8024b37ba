package app.util;

/** Makes the StringBuilders that the app's text helpers fill. */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder create() {
        return new StringBuilder();
    }
}
