/*
 * A greenDAO converter that keeps a UserVerifiedDetail in a text column as Gson JSON. Writing
 * turns null into a null column; reading turns a null or empty column into null and otherwise
 * parses the text into a new UserVerifiedDetail.
 */
package app.greendao.converter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.kwai.framework.model.user.UserVerifiedDetail;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.greenrobot.greendao.converter.PropertyConverter;

public class VerifiedDetailConverter implements PropertyConverter<UserVerifiedDetail,String> {
  @Override
  public String convertToDatabaseValue(UserVerifiedDetail entityProperty) {
    Object object = PatchProxy.applyOneRefs(entityProperty, this, VerifiedDetailConverter.class, "2");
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
  public UserVerifiedDetail convertToEntityProperty(String databaseValue) {
    // Reading is checked against the patch proxy under "1" and writing under "2"; any proxy result
    // other than the sentinel is cast and returned as is.
    Object object = PatchProxy.applyOneRefs(databaseValue, this, VerifiedDetailConverter.class, "1");
    if (object != PatchProxyResult.class) {
      return (UserVerifiedDetail)object;
    }
    if (TextUtils.isEmpty(databaseValue)) {
      return null;
    }else{
      return new Gson().fromJson(databaseValue, UserVerifiedDetail.class);
    }
  }
}
