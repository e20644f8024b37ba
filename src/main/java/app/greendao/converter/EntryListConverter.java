/*
 * Converts a List of entity.FeedItem to a JSON array string for a greenDAO column and back,
 * creating a fresh Gson instance on every call. Null maps to null in one direction, and null or
 * empty text maps to null in the other.
 */
package app.greendao.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import com.google.gson.reflect.TypeToken;

public class EntryListConverter implements PropertyConverter<List<entity.FeedItem>,String> {
  @Override
  public List<entity.FeedItem> convertToEntityProperty(String databaseValue) {
    Object object = PatchProxy.applyOneRefs(databaseValue, this, EntryListConverter.class, "1");
    if (object != PatchProxyResult.class) {
      return (List<entity.FeedItem>)object;
    }
    if (TextUtils.isEmpty(databaseValue)) {
      return null;
    }
    // The anonymous TypeToken subclass keeps the element type, which erasure would drop from
    // List.class, so Gson builds FeedItem objects rather than generic maps.
    Type type = new TypeToken<List<entity.FeedItem>>() {}.getType();
    return new Gson().fromJson(databaseValue,type);
  }

  @Override
  public String convertToDatabaseValue(List<entity.FeedItem> entityProperty) {
    Object object = PatchProxy.applyOneRefs(entityProperty, this, EntryListConverter.class, "2");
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
