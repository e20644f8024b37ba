/*
 * Builds one shared Gson when the class loads. It turns Intent to and from text with the
 * serializer pair, uses VideoContext's own adapter, and writes null fields instead of leaving them
 * out.
 */
package intent.gson;

import android.content.Intent;

import com.google.gson.Gson;
import com.kwai.gifshow.post.api.core.camerasdk.model.VideoContext;

import com.google.gson.GsonBuilder;

/**
 * 用于获取 gson 实例
 */
public class GsonHolder {
  static public final Gson GSON;
  static {
    GsonBuilder gsonBuilder = new GsonBuilder();
    gsonBuilder.registerTypeAdapter(VideoContext.class, new VideoContext.VideoContextTypeAdapter());
    gsonBuilder.registerTypeAdapter(Intent.class, IntentSerializer.INSTANCE);
    gsonBuilder.registerTypeAdapter(Intent.class, IntentDeserializer.INSTANCE);
    gsonBuilder.serializeNulls();
    GSON = gsonBuilder.create();
  }
}
