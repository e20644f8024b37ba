package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charsets that readers and writers name.
 */
public final class Charsets2 {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset DEFAULT_CHARSET = Charset.defaultCharset();
}
