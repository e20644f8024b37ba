/*
 * Reverses IntentSerializer. It decodes the Base64 text into bytes, unmarshalls them into a pooled
 * Parcel and reads an Intent from it.
 */
package intent.gson;

import android.content.Intent;
import android.os.Parcel;
import android.util.Base64;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import com.google.gson.JsonElement;

/**
 * 实现 Google Gson 对于 intent 的反序列化
 */
public final class IntentDeserializer implements com.google.gson.JsonDeserializer {
  public static final IntentDeserializer INSTANCE = new IntentDeserializer();

  @Override
  public final Object deserialize(JsonElement config, Type type, com.google.gson.JsonDeserializationContext jsonDeserializationContext) {
    Gson gson = GsonHolder.GSON;
    // The same flag IntentSerializer encodes with.
    byte[] buffer = Base64.decode(config.getAsString(), Base64.NO_WRAP);
    Parcel parcel = Parcel.obtain();
    parcel.unmarshall(buffer, 0, buffer.length);
    // unmarshall leaves the read position at the end of the data, so it is rewound to the start
    // before the Intent is read.
    parcel.setDataPosition(0);
    Intent intent = new Intent();
    // If reading fails, the method returns the new Intent, which may be empty or partly filled,
    // instead of throwing. The finally block recycles the Parcel on both paths.
    try {
      intent.readFromParcel(parcel);
    }catch (Exception e){
      // 解析失败时返回空的 Intent
    } finally {
      parcel.recycle();
    }
    return intent;
  }
}
