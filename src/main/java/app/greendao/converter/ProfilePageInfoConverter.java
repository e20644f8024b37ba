/*
 * Stores a ProfilePageInfo as JSON text in a greenDAO column and restores it through Gson's
 * reflection over the class's fields. Null on either side gives null, and an empty column also
 * reads as null.
 */
package app.greendao.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.framework.model.user.ProfilePageInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ProfilePageInfoConverter implements PropertyConverter<ProfilePageInfo,String> {
  @Override
  public String convertToDatabaseValue(ProfilePageInfo entityProperty) {
    // The patch proxy is checked first, with "2" for this direction and "1" for reading; the
    // normal path runs only when the proxy returns the PatchProxyResult sentinel.
    Object object = PatchProxy.applyOneRefs(entityProperty, this, ProfilePageInfoConverter.class, "2");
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
  public ProfilePageInfo convertToEntityProperty(String databaseValue) {
    Object object = PatchProxy.applyOneRefs(databaseValue, this, ProfilePageInfoConverter.class, "1");
    if (object != PatchProxyResult.class) {
      return (ProfilePageInfo)object;
    }
    if (TextUtils.isEmpty(databaseValue)) {
      return null;
    }else{
      return new Gson().fromJson(databaseValue, ProfilePageInfo.class);
    }
  }
}
