package intent.gson;

import android.content.Intent;
import android.os.Parcel;
import android.util.Base64;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

/**
 * 实现 Google Gson 对于 intent 的序列化
 */
public final class IntentSerializer implements JsonSerializer {

  public static final IntentSerializer INSTANCE = new IntentSerializer();

  @Override
  public JsonElement serialize(Object src, Type type, JsonSerializationContext jsonSerializationContext) {
    // src must be an Intent, or this cast throws.
    Intent intent = (Intent) src;
    Gson gson = GsonHolder.GSON;
    Parcel parcel = Parcel.obtain();
    intent.writeToParcel(parcel, 0);
    byte[] buffer = parcel.marshall();
    parcel.recycle();
    // The text has no line breaks, and IntentDeserializer decodes it with the same flag.
    return new JsonPrimitive(Base64.encodeToString(buffer, Base64.NO_WRAP));
  }

}
