/*
 * Gson TypeToken subclass that captures List<String> for typed config reads.
 */
package app.usage;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<String>> {
}
