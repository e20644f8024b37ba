/*
 * A Runnable that serializes a map payload to JSON and logs it as a "face_recognition" event under
 * the tag. A null JSON result becomes an empty string, and nothing is logged without both a map
 * and a logger.
 */
package cydevan;

import util.text2.StringUtils;

import java.util.Map;

import app.velvara.AppEnvironment2;
import util.JsonUtils;
import app.renbetor.EventLogger;

public final class MapReportWithTagTask implements Runnable {
  public final Map payload;
  public final String tag;
  public MapReportWithTagTask(Map payload, String tag) {
    this.payload = payload;
    this.tag = tag;
  }

  @Override
  public final void run() {
    Map map = this.payload;
    String tag = this.tag;
    EventLogger logger = AppEnvironment2.INSTANCE.getEventLogger();
    if (map != null && logger != null) {
      String content = JsonUtils.toJson(map);
      logger.logEvent("face_recognition", tag, StringUtils.nullToEmpty(content));
    }

  }
}
