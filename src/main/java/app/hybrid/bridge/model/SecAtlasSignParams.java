package app.hybrid.bridge.model;

/** The data a page asks to have signed. */
public class SecAtlasSignParams {
    public String secPlain;
}
