package settings;

/** Display options of an element; built with its Builder. */
public class DisplayOptions {
    public static class Builder {
    }
}
