package app.share.token;

import java.util.List;

import typetoken.TypeToken2;

/**
 * Fixes the type argument to List<String> so it is kept at run time.
 */
public final class StringListTypeToken extends TypeToken2<List<String>> {
}
