/*
 * A Gson TypeToken that captures the generic type List<String> for deserialization.
 */
package app.share.token;

import com.google.gson.reflect.TypeToken;
import java.util.List;

public final class StringListType extends TypeToken<List<String>> {
}
