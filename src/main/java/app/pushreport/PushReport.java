/*
 * Turns push-channel request and response failures into logged events: the reason is wrapped in a
 * JSON object under "reason", mapped to a channel-specific event key, and passed through
 * reportField to EventLogger with the fixed third argument 9. Every public instance method first
 * yields to a PatchProxy patch and skips its body when one applies.
 */
package app.pushreport;

import app.log.EventLogger;
import app.base2.JsonBuilder;

import com.kwai.android.common.bean.Channel;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PushReport {
  public static final PushReport INSTANCE = new PushReport();

  public final void reportField(@NotNull String key, @NotNull String value) {
    if (PatchProxy.applyVoidTwoRefs(key, value, this, PushReport.class, "6")) return;
    EventLogger.logEvent(key, value, 9);
  }

  /**
   * Static helper that takes the instance explicitly; for example, mask 3 reports the key with
   * "1", and mask 1 reports it with null.
   */
  public static void reportFieldDefault(PushReport pushReport, String key, String value, int mask, Object handler) {

    // The passed value is never forwarded: bit 2 of mask selects "1", otherwise null. handler is
    // not read.
    value = (mask & 2) != 0 ? "1" : null;
    pushReport.reportField(key, value);
  }

  public final void reportRequestFailure(@NotNull String reason, @NotNull Channel channel) {
    if (PatchProxy.applyVoidTwoRefs(reason, channel, this, PushReport.class, "1")) return;
    JsonBuilder json = JsonBuilder.create();
    json.putString("reason", reason);
    // Only the four listed channels emit an event, and any other channel drops the failure
    // silently; MATRIX_GETUI maps to the GEPUSH prefix.
    switch (channel) {
      case MATRIX:
        reportField("MATRIX_REQ_FAIL", json.toString());
        return;
      case MATRIX_JPUSH:
        reportField("JPUSH_REQ_FAIL", json.toString());
        return;
      case MATRIX_GETUI:
        reportField("GEPUSH_REQ_FAIL", json.toString());
        return;
      case CONTACT:
        reportField("CONTACT_REQ_FAIL", json.toString());
        return;
      default:
        return;
    }

  }

  public final void reportResponseFailure(@Nullable String reason, @NotNull Channel channel) {
    if (PatchProxy.applyVoidTwoRefs(reason, channel, this, PushReport.class, "2")) return;
    JsonBuilder json = JsonBuilder.create();
    // Here reason is annotated as nullable, unlike in reportRequestFailure, and putString receives
    // it as is.
    json.putString("reason", reason);
    switch (channel) {
      case MATRIX:
        reportField("MATRIX_RES_FAIL", json.toString());
        return;
      case MATRIX_JPUSH:
        reportField("JPUSH_RES_FAIL", json.toString());
        return;
      case MATRIX_GETUI:
        reportField("GEPUSH_RES_FAIL", json.toString());
        return;
      case CONTACT:
        reportField("CONTACT_RES_FAIL", json.toString());
        return;
      default:
        return;
    }

  }
}
