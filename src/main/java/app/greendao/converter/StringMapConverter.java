/*
 * Stores a Map of String to String as a JSON object string for greenDAO and parses it back with
 * Gson. A null map is stored as null, and a null or empty column reads back as null, while "{}"
 * reads back as an empty map.
 */
package app.greendao.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;
import java.util.Map;

import org.greenrobot.greendao.converter.PropertyConverter;

import com.google.gson.reflect.TypeToken;

public class StringMapConverter implements PropertyConverter<Map<String,String>,String> {
  @Override
  public Map<String,String> convertToEntityProperty(String databaseValue) {
    Object object = PatchProxy.applyOneRefs(databaseValue, this, StringMapConverter.class, "1");
    if (object != PatchProxyResult.class) {
      return (Map<String,String>)object;
    }
    if (TextUtils.isEmpty(databaseValue)) {
      return null;
    }
    // The TypeToken carries both String type arguments, so Gson fills a Map<String,String> instead
    // of choosing value types by itself.
    Type type = new TypeToken<Map<String,String>>() {}.getType();
    return new Gson().fromJson(databaseValue,type);
  }

  @Override
  public String convertToDatabaseValue(Map<String,String> entityProperty) {
    Object object = PatchProxy.applyOneRefs(entityProperty, this, StringMapConverter.class, "2");
    if (object != PatchProxyResult.class) {
      return (String)object;
    }
    if (entityProperty == null) {
      return null;
    }else{
      return new Gson().toJson(entityProperty);
    }
  }
}
