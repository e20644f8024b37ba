/*
 * Event record serialized to JSON on top of the BaseLog fields, returning null when the base
 * object is null or a JSONException occurs, which is logged.
 */
package stat;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

public class EventLog extends BaseLog {

  public String eventId;
  public int eventType;
  public long eventTime;
  public String eventContent;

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

      object.put("eventId", eventId);
      object.put("eventType", eventType);
      object.put("eventTime", eventTime);
      // A null content is written as an empty string, so this key is present in every returned
      // object.
      object.put("eventContent", eventContent == null ? "" : eventContent);

      return object;
    } catch (JSONException e) {
      Logger.logException(e);
    }
    return null;
  }
}
