/*
 * Builds a JSON string that describes one image-library exception. It holds an event name chosen
 * from eventType, an optional Java backtrace, and two nested groups for business info and a
 * distance point. Each nested class turns its fields into a JsonObject, leaves out any field still
 * at its constructor default, and returns null when nothing is left. toString adds a group only
 * when that result is not null. Fields are public and are set directly or through
 * ExceptionReportAccessor.
 */
package image.metrics;

import androidx.annotation.NonNull;
import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.image.metrics.ExceptionEventEnum;
import com.google.gson.JsonObject;

public class ExceptionReport {
    /**
     * Business tags where an empty string means unset; bizExtra holds a JSON object in text form.
     */
    public static class BizInfo {
        public String bizFt;
        public String bizExtra;
        public String bizType;
        public String scene;

        public BizInfo() {
          if (PatchProxy.applyVoid(this, BizInfo.class, "1")) {
            return;
          }
            bizFt = "";
            bizExtra = "";
            bizType = "";
            scene = "";
        }

        public JsonObject toJsonObject() {
          Object proxyResult = PatchProxy.apply(this, BizInfo.class, "2");
          if (proxyResult != PatchProxyResult.class) {
                  return (JsonObject) proxyResult;
          }
            JsonObject jsonObject = new JsonObject();
            if (!bizFt.isEmpty()) {
                jsonObject.addProperty("biz_ft", bizFt);
            }
            if (!bizExtra.isEmpty()) {
                // bizExtra is parsed and nested as an object. If parsing fails, the stack trace is
                // printed and biz_extra is left out, while the other keys are still added.
                try {
                    JsonObject jsonObjectBizInfo = new Gson().fromJson(bizExtra, JsonObject.class);
                    jsonObject.add("biz_extra", jsonObjectBizInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (!bizType.isEmpty()) {
                jsonObject.addProperty("biz_type", bizType);
            }
            if (!scene.isEmpty()) {
                jsonObject.addProperty("scene", scene);
            }
            // When every field is empty this returns null rather than an empty object, so a fresh
            // BizInfo gives null.
            if (jsonObject.size() > 0) {
                return jsonObject;
            }
            return null;
        }
    }

    public static class DistanceInfo {
        public double x;
        public double y;
        public DistanceInfo() {
          if (PatchProxy.applyVoid(this, DistanceInfo.class, "1")) {
            return;
          }
            x = -1L;
            y = -1L;
        }

        public JsonObject toJsonObject() {
          Object proxyResult = PatchProxy.apply(this, DistanceInfo.class, "2");
          if (proxyResult != PatchProxyResult.class) {
                  return (JsonObject) proxyResult;
          }
            JsonObject jsonObject = new JsonObject();
            // The -1L defaults become -1.0 as doubles, so a coordinate left at its default is
            // skipped; x=3, y=-1 gives {"x":3.0}.
            if (x != -1.0) {
                jsonObject.addProperty("x", x);
            }
            if (y != -1.0) {
                jsonObject.addProperty("y", y);
            }
            if (jsonObject.size() > 0) {
                return jsonObject;
            }
            return null;
        }
    }


    public ExceptionEventEnum eventType;
    public String javaBacktrace;
    public ExceptionReport() {
      if (PatchProxy.applyVoid(this, ExceptionReport.class, "2")) {
        return;
      }
        // Every part starts non-null and empty, so toString on an untouched report yields {}.
        eventType = ExceptionEventEnum.UNKNOWN;
        bizInfo = new BizInfo();
        distanceInfo = new DistanceInfo();
        javaBacktrace = "";
    }



    public BizInfo bizInfo;

    public DistanceInfo distanceInfo;
    @Override
    @NonNull
    public String toString() {
      Object proxyResult = PatchProxy.apply(this, ExceptionReport.class, "1");
      if (proxyResult != PatchProxyResult.class) {
        return (String) proxyResult;
      }

        JsonObject jsonObject = new JsonObject();
        // Only three event types add an event key; UNKNOWN and any other value leave it out.
        switch (eventType) {
            case REPEAT_INIT: // 重复初始化
                jsonObject.addProperty("event", "repeat_init");
                break;
            case INVALID_COORD: // 无效坐标
                jsonObject.addProperty("event", "invalid_coord");
                break;
            case NULL_URL: // url为空
                jsonObject.addProperty("event", "null_url");
                break;
            case UNKNOWN: // 未知
            default:
                break;
        }
        if (!javaBacktrace.isEmpty()) {
            jsonObject.addProperty( "mJavaBacktrace", javaBacktrace);
        }
        // toJsonObject is called once for the test and again for the add, so each group is built
        // twice.
        if (bizInfo.toJsonObject() != null) {
            jsonObject.add("bs_info", bizInfo.toJsonObject());
        }
        if (distanceInfo.toJsonObject() != null) {
            jsonObject.add("distance", distanceInfo.toJsonObject());
        }

        return jsonObject.toString();
    }
}
