/*
 * Maps a List of entity.PageItem to and from a JSON string for greenDAO storage through Gson. An
 * empty list is written as an empty JSON array and reads back as an empty list, whereas a null
 * list is written as null and reads back as null.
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

public class ItemListConverter implements PropertyConverter<List<entity.PageItem>,String> {
  @Override
  public List<entity.PageItem> convertToEntityProperty(String databaseValue) {
    Object object = PatchProxy.applyOneRefs(databaseValue, this, ItemListConverter.class, "1");
    if (object != PatchProxyResult.class) {
      return (List<entity.PageItem>)object;
    }
    if (TextUtils.isEmpty(databaseValue)) {
      return null;
    }
    // Built on each call, the TypeToken gives Gson the PageItem element type for the list.
    Type type = new TypeToken<List<entity.PageItem>>() {}.getType();
    return new Gson().fromJson(databaseValue,type);
  }

  @Override
  public String convertToDatabaseValue(List<entity.PageItem> entityProperty) {
    Object object = PatchProxy.applyOneRefs(entityProperty, this, ItemListConverter.class, "2");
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
