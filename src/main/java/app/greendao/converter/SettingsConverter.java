/*
 * Converts entity.SettingsInfo to a Gson JSON string when greenDAO saves it and back when it
 * loads, treating null objects and null or empty strings as null.
 */
package app.greendao.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SettingsConverter implements PropertyConverter<entity.SettingsInfo,String> {
  @Override
  public String convertToDatabaseValue(entity.SettingsInfo entityProperty) {
    Object object = PatchProxy.applyOneRefs(entityProperty, this, SettingsConverter.class, "2");
    if (object != PatchProxyResult.class) {
      return (String)object;
    }
    if (entityProperty == null) {
      return null;
    }else{
      // A new Gson is created per call, so the converter holds no state and every instance behaves
      // the same.
      return new Gson().toJson(entityProperty);
    }
  }

  @Override
  public entity.SettingsInfo convertToEntityProperty(String databaseValue) {
    Object object = PatchProxy.applyOneRefs(databaseValue, this, SettingsConverter.class, "1");
    if (object != PatchProxyResult.class) {
      return (entity.SettingsInfo)object;
    }
    if (TextUtils.isEmpty(databaseValue)) {
      return null;
    }else{
      return new Gson().fromJson(databaseValue, entity.SettingsInfo.class);
    }
  }
}
