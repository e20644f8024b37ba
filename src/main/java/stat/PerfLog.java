/*
 * Performance record that extends the BaseLog JSON with a code and two counters; create returns a
 * fresh instance, and toJson returns null on a null base object or a logged JSONException.
 */
package stat;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

public class PerfLog
    extends BaseLog {

  public int code;
  /**
   * Both counters start at -1, so one never assigned is serialized as -1.
   */
  public long perfCounts = -1L;
  public long perfLatencies = -1L;

  public static PerfLog create() {
    return new PerfLog();
  }

  @Override
  public String getName() {
    return super.getName();
  }

  @Override
  public JSONObject toJson() {
    try {
      JSONObject object = super.toJson();
      if (object == null) {
        return null;
      }

      object.put("code", this.code);
      object.put("perfCounts", this.perfCounts);
      object.put("perfLatencies", this.perfLatencies);

      return object;
    } catch (JSONException e) {

      Logger.logException(e);
    }
    return null;
  }
}
