package cookie;

import java.util.List;

import reflect.TypeToken;

/**
 * Subclassing keeps List<? extends String> readable at runtime despite erasure.
 */
public final class StringListTypeToken extends TypeToken<List<? extends String>> {

}
