package app.share.token;

import typeinfo.TypeToken2;
import java.util.List;

/**
 * Captures List<String> as a generic type through subclassing.
 */
public final class StringListType extends TypeToken2<List<String>> {
}
