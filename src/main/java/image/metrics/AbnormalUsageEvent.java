/*
 * Wraps one image URL as a custom log event that a logger can send. key() names the event, value()
 * carries the URL, and commonParams() supplies fixed routing values. VelvaraEventReporter builds
 * one of these for each URL it reports, and the body matches ImageUsageEvent except for the key.
 */
package image.metrics;

import app.renbetor.CommonParams2;
import app.renbetor.CustomEventData;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.google.gson.JsonObject;

public class AbnormalUsageEvent extends CustomEventData {
  public String url;

  public AbnormalUsageEvent(String url) {
    // If the PatchProxy hook says it handled the call, the constructor returns before url is
    // assigned, so url stays null.
    if (PatchProxy.applyVoidOneRefs(url, this, AbnormalUsageEvent.class, "1")) {
      return;
    }
    this.url = url;
  }

  @Override
  public CustomEventDataBuilder eventBuilder() {
    return null;
  }

  @Override
  public String biz() {
    return "VIDEO";
  }

  @Override
  public String value() {
    return url;
  }

  @Override
  public String key() {
    return "VIDEO_IMAGE_ABNORMAL_USAGE";
  }

  @Override
  public CommonParams2 commonParams() {
    // Any hook result other than the PatchProxyResult.class marker replaces the built parameters
    // and is returned as is.
    Object mockCommonParam = PatchProxy.apply(this, AbnormalUsageEvent.class, "2");

    if (mockCommonParam != PatchProxyResult.class) {
      return  (CommonParams2) mockCommonParam;
    }

    // A new anonymous instance is built on every call, with a sample ratio of 1, not realtime, not
    // high priority, and no extra JSON, label or builder.
    return new CommonParams2() {
      @Override
      public JsonObject extraJson() {
        return null;
      }

      @Override
      public boolean isHighPriority() {
        return false;
      }

      @Override
      public String platform() {
        return "NATIVE";
      }

      @Override
      public boolean isRealtime() {
        return false;
      }

      @Override
      public String label() {
        return null;
      }

      @Override
      public CommonParams2.CommonParamsBuilder paramsBuilder() {
        return null;
      }

      @Override
      public float sampleRatio() {
        return 1;
      }

      @Override
      public String sdkName() {
        return "KwaiImage";
      }

      @Override
      public String subBiz() {
        return "IMAGE";
      }
    };
  }
}
