/*
 * Gson TypeToken that captures Map<String, LikeResourceConfig>, so JSON maps deserialize with
 * typed values.
 */
package like.resource;

import java.util.Map;

import likeconfig.LikeResourceConfig;
import com.google.gson.reflect.TypeToken;

public class ResourceMapType extends TypeToken<Map<String, LikeResourceConfig>> {
}
