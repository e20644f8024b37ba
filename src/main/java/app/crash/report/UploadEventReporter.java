/*
 * Sends crash-file upload outcomes as the event "crash_file_upload_event" through ReportSender,
 * with a JSON-encoded FileUploadRecord as the payload.
 */
package app.crash.report;

import org.jetbrains.annotations.NotNull;

import crashutil.GsonHolder;
import monitor.BitmapSupplier;
import monitor.ReportSender;
import kotlin.jvm.internal.Intrinsics;

public final class UploadEventReporter {

  public static final void reportUploadEvent(@NotNull String logUUID, int type, @NotNull String detailMessage, int error) {
    Intrinsics.checkNotNullParameter(logUUID, "logUUID");
    Intrinsics.checkNotNullParameter(detailMessage, "detailMessage");
    // Only type 1 is reported; any other type returns without sending anything.
    if (type == 1) {
      BitmapSupplier bitmapSupplier = BitmapSupplier.INSTANCE;
      // Status is fixed at 2 whatever the outcome, while error and detailMessage pass through
      // unchanged.
      String json = GsonHolder.gson.toJson(new FileUploadRecord(logUUID, 2, error, detailMessage, type));
      ReportSender.Companion.sendEvent$default(bitmapSupplier, "crash_file_upload_event", json, false, 4, null);
    }
  }
}
