/*
 * Carries List<? extends String> as a reflected Type for getIpv6Param's switch lookup.
 */
package app.deviceinfo;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
   public StringListTypeToken() {
   }
}
