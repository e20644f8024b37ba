/*
 * Serialises an entity.ExtraInfo column to JSON with Gson when greenDAO writes it and parses it
 * back when it reads. Nulls pass through as nulls, and an empty stored string is also read as null
 * without reaching Gson.
 */
package app.greendao.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ExtraInfoConverter implements PropertyConverter<entity.ExtraInfo,String> {
  @Override
  public String convertToDatabaseValue(entity.ExtraInfo entityProperty) {
    Object object = PatchProxy.applyOneRefs(entityProperty, this, ExtraInfoConverter.class, "2");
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
  public entity.ExtraInfo convertToEntityProperty(String databaseValue) {
    Object object = PatchProxy.applyOneRefs(databaseValue, this, ExtraInfoConverter.class, "1");
    if (object != PatchProxyResult.class) {
      return (entity.ExtraInfo)object;
    }
    if (TextUtils.isEmpty(databaseValue)) {
      return null;
    }else{
      // Malformed JSON makes Gson throw JsonSyntaxException, which this method does not catch and
      // so passes to its caller.
      return new Gson().fromJson(databaseValue, entity.ExtraInfo.class);
    }
  }
}
