/*
 * Sends location-city debug messages to LocationLogger, each Base64-encoded and prefixed with a
 * caller-supplied index. The first call that passes both the patch check and the cityReported flag
 * then calls reportCityLog once more, with the current GPS city name packed into JSON.
 */
package location.city;

import android.util.Base64;

import com.kwai.robust.PatchProxy;

import geo.CrashReportCallback;
import geocity.CityInfo;

import app.base2.JsonBuilder;

import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;

// 定位城市调试日志上报类
public final class CityLogReporter {
  /**
   * Process-wide flag. Once it is true, later calls log only their own message and skip the GPS
   * city report.
   */
  public static boolean cityReported = false;
  @NotNull public static final CityLogReporter INSTANCE = new CityLogReporter();

  public final void reportCityLog(@NotNull String index, @NotNull String msg) {
    if (PatchProxy.applyVoidTwoRefs(index, msg, this, CityLogReporter.class, "1")) {
      return;
    }
    NullChecks.checkParameter(index, "index");
    NullChecks.checkParameter(msg, "msg");
    Charset charset = Charset.defaultCharset();
    NullChecks.checkExpression(charset, "defaultCharset()");
    byte[] msgBytes = msg.getBytes(charset);
    NullChecks.checkExpression(msgBytes, "this as java.lang.String).getBytes(charset)");
    // The output is one line with no breaks. The index is prefixed with no
    // separator: "1." and "hi" log "1.aGk=".
    String msgBase64in = Base64.encodeToString(msgBytes, Base64.NO_WRAP);
    LocationLogger.getInstance().log("LocationCityDebugLog==", index + msgBase64in);
    // 首次调用时额外上报一次 GPS 城市
    if (!PatchProxy.applyVoid(this, CityLogReporter.class, "3") && !cityReported) {
      // Set before the nested reportCityLog call so that the nested call skips this branch instead
      // of recursing again.
      cityReported = true;
      JsonBuilder builder = JsonBuilder.create();
      String cityName;
      if (CrashReportCallback.getCurrentCity() != null) {
        CityInfo cityInfo = CrashReportCallback.getCurrentCity();
        NullChecks.checkNotNull(cityInfo);
        cityName = cityInfo.mCityName;
      }  else {
        // When no current city is known, the JSON still carries a gpsCity key, with an empty
        // string as its value.
        cityName = "";
      }
      builder.putString("gpsCity", cityName);
      String json = builder.toJsonString();
      NullChecks.checkExpression(json, "newInstance()\n          …se \"\")\n          .build()");
      reportCityLog("5.onAbtestConfigReady", json);
    }
  }
}
