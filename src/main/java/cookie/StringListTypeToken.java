/*
 * Gson type token that keeps the generic type List<? extends String> at runtime for
 * deserialization.
 */
package cookie;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {

}
