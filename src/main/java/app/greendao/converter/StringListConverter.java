/*
 * Flattens a List of String into one text column for greenDAO and splits that text back into a
 * list on read.
 */
package app.greendao.converter;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

import util.text2.StringUtils;

// Stores the list as comma-separated values.
public class StringListConverter implements PropertyConverter<List<String>,String> {
  @Override
  public String convertToDatabaseValue(List<String> entityProperty) {
    Object object = PatchProxy.applyOneRefs(entityProperty, this, StringListConverter.class, "2");
    if (object != PatchProxyResult.class) {
      return (String)object;
    }
    if (entityProperty == null) {
      return null;
    }else{
      // Each element is followed by a comma, including the last one: ["a","b"] becomes "a,b,", an
      // empty list becomes "", and a null element becomes "null,".
      StringBuilder builder = new StringBuilder();
      for (String s : entityProperty){
        builder.append(s);
        builder.append(",");
      }
      return builder.toString();
    }
  }

  @Override
  public List<String> convertToEntityProperty(String databaseValue) {
    Object object = PatchProxy.applyOneRefs(databaseValue, this, StringListConverter.class, "1");
    if (object != PatchProxyResult.class) {
      return (List<String>)object;
    }
    if (StringUtils.isEmpty(databaseValue)) {
      return null;
    }else{
      // split drops trailing empty strings, so "a,b," reads back as ["a","b"], and an element that
      // itself held a comma comes back as two elements. Arrays.asList gives a fixed-size list, so
      // calling add or remove on it throws.
      String[] result = databaseValue.split(",");
      return Arrays.asList(result);
    }
  }
}
