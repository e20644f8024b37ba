/*
 * Captures List<? extends ShareRequest> as a runtime generic type for Gson.
 */
package app.layout.util;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import sharemodel.ShareRequest;

public final class ShareListTypeToken extends TypeToken<List<? extends ShareRequest>> {
}
