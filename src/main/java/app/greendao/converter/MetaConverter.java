/*
 * Lets greenDAO keep an entity.MetaInfo property in a string column by writing its Gson JSON form
 * and parsing that back on load; null values stay null.
 */
package app.greendao.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MetaConverter implements PropertyConverter<entity.MetaInfo,String> {
  @Override
  public String convertToDatabaseValue(entity.MetaInfo entityProperty) {
    Object object = PatchProxy.applyOneRefs(entityProperty, this, MetaConverter.class, "2");
    if (object != PatchProxyResult.class) {
      return (String)object;
    }
    if (entityProperty == null) {
      return null;
    }else{
      return new Gson().toJson(entityProperty);
    }
  }

  @Override
  public entity.MetaInfo convertToEntityProperty(String databaseValue) {
    Object object = PatchProxy.applyOneRefs(databaseValue, this, MetaConverter.class, "1");
    if (object != PatchProxyResult.class) {
      return (entity.MetaInfo)object;
    }
    // TextUtils.isEmpty is true for both null and a zero-length string, so either one yields a
    // null MetaInfo without calling Gson.
    if (TextUtils.isEmpty(databaseValue)) {
      return null;
    }else{
      return new Gson().fromJson(databaseValue, entity.MetaInfo.class);
    }
  }
}
