package popup;

/**
 * Options of a fragment dialog; callers hand over the builder.
 */
public class DialogOptions {

    public static class DialogOptionsBuilder {
    }
}
