package app.usage;

import eg.a_2;

import java.util.List;

/**
 * The subclass keeps List<String> as its type argument so getType() can describe the generic list
 * at runtime.
 */
public final class StringListTypeToken extends a_2<List<String>> {
}
