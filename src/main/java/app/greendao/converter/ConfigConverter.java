/*
 * A greenDAO property converter that stores an entity.ConfigInfo column as a JSON string through
 * Gson and rebuilds the object on read. A null object becomes a null column, and a null or empty
 * column becomes a null object.
 */
package app.greendao.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ConfigConverter implements PropertyConverter<entity.ConfigInfo,String> {
  @Override
  public String convertToDatabaseValue(entity.ConfigInfo entityProperty) {
    // Any result other than the PatchProxyResult class sentinel replaces the method body and is
    // returned unchanged.
    Object object = PatchProxy.applyOneRefs(entityProperty, this, ConfigConverter.class, "2");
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
  public entity.ConfigInfo convertToEntityProperty(String databaseValue) {
    Object object = PatchProxy.applyOneRefs(databaseValue, this, ConfigConverter.class, "1");
    if (object != PatchProxyResult.class) {
      return (entity.ConfigInfo)object;
    }
    if (TextUtils.isEmpty(databaseValue)) {
      return null;
    }else{
      return new Gson().fromJson(databaseValue, entity.ConfigInfo.class);
    }
  }
}
