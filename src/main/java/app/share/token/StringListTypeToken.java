/*
 * Gson type handle for List<String>, for parsing JSON into string lists.
 */
package app.share.token;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class StringListTypeToken extends TypeToken<List<String>> {
}
