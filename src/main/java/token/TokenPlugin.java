package token;

/**
 * The token plug-in (looked up under 636320223): tells whether a scanned text is a token it can
 * act on. The program that loads the plug-in hands it in.
 */
public interface TokenPlugin {
    boolean canHandle(String text);
}
