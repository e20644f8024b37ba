/*
 * A Runnable that logs a map payload as a "face_recognition" event named by the tag. A null JSON
 * result becomes an empty string, and a null map or logger skips logging.
 */
package cydevan;

import util.text2.StringUtils;

import java.util.Map;

import app.velvara.AppEnvironment2;
import util.JsonUtils;
import app.renbetor.EventLogger;

public final class MapReportTask implements Runnable {
  public final Map payload;
  public final String tag;
  public MapReportTask(Map payload, String tag) {
    this.payload = payload;
    this.tag = tag;
  }

  @Override
  public final void run() {
    Map map = this.payload;
    String tag = this.tag;
    EventLogger logger = AppEnvironment2.INSTANCE.getEventLogger();
    if (map != null && logger != null) {
      logger.logEvent("face_recognition", tag, StringUtils.nullToEmpty(JsonUtils.toJson(map)));
    }
  }
}
