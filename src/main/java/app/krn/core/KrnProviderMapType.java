/*
 * Gson TypeToken capturing the generic type of a map from string keys to lists of ProviderInfo, so
 * such maps can be deserialized with their element type.
 */
package app.krn.core;

import java.util.List;
import java.util.Map;

import com.google.gson.reflect.TypeToken;
import app.krn.provider.ProviderInfo;

public final class KrnProviderMapType extends TypeToken<Map<String, ? extends List<? extends ProviderInfo>>> {
}
