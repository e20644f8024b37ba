package intent.gson;

import android.content.Intent;
import android.os.Parcel;
import android.util.Base64;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import zf.g;
import zf.j_2;
import zf.k_2;
import zf.l;

/**
 * 实现 Google Gson 对于 intent 的序列化
 */
public final class IntentSerializer implements l {

  public static final IntentSerializer INSTANCE = new IntentSerializer();

  @Override
  public g serialize(Object src, Type type, k_2 jsonSerializationContext) {
    // src must be an Intent, or this cast throws.
    Intent intent = (Intent) src;
    Gson gson = GsonHolder.GSON;
    Parcel parcel = Parcel.obtain();
    intent.writeToParcel(parcel, 0);
    byte[] buffer = parcel.marshall();
    // Flag 2 is Base64.NO_WRAP, so the text has no line breaks and IntentDeserializer decodes it
    // with the same flag.
    return new j_2(Base64.encodeToString(buffer, 2));
  }

}
