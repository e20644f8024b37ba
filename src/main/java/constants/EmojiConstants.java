package constants;

import java.io.File;

/**
 * Constants of the emoji resource files.
 */
public final class EmojiConstants {
    public static final char separator = File.separatorChar;
}
